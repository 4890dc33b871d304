package com.quanerex.app.parkingtermination.motion

import android.location.Location

interface DrivingLocationDetectorListener
{
    // Can be called repeatedly, once for every fast fix after the threshold is reached.
    fun drivingLocationDetected(location: Location)

    /**
     * Called in case when given time interval is expired and no location with reasonable speed is
     * received
     */
    fun drivingLocationNotDetected()
}
