/*
 * Declares requests to start and stop motion detection.
 */
package com.quanerex.app.parkingtermination.motion

interface ParkingTerminationMotionStarter {

    fun shouldStartMotionDetection()
    fun shouldStopMotionDetection()

}
