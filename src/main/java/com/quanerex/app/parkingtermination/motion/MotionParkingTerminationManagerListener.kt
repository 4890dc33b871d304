/*
 * Callback through which MotionParkingTerminationManager reports detected driving.
 */
package com.quanerex.app.parkingtermination.motion

interface MotionParkingTerminationManagerListener {

    fun drivingDetected()

}
