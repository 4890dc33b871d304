/*
 * Maps a city layout from JSON, with its ID, name and ZoneLayoutDTO list, each possibly null.
 */
package air.com.cellogroup.common.server.dto

import com.google.gson.annotations.SerializedName

data class CityLayoutDTO(
        @field:SerializedName("CityID") val cityId: Long?,
        @field:SerializedName("CityName") val cityName: String?,
        @field:SerializedName("Zones") val zones: List<ZoneLayoutDTO>?)
