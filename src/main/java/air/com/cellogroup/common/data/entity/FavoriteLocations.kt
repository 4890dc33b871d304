/*
 * Mutable favorites list, empty by default; lookups use id-based equality.
 */
package air.com.cellogroup.common.data.entity

data class FavoriteLocations(var favorites: ArrayList<FavoriteLocation> = ArrayList())
