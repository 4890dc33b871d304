/*
 * The first addListener starts updates, seeding lastLocation with the newest last-known fix among
 * all non-passive providers. Each fix is stored and then passed to every listener on the main
 * looper, and removing the last listener stops updates. Without permission, startUpdates catches
 * the SecurityException and leaves isUpdating false, so the next addListener tries again. A
 * listener added while updates run but location is off also gets a settings resolution.
 */
package air.com.cellogroup.common.userlocation

import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.log.CPLogger
import air.com.cellogroup.common.log.LogTag
import air.com.cellogroup.common.util.LocationUtils
import air.com.cellogroup.common.util.PendingIntentUtils

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import android.provider.Settings

import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.common.api.Status

/**
 * Delivers the user's location to its listeners. Updates from every provider run while at
 * least one listener is added and location permission is held; a new listener gets the last known
 * location at once.
 */
class UserLocationManager(context: Context) {

    /**
     * The application context is used so the manager does not hold on to an activity or another
     * short-lived context.
     */
    private val context = context.applicationContext
    private val listeners = mutableListOf<UserLocationListener>()
    private var lastLocation: Location? = null
    private var isUpdating = false

    private val locationListener = object : LocationListener {
        override fun onLocationChanged(location: Location) {
            lastLocation = location
            // Iterating over a copy lets a listener add or remove itself during the callback
            // without a ConcurrentModificationException.
            listeners.toList().forEach { it.onLocationChanged(location) }
        }

        override fun onProviderEnabled(provider: String) {}

        override fun onProviderDisabled(provider: String) {}

        @Deprecated("Deprecated in Java")
        override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}
    }

    fun addListener(listener: UserLocationListener) {
        CLog.i(TAG, "addListener", "$listener")
        // A duplicate add is ignored, but the listener still receives the last location, and a
        // resolution if needed, on each call.
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
        if (!isUpdating) {
            startUpdates()
        }
        lastLocation?.let { listener.onLocationChanged(it) }
        // The resolution is sent only when updates actually started; after a permission failure,
        // isUpdating is false and no resolution is sent.
        if (isUpdating && !LocationUtils.isLocationEnabled(context)) {
            listener.needResolution(createLocationSettingsResolution())
        }
    }

    fun removeListener(listener: UserLocationListener) {
        CLog.i(TAG, "removeListener", "$listener")
        listeners.remove(listener)
        // Removing an unknown listener from an empty list runs stopUpdates again; it logs only
        // when updates were running.
        if (listeners.isEmpty()) {
            stopUpdates()
        }
    }

    @SuppressLint("MissingPermission")
    private fun startUpdates() {
        val locationManager = getLocationManager() ?: return
        try {
            // getProviders(false) lists providers whether enabled or not. The passive provider is
            // skipped because it only relays fixes obtained by the others.
            for (provider in locationManager.getProviders(false)) {
                if (provider == LocationManager.PASSIVE_PROVIDER) continue
                locationManager.getLastKnownLocation(provider)?.let { location ->
                    if (lastLocation.let { it == null || it.time < location.time }) {
                        lastLocation = location
                    }
                }
                // Updates come at most every 5000 ms with a minimum distance of 0, so every fix
                // arrives regardless of movement. Callbacks run on the main looper, so the
                // listener list is touched from the main thread.
                locationManager.requestLocationUpdates(provider, UPDATE_INTERVAL_MS, 0f, locationListener, Looper.getMainLooper())
            }
            // This flag is set only after the loop registers every provider.
            isUpdating = true
            CPLogger.log("Location updates started", LogTag.LocationManager)
        } catch (e: SecurityException) {
            CLog.w(TAG, "startUpdates", "No location permission")
        }
    }

    private fun stopUpdates() {
        // removeUpdates is called even when updates are not running.
        getLocationManager()?.removeUpdates(locationListener)
        if (isUpdating) {
            CPLogger.log("Location updates stopped", LogTag.LocationManager)
        }
        isUpdating = false
    }

    private fun createLocationSettingsResolution(): ResolvableApiException {
        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        // The request code is 0, and the flags come from the immutable pending-intent helper.
        val pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntentUtils.createImmutableIntent(0))
        // Wrapping the pending intent in a RESOLUTION_REQUIRED status lets the receiver call
        // startResolutionForResult to open the location settings.
        return ResolvableApiException(Status(CommonStatusCodes.RESOLUTION_REQUIRED, "Location is off", pendingIntent))
    }

    private fun getLocationManager(): LocationManager? {
        return context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
    }

    companion object {
        private const val TAG = "UserLocationManager"
        private const val UPDATE_INTERVAL_MS = 5000L
    }
}
