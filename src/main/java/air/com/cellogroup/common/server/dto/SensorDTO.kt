/*
 * Carries one sensor record parsed by Gson, with each JSON key bound to a property through its
 * SerializedName annotation.
 */
package air.com.cellogroup.common.server.dto

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a key missing from the JSON yields null instead of a parse failure.
 */
data class SensorDTO constructor(
    @SerializedName("ID") val id: Int?,
    @SerializedName("TerminalID") val terminalId: Int?,
    @SerializedName("SensorID") val sensorId: Int?,
    @SerializedName("CityID") val cityId: Int?,
    @SerializedName("ZoneID") val zoneId: Int?,
    @SerializedName("GeoLocation") val geoLocation: String?,
    @SerializedName("Status") val status: Int?,
    @SerializedName("LastUpdate") val lastUpdate: String?,
    @SerializedName("Address") val address: String?
)
