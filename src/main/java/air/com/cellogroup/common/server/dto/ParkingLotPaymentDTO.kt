/*
 * Lot id, code, code type and approval flag; carNumber defaults to null only when built in Kotlin.
 */
package air.com.cellogroup.common.server.dto

import com.google.gson.annotations.SerializedName

data class ParkingLotPaymentDTO(
    @SerializedName("ParkingLotID") val parkingLotId: Long,
    @SerializedName("Code") val code: String,
    @SerializedName("CodeType") val codeType: Int,
    @SerializedName("Approved") val approved: Boolean,
    @SerializedName("CarNumber") val carNumber: String? = null
)
