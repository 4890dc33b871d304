/*
 * Pairs a city with its list of zone layouts as one value object.
 */
package air.com.cellogroup.common.data.entity

data class CityLayout(
        val city: City, val zones: List<ZoneLayout>
)
