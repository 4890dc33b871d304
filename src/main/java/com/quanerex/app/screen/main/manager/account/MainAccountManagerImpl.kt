/*
 * Implements the main-screen account manager on top of Storage, AuthManager and AppManager. The
 * account properties read through on each access. The message and logout methods start async calls
 * and report back through the single listener set by setListener. Every callback reads that
 * listener when it fires, so a listener replaced or cleared before a result arrives never gets
 * that result.
 */
package com.quanerex.app.screen.main.manager.account

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.EmptyOperation
import air.com.cellogroup.common.data.entity.Account
import air.com.cellogroup.common.data.entity.Country
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.api.error.OpError

import com.quanerex.app.data.entity.AccountMessage
import com.quanerex.app.data.entity.AccountMessageFilter
import com.quanerex.app.data.manager.AppManager
import com.quanerex.app.data.manager.AuthManager
import com.quanerex.app.storage.Storage

class MainAccountManagerImpl(
    private val storage: Storage,
    private val authManager: AuthManager,
    private val appManager: AppManager
) : MainAccountManager {
    companion object {
        private const val TAG = "MainAccountManagerImpl"
    }

    /**
     * Nullable holder for the only listener. Every notification uses a safe call, so while it is
     * null, results are dropped.
     */
    private var listener: MainAccountManager.Listener? = null

    override fun setListener(listener: MainAccountManager.Listener?) {
        this.listener = listener
    }

    override val accountCountry: Country?
        get() = storage.userCountry

    /**
     * A missing stored number is returned as an empty string, so callers never see null here.
     */
    override val accountPhoneNumber: String
        get() = storage.userPhoneNumber ?: ""

    override val accountName: String
        get() = appManager.accountName

    override val accountType: Account.AccountType
        get() = appManager.accountType

    override fun loadRefreshAccountMessages() {
        CLog.i(TAG, "loadRefreshAccountMessages", "enter")

        // Asks for every message with the ALL filter. On failure the error is only logged, and the
        // listener gets no call.
        appManager.getAccountMessages(
            AccountMessageFilter.ALL,
            object : AsyncOperationListener<List<AccountMessage>> {
                override fun onSuccess(data: List<AccountMessage>) {
                    CLog.i(TAG, "loadRefreshAccountMessages::onSuccess", "Received ${data.size} - messages")
                    listener?.accountMessagesLoaded(data)
                }

                override fun opErrorOccurred(opError: OpError) {
                    CLog.i(TAG,
                        "loadRefreshAccountMessages::opErrorOccurred",
                        "error - $opError"
                    )
                }
            })
    }

    override fun pullPromotionNotification() {
        CLog.i(TAG, "pullPromotionNotification", "enter")

        appManager.getAccountMessages(
            AccountMessageFilter.REMINDERS,
            object : AsyncOperationListener<List<AccountMessage>> {
                override fun onSuccess(data: List<AccountMessage>) {
                    CLog.e(TAG, "pullPromotionNotification::onSuccess", "enter")

                    // Only the first REMINDERS message is shown. An empty list shows nothing, and
                    // any later messages are ignored.
                    data.firstOrNull()?.apply {
                        listener?.showPromotionNotification(this)
                    }
                }

                override fun opErrorOccurred(opError: OpError) {
                    CLog.e(TAG, "pullPromotionNotification::opErrorOccurred", "Error - $opError")
                }
            })
    }

    /**
     * loggingOut is sent before the token call starts. Both outcomes then send logOutCompleted, so
     * logout finishes even when saving the push token fails.
     */
    override fun sendEmptyTokenAndLogout() {
        listener?.loggingOut()

        authManager.savePushToken("", object : EmptyOperation {
            override fun onSuccess(data: Unit) {
                listener?.logOutCompleted()
            }

            override fun opErrorOccurred(opError: OpError) {
                listener?.logOutCompleted()
            }

        })
    }

    /**
     * Only logs. The listener stays set, so callbacks still pending can reach it.
     */
    override fun dispose() {
        CLog.i(TAG, "dispose", "enter")
    }

}
