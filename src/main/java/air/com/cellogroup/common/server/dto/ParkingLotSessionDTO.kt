package air.com.cellogroup.common.server.dto

import com.google.gson.annotations.SerializedName

/**
 * Class describing DTO object for parking lot session
 */
data class ParkingLotSessionDTO(
    @SerializedName("ID")
    val id: Long? = null,
    @SerializedName("ParkingLotID")
    val parkingLotID: Long? = null,
    @SerializedName("CustomerID")
    val customerId: Long? = null,
    @SerializedName("DateIn")
    val dateIn: String? = null,
    @SerializedName("Status")
    val status: Int? = null,
    @SerializedName("CarNumber")
    val carId: String? = null)
