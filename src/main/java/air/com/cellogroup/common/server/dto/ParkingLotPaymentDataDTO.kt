/*
 * Gson maps payment data for a lot: ids, texts, a payment type code and a token, all nullable.
 */
package air.com.cellogroup.common.server.dto

import com.google.gson.annotations.SerializedName

/**
 * Not a data class, so instances compare by reference and print without field values.
 */
class ParkingLotPaymentDataDTO(
    @SerializedName("TransactionID") val transactionId: Long?,
    @SerializedName("ParkingLotID") val parkingLotId: Long?,
    @SerializedName("Title") val title: String?,
    @SerializedName("Text") val text: String?,
    @SerializedName("ButtonText") val textButton: String?,
    @SerializedName("PaymentType") val paymentType: Int?,
    @SerializedName("NoPaymentMethodConfirmationText") val noPaymentMethodConfirmationText: String?,
    @SerializedName("ConfirmPaymentByOtherAccountToken") val confirmPaymentByOtherAccountToken: String?
)
