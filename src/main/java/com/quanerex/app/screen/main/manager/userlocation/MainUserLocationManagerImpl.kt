/*
 * Keeps one main-screen listener and subscribes it to location updates only while permission is
 * granted. Otherwise it tells the listener whether permission is missing or permanently denied.
 * addListener also starts the location on/off watcher, whose events go to whichever listener is
 * stored at that moment. After a permission request, permissionChanged checks again and subscribes
 * the stored listener. removeListener clears the stored listener and both subscriptions.
 */
package com.quanerex.app.screen.main.manager.userlocation

import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.permission.PermissionHandler
import air.com.cellogroup.common.userlocation.LocationStateWatcher
import air.com.cellogroup.common.userlocation.UserLocationManager

class MainUserLocationManagerImpl(
    private val userLocationManager: UserLocationManager,
    private val locationStateWatcher: LocationStateWatcher,
    private val permissionHandler: PermissionHandler
) : MainUserLocationManager {

    private var listener: MainUserLocationManager.Listener? = null

    /**
     * Forwards through the listener field rather than a captured listener, so a watcher event
     * arriving after removeListener is dropped.
     */
    private val locationStateWatcherListener = object : LocationStateWatcher.LocationStateWatcherListener {
        override fun locationStatusChanged(isLocationOn: Boolean) {
            listener?.locationStatusChanged(isLocationOn)
        }
    }

    override fun addListener(listener: MainUserLocationManager.Listener) {
        CLog.i(TAG, "addListener", "enter")
        this.listener = listener

        // Granted permission is checked before the permanent-denial flag. The listener hears "not
        // granted" only when neither holds.
        if (permissionHandler.hasLocationPermission()) {
            userLocationManager.addListener(listener)
        } else if (permissionHandler.isUserDeniedLocationPermissionPermanently()) {
            CLog.i(TAG, "addListener", "Location permission denied")
            listener.locationPermissionDenied()
        } else {
            CLog.i(TAG, "addListener", "Location permission not granted")
            listener.locationPermissionNotGranted()
        }

        locationStateWatcher.setListener(locationStateWatcherListener)
    }

    override fun removeListener(listener: MainUserLocationManager.Listener) {
        CLog.i(TAG, "removeListener", "enter")
        this.listener = null

        // Unsubscribes only when permission is held now, which is the same condition under which
        // addListener or permissionChanged subscribed it.
        if (permissionHandler.hasLocationPermission()) {
            userLocationManager.removeListener(listener)
        }

        locationStateWatcher.setListener(null)
    }

    override fun requestLocationPermission(code: Int) {
        CLog.i(TAG, "requestLocationPermission", "enter")
        permissionHandler.requestLocationPermission(code)
    }

    override fun permissionChanged() {
        CLog.i(TAG, "permissionChanged", "enter")

        // Does nothing when no listener is stored, for example when a permission result arrives
        // after removeListener.
        val listener = this.listener ?: return

        if (permissionHandler.hasLocationPermission()) {
            userLocationManager.addListener(listener)
        }
    }

    override fun hasLocationPermission(): Boolean {
        return permissionHandler.hasLocationPermission()
    }

    override fun isLocationPermissionDenied(): Boolean {
        return permissionHandler.isUserDeniedLocationPermissionPermanently()
    }

    override fun goToSettings() {
        CLog.i(TAG, "goToSettings", "enter")
        permissionHandler.changePermissionInSettings(-1)
    }

    override fun dispose() {
        CLog.i(TAG, "dispose", "enter")
    }

    companion object {
        private const val TAG = "MainUserLocationManagerImpl"
    }

}
