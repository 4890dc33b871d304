/*
 * Sends a geolocation and a close date-time as non-null strings under the keys GeoLocation and
 * ClosDateTime.
 */
package air.com.cellogroup.common.server.dto

import com.google.gson.annotations.SerializedName

data class CloseTransactionDTO(
        @field:SerializedName("GeoLocation") val geoLocation:String,
        @field:SerializedName("ClosDateTime") val closeDateTime:String
)
