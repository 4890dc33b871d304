/*
 * Covers two kinds of account messages: a startup promotion the splash shows before main, and the
 * first message of the account, shown in the main screen's notification bar. The promotion is
 * built by hand from the intent the splash started, and its result is handed back to the splash
 * with receiveResult. Started activities are then read in order with awaitNextActivity.
 */
package com.quanerex.app.screen.promotion

import android.view.View
import android.widget.Button
import android.widget.TextView
import com.quanerex.app.AppTest
import com.quanerex.app.R
import com.quanerex.app.screen.main.MainActivity
import com.quanerex.app.screen.splash.SplashActivity
import com.quanerex.app.screen.topup.TopUpPrePaidActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MessagesJobTest {

    @Test
    fun theStartupPromotionOpensItsScreenOnceAndNotAgainOnTheNextStart() {
        AppTest.loggedInUser()
        val splash = AppTest.launch(SplashActivity::class.java)
        // The first activity the splash starts must be the promotion.
        val promotionIntent = AppTest.awaitNextActivity()
        val promotion = Robolectric.buildActivity(PromotionActivity::class.java, promotionIntent).setup().get()
        val button = promotion.findViewById<Button>(R.id.mainButton)
        assertEquals("Top up", button.text.toString())
        button.performClick()
        // Passes the promotion's result to the splash, which then starts the promotion's target
        // and main.
        shadowOf(splash).receiveResult(promotionIntent, shadowOf(promotion).resultCode, shadowOf(promotion).resultIntent)
        // The most recent first: the promotion's screen opens over main.
        assertEquals(TopUpPrePaidActivity::class.java.name, AppTest.awaitNextActivity().component!!.className)
        assertEquals(MainActivity::class.java.name, AppTest.awaitNextActivity().component!!.className)

        // Seen once, it waits its interval between views: the next start goes straight to main.
        AppTest.launch(SplashActivity::class.java)
        // A second start of the splash opens main directly, without the promotion.
        assertEquals(MainActivity::class.java.name, AppTest.awaitNextActivity().component!!.className)
    }

    @Test
    fun theAccountsFirstMessageShowsOnTheMainScreen() {
        val main = AppTest.mainScreen()
        val notification = main.binding.mainNotificationsView
        // The message arrives after the screen opens, so the test waits until the notification bar
        // becomes visible.
        air.com.cellogroup.common.Backend.awaitMain { notification.visibility == View.VISIBLE }
        assertEquals("Welcome", notification.findViewById<TextView>(R.id.notificationText).text.toString())
    }
}
