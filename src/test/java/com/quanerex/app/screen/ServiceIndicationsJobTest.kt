/*
 * Checks the service indications on the main screen after a login through the splash screen. Each
 * test turns services on and adds a car at the backend first, then opens the main screen. It waits
 * until each indication view's tag holds the expected MainServiceIndication state. It then opens
 * the services panel, taps an indication and follows its dialog to the screen that fixes it.
 */
package com.quanerex.app.screen

import air.com.cellogroup.common.Backend
import android.Manifest
import android.view.View
import com.quanerex.app.AppTest
import com.quanerex.app.AppTest.text
import com.quanerex.app.R
import com.quanerex.app.screen.main.MainScreen
import com.quanerex.app.screen.main.services.MainServiceIndication
import com.quanerex.app.screen.main.services.ParkingTerminationIndication
import com.quanerex.app.screen.main.services.RemindersIndication
import com.quanerex.app.screen.main.services.iMovedIndication
import com.quanerex.app.screen.mycars.MyCarsActivity
import com.quanerex.app.screen.settings.SettingsActivity
import com.quanerex.app.screen.settings.SettingsTab
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ServiceIndicationsJobTest {

    @Test
    fun activeRemindersShowAsOnAndTheirDialogLeadsToSettings() {
        AppTest.loggedInUser()
        // Turns on the reminders service for the account at the backend.
        AppTest.backend("ActivateService", JSONObject().put("Reminders", true), token = AppTest.token)
        // Without a car the services button leads to the cars instead.
        AppTest.backend("AddCar", JSONObject().put("Number", "SRV1"), token = AppTest.token)
        val main = MainScreen.fromSplash()
        val reminders = main.findViewById<View>(R.id.remindersText)
        // The state is read from the view's tag, which holds the indication once the services are
        // loaded.
        Backend.awaitMain { (reminders.tag as? MainServiceIndication)?.indication == RemindersIndication.SERVICE_ENABLED }

        main.findViewById<View>(R.id.automaticServicesIcon).performClick()
        // The services icon opens the panel that holds the indication views.
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.mainServicesView).visibility)
        reminders.performClick()
        val dialog = AppTest.awaitDialog()
        assertEquals(main.getString(R.string.main_reminders_title), dialog.text(R.id.commonDialogTitle))
        assertEquals(main.getString(R.string.main_reminders_disable_message), dialog.text())
        // The first button opens the settings instead of turning reminders off here.
        dialog.findViewById<View>(R.id.commonDialogButton1).performClick()

        val settings = AppTest.awaitNextActivity()
        assertEquals(SettingsActivity::class.java.name, settings.component!!.className)
        // -1 is the default in the check, so a missing tab extra fails here instead of reading as
        // a real tab.
        assertEquals(SettingsTab.GENERAL, settings.getIntExtra("EXTRA_SELECTED_TAB", -1))
    }

    @Test
    fun aCarWithoutBluetoothAndMissingLocationPermissionsAreShownAndLeadToTheirFixes() {
        AppTest.loggedInUser()
        // Auto-termination and the I-moved service are both turned on, and the added car has no
        // Bluetooth device.
        AppTest.backend("ActivateService", JSONObject().put("AutoClosePark", true).put("Memorix", true), token = AppTest.token)
        AppTest.backend("AddCar", JSONObject().put("Number", "SRV2"), token = AppTest.token)
        // Notification and Bluetooth permissions are granted but no location permission, so the
        // I-moved service shows insufficient permissions.
        shadowOf(AppTest.app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.BLUETOOTH_CONNECT)
        val main = MainScreen.fromSplash()
        val termination = main.findViewById<View>(R.id.autoTerminationText)
        val iMoved = main.findViewById<View>(R.id.iMovedText)
        Backend.awaitMain { (termination.tag as? MainServiceIndication)?.indication == ParkingTerminationIndication.NO_BLUETOOTH }
        assertEquals(iMovedIndication.INSUFFICIENT_PERMISSIONS, (iMoved.tag as MainServiceIndication).indication)

        main.findViewById<View>(R.id.automaticServicesIcon).performClick()
        iMoved.performClick()
        val permissions = AppTest.awaitDialog()
        assertEquals(main.getString(R.string.main_on_street_imoved_give_permissions), permissions.text())
        // The second button closes the permission dialog without following it, leaving the panel
        // open for the next tap.
        permissions.findViewById<View>(R.id.commonDialogButton2).performClick()

        termination.performClick()
        val bluetooth = AppTest.awaitDialog()
        assertEquals(main.getString(R.string.main_termination_no_bt_message), bluetooth.text())
        bluetooth.findViewById<View>(R.id.commonDialogButton1).performClick()
        val cars = AppTest.awaitNextActivity()
        assertEquals(MyCarsActivity::class.java.name, cars.component!!.className)
        // The cars screen is told which car should get a Bluetooth device.
        assertEquals("SRV2", cars.getStringExtra("add_bt_to_car"))
    }
}
