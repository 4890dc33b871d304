/*
 * Holds either a map marker or a polygon, together with the layer item it was drawn from. Callers
 * can show, hide or query it without knowing which of the two it holds.
 */
package com.quanerex.app.screen.main.map

import com.quanerex.app.screen.main.manager.maplayers.MapLayerItem
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polygon

class MapShape {

    var marker: Marker? = null
        private set

    var layerItem: MapLayerItem
        private set

    /**
     * Pixel size of the marker's icon; polygon shapes always report 0 for width and height.
     */
    val width: Int

    val height: Int

    var polygon: Polygon? = null
        private set

    constructor(marker: Marker, layerItem: MapLayerItem, width: Int, height: Int) {
        this.marker = marker
        this.layerItem = layerItem
        this.width = width
        this.height = height
    }

    constructor(polygon: Polygon, layerItem: MapLayerItem) {
        width = 0
        height = 0
        this.polygon = polygon
        this.layerItem = layerItem
    }

    /**
     * Uses the marker's visibility when one is held, otherwise the polygon's; a shape with neither
     * reports false.
     */
    fun isVisible(): Boolean {
        val m = marker
        if (m != null) {
            return m.isVisible
        }
        val p = polygon
        if (p != null) {
            return p.isVisible
        }
        return false
    }

    fun setVisible(visible: Boolean) {
        marker?.isVisible = visible
        polygon?.isVisible = visible
    }

}
