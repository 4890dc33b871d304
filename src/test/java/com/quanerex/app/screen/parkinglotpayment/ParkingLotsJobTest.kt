/*
 * Tests paying for an off-street lot from the main screen. It covers entering by scanning a
 * ticket, paying the open transaction from the lot's Pay button, and reopening the payment prompt
 * from the active sessions list. payFromTheLotsList switches to the off-street tab, opens the
 * first lot and presses Pay. inTheLotWithThePromptDismissed records an approved entry at the
 * backend before main opens, so the app starts with one unpaid lot session and its prompt.
 */
package com.quanerex.app.screen.parkinglotpayment

import android.Manifest
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import air.com.cellogroup.common.Backend
import com.quanerex.app.AppTest
import com.quanerex.app.R
import com.quanerex.app.screen.main.MainActivity
import com.quanerex.app.screen.main.MainScreen
import com.quanerex.app.screen.main.MainScreen.dialogView
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ParkingLotsJobTest {

    /** Picks Riverton Central Car Park from the off-street tab's list and presses its Pay button. */
    private fun payFromTheLotsList(main: MainActivity) {
        main.setTabSelected(MainActivity.OFF_STREET_TAB)
        val lots = main.findViewById<RecyclerView>(R.id.parkingLotsRecyclerView)
        // The lot list fills asynchronously; frames then lets layout create the holder for
        // position 0.
        Backend.awaitMain { (lots.adapter?.itemCount ?: 0) > 0 }
        AppTest.frames(main)
        lots.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        AppTest.frames(main)

        val lotInfo = main.binding.mainBottomView.mainMapLayersView.findViewById<View>(R.id.parkingLot)
        assertEquals("Riverton Central Car Park", lotInfo.findViewById<TextView>(R.id.title).text.toString())
        // Empties the queue of started activities so a later awaitNextActivity reads only what Pay
        // starts.
        while (shadowOf(AppTest.app).nextStartedActivity != null) { }
        lotInfo.findViewById<View>(R.id.paymentButton).performClick()
    }

    @Test
    fun aLotFromTheMainListIsPaidByScanningItsTicket() {
        val main = AppTest.mainScreen()
        payFromTheLotsList(main)
        val scanScreen = AppTest.awaitNextActivity()
        assertEquals(ParkingLotPaymentActivity::class.java.name, scanScreen.component!!.className)

        shadowOf(AppTest.app).grantPermissions(Manifest.permission.CAMERA)
        val payment = Robolectric.buildActivity(ParkingLotPaymentActivity::class.java, scanScreen).setup().get()
        val scan = payment.supportFragmentManager.findFragmentById(R.id.fragmentContainer)!!
        // nanoTime gives each call a ticket code that differs from those of earlier calls.
        val ticket = "TICKET-${System.nanoTime()}"
        // The scan is fed to the fragment inside the payment activity's container, not to the
        // activity itself.
        AppTest.scanQr(scan, ticket)
        assertEquals("Welcome to Riverton Central Car Park. Scan the ticket again when you leave to pay", AppTest.dialogMessage())
    }

    /**
     * A user who entered Riverton Central Car Park an hour ago or less opens the app, and dismisses the
     * main screen's prompt; the lot session is counted as active.
     */
    private fun inTheLotWithThePromptDismissed(): MainActivity {
        val main = AppTest.mainScreen {
            // The approved entry is recorded in the setup block, before main opens, so the main
            // screen starts with the lot session already open.
            AppTest.backend("ApproveParkingLotPayment", JSONObject().put("ParkingLotID", 1).put("CodeType", 3)
                .put("Code", "TICKET-${System.nanoTime()}").put("Approved", true), token = AppTest.token)
        }
        // The main screen prompts at start with the amount owed so far.
        assertTrue(AppTest.dialogMessage().endsWith(", 6.00 so far"))
        // Cancelling closes the prompt without paying, leaving the session counted as one active
        // session.
        AppTest.awaitDialog().cancel()
        Backend.awaitMain { main.binding.mainActiveSessionsView.activeParkingSessionsCountText.text.toString() == "1" }
        return main
    }

    @Test
    fun theOpenTransactionOfAUserInALotIsPaidFromThePromptOfTheLotsPayButton() {
        // With a transaction open, Pay brings up the amount prompt instead of the ticket scan.
        payFromTheLotsList(inTheLotWithThePromptDismissed())
        assertTrue(AppTest.dialogMessage().endsWith(", 6.00 so far"))
        AppTest.pressDialogOk()

        // A null message gives null == false, which is false, so the poll also keeps waiting while
        // no dialog is shown.
        Backend.awaitMain { MainScreen.latestDialogMessage()?.endsWith("so far") == false }
        assertEquals("Paid 6.00 for Riverton Central Car Park, you can leave now", MainScreen.latestDialogMessage())
        val status = AppTest.backend("GetStatus", token = AppTest.token)
        // After payment the backend holds no active lot session.
        assertEquals(0, status.getJSONArray("ActiveParkingLotSessions").length())
    }

    @Test
    fun theUnpaidLotSessionInTheActiveSessionsListBringsUpThePrompt() {
        val main = inTheLotWithThePromptDismissed()
        main.binding.mainActiveSessionsView.root.performClick()
        // The sessions view opens a dialog whose "Unpaid" row stands for the lot session.
        MainScreen.clickRow(main.dialogView(), "Unpaid")
        assertTrue(AppTest.dialogMessage().endsWith(", 6.00 so far"))
    }
}
