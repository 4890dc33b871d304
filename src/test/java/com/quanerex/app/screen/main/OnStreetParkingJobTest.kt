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
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OnStreetParkingJobTest {

    @Test
    fun theZoneWhereTheUserStandsAndTheOnlyCarAreChosenAndParkingStartsThere() {
        val main = MainScreen.open()
        Backend.awaitMain { main.text(R.id.destinationText) == "Riverton > Central" }
        assertEquals("ABC123", main.text(R.id.onStreetSelectionCarText))

        main.click(R.id.onStreetStartParkingButton)
        assertEquals("Start parking in Riverton, Central?", latestDialogMessage())
        confirmLatestDialog()

        Backend.awaitMain { main.findViewById<View>(R.id.onStreetActiveParkingLayout).visibility == View.VISIBLE }
        val session = backendSessions().getJSONObject(0)
        assertEquals("ABC123", session.getString("CarNumber"))
        assertEquals(101, session.getInt("ZoneID"))
    }

    @Test
    fun withoutALocationStartAsksForTheDestinationAndGoesOnOnceItIsChosen() {
        val main = MainScreen.open(located = false)

        main.click(R.id.onStreetStartParkingButton)
        clickRow(main.dialogView(), "Riverton")
        clickRow(main.dialogView(), "Central")
        Backend.awaitMain { main.text(R.id.destinationText) == "Riverton > Central" }

        assertEquals("Start parking in Riverton, Central?", latestDialogMessage())
        confirmLatestDialog()
        Backend.awaitMain { backendSessions().length() == 1 }
        assertEquals(101, backendSessions().getJSONObject(0).getInt("ZoneID"))
    }
}
