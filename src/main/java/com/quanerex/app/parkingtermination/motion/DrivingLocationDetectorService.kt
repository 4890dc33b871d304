/*
 * Foreground service that subscribes to the injected UserLocationManager while it is alive and
 * re-sends each location update as an in-process local broadcast. DrivingLocationDetector uses the
 * companion methods: it registers a receiver first, then starts the service, and later unregisters
 * the receiver and stops the service. The subscription is added in onCreate and removed in
 * onDestroy. Repeated start commands therefore only log permission and setting state and never add
 * a second listener. The service returns START_NOT_STICKY, so the system does not restart it on
 * its own after killing it.
 */
package com.quanerex.app.parkingtermination.motion

import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.userlocation.UserLocationListener
import air.com.cellogroup.common.userlocation.UserLocationManager
import air.com.cellogroup.common.util.LocationUtils
import air.com.cellogroup.common.util.PermissionUtils

import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.Location
import android.os.IBinder

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.quanerex.app.R
import com.quanerex.app.parkingtermination.ServiceUtils
import com.google.android.gms.common.api.ResolvableApiException

import dagger.android.AndroidInjection

import javax.inject.Inject

/**
 * Foreground service which forwards user location updates as local broadcasts
 */
class DrivingLocationDetectorService : Service()
{
    @Inject
    lateinit var userLocationManager: UserLocationManager

    override fun onCreate()
    {
        // Injection must come before startLocationManagement, which reads the lateinit
        // userLocationManager.
        AndroidInjection.inject(this)
        super.onCreate()
        CLog.i(TAG, "onCreate", "enter")
        val msg = getString(R.string.parking_termination_service_notification)
        // Foreground notification id 103, removed again by stopForeground in onDestroy.
        ServiceUtils.makeServiceForeground(this, msg, FOREGROUND_ID, "Quanerex", "quanerex")

        startLocationManagement()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int
    {
        // Both checks are only logged; the service keeps running when location is off or
        // permission is missing.
        val isLocationEnabled = LocationUtils.isLocationEnabled(this)
        val areLocationPermissionGranted = PermissionUtils.hasLocationPermission(this)
        CLog.i(TAG, "onStartCommand", "Permission granted - $areLocationPermissionGranted. Location enabled - $isLocationEnabled")

        return START_NOT_STICKY
    }

    override fun onDestroy()
    {
        super.onDestroy()
        CLog.i(TAG, "onDestroy", "enter")
        stopLocationManagement()
        stopForeground(true)
    }

    /**
     * The same listener instance is passed to addListener and removeListener, so the removal
     * matches the registration.
     */
    private val locationListener: UserLocationListener = object : UserLocationListener
    {
        // Resolution requests are dropped, so this service never shows a settings prompt.
        override fun needResolution(resolvable: ResolvableApiException)
        {
            // Not supported
        }

        override fun onLocationChanged(location: Location)
        {
            // Location is Parcelable, so getLocationFromIntent reads it back with
            // getParcelableExtra.
            Intent(ACTION_LOCATION_RECEIVED).apply {
                putExtra(EXTRA_LOCATION, location)
                // LocalBroadcastManager delivers only inside this process, to receivers registered
                // through registerReceiver below.
                LocalBroadcastManager.getInstance(this@DrivingLocationDetectorService).sendBroadcast(this)
            }
        }
    }

    private fun startLocationManagement()
    {
        userLocationManager.addListener(locationListener)
    }

    private fun stopLocationManagement()
    {
        CLog.i(TAG, "stopLocationManagement", "enter")
        userLocationManager.removeListener(locationListener)
    }

    override fun onBind(intent: Intent?): IBinder? = null

    companion object
    {
        private const val ACTION_LOCATION_RECEIVED = "action_location_received"
        private const val EXTRA_LOCATION = "extra_location"

        /**
         * Notification ID used when making the service foreground
         */
        private const val FOREGROUND_ID = 103
        private const val TAG = "DrivingLocationDetectorService"

        fun startService(context: Context)
        {
            val intent = Intent(context, DrivingLocationDetectorService::class.java)
            // The service puts itself in the foreground in onCreate after this start.
            ServiceUtils.startForegroundService(context, intent)
        }

        fun stopService(context: Context)
        {
            val intent = Intent(context, DrivingLocationDetectorService::class.java)
            // Stopping the service runs onDestroy, which removes the location listener and the
            // notification.
            context.stopService(intent)
        }

        // Returns null for a null intent or a missing extra; the detector's receiver then ignores
        // the broadcast.
        fun getLocationFromIntent(intent: Intent?): Location? = intent?.getParcelableExtra(EXTRA_LOCATION)

        fun registerReceiver(context: Context, receiver: BroadcastReceiver)
        {
            // Removing any earlier registration first means that registering the same receiver
            // twice leaves one registration, so each location arrives once.
            unregisterReceiver(context, receiver)
            LocalBroadcastManager.getInstance(context).registerReceiver(receiver, IntentFilter(ACTION_LOCATION_RECEIVED))
        }

        fun unregisterReceiver(context: Context, receiver: BroadcastReceiver)
        {
            try
            {
                LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver)
            }
            catch (e: Exception)
            {
                // Receiver was not registered. Do nothing.
            }
        }
    }
}
