/*
 * Runs the splash start routes end to end under Robolectric against the local backend. Each test
 * launches SplashActivity, waits on the main looper for the next started activity and checks its
 * class. A fresh install registers and then reaches the tutorial. The stored guide flag or a
 * logged-in user changes the route. A backend that requires a newer app version leads to the
 * update screen, and from there to the store.
 */
package com.quanerex.app

import air.com.cellogroup.common.Backend
import com.quanerex.app.configuration.AppConfigurationHelper
import com.quanerex.app.screen.authentication.login.LoginActivity
import android.app.Activity
import android.content.Intent
import android.view.View
import com.quanerex.app.screen.authentication.appupdate.AppUpdateActivity
import com.quanerex.app.screen.main.MainActivity
import com.quanerex.app.screen.promotion.PromotionActivity
import com.quanerex.app.screen.splash.SplashActivity
import com.quanerex.app.screen.tutorial.TutorialActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartJobTest {

    @Test
    fun newInstallRegistersTheAppThenShowsTheTutorial() {
        Backend.start()
        AppTest.launch(SplashActivity::class.java)
        assertEquals(TutorialActivity::class.java.name, AppTest.awaitNextActivity().component!!.className)
        // The key that registerApplication obtained is now stored.
        assertNotNull(AppConfigurationHelper.getApplicationKey())
    }

    @Test
    fun aSplashRecreatedWhileTheTutorialIsUpOpensNoSecondScreenAndTheTutorialStillLeadsToLogin() {
        Backend.start()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        val tutorial = AppTest.awaitNextActivity()
        // Recreating runs viewCreated again. Because the tutorial is still awaited as a result,
        // isWaitingForResult holds and no second screen starts.
        splash.recreate()
        assertNull(shadowOf(AppTest.app).nextStartedActivity)

        // The tutorial's result reaches the recreated splash, whose tutorialClosed marks the guide
        // shown and opens login.
        shadowOf(splash.get()).receiveResult(tutorial, Activity.RESULT_CANCELED, null)
        assertEquals(LoginActivity::class.java.name, AppTest.awaitNextActivity().component!!.className)
    }

    @Test
    fun afterTheTutorialALoggedOutUserGoesToLogin() {
        Backend.start()
        // With the guide already marked as shown, routeUser skips the tutorial branch for a
        // logged-out user.
        AppTest.app.storage.setDidShowGuide(true)
        AppTest.launch(SplashActivity::class.java)
        assertEquals(LoginActivity::class.java.name, AppTest.awaitNextActivity().component!!.className)
    }

    @Test
    fun aLoggedInUserSeesTheStartupPromotionThenTheMainScreen() {
        AppTest.loggedInUser()
        val splash = AppTest.launch(SplashActivity::class.java)
        val promotion = AppTest.awaitNextActivity()
        assertEquals(PromotionActivity::class.java.name, promotion.component!!.className)
        // Closing the promotion leads on to the main screen.
        shadowOf(splash).receiveResult(promotion, Activity.RESULT_CANCELED, null)
        assertEquals(MainActivity::class.java.name, AppTest.awaitNextActivity().component!!.className)
    }

    @Test
    fun anAppVersionTheBackendNoLongerSupportsGoesToTheUpdateScreenWhichOpensTheStore() {
        // A second backend runs on the next port with a minimum version of 99.0, so this app's
        // version falls below it. createServices points the app's API there, leaving the default
        // backend untouched.
        val port = Backend.PORT + 1
        Backend.start(port, "--min-app-version", "99.0")
        AppTest.app.api.createServices("http://localhost:$port/", null)
        AppTest.launch(SplashActivity::class.java)
        val update = AppTest.awaitNextActivity()
        assertEquals(AppUpdateActivity::class.java.name, update.component!!.className)

        AppTest.launch(AppUpdateActivity::class.java, update).findViewById<View>(R.id.updateAppButton).performClick()
        // The update button starts an intent whose data host is the store's.
        assertEquals("play.google.com", AppTest.awaitNextActivity().data!!.host)
    }
}
