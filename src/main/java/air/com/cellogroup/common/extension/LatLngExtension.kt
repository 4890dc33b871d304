/*
 * Converts between the app's GeoLocation and the maps LatLng field by field, in both directions,
 * and converts whole lists to LatLng.
 */
package air.com.cellogroup.common.extension

import air.com.cellogroup.common.userlocation.GeoLocation

import com.google.android.gms.maps.model.LatLng

fun GeoLocation.asLatLng(): LatLng = LatLng(lat, lng)

fun LatLng.asGeoLocation(): GeoLocation = GeoLocation(latitude, longitude)

fun List<GeoLocation>.astLatLngList(): List<LatLng> = map { it.asLatLng() }
