/*
 * Ends a parking session automatically, triggered either by a Bluetooth device event or by
 * detected driving. A Bluetooth intent is matched against the session manager's trigger for that
 * device address, and on a match the termination service is started in the foreground for the
 * trigger's session. Motion works through callbacks: this class registers as the motion manager's
 * listener and receives drivingDetected. That callback posts a notification and informs the
 * session manager instead of starting the service. The context is held weakly, so motion callbacks
 * do nothing once it has been collected.
 */
package com.quanerex.app.parkingtermination

import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.log.CPLogger
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import com.quanerex.app.R
import com.quanerex.app.data.manager.ParkingSessionManager
import com.quanerex.app.parkingtermination.motion.MotionParkingTerminationManager
import com.quanerex.app.parkingtermination.motion.MotionParkingTerminationManagerListener
import com.quanerex.app.parkingtermination.motion.ParkingTerminationMotionStarter
import java.lang.ref.WeakReference

class CPParkingTerminationManager(
    context: Context,
    private val parkingSessionManager: ParkingSessionManager,
    private val motionManager: MotionParkingTerminationManager
): MotionParkingTerminationManagerListener, ParkingTerminationMotionStarter {


    /**
     * Held weakly so the manager does not keep the context alive; only drivingDetected reads it,
     * while handleBluetoothIntent uses the context passed in.
     */
    private var weakContext = WeakReference(context)

    // Bluetooth

    /**
     * Handles a bluetooth device intent; if an auto-termination trigger exists for this device, starts the termination service
     */
    fun handleBluetoothIntent(intent: Intent, context: Context) {
        CLog.i(TAG, "handleBluetoothIntent", "enter")
        // From Android 13 the typed getParcelableExtra is used, and older versions use the
        // deprecated untyped call with a safe cast. A missing or wrong-typed extra is logged and
        // the method returns early.
        val device: BluetoothDevice = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE, BluetoothDevice::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>(BluetoothDevice.EXTRA_DEVICE) as? BluetoothDevice
        } ?: let {
            CPLogger.log("Bluetooth device not exists", TAG, ignoreIsReleasePrint = false)
            return
        }

        // Reading the name can throw, so any exception falls back to an empty name, which is used
        // only in the log line.
        val deviceName : String=  try  { device.name?:"" } catch (e:Exception){""}
        val deviceAddress = device.address?:"no device adress"
        CPLogger.log("Bluetooth connected - name -> " + deviceName + " - " + deviceAddress, TAG, ignoreIsReleasePrint = false)

        // Got bluetooth device!
        parkingSessionManager.getAutoTerminationTriggerForBTDevice(device.address)?.let { trigger ->
            CLog.i(TAG, "handleBluetoothIntent", "found bt trigger, starting service")
            CPLogger.log("Parking session by bt found (${trigger.sessionId}). going to auto stop parking", TAG, ignoreIsReleasePrint = false)
            // The start intent carries only the trigger's session id; when no trigger matches the
            // address, the elvis branch just logs and no service starts.
            val i = ParkingTerminationService.getStartIntent(
                context, trigger.sessionId
            )
            ServiceUtils.startForegroundService(context, i)

        } ?: CLog.i(TAG, "handleBluetoothIntent", "Did not find trigger, not starting service")

    }

    // Motion
    fun handleActivityTransitionIntent(intent: Intent) {
        CLog.i(TAG, "handleActivityTransitionIntent", "enter")
        // Set termination manager and handle motion intent
        motionManager.listener = this
        // The listener is set before handing over the intent so that a driving result can reach
        // drivingDetected on this instance.
        motionManager.handleActivityRecognition(intent)
    }

    override fun drivingDetected() {
        // If the context has been collected, the detection is dropped without logging.
        val context = weakContext.get() ?: return
        CPLogger.log("Driving detected", "ParkingTermination", ignoreIsReleasePrint = false)
        // With no motion trigger nothing happens; with one, the user is notified and the session
        // manager is told, but no service is started here.
        parkingSessionManager.getAutoTerminationTriggerForMotion()?.let { trigger ->
            CLog.i(TAG, "drivingDetected", "found motion trigger, starting service")
            CPLogger.log(
                "Parking session by gps found (${trigger.sessionId}). going to notify user",
                TAG,
                ignoreIsReleasePrint = false
            )

            val msg = context.getString(R.string.parking_termination_driving_detected_message)

            ServiceUtils.showAutoTerminationNotification(context, msg, AutoTerminationConstants.NOTIFICATION_CHANNEL)
            parkingSessionManager.drivingDetected()
        }
    }

    override fun shouldStartMotionDetection() {
        motionManager.listener = this
        motionManager.startAutoTermination()
    }

    override fun shouldStopMotionDetection() {
        // Clearing the listener before stopping leaves later motion callbacks with no target on
        // this instance.
        motionManager.listener = null
        motionManager.stopAutoTermination()
    }

    companion object {
        private const val TAG = "CPParkingTerminationManager"
    }
}
