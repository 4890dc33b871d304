/*
 * Models a city read through Gson, with code, ID, name and zones all null until filled. Only code
 * can be reassigned.
 */
package air.com.cellogroup.common.server.dto

import com.google.gson.annotations.SerializedName

open class CityDTO {
    @SerializedName("Code")
    var code: String? = null

    @SerializedName("ID")
    val id: Long? = null

    @SerializedName("Name")
    val title: String? = null

    @SerializedName("Zones")
    val zones: Array<ZoneDTO>? = null
}
