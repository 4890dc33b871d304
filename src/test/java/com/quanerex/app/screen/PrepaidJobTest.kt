/*
 * Checks prepaid credit through its three entry points: a scratch-card PIN, a prepaid card entered
 * on the card web page, and coupon codes. Each test logs in, drives a screen by its views, and
 * reads the outcome from the dialog text, the screen's result, or the backend's own figures. The
 * PIN tests also check that the fifteen-second lock after three wrong codes holds for both the
 * button and the keyboard's Done action. Coupon tests check that success closes the screen and
 * that backend errors leave it open.
 */
package com.quanerex.app.screen

import air.com.cellogroup.common.Backend
import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.app.AppTest
import com.quanerex.app.AppTest.text
import com.quanerex.app.R
import com.quanerex.app.screen.couponcode.CouponCodeActivity
import com.quanerex.app.screen.creditcardupdate.CreditCardUpdateActivity
import com.quanerex.app.screen.topup.TopUpPrePaidActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class PrepaidJobTest {

    @Test
    fun aScratchCardTopsUpTheBalanceAndShowsInTheTransactions() {
        AppTest.loggedInUser()
        val activity = AppTest.launch(TopUpPrePaidActivity::class.java)
        val balance = activity.findViewById<TextView>(R.id.balance)
        // The screen shows the balance only after the backend answers; a new user starts at $0.0.
        Backend.awaitMain { balance.text.endsWith("$0.0") }

        activity.findViewById<View>(R.id.topUpWithPinCard).performClick()
        // The PIN field exists only after the PIN card is chosen, so the test waits for it to be
        // created.
        Backend.awaitMain { activity.findViewById<View>(R.id.topUpPinCodeEditText) != null }
        activity.findViewById<EditText>(R.id.topUpPinCodeEditText).setText("4000234567")
        activity.findViewById<View>(R.id.useCodeButton).performClick()
        val success = AppTest.awaitDialog()
        assertEquals(activity.getString(R.string.top_up_prepaid_pin_success), success.text())
        // Dismissing the success dialog sets the screen's result to OK and refreshes the balance.
        success.findViewById<View>(R.id.commonDialogButton1).performClick()

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // didPrepaidUpdated reads both the code and the result intent, so the intent must carry
        // the update mark too.
        assertTrue(TopUpPrePaidActivity.didPrepaidUpdated(shadowOf(activity).resultCode, shadowOf(activity).resultIntent))
        val newBalance = activity.findViewById<TextView>(R.id.balance)
        // The card PIN adds 50 to the 0 balance.
        Backend.awaitMain { newBalance.text.endsWith("$50.0") }

        activity.findViewById<View>(R.id.viewHistoryButton).performClick()
        Backend.awaitMain { activity.findViewById<RecyclerView>(R.id.recyclerView)?.adapter?.itemCount == 1 }
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        // The transaction shows as "PIN-" followed by the code's last four digits: 4000234567
        // gives PIN-4567.
        assertEquals("PIN-4567", row.findViewById<TextView>(R.id.number).text.toString())
        assertEquals("$50.0", row.findViewById<TextView>(R.id.price).text.toString())
    }

    @Test
    fun aPrepaidCardTopsUpByTheChosenPrice() {
        AppTest.loggedInUser()
        val activity = AppTest.launch(CreditCardUpdateActivity::class.java)
        // What the card web page hands back when the user enters a prepaid card (type 4) there.
        val start = AppTest.backend("GetCreditCardUpdateUrl", token = AppTest.token).getString("StartUrl")
        // Submits the card web page's form straight to the backend, as if the user had typed the
        // card there.
        val submit = URL("$start/submit?holder=Test+User&number=4111111111111111&expiry=12/30&type=4")
            .openConnection() as HttpURLConnection
        // Redirects are not followed so that the Location header, which carries the result, can be
        // read.
        submit.instanceFollowRedirects = false
        // Everything after "data=" in the redirect is what the screen would get from the web page.
        activity.creditCardUpdated(submit.getHeaderField("Location").substringAfter("data="))

        val prices = activity.findViewById<RecyclerView>(R.id.prepaidRecycler)
        // A prepaid card makes the screen offer three prices.
        Backend.awaitMain { prices.adapter?.itemCount == 3 }
        prices.measure(0, 0); prices.layout(0, 0, 1080, 1920)
        // Rows are searched by text, not by position, so the test does not depend on the order of
        // the prices.
        val twenty = (0 until 3).map { prices.findViewHolderForAdapterPosition(it)!!.itemView }
            .first { it.findViewById<TextView>(R.id.textView).text == "$20" }
        twenty.performClick()
        activity.findViewById<View>(R.id.prepaidConfirmButton).performClick()

        assertEquals("20.00 was added to your balance", AppTest.awaitDialog().text())
        val method = AppTest.backend("GetCurrentPaymentMethod", token = AppTest.token).getJSONObject("PaymentMethod")
        // A delta of 0.0 demands exactly 20 at the backend.
        assertEquals(20.0, method.getDouble("Balance"), 0.0)
    }

    @Test
    fun aCouponCodeAddsCreditAndClosesTheScreen() {
        AppTest.loggedInUser()
        val activity = AppTest.launch(CouponCodeActivity::class.java)
        activity.findViewById<EditText>(R.id.enterCouponCodeEditText).setText("WELCOME5")
        activity.findViewById<View>(R.id.useCouponButton).performClick()

        val success = AppTest.awaitDialog()
        assertEquals("Coupon accepted: 5.00 credit was added", success.text())
        success.findViewById<View>(R.id.commonDialogButton1).performClick()
        // The success dialog's button closes the coupon screen.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aWrongOrUsedCouponShowsTheBackendsErrorAndKeepsTheScreen() {
        AppTest.loggedInUser()
        // Redeeming PARK10 here first makes it a used code by the time the screen tries it.
        AppTest.backend("ActivateCouponCode", query = "?couponCode=PARK10", token = AppTest.token)
        val activity = AppTest.launch(CouponCodeActivity::class.java)
        val code = activity.findViewById<EditText>(R.id.enterCouponCodeEditText)

        // An unknown code and a used one each get their own backend message.
        for ((entered, error) in listOf("NOSUCH" to "This coupon code does not exist", "PARK10" to "This coupon was already used")) {
            code.setText(entered)
            activity.findViewById<View>(R.id.useCouponButton).performClick()
            val dialog = AppTest.awaitDialog()
            assertEquals(error, dialog.text())
            dialog.findViewById<View>(R.id.commonDialogButton1).performClick()
            // After either error the screen stays open for another try.
            assertFalse(activity.isFinishing)
        }
    }

    @Test
    fun theThirdWrongPinLocksTheUseCodeButton() {
        AppTest.loggedInUser()
        val activity = AppTest.launch(TopUpPrePaidActivity::class.java)
        activity.findViewById<View>(R.id.topUpWithPinCard).performClick()
        Backend.awaitMain { activity.findViewById<View>(R.id.topUpPinCodeEditText) != null }
        val code = activity.findViewById<EditText>(R.id.topUpPinCodeEditText)
        val use = activity.findViewById<View>(R.id.useCodeButton)

        // The first two wrong codes each get the not-valid message and leave the button usable.
        repeat(2) {
            code.setText("1234567890")
            use.performClick()
            val error = AppTest.awaitDialog()
            assertEquals("This card code is not valid", error.text())
            error.findViewById<View>(R.id.commonDialogButton1).performClick()
            assertTrue(use.isEnabled)
        }
        code.setText("1234567890")
        use.performClick()
        assertEquals(activity.getString(R.string.top_up_prepaid_pin_wrong_3_times), AppTest.awaitDialog().text())
        // The third wrong code in a row disables the button.
        assertFalse(use.isEnabled)

        // Nor does the keyboard's Done use a valid code; time for an answer, had it gone out.
        code.setText("4000123456")
        code.onEditorAction(EditorInfo.IME_ACTION_DONE)
        // Sleeping lets any request that had gone out reach the backend, and idling the main
        // looper then runs its reply, so a missing top-up is real.
        Thread.sleep(1500)
        shadowOf(Looper.getMainLooper()).idle()
        // A zero balance at the backend shows the Done action sent no code during the lock.
        assertEquals(0.0, AppTest.backend("GetStatus", token = AppTest.token).getDouble("AccountBalance"), 0.0)
    }
}
