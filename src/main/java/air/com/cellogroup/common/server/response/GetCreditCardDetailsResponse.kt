package air.com.cellogroup.common.server.response

import com.google.gson.annotations.SerializedName

/**
 * Card fields are null when absent; "IsRecoverableError" marks a failure the user can retry.
 */
class GetCreditCardDetailsResponse : BaseResponse() {

    @SerializedName("CardHolder")
    val cardHolder: String? = null

    @SerializedName("CardNumber")
    val cardNumber: String? = null

    @SerializedName("ExpirationDate")
    val expirationDate: String? = null

    @SerializedName("CardType")
    val type: Int? = null

    @SerializedName("IsRecoverableError")
    val isRecoverableError: Boolean? = null
}
