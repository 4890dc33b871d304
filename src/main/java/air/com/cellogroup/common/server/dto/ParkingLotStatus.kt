package air.com.cellogroup.common.server.dto

import com.google.gson.annotations.SerializedName

/**
 * Class describing DTO object for parking lot status
 */
data class ParkingLotStatus(
    @SerializedName("ID")
    val id: Long?,
    @SerializedName("Status")
    val status: String?)
