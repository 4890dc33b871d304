/*
 * Pairs the splash view with its presenter: the presenter picks the start route and calls one show
 * method on the view, and the view reports closed screens or a retry back through the presenter's
 * abstract methods.
 */
package com.quanerex.app.screen.splash

import com.quanerex.app.base.presentation.BasePresenter
import com.quanerex.app.base.presentation.BaseView
import com.quanerex.app.bl.appscreen.AppScreen
import com.quanerex.app.bl.startupmessage.PromotionMessage
import com.quanerex.app.data.entity.UserNotification

class SplashContract {

    /**
     * The splash only routes: each show method leads to the next screen of the start.
     */
    interface View : BaseView {
        fun showTutorialScreen()
        fun showLoginScreen()
        fun showPromotionScreen(message: PromotionMessage)
        fun showPushNotificationScreen(notification: UserNotification)
        fun showMainScreen(notification: UserNotification?, appScreen: AppScreen?)
        /**
         * True while a screen the splash opened is still up; in that case viewCreated skips
         * routing.
         */
        fun isWaitingForResult(): Boolean
    }

    abstract class Presenter : BasePresenter<View>() {
        abstract fun retryRequested()
        abstract fun tutorialClosed()
        abstract fun promotionClosed(appScreen: AppScreen?)
        abstract fun pushNotificationClosed(openScreen: Boolean)
    }
}
