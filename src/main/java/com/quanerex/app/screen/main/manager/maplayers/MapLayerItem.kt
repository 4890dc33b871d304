/*
 * One layer feature: a single location is a point, several a polygon, and an empty list is
 * neither.
 */
package com.quanerex.app.screen.main.manager.maplayers

import com.google.android.gms.maps.model.LatLng

data class MapLayerItem(
    val type: MainMapLayerType,
    val locations: List<LatLng>,
    val id: String,
    val extraInfo: Any? = null //specific data required by the receiver
) {
    val isPoint get() = locations.size == 1
    val isPolygon get() = locations.size > 1
}
