package com.quanerex.app.parkingtermination.motion

import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.log.CPLogger

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Handler

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Collects location broadcasts from DrivingLocationDetectorService. It reports driving after
 * enough fast, accurate fixes, or reports no detection when the timeout fires.
 */
class DrivingLocationDetector
{
    private val locations: MutableList<Location> = mutableListOf()
    private var lastLocation: Location? = null
    private val handler = Handler()
    private var listener: DrivingLocationDetectorListener? = null

    /**
     * Starts driver activity recognition
     */
    fun startRecognition(context: Context, listener: DrivingLocationDetectorListener)
    {
        CLog.i(TAG, "startRecognition", "enter")
        // Drops any timeout left from an earlier start, so only one is pending.
        handler.removeCallbacksAndMessages(null)
        this.listener = listener

        // A detection does not cancel this timeout. Only stopRecognition or another
        // startRecognition removes it.
        handler.postDelayed({
            this.listener?.drivingLocationNotDetected()
        }, DRIVING_DETECTION_MAX_INTERVAL)

        // registerReceiver unregisters first, so repeated starts leave a single registration.
        DrivingLocationDetectorService.registerReceiver(context, locationReceiver)
        DrivingLocationDetectorService.startService(context)
    }

    /**
     * Stops driver activity recognition
     */
    fun stopRecognition(context: Context)
    {
        CLog.i(TAG, "stopRecognition", "enter")
        listener = null
        handler.removeCallbacksAndMessages(null)
        // Clears the fast-fix count and the speed reference, so the next session starts from zero.
        reset()
        DrivingLocationDetectorService.unregisterReceiver(context, locationReceiver)
        DrivingLocationDetectorService.stopService(context)
    }

    private val locationReceiver = object : BroadcastReceiver()
    {
        override fun onReceive(context: Context?, intent: Intent?)
        {
            val location = DrivingLocationDetectorService.getLocationFromIntent(intent)
            if (location != null)
            {
                handleLocationChange(location)
            }
        }
    }

    /**
     * Accepts only locations with accuracy of 40 or better. Once three locations with a speed
     * of at least 20 km/h are received, the user is considered driving
     */
    private fun handleLocationChange(location: Location)
    {
        val accuracy = location.accuracy

        // Ignore locations with poor accuracy
        if (accuracy > GOOD_LOCATION_ACCURACY)
        {
            CPLogger.log("Location received with bad accuracy - $accuracy", "ParkingTermination")
            return
        }

        // Must run before lastLocation is replaced, because the manual speed uses the previous
        // fix.
        val speed = getFixedSpeed(location)
        val time = location.time

        location.run {
            val logLocation = "L[$latitude,$longitude] S[$speed] T[${convertLocationTime(time)}] A[$accuracy]"
            CLog.i(TAG, "handleLocationChange", logLocation)
            CPLogger.log("Location received - $logLocation", "ParkingTermination")
        }

        // Every accurate fix becomes the reference for the next manual speed, including slow ones.
        lastLocation = location
        if (speed >= MINIMUM_DRIVING_SPEED)
        {
            // Fast fixes need not be consecutive. Slow fixes in between do not reset the count.
            locations.add(location)
            if (locations.size >= MINIMUM_LOCATION_COUNT)
            {
                CLog.i(TAG, "handleLocationChange", "Received 3 locations with speed above 20. User is driving!")
                CPLogger.log("Received 3 locations with speed above 20. User is driving!", "ParkingTermination")
                // The list is never cleared here, so each further fast fix calls
                // drivingLocationDetected again.
                listener?.drivingLocationDetected(location)
            }
        }
    }

    /**
     * Returns current speed in km/h or 0 if we can't be sure by any of possible ways
     */
    private fun getFixedSpeed(location: Location): Int
    {
        // Falls back to distance over time when no positive speed is reported. For example, 200 m
        // in 10 s gives 20 m/s, which is 72 km/h.
        val currentLocationSpeed: Float =
            if (!location.hasSpeed() || location.speed <= 0)
            {
                // Calculate speed manually
                val prevLocation = lastLocation ?: return 0

                // Distance between locations in meters
                val distanceMeters = prevLocation.distanceTo(location)

                // Time period between locations in seconds
                val timeSeconds = (location.time - prevLocation.time) / 1000
                // Integer division truncates: a gap of 1999 ms counts as 1 s, and a gap under 1000
                // ms gives speed 0.
                if (timeSeconds <= 0) return 0

                // Speed m/s
                (distanceMeters / timeSeconds)
            }
            else
            {
                // Use speed reported by the location
                location.speed
            }

        // Truncates toward zero: 5.5 m/s is 19.8 km/h, which becomes 19 and stays below the
        // threshold.
        return (currentLocationSpeed * 3.6).toInt() // Speed converted to km/h
    }

    /**
     * Resets collected locations and the last location
     */
    private fun reset()
    {
        locations.clear()
        lastLocation = null
    }

    private fun convertLocationTime(millis: Long): String
    {
        val simpleDateFormat = SimpleDateFormat("HH:mm:ss", Locale.US)
        simpleDateFormat.timeZone = TimeZone.getDefault()
        return simpleDateFormat.format(Date(millis))
    }

    companion object
    {
        /**
         * Minimum driving speed in km/h
         */
        private const val MINIMUM_DRIVING_SPEED = 20

        /**
         * We want detection in not more than 3 minutes
         */
        private const val DRIVING_DETECTION_MAX_INTERVAL = 180_000L // [ms]

        /**
         * Minimum number of locations with driving speed that indicate driver activity
         */
        private const val MINIMUM_LOCATION_COUNT = 3

        /**
         * Maximal accepted location accuracy in meters
         */
        private const val GOOD_LOCATION_ACCURACY = 40

        private const val TAG = "DrivingLocationDetector"
    }
}
