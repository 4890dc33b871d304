/*
 * Checks automatic parking termination from start to end: a parking session is opened, a trigger
 * fires, and the outcome shows up at the backend or on the main screen. startParking opens the
 * main screen, starts a session with the given auto-termination settings and confirms through the
 * backend that exactly one session is active. The tests then fire a trigger by hand, either a
 * Bluetooth connect broadcast or activity-recognition results fed to the motion receiver, and wait
 * for the effect. A last test only checks that two services get their dependencies when they are
 * created.
 */
package com.quanerex.app.parkingtermination

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.Backend
import air.com.cellogroup.common.bt.BTDevice
import air.com.cellogroup.common.server.api.error.OpError
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.os.SystemClock
import com.quanerex.app.AppTest
import com.quanerex.app.data.entity.StartParkingAnswer
import com.quanerex.app.data.entity.StartParkingDetails
import com.quanerex.app.screen.main.MainScreen
import com.quanerex.app.screen.main.MainActivity
import com.quanerex.app.R
import com.quanerex.app.common.receiver.MotionActivityBroadcastReceiver
import com.quanerex.app.parkingtermination.motion.DrivingLocationDetectorService
import com.google.android.gms.location.ActivityRecognitionResult
import com.google.android.gms.location.DetectedActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AutoTerminationJobTest {

    /**
     * Asks the backend itself, not the app, so the count reflects what the server holds.
     */
    private fun sessions() = AppTest.backend("GetActiveParkingSessions", token = AppTest.token).getJSONArray("ActiveParks")

    /**
     * Opens the main screen (which loads the cities), then starts parking in Central through the
     * app's ParkingSessionManager with [details]' auto-termination settings.
     */
    private fun startParking(details: StartParkingDetails): MainActivity {
        val main = MainScreen.open(located = false)
        // Set by the listener on the main thread and read by the wait below, so the wait ends only
        // after the start succeeds.
        var done = false
        AppTest.app.parkingSessionManager.startParking(details.apply { city = 1; zone = 101; car = "ABC123" },
            object : AsyncOperationListener<StartParkingAnswer> {
                override fun onSuccess(data: StartParkingAnswer) { done = true }
                // Any backend error fails the test at once instead of leaving the wait to hang.
                override fun opErrorOccurred(opError: OpError) = throw AssertionError(opError.toString())
            })
        Backend.awaitMain { done }
        // Later tests count on a single active session; the Bluetooth test waits for this count to
        // reach zero.
        assertEquals(1, sessions().length())
        return main
    }

    @Test
    fun connectingToTheCarsBluetoothStopsTheParking() {
        // The same address goes into the parking settings and into the simulated connection, so
        // the app sees the car's own device connecting.
        val address = "00:11:22:33:44:55"
        startParking(StartParkingDetails(autoCloseParkingDetectionBTDevice = BTDevice("My car", address)))

        val adapter = (AppTest.app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        // A Bluetooth ACL connection broadcast for that address is what sets off termination.
        AppTest.app.sendBroadcast(Intent(BluetoothDevice.ACTION_ACL_CONNECTED)
            .putExtra(BluetoothDevice.EXTRA_DEVICE, adapter.getRemoteDevice(address)))
        // Robolectric records started services but does not run them, so the test waits until a
        // start request is queued.
        Backend.awaitMain { shadowOf(AppTest.app).peekNextStartedService() != null }

        val started = shadowOf(AppTest.app).nextStartedService
        assertEquals(ParkingTerminationService::class.java.name, started.component!!.className)
        // The recorded intent is used to build and run the service by hand; startCommand takes
        // flags 0 and start id 1, the first start.
        Robolectric.buildService(ParkingTerminationService::class.java, started).create().startCommand(0, 1)
        // Termination is done once the backend no longer lists the session.
        Backend.awaitMain { sessions().length() == 0 }
    }

    @Test
    fun drivingTwiceInAVehicleTellsTheUserOnTheMainScreen() {
        val main = startParking(StartParkingDetails(iMovedDetection = true))

        // The test name says driving must be detected twice, so two in-vehicle results are
        // delivered.
        repeat(2) {
            // Each result is IN_VEHICLE with confidence 80, stamped with the current wall-clock
            // and boot times.
            val driving = ActivityRecognitionResult(DetectedActivity(DetectedActivity.IN_VEHICLE, 80), System.currentTimeMillis(), SystemClock.elapsedRealtime())
            // The receiver is called directly with the result under the extra key the result is
            // read from, with no real activity-recognition client involved.
            MotionActivityBroadcastReceiver().onReceive(AppTest.app, Intent()
                .putExtra("com.google.android.location.internal.EXTRA_ACTIVITY_RESULT", driving))
        }

        val message = AppTest.app.getString(R.string.parking_termination_driving_detected_message)
        // Waits until the message text appears somewhere in the main window's view tree.
        Backend.awaitMain { message in MainScreen.texts(main.window.decorView) }
        // The trigger is gone from storage too, so a restart does not bring it back.
        assertTrue(AppTest.app.storage.getAutoParkingTerminationSessions().isNullOrEmpty())
    }

    @Test
    fun theServicesWithoutACallerYetAreInjectedWhenStarted() {
        // Neither service is started by a caller in these tests, so creating each one shows its
        // injection runs in its own creation.
        assertNotNull(Robolectric.buildService(AutoTerminationJobService::class.java).create().get().parkingSessionManager)
        assertNotNull(Robolectric.buildService(DrivingLocationDetectorService::class.java).create().get().userLocationManager)
    }
}
