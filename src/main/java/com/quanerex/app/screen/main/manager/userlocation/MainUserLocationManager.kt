/*
 * Defines how the main screen handles location. A single listener gets location updates through
 * UserLocationListener, plus callbacks for missing or denied permission and for location turning
 * on or off. Permission requests and the settings shortcut go through the same manager.
 */
package com.quanerex.app.screen.main.manager.userlocation

import air.com.cellogroup.common.userlocation.UserLocationListener

interface MainUserLocationManager {

    interface Listener : UserLocationListener {
        fun locationPermissionNotGranted()
        fun locationPermissionDenied()
        fun locationStatusChanged(isOn: Boolean)
    }

    fun addListener(listener: Listener)

    fun removeListener(listener: Listener)

    fun requestLocationPermission(code: Int)

    fun permissionChanged()

    fun hasLocationPermission(): Boolean

    fun isLocationPermissionDenied(): Boolean

    fun goToSettings()

    fun dispose()
}
