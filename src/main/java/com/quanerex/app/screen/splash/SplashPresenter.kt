package com.quanerex.app.screen.splash

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.EmptyOperation
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.api.error.OpError
import com.quanerex.app.bl.appscreen.AppScreen
import com.quanerex.app.bl.startupmessage.PromotionMessage
import com.quanerex.app.bl.startupmessage.manager.PromotionManager
import com.quanerex.app.data.entity.UserNotification
import com.quanerex.app.data.manager.AccountManager
import com.quanerex.app.data.manager.AuthManager
import com.quanerex.app.data.manager.SyncDataManager
import com.quanerex.app.storage.Storage

/**
 * Registers the app when it has no configuration yet, then routes: the tutorial once and then
 * login for a logged-out user; for a logged-in user the data sync, then the notification the app
 * was opened with or else the startup promotion, then main. A register call the backend refuses
 * (401) is taken over by BaseApplication, which opens the app update screen.
 */
class SplashPresenter(
    private val authManager: AuthManager,
    private val accountManager: AccountManager,
    private val syncDataManager: SyncDataManager,
    private val promotionManager: PromotionManager,
    private val storage: Storage,
    private val userNotification: UserNotification?
) : SplashContract.Presenter() {

    companion object {
        private const val TAG = "SplashPresenter"
        /**
         * The secret key the app registers with.
         */
        private const val SECRET_KEY = "quanerex-android"
    }

    override fun viewCreated(view: SplashContract.View) {
        CLog.i(TAG, "viewCreated", "enter")
        super.viewCreated(view)
        // A splash re-created while the screen it opened is up leaves the routing to that
        // screen's result.
        if (!view.isWaitingForResult()) start()
    }

    override fun retryRequested() {
        CLog.i(TAG, "retryRequested", "enter")
        start()
    }

    private fun start() {
        if (authManager.applicationKey == null) {
            registerApplication()
        } else {
            routeUser()
        }
    }

    private fun registerApplication() {
        CLog.i(TAG, "registerApplication", "enter")
        view?.showLoading()
        authManager.registerApplication(SECRET_KEY, object : EmptyOperation {
            override fun onSuccess(data: Unit) {
                CLog.i(TAG, "registerApplication::onSuccess", "enter")
                view?.hideLoading()
                routeUser()
            }

            override fun opErrorOccurred(opError: OpError) {
                CLog.i(TAG, "registerApplication::opErrorOccurred", opError.toString())
                view?.hideLoading()
                view?.showErrorMessage(opError)
            }
        })
    }

    private fun routeUser() {
        if (accountManager.isUserLoggedIn()) {
            syncData()
        } else if (!storage.didShowGuide()) {
            view?.showTutorialScreen()
        } else {
            view?.showLoginScreen()
        }
    }

    override fun tutorialClosed() {
        CLog.i(TAG, "tutorialClosed", "enter")
        storage.setDidShowGuide(true)
        view?.showLoginScreen()
    }

    private fun syncData() {
        CLog.i(TAG, "syncData", "enter")
        view?.showLoading()
        syncDataManager.syncData(object : SyncDataManager.SyncDataListener {
            override fun syncDataSucceeded() {
                CLog.i(TAG, "syncData::syncDataSucceeded", "enter")
                view?.hideLoading()
                showStartupScreen()
            }

            override fun syncDataFailed(error: OpError) {
                CLog.i(TAG, "syncData::syncDataFailed", error.toString())
                view?.hideLoading()
                view?.showErrorMessage(error)
            }
        })
    }

    /**
     * The notification the user opened the app with comes first; the promotion shows only without
     * one. The promotion id comes from the status that the sync has just loaded.
     */
    private fun showStartupScreen() {
        val notification = userNotification
        if (notification != null) {
            view?.showPushNotificationScreen(notification)
            return
        }
        promotionManager.getCurrentPromotionMessage(object : AsyncOperationListener<PromotionMessage?> {
            override fun onSuccess(data: PromotionMessage?) {
                if (data == null) {
                    view?.showMainScreen(null, null)
                    return
                }
                promotionManager.setPromotionMessageViewed()
                view?.showPromotionScreen(data)
            }

            override fun opErrorOccurred(opError: OpError) {
                CLog.i(TAG, "getCurrentPromotionMessage::opErrorOccurred", opError.toString())
                view?.showMainScreen(null, null)
            }
        })
    }

    override fun promotionClosed(appScreen: AppScreen?) {
        CLog.i(TAG, "promotionClosed", "appScreen - $appScreen")
        view?.showMainScreen(null, appScreen)
    }

    override fun pushNotificationClosed(openScreen: Boolean) {
        CLog.i(TAG, "pushNotificationClosed", "openScreen - $openScreen")
        view?.showMainScreen(if (openScreen) userNotification else null, null)
    }
}
