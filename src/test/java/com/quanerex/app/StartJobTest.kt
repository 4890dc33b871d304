package com.quanerex.app

import air.com.cellogroup.common.Backend
import com.quanerex.app.configuration.AppConfigurationHelper
import com.quanerex.app.screen.authentication.login.LoginActivity
import android.app.Activity
import com.quanerex.app.screen.main.MainActivity
import com.quanerex.app.screen.promotion.PromotionActivity
import com.quanerex.app.screen.splash.SplashActivity
import com.quanerex.app.screen.tutorial.TutorialActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartJobTest {

    @Test
    fun newInstallRegistersTheAppThenShowsTheTutorial() {
        Backend.start()
        AppTest.launch(SplashActivity::class.java)
        assertEquals(TutorialActivity::class.java.name, AppTest.awaitNextActivity().component!!.className)
        assertNotNull(AppConfigurationHelper.getApplicationKey())
    }

    @Test
    fun afterTheTutorialALoggedOutUserGoesToLogin() {
        Backend.start()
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
        shadowOf(splash).receiveResult(promotion, Activity.RESULT_CANCELED, null)
        assertEquals(MainActivity::class.java.name, AppTest.awaitNextActivity().component!!.className)
    }
}
