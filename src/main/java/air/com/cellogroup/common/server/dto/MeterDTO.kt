/*
 * Gson maps a meter record here, with three JSON keys feeding nullable fields.
 */
package air.com.cellogroup.common.server.dto

import com.google.gson.annotations.SerializedName

data class MeterDTO(
    @SerializedName("ID") val id: Int?,
    @SerializedName("ReferenceID") val referenceId: String?,
    @SerializedName("GeoLocation") val geoLocation: String?,
)
