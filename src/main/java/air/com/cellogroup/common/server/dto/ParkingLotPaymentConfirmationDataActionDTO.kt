/*
 * Gson maps one confirmation action: a token, a text, two integer codes and a second text, each
 * nullable. ParkingLotPaymentConfirmationDataDTO nests it twice.
 */
package air.com.cellogroup.common.server.dto

import com.google.gson.annotations.SerializedName

data class ParkingLotPaymentConfirmationDataActionDTO(
    @SerializedName("Token") val token: String?,
    @SerializedName("Text") val text: String?,
    @SerializedName("PaymentType") val paymentType: Int?,
    @SerializedName("CustomerType") val customerType: Int?,
    @SerializedName("NoPaymentMethodConfirmationText") val noPaymentMethodConfirmationText: String?
)
