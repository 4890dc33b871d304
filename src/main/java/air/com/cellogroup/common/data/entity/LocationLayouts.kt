/*
 * Pairs a travel distance value with a list of city layouts.
 */
package air.com.cellogroup.common.data.entity

data class LocationLayouts (val travelDistance: Float, val cities: List<CityLayout>) {
}
