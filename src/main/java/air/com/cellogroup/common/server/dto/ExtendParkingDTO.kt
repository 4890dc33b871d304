/*
 * Request body for extending a parking session, written by Gson under the capitalized server
 * names; optional fields default to null, and Gson leaves null fields out by default.
 */
package air.com.cellogroup.common.server.dto

import com.google.gson.annotations.SerializedName

class ExtendParkingDTO(
        @SerializedName("CarNumber") val carId: String,
        @SerializedName("CityID") val cityId: Long,
        @SerializedName("ZoneID") val zoneId: Long? = null,
        @SerializedName("Comment") val comment: String? = null,
        @SerializedName("GeoLocation") val geoLocation: String? = null,
        @SerializedName("ConfirmationCode") val confirmationCode: String? = null,
        @SerializedName("MaxTime") val maxTime: Int?= null
        ) {
    /**
     * Fixed at 2 for every request; Gson writes this body field along with the constructor
     * properties.
     */
    @SerializedName("Source")
    val source = 2
}
