/*
 * Mutable holder of cities and of zone lists keyed by Long, empty by default.
 */
package air.com.cellogroup.common.data.entity

data class Locations(var cities: List<City> = emptyList(), var zones: HashMap<Long, ArrayList<Zone>> = HashMap())
