/*
 * Contract for showing and hiding map layers. Callers pick layers with setDisplayableLayer and
 * report camera moves with mapCenterChanged. The listener is told as each layer loads, shows or
 * hides.
 */
package com.quanerex.app.screen.main.manager.maplayers

import com.google.android.gms.maps.model.LatLng

/**
 * Supplies the parking related map layers around the current map center.
 */
interface MainMapLayersManager {
    interface MainMapLayersManagerListener {
        fun showLayer(layerType: MainMapLayerType, locations: List<MapLayerItem>)
        fun hideLayer(layerType: MainMapLayerType)
        fun loadingLayer(layerType: MainMapLayerType)
        fun loadingLayerCompleted(layerType: MainMapLayerType)
    }

    fun setListener(listener: MainMapLayersManagerListener?)
    fun setDisplayableLayer(type: MainMapLayerType, display: Boolean)
    fun getDisplayableLayers(): Set<MainMapLayerType>
    /**
     * Center may be null; zoom comes with it so the data fetched can depend on scale.
     */
    fun mapCenterChanged(mapCenterLocation: LatLng?, zoomLevel: Float)
    /**
     * Returns whatever extra data backs an item, or null.
     */
    fun getDataItemForLayerItem(item: MapLayerItem): Any?
}
