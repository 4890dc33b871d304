/*
 * Job test of an active parking session on the main screen, using MainScreen's helpers. Two cars
 * start parking at the backend before the screen opens, and one of them is extended. With no
 * location fix, the screen must show the other car's session. Stopping it through the confirmation
 * dialog must open the summary dialog fragment with zone and price, and leave one session open at
 * the backend.
 */
package com.quanerex.app.screen.main

import air.com.cellogroup.common.Backend
import android.view.View
import android.widget.TextView
import com.quanerex.app.AppTest
import com.quanerex.app.R
import com.quanerex.app.screen.main.MainScreen.backendSessions
import com.quanerex.app.screen.main.MainScreen.click
import com.quanerex.app.screen.main.MainScreen.confirmLatestDialog
import com.quanerex.app.screen.main.MainScreen.dialogView
import com.quanerex.app.screen.main.MainScreen.text
import com.quanerex.app.screen.main.parkingsummary.MainParkingSummaryFragment
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ActiveParkingJobTest {

    @Test
    fun aRunningSessionIsShownAndStoppingItShowsTheSummary() {
        // Of two running sessions the one closest to its end shows: ABC123's, as XYZ789's is extended.
        val main = MainScreen.open("XYZ789", "ABC123", located = false) {
            for (car in listOf("XYZ789", "ABC123")) {
                AppTest.backend("StartParking", JSONObject().put("CarNumber", car).put("CityID", 1).put("ZoneID", 101), token = MainScreen.token())
            }
            // Extending XYZ789 moves its end later, leaving ABC123's session the one that ends
            // first.
            AppTest.backend("ExtendParking", JSONObject().put("CarNumber", "XYZ789"), token = MainScreen.token())
        }
        // The active-parking layout appears only after the screen has loaded the sessions, so the
        // car text is read after this wait.
        Backend.awaitMain { main.findViewById<View>(R.id.onStreetActiveParkingLayout).visibility == View.VISIBLE }
        assertEquals("ABC123", main.text(R.id.onStreetActiveParkingCarText))

        main.click(R.id.activeParkingStopParkingButton)
        // Stopping asks for confirmation; the session is stopped only when its first button is
        // pressed.
        confirmLatestDialog()

        val summary = main.dialogView(MainParkingSummaryFragment::class.java.name)
        // The first started hour in Central costs 4.00.
        assertEquals(listOf("Riverton - Central", "$4.0"), MainScreen.texts(summary).take(2))
        // The month's total is what the month's parkings cost.
        assertEquals("$4.0", summary.findViewById<TextView>(R.id.totalConstForMonthValue).text.toString())
        // Only the extended XYZ789 session is still open at the backend.
        assertEquals(1, backendSessions().length())
    }
}
