/*
 * Declares a location-keyed layouts fetcher that reports progress, completion and results to one
 * replaceable listener, and has a dispose call for pending work.
 */
package com.quanerex.app.screen.main.manager.layouts

import air.com.cellogroup.common.data.entity.LocationLayouts
import air.com.cellogroup.common.userlocation.GeoLocation

interface MainLayoutsManager {

    fun setListener(listener: Listener?)
    fun getLocationLayouts(geoLocation: GeoLocation)
    fun dispose()

    interface Listener {
        fun layoutsReceived(layouts: LocationLayouts)
        fun gettingLocationLayoutsInProgress()
        fun gettingLocationLayoutsFinished()
    }

}
