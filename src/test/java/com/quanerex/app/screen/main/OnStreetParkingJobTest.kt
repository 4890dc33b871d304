/*
 * Drives the main screen's on-street parking flow under Robolectric. Each run goes from choosing a
 * destination and a car, through the start-parking question, to the session the backend records.
 * Each test opens the screen through the MainScreen helpers, then polls the main looper with
 * Backend.awaitMain until the expected text or view shows. It ends by reading the backend's active
 * sessions back. The cases differ in what the app knows at the start: a location, none, a location
 * enabled only later, one car or two. A last case switches to a business profile, which restarts
 * the app at the splash.
 */
package com.quanerex.app.screen.main

import air.com.cellogroup.common.Backend
import com.quanerex.app.R
import com.quanerex.app.screen.main.MainScreen.backendSessions
import com.quanerex.app.screen.main.MainScreen.clickRow
import com.quanerex.app.screen.main.MainScreen.click
import com.quanerex.app.screen.main.MainScreen.confirmLatestDialog
import com.quanerex.app.screen.main.MainScreen.dialogView
import com.quanerex.app.screen.main.MainScreen.latestDialogMessage
import com.quanerex.app.screen.main.MainScreen.text
import air.com.cellogroup.common.data.entity.Account
import android.Manifest
import android.content.Context
import android.location.LocationManager
import android.view.View
import android.widget.TextView
import com.quanerex.app.AppTest
import com.quanerex.app.screen.main.profileselection.MainProfileSelectionFragment
import com.quanerex.app.screen.splash.SplashActivity
import org.json.JSONObject
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OnStreetParkingJobTest {

    @Test
    fun theZoneWhereTheUserStandsAndTheOnlyCarAreChosenAndParkingStartsThere() {
        val main = MainScreen.open()
        // The destination comes from the user's location and is filled in asynchronously, so the
        // test polls until the text reads city > zone rather than asserting at once.
        Backend.awaitMain { main.text(R.id.destinationText) == "Riverton > Central" }
        // With a single car on the account the car is already chosen, so no car question is
        // expected before the start dialog below.
        assertEquals("ABC123", main.text(R.id.onStreetSelectionCarText))

        main.click(R.id.onStreetStartParkingButton)
        assertEquals("Start parking in Riverton, Central?", latestDialogMessage())
        confirmLatestDialog()

        Backend.awaitMain { main.findViewById<View>(R.id.onStreetActiveParkingLayout).visibility == View.VISIBLE }
        // The first active session must be the one just started; 101 is the ZoneID the backend
        // gives Riverton Central, the same ID the QR test expects.
        val session = backendSessions().getJSONObject(0)
        assertEquals("ABC123", session.getString("CarNumber"))
        assertEquals(101, session.getInt("ZoneID"))
    }

    @Test
    fun withoutALocationStartAsksForTheDestinationAndGoesOnOnceItIsChosen() {
        // With located = false the screen has no position, so the destination is empty and
        // pressing start has to ask for it.
        val main = MainScreen.open(located = false)

        main.click(R.id.onStreetStartParkingButton)
        // The destination dialog goes in two steps in the same dialog view: the city row first,
        // then the zone row.
        clickRow(main.dialogView(), "Riverton")
        clickRow(main.dialogView(), "Central")
        Backend.awaitMain { main.text(R.id.destinationText) == "Riverton > Central" }

        // The start question follows the chosen destination directly, without a second press of
        // the start button.
        assertEquals("Start parking in Riverton, Central?", latestDialogMessage())
        confirmLatestDialog()
        Backend.awaitMain { backendSessions().length() == 1 }
        assertEquals(101, backendSessions().getJSONObject(0).getInt("ZoneID"))
    }

    @Test
    fun locationTurnedOnOnlyAfterTheMainScreenOpenedStillFindsTheDestination() {
        // The block runs while the screen opens: permissions are granted but location services are
        // off, so no position exists when main first looks.
        val main = MainScreen.open(located = false) {
            shadowOf(AppTest.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            val locationManager = AppTest.app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            shadowOf(locationManager).setLocationEnabled(false)
        }
        // A position arriving only after the screen is up must still produce the destination.
        MainScreen.standAt(MainScreen.CENTRAL_LAT, MainScreen.CENTRAL_LNG)
        Backend.awaitMain { main.text(R.id.destinationText) == "Riverton > Central" }
    }

    @Test
    fun withTwoFreeCarsStartAsksForTheCarAndParksTheChosenOne() {
        // Two free cars mean start cannot pick one by itself and must ask which to park.
        val main = MainScreen.open("ABC123", "XYZ789")
        Backend.awaitMain { main.text(R.id.destinationText) == "Riverton > Central" }

        main.click(R.id.onStreetStartParkingButton)
        clickRow(main.dialogView(), "XYZ789")
        // The question appears only after the car choice is handled, hence the wait instead of a
        // direct assert.
        Backend.awaitMain { latestDialogMessage() == "Start parking in Riverton, Central?" }
        confirmLatestDialog()

        Backend.awaitMain { backendSessions().length() == 1 }
        assertEquals("XYZ789", backendSessions().getJSONObject(0).getString("CarNumber"))
    }

    @Test
    fun theBusinessProfileChosenInTheToolbarIsTheAccountTheAppRestartsWith() {
        val phone = AppTest.loggedInUser()
        // Registers a company for the logged-in user at the backend, giving the phone a business
        // account beside the private one.
        AppTest.backend("CompanyRegistrationExistingUser", JSONObject().put("Name", "Acme Pty").put("Number", "12345678")
            .put("Email", "office@acme.example"), token = MainScreen.token())
        // Logging in again loads both accounts, but the current one must still be the private
        // account until the toolbar switch.
        AppTest.login(phone)
        assertEquals(Account.AccountType.Private, AppTest.app.accountManager.getCurrentAccount().type)
        val main = MainScreen.fromSplash()

        main.click(R.id.toolbarProfileContainer)
        var selection: View? = null
        // The selection fragment is added asynchronously; the poll captures its view for the click
        // below, once its text offers switching to business.
        Backend.awaitMain {
            selection = main.supportFragmentManager.fragments.filterIsInstance<MainProfileSelectionFragment>().firstOrNull()?.view
            selection?.findViewById<TextView>(R.id.profileSelectionText)?.text?.toString() ==
                main.getString(R.string.main_account_selection_switch_to_business)
        }
        // Empties the queue of started activities so the awaitNextActivity below reads only the
        // activity the switch starts.
        while (shadowOf(AppTest.app).nextStartedActivity != null) { }
        selection!!.findViewById<View>(R.id.mainProfileSelectionContent).performClick()

        // Switching restarts the app at the splash, and the account manager's current account is
        // now the business one.
        assertEquals(SplashActivity::class.java.name, AppTest.awaitNextActivity().component!!.className)
        assertEquals(Account.AccountType.Business, AppTest.app.accountManager.getCurrentAccount().type)
    }
}
