/*
 * Car, city and zone identifiers plus an optional check time, mapped by Gson from JSON keys.
 */
package air.com.cellogroup.common.server.dto

import com.google.gson.annotations.SerializedName

data class ParkingInfo (
        @SerializedName("CarNumber") val carId: String,
        @SerializedName("CityID") val cityId: Long,
        @SerializedName("ZoneID") val zoneId: Long,
        @SerializedName("CheckTime") val checkTime: String?
)
