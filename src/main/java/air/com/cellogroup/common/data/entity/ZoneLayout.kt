/*
 * Describes a zone of a city with its outline, where the coordinates are either a single point or,
 * when there are several, a polygon.
 */
package air.com.cellogroup.common.data.entity

import air.com.cellogroup.common.userlocation.GeoLocation

data class ZoneLayout(
    val city: City,
    val zone: Zone,
    val number: String,
    val title: String,
    val description: String,
    val coordinates: List<GeoLocation>
) {

    /**
     * With empty coordinates, isPolygon and isPoint are both false.
     */
    val isPolygon: Boolean
        get() = coordinates.size > 1

    val isPoint: Boolean
        get() = coordinates.size == 1

    override fun toString(): String {
        return "$title $number - $description"
    }
}
