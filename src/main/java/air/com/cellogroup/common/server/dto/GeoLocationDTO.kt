/*
 * Gson-mapped coordinates from the Lat and Lng keys, each nullable.
 */
package air.com.cellogroup.common.server.dto

import com.google.gson.annotations.SerializedName

data class GeoLocationDTO(
    @SerializedName("Lat")
    val lat: Double?,

    @SerializedName("Lng")
    val lng: Double?
)
