package air.com.cellogroup.common.userlocation

import air.com.cellogroup.common.util.LocationUtils

import java.io.Serializable

/**
 * A point on the map; accuracy is in meters when the point comes from a location fix. distanceTo
 * is in kilometers; the server form of a location is "lat,lng".
 */
data class GeoLocation(val lat: Double, val lng: Double, val accuracy: Float? = null) : Serializable {

    fun distanceTo(other: GeoLocation): Float {
        return LocationUtils.getDistanceBetweenLocations(lat, lng, other.lat, other.lng) / 1000f
    }

    fun toRawLocation(): String = "$lat,$lng"

    companion object {
        fun initFromRawLocation(rawLocation: String?): GeoLocation? {
            val parts = rawLocation?.split(",") ?: return null
            if (parts.size != 2) return null
            val lat = parts[0].trim().toDoubleOrNull() ?: return null
            val lng = parts[1].trim().toDoubleOrNull() ?: return null
            return GeoLocation(lat, lng)
        }
    }
}
