/*
 * Checks four small screens, each launched alone with just the setup it needs and the step that
 * lets it finish. Events Robolectric does not deliver by itself are delivered by hand: a
 * permission result, a network-available callback and a running of the looper's delayed tasks. Two
 * screens also check their effect on stored data or the backend: the upsell screen activates a
 * service, and the Bluetooth migration moves an old stored device onto the car.
 */
package com.quanerex.app.screen

import air.com.cellogroup.common.Backend
import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.quanerex.app.AppTest
import com.quanerex.app.R
import com.quanerex.app.screen.bluetoothmigration.BTMigrationActivity
import com.quanerex.app.screen.locationpermission.LocationPermissionActivity
import com.quanerex.app.screen.nointernet.NoInternetActivity
import com.quanerex.app.screen.upsell.UpsellActivity
import java.time.Duration
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkInfo

/** GenericActivity is left out: the Dagger graph binds no injector for it (bindGenericActivity gives UpsellActivity's). */
@RunWith(RobolectricTestRunner::class)
class SmallScreensJobTest {

    @Test
    fun theLocationPermissionScreenAsksForThePermissionAndClosesWhenGranted() {
        val screen = AppTest.launch(LocationPermissionActivity::class.java)
        screen.findViewById<View>(R.id.confirmButton).performClick()
        // The request made by the button is read back from the shadow, as no real permission
        // prompt runs.
        val request = shadowOf(screen).lastRequestedPermission
        assertTrue(request.requestedPermissions.contains(Manifest.permission.ACCESS_FINE_LOCATION))
        assertFalse(screen.isFinishing)
        shadowOf(AppTest.app).grantPermissions(*request.requestedPermissions)
        // Robolectric does not call back with a permission result, so the screen gets one with
        // every requested permission granted.
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        assertTrue(screen.isFinishing)
    }

    @Test
    fun theNoInternetScreenStaysWhileOfflineAndClosesWhenTheNetworkReturns() {
        val connectivity = shadowOf(AppTest.app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        // The connected network is kept so it can be put back later.
        val online = (AppTest.app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
        // Replacing the active network with a disconnected Wi-Fi one makes the device look offline
        // when the screen starts.
        connectivity.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
            ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED))
        val screen = AppTest.launch(NoInternetActivity::class.java)
        assertFalse(screen.isFinishing)

        connectivity.setActiveNetworkInfo(online)
        // Each callback the app registered is told a network is available; iterating over a copy
        // lets a callback unregister itself without disturbing the loop.
        connectivity.networkCallbacks.toList().forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }
        // Runs main-thread tasks due within the next two seconds, including any delayed close.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(screen.isFinishing)
    }

    @Test
    fun theUpsellScreenShowsTheOfferAndActivatesTheServiceAtTheBackend() {
        AppTest.loggedInUser()
        val screen = AppTest.launch(UpsellActivity::class.java,
            UpsellActivity.getStartIntent(AppTest.app, "Service-Reminders"))
        val button = screen.findViewById<Button>(R.id.confirmButton)
        // The button shows "Activate" only once the offer has come from the backend.
        Backend.awaitMain { button.text.toString() == "Activate" }
        assertEquals("Parking reminders", screen.findViewById<TextView>(R.id.titleText).text.toString())
        button.performClick()
        assertEquals("Activate reminders?", AppTest.dialogMessage())
        AppTest.pressDialogOk()
        // The success message shows only after the backend confirms, so the test waits for that
        // dialog among all shown ones.
        Backend.awaitMain { ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<TextView>(R.id.commonDialogMessage)?.text?.toString() == "Reminders is now active" } }
        AppTest.pressDialogOk()
        // didUpsellSucceeded reads both the result code and the result intent, so the intent must
        // carry the success mark too.
        assertTrue(UpsellActivity.didUpsellSucceeded(shadowOf(screen).resultCode, shadowOf(screen).resultIntent))
        // Active now, the service's offer is no longer among the account's messages.
        val messages = AppTest.backend("GetAccountMessages", query = "?type=Service-Reminders", token = AppTest.token)
        assertEquals(0, messages.getJSONArray("Messages").length())
    }

    @Test
    fun theBluetoothMigrationMovesTheStoredDeviceToTheOnlyCar() {
        AppTest.loggedInUser()
        AppTest.backend("AddCar", JSONObject().put("Number", "MIG123"), token = AppTest.token)
        // commit writes the old Bluetooth device synchronously, so it is stored before the
        // migration screen reads it.
        AppTest.app.getSharedPreferences("prefs", 0).edit()
            .putString("BT_NAME", "Car kit").putString("BT_ADDRESS", "00:11:22:33:44:55").commit()
        val screen = AppTest.launch(BTMigrationActivity::class.java)
        // The screen finishes once the migration is done.
        Backend.awaitMain { screen.isFinishing }
        val customerId = AppTest.app.accountManager.getCurrentAccount().customerId!!
        // single fails unless exactly one car is stored, the one added above.
        val car = AppTest.app.storage.getCars(customerId)!!.single()
        assertEquals("00:11:22:33:44:55", car.btDevice?.address)
        // The old stored address is cleared, so the migration runs only once.
        assertNull(AppTest.app.storage.oldBTAddress)
    }
}
