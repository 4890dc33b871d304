/*
 * Registers and unregisters Google Play services activity recognition updates, which are delivered
 * as broadcasts to MotionActivityBroadcastReceiver. Both methods build their pending intent
 * through createPendingIntent, so removeActivityUpdates targets the same registration that
 * requestActivityUpdates made. The success and failure callbacks of both calls only log, except
 * that a successful removal also cancels the pending intent.
 */
package com.quanerex.app.parkingtermination.motion

import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.log.CPLogger
import air.com.cellogroup.common.util.PendingIntentUtils
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.quanerex.app.common.receiver.MotionActivityBroadcastReceiver
import com.google.android.gms.location.ActivityRecognition

internal object ActivityRecognitionHelper {

    private const val TAG = "ParkingTerminationMotionStarterImpl"
    /**
     * Requested interval of 15 seconds between updates; the system treats it as a hint and may
     * deliver more or less often.
     */
    private const val DETECTION_INTERVAL_MILLIS = 15000L

    fun registerToActivityRecognition(context: Context) {
        CLog.i(TAG, "registerToActivityRecognition", "enter")
        val pendingIntent = createPendingIntent(context)
        val activityRecognitionClient = ActivityRecognition.getClient(context)
        val task =
            activityRecognitionClient.requestActivityUpdates(DETECTION_INTERVAL_MILLIS, pendingIntent)
        task.addOnSuccessListener {
            CPLogger.log("Activity recognition registered", "ParkingTermination")
            CLog.i(TAG, "registerToActivityRecognition", "registration succeeded")
        }
        task.addOnFailureListener {
            CPLogger.log("Activity recognition registration failed", "ParkingTermination")
            CLog.i(TAG, "registerToActivityRecognition", "registration failed")
        }
    }

    fun unregisterFromActivityRecognition(context: Context) {
        CLog.i(TAG, "unregisterFromActivityRecognition", "enter")
        val pendingIntent = createPendingIntent(context)
        val activityRecognitionClient = ActivityRecognition.getClient(context)
        val task = activityRecognitionClient.removeActivityUpdates(pendingIntent)
        task.addOnSuccessListener {
            // The pending intent is cancelled only after removal succeeds; if removal fails it
            // stays live.
            pendingIntent.cancel()
            CPLogger.log(
                "unregisterFromActivityRecognition - unregistering succeeded",
                "ParkingTermination"
            )
        }
        task.addOnFailureListener {
            CPLogger.log(
                "unregisterFromActivityRecognition - unregistering failed",
                "ParkingTermination"
            )
        }
    }

    /**
     * Fixed request code 100 and the same explicit intent make every call return an equal
     * PendingIntent, which is what lets unregistering match the earlier registration.
     */
    private fun createPendingIntent(context: Context): PendingIntent {
        return PendingIntent.getBroadcast(
            context, 100,
            Intent(context, MotionActivityBroadcastReceiver::class.java),
            PendingIntentUtils.createMutableIntent(PendingIntent.FLAG_UPDATE_CURRENT)
        )
    }
}
