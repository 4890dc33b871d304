/*
 * Checks the three ways the app logs out or resets its registration, each ending with the app
 * restarted at the splash screen in a cleared task. One path is the side menu's confirmed logout.
 * The other two make a user call fail at the backend, one with a session the backend does not know
 * and one with a revoked app key. Neither failing call reports anything to its own listener; the
 * app's shared handler reacts instead. The tests then check that the first clears the login while
 * the second keeps the user and drops only the application key.
 */
package com.quanerex.app.data.manager

import air.com.cellogroup.common.EmptyOperation
import air.com.cellogroup.common.data.entity.Account
import air.com.cellogroup.common.server.api.error.OpError
import air.com.cellogroup.common.server.dto.AccountDTO
import android.content.Intent
import android.widget.TextView
import com.quanerex.app.AppTest
import com.quanerex.app.R
import com.quanerex.app.configuration.AppConfigurationHelper
import com.quanerex.app.screen.main.MainActivity
import com.quanerex.app.screen.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class LogoutJobTest {

    /** A user call whose answer the app's unauthorised handler takes over. */
    private fun refreshAccounts() {
        // Both callbacks are empty, so the test watches for the app's restart rather than for this
        // operation's result.
        AppTest.app.accountManager.refreshAccounts(object : EmptyOperation {
            override fun onSuccess(data: Unit) {}
            override fun opErrorOccurred(error: OpError) {}
        })
    }

    private fun assertRestartedAtSplash() {
        val restart = AppTest.awaitNextActivity()
        // The restart must target SplashActivity by class name; component is non-null because the
        // app builds an explicit intent.
        assertEquals(SplashActivity::class.java.name, restart.component!!.className)
        // Kotlin's infix and binds tighter than !=, so this masks the flags first: any flags value
        // with the clear-task bit set gives a non-zero result and passes.
        assertTrue(restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
    }

    @Test
    fun theSideMenuLogsTheUserOutToTheSplash() {
        AppTest.loggedInUser()
        val main = AppTest.launch(MainActivity::class.java, MainActivity.getStartIntent(AppTest.app))
        // Selecting this menu item shows the confirmation dialog that the next lines look for.
        main.sideMenuItemSelected(20L)
        // Dialogs shown earlier in the test stay in the list, so the logout dialog is picked out
        // by its message and not taken as the latest one.
        ShadowDialog.getShownDialogs().first { it.findViewById<TextView>(R.id.commonDialogMessage)?.text == "Log out?" }
            .findViewById<TextView>(R.id.commonDialogButton1).performClick()
        var next: Intent
        // Other activities may start before the restart, so intents are taken one by one until the
        // splash one appears.
        do { next = AppTest.awaitNextActivity() } while (next.component?.className != SplashActivity::class.java.name)
        assertFalse(AppTest.app.accountManager.isUserLoggedIn())
        // The main screen finishes too, so the logged-out user cannot come back to it.
        assertTrue(main.isFinishing)
    }

    @Test
    fun aSessionTheBackendRefusesLogsTheUserOut() {
        AppTest.loggedInUser()
        // The stored session is one the backend never issued, as after it expired there.
        AppTest.app.storage.currentAccount = Account.fromDTO(AccountDTO(1L, 1, "expired-session", 1L))
        // Clearing the temporary account leaves the stored account as the only session the next
        // call can send.
        AppTest.app.accountManager.clearTemporaryAccount()
        refreshAccounts()
        assertRestartedAtSplash()
        assertFalse(AppTest.app.accountManager.isUserLoggedIn())
    }

    @Test
    fun anAppKeyTheBackendRefusesClearsTheAppRegistrationButKeepsTheUser() {
        AppTest.loggedInUser()
        // Registers the app first so that a stored application key exists to be removed.
        AppTest.awaitOperation { AppTest.app.authManager.registerApplication("quanerex-android", it) }
        assertNotNull(AppConfigurationHelper.getApplicationKey())
        // Changes only the key the API client sends; the stored key is checked again after the
        // refusal.
        AppTest.app.api.setAppKey("revoked-app-key")
        refreshAccounts()
        assertRestartedAtSplash()
        assertNull(AppConfigurationHelper.getApplicationKey())
        // The login survives the refused app key, unlike the refused session in the test above.
        assertTrue(AppTest.app.accountManager.isUserLoggedIn())
    }
}
