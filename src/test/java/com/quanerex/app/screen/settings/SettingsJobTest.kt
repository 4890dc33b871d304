/*
 * Tests the settings screen's tabs and one language call. The tab cases are sending the log,
 * changing user, the start parking approval switch, turning services on and off at the backend,
 * and the upsell for a service the account lacks. open launches settings on a tab and waits until
 * the pager shows the wanted view, returning it with the activity. status reads the account's
 * settings back from the backend through GetStatus.
 */
package com.quanerex.app.screen.settings

import air.com.cellogroup.common.Backend
import android.content.Intent
import android.view.View
import android.widget.CompoundButton
import androidx.viewpager2.widget.ViewPager2
import com.quanerex.app.AppTest
import com.quanerex.app.R
import com.quanerex.app.data.manager.managerImpl.AppManagerImpl
import com.quanerex.app.screen.splash.SplashActivity
import com.quanerex.app.screen.upsell.UpsellActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SettingsJobTest {

    /**
     * Fetched anew on each call so each check sees the backend's current settings.
     */
    private fun status() = AppTest.backend("GetStatus", token = AppTest.app.accountManager.currentAccount.token)
        .getJSONObject("Settings")

    /** Opens settings on [tab] and answers the view [id] once the tab's page shows it. */
    private fun <T : View> open(tab: Int, id: Int): Pair<SettingsActivity, T> {
        // Views in a ViewPager2 page exist only once it is laid out, so each poll lays out and
        // looks again; isShown also requires every ancestor to be visible.
        val activity = AppTest.launch(SettingsActivity::class.java, SettingsActivity.getStartIntent(AppTest.app, tab))
        var view: T? = null
        Backend.awaitMain {
            AppTest.layout(activity)
            view = activity.findViewById<ViewPager2>(R.id.settingsPager).findViewById(id)
            view?.isShown == true
        }
        return activity to view!!
    }

    @Test
    fun generalSendsTheLogAfterConfirmation() {
        AppTest.loggedInUser()
        // Destructuring drops the activity, which this test does not need.
        val (_, card) = open<View>(SettingsTab.GENERAL, R.id.sendLogCard)

        card.performClick()
        AppTest.pressDialogOk()

        Backend.awaitMain { AppTest.dialogMessage() == AppTest.app.getString(R.string.settings_general_log_sent_successfully) }
    }

    @Test
    fun changeUserLogsOutOnlyAfterYesAndRestartsAtTheSplash() {
        AppTest.loggedInUser()
        val (_, entry) = open<View>(SettingsTab.GENERAL, R.id.changeUserTitle)

        entry.performClick()
        // The dialog's second button declines, so the user must still be logged in afterwards.
        AppTest.awaitDialog().findViewById<View>(R.id.commonDialogButton2).performClick()
        assertTrue(AppTest.app.accountManager.isUserLoggedIn())

        entry.performClick()
        AppTest.pressDialogOk()
        assertFalse(AppTest.app.accountManager.isUserLoggedIn())
        val restart = AppTest.awaitNextActivity()
        assertEquals(SplashActivity::class.java.name, restart.component!!.className)
        // The restart clears the task, so nothing of the logged-in session stays on the back
        // stack.
        assertTrue(restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
    }

    @Test
    fun theChosenLanguageReachesTheBackend() {
        AppTest.loggedInUser()
        // Calls AppManagerImpl directly, without the screen; awaitOperation waits for the callback
        // passed in as it.
        AppTest.awaitOperation { AppManagerImpl(AppTest.app.api, AppTest.app.storage, AppTest.app.accountManager).changeLanguage("he", it) }
        assertEquals("he", status().getString("Language"))
    }

    @Test
    fun advancedSwitchesTheStartParkingApproval() {
        AppTest.loggedInUser()
        val (_, switch) = open<CompoundButton>(SettingsTab.ADVANCED_SERVICES, R.id.confirmationSwitch)
        // The stored value is read first, so the test holds whatever the default is.
        val before = AppTest.app.storage.isParkingConfirmationScreenEnabled()
        assertEquals(before, switch.isChecked)

        // One press flips both the stored value and the switch.
        switch.performClick()

        assertEquals(!before, AppTest.app.storage.isParkingConfirmationScreenEnabled())
        assertEquals(!before, switch.isChecked)
    }

    @Test
    fun servicesActivateAndDeactivateParkingLotsAtTheBackend() {
        AppTest.loggedInUser()
        // The service is turned off at the backend first, so the switch starts unchecked.
        AppTest.backend("ActivateService", JSONObject().put("ParkingLotsService", false),
            token = AppTest.app.accountManager.currentAccount.token)
        val (activity, button) = open<View>(SettingsTab.AUTOMATIC_SERVICES, R.id.settingsParkingLotsSwitchButton)
        val switch = activity.findViewById<CompoundButton>(R.id.settingsParkingLotsCardSwitch)
        assertFalse(switch.isChecked)

        // Activating shows a confirmation, and the switch follows once it is dismissed.
        button.performClick()
        assertEquals("Your services were updated", AppTest.dialogMessage())
        AppTest.pressDialogOk()
        Backend.awaitMain { switch.isChecked }
        assertTrue(status().getBoolean("ParkingLotsService"))

        button.performClick()
        assertEquals("Your services were updated", AppTest.dialogMessage())
        Backend.awaitMain { !switch.isChecked }
        assertFalse(status().getBoolean("ParkingLotsService"))
    }

    @Test
    fun activatingAServiceTheAccountLacksOpensTheUpsell() {
        AppTest.loggedInUser()
        // The logged-in account lacks the imoved service, so its button leads to the upsell and
        // the switch stays off.
        val (activity, button) = open<View>(SettingsTab.AUTOMATIC_SERVICES, R.id.settingsImovedSwitchButton)

        button.performClick()

        assertEquals(UpsellActivity::class.java.name, AppTest.awaitNextActivity().component!!.className)
        assertFalse(activity.findViewById<CompoundButton>(R.id.settingsImovedCardSwitch).isChecked)
    }
}
