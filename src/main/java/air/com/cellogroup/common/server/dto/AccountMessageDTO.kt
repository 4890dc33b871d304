/*
 * Holds an account message received from the server, mapped from JSON by Gson: its kind, text,
 * image, buttons with nested ActionDataDTO actions, an info page and a cancel link. The numeric
 * messageType and actionType fields are read against the MessageType and ActionType constants.
 * UpsellStageDTO carries a separate screen with its own confirmation and cancellation actions.
 */
package air.com.cellogroup.common.server.dto

import com.google.gson.annotations.SerializedName

data class AccountMessageDTO(
    @SerializedName("MessageType")
    val messageType: Int?,
    @SerializedName("Title")
    val title: String?,
    @SerializedName("ActionType")
    val actionType: Int?,
    @SerializedName("ActionData")
    val actionData: String?,
    @SerializedName("TextButton")
    val textButton: String?,
    @SerializedName("PositiveAction")
    val positiveAction: ActionDataDTO?,
    @SerializedName("NegativeAction")
    val negativeAction: ActionDataDTO?,
    @SerializedName("Text")
    val text: String?,
    @SerializedName("ShortText")
    val ShortText: String?,
    @SerializedName("ImageUrl")
    val imageUrl: String?,
    @SerializedName("ConfirmationText")
    val confirmationText: String?,
    @SerializedName("AnalyticsEventName")
    val analyticsEventName: String?,
    @SerializedName("InfoPage")
    val infoPage: AccountMessageInfoPageDTO?,
    @SerializedName("CancelUrl")
    val cancelUrl: String?
) {
    /**
     * Codes compared with messageType, running from 0 to 3.
     */
    object MessageType {
        const val INFO = 0
        const val PROMOTION = 1
        const val USER_ACTION = 2
        const val CRITICAL_ACTION = 3
    }

    /**
     * Codes compared with actionType, running from 0 to 6; a null actionType matches none of them.
     */
    object ActionType {
        const val NO_ACTION = 0
        const val URL = 1
        const val ACTIVITY = 2
        const val CALL = 3
        const val APP_ACTION = 4
        const val APP_UPDATE = 5
        const val CANCEL = 6
    }

    /**
     * Nested but independent of the outer class; Gson fills confirmationData and cancellationData
     * from the Confirmation and Cancellation keys.
     */
    data class UpsellStageDTO(
        @SerializedName("Image")
        val image: String?,
        @SerializedName("Title")
        val title: String?,
        @SerializedName("Message")
        val message: String?,
        @SerializedName("Disclaimer")
        val disclaimer: String?,
        @SerializedName("InfoUrl")
        val infoUrl: String?,
        @SerializedName("Confirmation")
        val confirmationData: ActionDataDTO?,
        @SerializedName("Cancellation")
        val cancellationData: ActionDataDTO?
    )
}
