package air.com.cellogroup.common.userlocation

import air.com.cellogroup.common.util.LocationUtils

import java.io.Serializable

/**
 * A point on the map; accuracy is in meters when the point comes from a location fix.
 */
data class GeoLocation(val lat: Double, val lng: Double, val accuracy: Float? = null) : Serializable {

    /**
     * Distance in kilometers.
     */
    fun distanceTo(other: GeoLocation): Float {
        return LocationUtils.getDistanceBetweenLocations(lat, lng, other.lat, other.lng) / 1000f
    }

    /**
     * The server form of a location, "lat,lng" (e.g. "-27.468415,153.025866").
     */
    fun toRawLocation(): String = "$lat,$lng"

    companion object {
        /**
         * Parses the server form "lat,lng"; null when missing or malformed.
         */
        fun initFromRawLocation(rawLocation: String?): GeoLocation? {
            val parts = rawLocation?.split(",") ?: return null
            if (parts.size != 2) return null
            val lat = parts[0].trim().toDoubleOrNull() ?: return null
            val lng = parts[1].trim().toDoubleOrNull() ?: return null
            return GeoLocation(lat, lng)
        }
    }
}
