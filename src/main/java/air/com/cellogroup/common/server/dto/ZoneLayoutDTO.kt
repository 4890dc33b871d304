/*
 * Holds a zone layout parsed by Gson, with Geolocation read as a list of PointLayoutDTO entries.
 */
package air.com.cellogroup.common.server.dto

import com.google.gson.annotations.SerializedName

/**
 * The key is spelled Geolocation, unlike GeoLocation in the other DTOs, and Gson matches names
 * case-sensitively.
 */
data class ZoneLayoutDTO(
    @SerializedName("ID")
    val id: Long?,
    @SerializedName("Number")
    val number: String?,
    @SerializedName("Name")
    val name: String?,
    @SerializedName("Description")
    val description: String?,
    @SerializedName("Geolocation")
    val geoLocations: List<PointLayoutDTO>?
)
