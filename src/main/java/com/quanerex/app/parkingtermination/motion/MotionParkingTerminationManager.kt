/*
 * Detects that the user has started driving from Google activity recognition results and reports
 * it to a listener. startAutoTermination registers for updates, each result then arrives through
 * handleActivityRecognition, and stopAutoTermination unregisters and resets. The state field and
 * recentMotionEventTimeStamp carry the progress between these calls, and handleActivityRecognition
 * ignores results unless the state is MOTION_DETECTION.
 */
package com.quanerex.app.parkingtermination.motion

import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.log.CPLogger
import android.content.Context
import android.content.Intent
import com.google.android.gms.location.ActivityRecognitionResult
import com.google.android.gms.location.DetectedActivity
import java.lang.ref.WeakReference

/**
 * The manager flows like this:
 * 1. Starting the manager in MOTION_DETECTION state
 * 2. Waiting for an IN_VEHICLE event with at least DRIVING_DETECTION_MIN_CONFIDENCE confidence
 * 3. On a second such event, stopping motion detection and calling the listener
 */
class MotionParkingTerminationManager(
    context: Context
) {

    /**
     * Held weakly so the manager does not keep the context alive; start and stop return early once
     * it has been collected.
     */
    private var weakContext = WeakReference<Context>(context)
    private var state: State = State.MOTION_DETECTION
    /**
     * Non-null means one qualifying IN_VEHICLE event has been seen; only its presence is checked,
     * never its time value, so two qualifying events form a pair however far apart they are.
     */
    private var recentMotionEventTimeStamp: Long? = null
    var listener: MotionParkingTerminationManagerListener? = null

    private enum class State {
        NO_DETECTION,
        MOTION_DETECTION
    }

    fun startAutoTermination() {
        CLog.i(TAG, "startAutoTermination", "enter")
        resumeByState()
    }

    /**
     * Both states lead to startMotionDetection, so every start re-registers for updates and, if
     * the context is still available, sets MOTION_DETECTION.
     */
    private fun resumeByState() {
        CLog.i(TAG, "resumeByState", "State = $state")
        when (state) {
            State.NO_DETECTION -> {
                startMotionDetection()
            }
            State.MOTION_DETECTION -> {
                startMotionDetection()
            }
        }
    }

    /**
     * recentMotionEventTimeStamp is cleared here. An event recorded before the stop does not
     * count after a restart.
     */
    fun stopAutoTermination() {
        CLog.i(TAG, "stopManagement", "enter")
        stopMotionDetection()
        state = State.NO_DETECTION
        recentMotionEventTimeStamp = null
    }

    private fun startMotionDetection() {
        // Returns before the state is set, so a collected context leaves the state as it was.
        val context = weakContext.get() ?: return
        CLog.i(TAG, "shouldStartMotionDetection", "start")
        CPLogger.log("Starting motion detection", "ParkingTermination")
        state = State.MOTION_DETECTION
        ActivityRecognitionHelper.registerToActivityRecognition(context)
    }

    private fun stopMotionDetection() {
        val context = weakContext.get() ?: return
        CLog.i(TAG, "shouldStopMotionDetection", "enter")
        CPLogger.log("Stopping motion detection", "ParkingTermination")
        ActivityRecognitionHelper.unregisterFromActivityRecognition(context)
    }

    /**
     * Only IN_VEHICLE results with confidence of at least 75 count; other types and lower
     * confidence are logged and leave the count alone. Example: IN_VEHICLE 80 sets the timestamp,
     * STILL 90 and IN_VEHICLE 74 change nothing, then IN_VEHICLE 75 clears it, unregisters updates
     * and calls drivingDetected. The state stays MOTION_DETECTION afterwards, so any result still
     * delivered starts a new count.
     */
    fun handleActivityRecognition(intent: Intent) {
        CLog.i(TAG, "handleActivityRecognition", "enter")
        if (state != State.MOTION_DETECTION) {
            CPLogger.log(
                "Activity detected but the current state isn't motion detection",
                "ParkingTermination"
            )
            return
        }

        // Returns null when the intent holds no recognition result, and such intents are ignored.
        val result = ActivityRecognitionResult.extractResult(intent)
        if (result != null) {
            val activity = result.mostProbableActivity
            val activityTypeString = getActivityType(activity.type)
            val confidence = activity.confidence

            val log = "$activityTypeString event. confidence - $confidence"
            CLog.i(TAG, "handleActivityRecognition", log)
            CPLogger.log(log, "ParkingTermination")

            when (activity.type) {
                DetectedActivity.IN_VEHICLE -> {
                    if (confidence >= DRIVING_DETECTION_MIN_CONFIDENCE) {
                        if (recentMotionEventTimeStamp != null) {
                            recentMotionEventTimeStamp = null
                            stopMotionDetection()
                            listener?.drivingDetected()
                        } else {
                            recentMotionEventTimeStamp = System.currentTimeMillis()
                        }
                    }
                }
            }
        }
    }

    /**
     * Readable name used only for logging; types outside the listed ones print as UNEXPECTED.
     */
    private fun getActivityType(type: Int): String {
        return when (type) {
            DetectedActivity.IN_VEHICLE -> "IN_VEHICLE"
            DetectedActivity.ON_BICYCLE -> "ON_BICYCLE"
            DetectedActivity.ON_FOOT -> "ON_FOOT"
            DetectedActivity.STILL -> "STILL"
            DetectedActivity.UNKNOWN -> "UNKNOWN"
            DetectedActivity.TILTING -> "TILTING"
            DetectedActivity.WALKING -> "WALKING"
            DetectedActivity.RUNNING -> "RUNNING"
            else -> "UNEXPECTED"
        }
    }

    companion object {
        /**
         * Compared against DetectedActivity confidence, which runs from 0 to 100.
         */
        private const val DRIVING_DETECTION_MIN_CONFIDENCE = 75
        private const val TAG = "MotionParkingTerminationManager"
    }
}
