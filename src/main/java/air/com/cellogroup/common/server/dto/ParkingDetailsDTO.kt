/*
 * Gson maps one parking record from JSON keys like DateIn; every field is nullable, so a missing
 * key stays null.
 */
package air.com.cellogroup.common.server.dto

import com.google.gson.annotations.SerializedName

data class ParkingDetailsDTO(
    @SerializedName("Location") val location: String?,
    @SerializedName("CarNumber") val carId: String?,
    @SerializedName("DateIn") val startTime: String?,
    @SerializedName("DateOut") val endTime: String?,
    @SerializedName("Price") val price: Float?,
    @SerializedName("Type") val type: Int?,
    @SerializedName("Comment") val comment: String?
) {
    /**
     * Named codes for type; other values have no name.
     */
    object Type {
        const val TYPE_ON_STREET = 1
        const val TYPE_PARKING_LOT = 2
    }
}
