/*
 * A nullable distance plus a nullable list of city layouts, read by Gson.
 */
package air.com.cellogroup.common.server.dto

import com.google.gson.annotations.SerializedName

data class LocationLayoutDTO(
    @SerializedName("Distance") val distance: Float?,
    @SerializedName("Cities") val cities: List<CityLayoutDTO>?
)
