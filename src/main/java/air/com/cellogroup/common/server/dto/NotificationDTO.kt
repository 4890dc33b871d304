/*
 * Gson maps a push notification record here, and each field takes the JSON key named in its
 * SerializedName annotation. Every field is nullable with a null default, so a key missing from
 * the JSON leaves that field null. The message text and the action button go into the nested
 * NotificationMessage and PageActionButton types. The nested objects hold only named Int and
 * String constants, each object named after a JSON key or nested field such as PageContentType or
 * ButtonType.
 */
package air.com.cellogroup.common.server.dto

import com.google.gson.annotations.SerializedName

data class NotificationDTO(
    @SerializedName("MessageID")
    val notificationId: Long? = null,
    @SerializedName("PageContentType")
    val contentType: Int? = null,
    @SerializedName("NotificationMessage")
    val notificationMessage: NotificationMessage? = null,
    @SerializedName("PageContent")
    val pageContent: String? = null,
    @SerializedName("PageActionButton")
    val pageActionButton: PageActionButton? = null,
    @SerializedName("DataType")
    val dataType: Int? = null,
    @SerializedName("CustomerID")
    val customerId: Long? = null,
    @SerializedName("Reference")
    val reference: String? = null,
    @SerializedName("PageName")
    val appPushScreen: String? = null
) {

    object PageContentType {
        const val TEXT = 0
        const val IMAGE_URL = 1
        const val BROWSE_CONTENT_URL = 2
    }

    object DataType {
        const val INFO = 0
        const val PROMOTION = 1
        const val USER_ACTION = 2
        const val CRITICAL_ACTION = 3
    }

    /**
     * These string constants sit beside appPushScreen, which Gson fills from the PageName key and
     * not from a key with this name.
     */
    object AppPushScreen {
        const val STARTER = "starter_openapp"
        const val PARKING_LOT_PAYMENT_CONFIRMATION = "parkinglot"
    }

    /**
     * ShowActionButton is a nullable Boolean, so an absent key stays null and does not become
     * false.
     */
    data class NotificationMessage(
        @SerializedName("Title")
        val title: String? = null,
        @SerializedName("Message")
        val message: String? = null,
        @SerializedName("ShowActionButton")
        val showActionButton: Boolean? = null
    )

    data class PageActionButton(
        @SerializedName("ActionData")
        val actionData: String? = null,
        @SerializedName("Text")
        val text: String? = null,
        @SerializedName("ButtonType")
        val buttonType: Int? = null,
        @SerializedName("ActionType")
        val actionType: Int? = null
    ) {
        object ButtonType {
            const val DISABLE = 0
            const val ENABLE = 1
        }

        object ActionType {
            const val CLOSE = 0
            const val URL = 1
            const val ACTIVITY = 2
            const val OPEN_URL = 3
        }
    }
}
