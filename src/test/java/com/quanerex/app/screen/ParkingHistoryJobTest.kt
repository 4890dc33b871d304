/*
 * Checks the parking-history screen for the current month, a month picked from the date menu, and
 * a month without parking. Each test logs in and launches the screen, then waits on the main
 * thread until the backend's answer has filled the list or the empty state. The sending tests open
 * the e-mail dialog from the send button and read the backend's reply from the dialog that
 * follows. A valid address gives the success message and an invalid one gives the backend's error.
 */
package com.quanerex.app.screen

import air.com.cellogroup.common.Backend
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.app.AppTest
import com.quanerex.app.AppTest.text
import com.quanerex.app.R
import com.quanerex.app.screen.parkinghistory.ParkingHistoryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class ParkingHistoryJobTest {

    @Test
    fun theMonthsParkingIsListedAndTheHistorySentByEmail() {
        AppTest.loggedInUser()
        // The closed parking on car HIST1 is the month's one history entry.
        AppTest.closedParking("HIST1")

        val activity = AppTest.launch(ParkingHistoryActivity::class.java)
        val list = activity.findViewById<RecyclerView>(R.id.parkingHistoryRecyclerView)
        Backend.awaitMain { list.adapter!!.itemCount == 1 }
        // Measure and layout make the list create its first view holder so its car text can be
        // read.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        assertEquals("HIST1", list.findViewHolderForAdapterPosition(0)!!.itemView
            .findViewById<TextView>(R.id.parkingHistoryCarText).text.toString())

        activity.findViewById<android.view.View>(R.id.historySendContainer).performClick()
        val emailDialog = AppTest.awaitDialog(R.id.sendEmailDialogTextEdit)
        // The dialog comes prefilled with the logged-in user's address.
        assertEquals("test@example.com", emailDialog.findViewById<EditText>(R.id.sendEmailDialogTextEdit).text.toString())
        emailDialog.findViewById<android.view.View>(R.id.sendEmailDialogConfirmButton).performClick()
        // The backend accepts the request and the screen shows its success string.
        assertEquals(activity.getString(R.string.parking_history_successfully_sent), AppTest.awaitDialog().text())
    }

    @Test
    fun aPastMonthChosenFromTheDateMenuListsItsParking() {
        AppTest.login(AppTest.PAST_CUSTOMER)
        val activity = AppTest.launch(ParkingHistoryActivity::class.java)
        // This month's answer first, so that it cannot follow the chosen month's.
        val progress = activity.findViewById<android.view.View>(R.id.cpProgress)
        Backend.awaitMain { progress.visibility == android.view.View.GONE }

        shadowOf(activity).clickMenuItem(R.id.menu_select_date)
        // Picks month 6 of last year, the month the past customer's data has parking in.
        AppTest.pickDate(yearsBack = 1, month = 6)
        val list = activity.findViewById<RecyclerView>(R.id.parkingHistoryRecyclerView)
        Backend.awaitMain {
            // Layout is redone inside the wait because the row is rebound when the chosen month's
            // answer replaces the current one.
            list.measure(0, 0); list.layout(0, 0, 1080, 1920)
            list.adapter!!.itemCount == 1 && list.findViewHolderForAdapterPosition(0)!!.itemView
                .findViewById<TextView>(R.id.parkingHistoryCarText).text.toString() == "PAST1"
        }
    }

    @Test
    fun aMonthWithoutParkingShowsItsEmptyStateAndABadAddressTheBackendsError() {
        AppTest.loggedInUser()
        val activity = AppTest.launch(ParkingHistoryActivity::class.java)
        val empty = activity.findViewById<android.view.View>(R.id.emptyStateView)
        // A fresh user has no parking this month, so the empty state appears once the answer is
        // in.
        Backend.awaitMain { empty.visibility == android.view.View.VISIBLE }
        val now = Calendar.getInstance()
        // The message names the month as "MM / YYYY"; Calendar.MONTH counts from 0, so January
        // becomes "01".
        val month = "%02d / %d".format(now.get(Calendar.MONTH) + 1, now.get(Calendar.YEAR))
        assertTrue(empty.findViewById<TextView>(R.id.emptyStateMessage).text.contains(month))

        activity.findViewById<android.view.View>(R.id.historySendContainer).performClick()
        val emailDialog = AppTest.awaitDialog(R.id.sendEmailDialogTextEdit)
        // The text is not checked in the app before sending; the error that follows is the
        // backend's.
        emailDialog.findViewById<EditText>(R.id.sendEmailDialogTextEdit).setText("not-an-address")
        emailDialog.findViewById<android.view.View>(R.id.sendEmailDialogConfirmButton).performClick()
        assertEquals("The e-mail address is not valid", AppTest.awaitDialog().text())
    }
}
