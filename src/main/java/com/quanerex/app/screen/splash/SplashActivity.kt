/*
 * Routes the app's start. The presenter decides which screen to show and calls back through the
 * view methods. Tutorial, promotion and push notification screens return here through request
 * codes that feed the presenter's closed callbacks. The login and main screens end the route by
 * finishing this activity.
 */
package com.quanerex.app.screen.splash

import air.com.cellogroup.common.server.api.error.OpError
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import com.quanerex.app.base.BaseInjectionActivity
import com.quanerex.app.bl.appscreen.AppScreen
import com.quanerex.app.bl.startupmessage.PromotionMessage
import com.quanerex.app.common.dialog.CPDialog
import com.quanerex.app.data.entity.UserNotification
import com.quanerex.app.helper.AppScreenNavigator
import com.quanerex.app.screen.authentication.login.LoginActivity
import com.quanerex.app.screen.main.MainActivity
import com.quanerex.app.screen.promotion.PromotionActivity
import com.quanerex.app.screen.push.PushNotificationActivity
import com.quanerex.app.screen.tutorial.TutorialActivity
import javax.inject.Inject

/**
 * The launcher. It has no layout: the theme's window shows while the presenter routes.
 */
class SplashActivity : BaseInjectionActivity(), SplashContract.View {

    /**
     * Must be set by injection before onCreate calls viewCreated, since reading an unset lateinit
     * property throws.
     */
    @Inject
    lateinit var presenter: SplashContract.Presenter

    /**
     * The notification this screen was started with, if any.
     */
    val userNotification: UserNotification?
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From API 33 the typed getter is used. Older versions read the untyped extra and cast
            // it, which yields null on a missing or differently typed value.
            intent?.getSerializableExtra(EXTRA_NOTIFICATION, UserNotification::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent?.getSerializableExtra(EXTRA_NOTIFICATION) as? UserNotification
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.viewCreated(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.viewDestroyed()
    }

    override fun shouldRegisterForActivityResult(): Boolean = true

    override fun onActivityResult(data: Intent?, requestCode: Int, resultCode: Int) {
        // Unknown request codes are ignored.
        when (requestCode) {
            REQUEST_TUTORIAL -> presenter.tutorialClosed()
            REQUEST_PROMOTION -> {
                // The promotion's target screen counts only with RESULT_OK and result data; a
                // cancel passes null.
                val appScreen = if (resultCode == Activity.RESULT_OK) data?.let { PromotionActivity.getAppScreenFromIntent(it) } else null
                presenter.promotionClosed(appScreen)
            }
            REQUEST_PUSH_NOTIFICATION -> {
                // True only when the result is OK, data is present and the push screen asks to
                // open a screen.
                val openScreen = resultCode == Activity.RESULT_OK && data != null && PushNotificationActivity.shouldOpenScreen(data)
                presenter.pushNotificationClosed(openScreen)
            }
        }
    }

    override fun showLoading() {
        showProgressDialog()
    }

    override fun hideLoading() {
        dismissProgressDialog()
    }

    /**
     * Closing the error dialog tries the start again.
     */
    override fun showErrorMessage(error: OpError) {
        // Any dialog button triggers the retry, whatever its which value.
        showErrorDialog(error, object : CPDialog.Listener {
            override fun onClick(which: Int, dialog: CPDialog) {
                presenter.retryRequested()
            }
        })
    }

    override fun showTutorialScreen() {
        // The tutorial reports back through REQUEST_TUTORIAL whatever its result code.
        startActivityForResult(REQUEST_TUTORIAL, TutorialActivity.getStartIntent(this))
    }

    override fun showLoginScreen() {
        startActivity(LoginActivity.getStartIntent(this))
        // Finished so that back does not return to the splash.
        finish()
    }

    override fun showPromotionScreen(message: PromotionMessage) {
        startActivityForResult(REQUEST_PROMOTION, PromotionActivity.getStartIntent(this, message))
    }

    override fun showPushNotificationScreen(notification: UserNotification) {
        startActivityForResult(REQUEST_PUSH_NOTIFICATION, PushNotificationActivity.getStartIntent(this, notification))
    }

    /**
     * The screen a promotion points to opens over main.
     */
    override fun showMainScreen(notification: UserNotification?, appScreen: AppScreen?) {
        // Main starts first and the target screen second, so the target sits on top. Finishing
        // afterwards leaves main under it.
        startActivity(MainActivity.getStartIntent(this, notification))
        appScreen?.let { AppScreenNavigator.navigateToAppScreen(this, it) }
        finish()
    }

    companion object {
        private const val EXTRA_NOTIFICATION = "EXTRA_NOTIFICATION"

        /**
         * Distinct codes keep the three results apart in onActivityResult.
         */
        private const val REQUEST_TUTORIAL = 10
        private const val REQUEST_PROMOTION = 11
        private const val REQUEST_PUSH_NOTIFICATION = 12

        fun getStartIntent(context: Context, userNotification: UserNotification? = null): Intent {
            val intent = Intent(context, SplashActivity::class.java)
            // The extra is added only for a non-null notification, so userNotification reads null
            // otherwise.
            userNotification?.let { intent.putExtra(EXTRA_NOTIFICATION, it) }
            return intent
        }
    }
}
