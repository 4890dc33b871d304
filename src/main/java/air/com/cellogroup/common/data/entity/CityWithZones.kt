/*
 * Pairs a city with its zones; zones may be null.
 */
package air.com.cellogroup.common.data.entity

class CityWithZones(val city: City,
                    val zones: Array<Zone>? = null)
