/*
 * Wraps a Google Maps marker that may not exist yet, so every accessor and action goes through the
 * nullable marker and does nothing or returns null until one is attached. Subclasses fill in map
 * and marker and keep location up to date.
 */
package com.quanerex.app.screen.main.map.marker

import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.userlocation.GeoLocation
import android.content.Context
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker

open class CPMarkerBase(location: GeoLocation, context: Context) {
    var marker: Marker? = null
    protected var location = location
    protected val context = context
    protected var map: GoogleMap? = null

    open fun getPosition(): LatLng? {
        return marker?.position
    }

    open fun setPosition(value: LatLng?) {
        CLog.i(
            "CPMarkerBase",
            "setPosition",
            "changing position from: ${marker?.position} to $value"
        )
        // A null value returns early and leaves the current position unchanged.
        marker?.position = value ?: return
    }

    open fun remove() {
        marker?.remove()
    }

    open fun showInfoWindow() {
        marker?.showInfoWindow()
    }
}
