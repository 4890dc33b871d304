/*
 * Gson maps a payment confirmation payload: ids, four texts, and primary and secondary actions as
 * nested action objects.
 */
package air.com.cellogroup.common.server.dto

import com.google.gson.annotations.SerializedName

/**
 * Not a data class, so equals compares references and toString gets no field listing.
 */
class ParkingLotPaymentConfirmationDataDTO(
    @SerializedName("TransactionID") val transactionId: Long?,
    @SerializedName("ParkingLotID") val parkingLotId: Long?,
    @SerializedName("Title") val title: String?,
    @SerializedName("Text") val text: String?,
    @SerializedName("ActionTitle") val actionTitle: String?,
    @SerializedName("Disclaimer") val disclaimer: String?,
    @SerializedName("PrimaryAction") val primaryAction: ParkingLotPaymentConfirmationDataActionDTO?,
    @SerializedName("SecondaryAction") val secondaryAction: ParkingLotPaymentConfirmationDataActionDTO?
)
