package air.com.cellogroup.common.server.dto

import com.google.gson.annotations.SerializedName

/**
 * Used to start and to extend a parking; keys as in ExtendParkingDTO.
 */
class StartParkingDTO(
        @SerializedName("CarNumber") val plateNumber: String,
        @SerializedName("CityID") val cityId: Long,
        @SerializedName("ZoneID") val zoneId: Long? = null,
        @SerializedName("GeoLocation") val location: String? = null,
        @SerializedName("ConfirmationCode") val confirmationCode: String? = null
) {
    /**
     * Fixed value sent with every request, as in ExtendParkingDTO.
     */
    @SerializedName("Source")
    val source = 2
}
