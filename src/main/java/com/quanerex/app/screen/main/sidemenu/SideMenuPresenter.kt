/*
 * Presenter that fills the side menu view from the account, profile and app managers. When the
 * view is created it builds the menu once from the current account type and the update flag. Each
 * time the view appears it requests the profile asynchronously and pushes account level and
 * balance.
 */
package com.quanerex.app.screen.main.sidemenu

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.api.error.OpError

import com.quanerex.app.data.entity.AccountProfile
import com.quanerex.app.data.manager.AccountManager
import com.quanerex.app.data.manager.AppManager
import com.quanerex.app.data.manager.ProfileManager

class SideMenuPresenter constructor(
        private val profileManager: ProfileManager,
        private val accountManager: AccountManager,
        private val appManager: AppManager
): SideMenuContract.Presenter() {

    companion object {
        private const val TAG = "SideMenuPresenter"
    }

    /**
     * Calls super first so the base presenter holds the view, then reads both settings once. This
     * means later account-type changes only reach the view if it is created again.
     */
    override fun viewCreated(view: SideMenuContract.View) {
        super.viewCreated(view)

        val accountType = accountManager.getCurrentAccount().type
        val shouldUpdate = appManager.isVersionUpdateAvailable()
        view.showMenu(SideMenuSettings(
            accountType = accountType,
            shouldUpdateVersion = shouldUpdate
        ))
    }

    /**
     * Runs on every appearance, so profile and account details are refreshed whenever the menu is
     * shown again.
     */
    override fun viewDidAppear() {
        CLog.i(TAG, "viewDidAppear", "enter")
        super.viewDidAppear()

        loadProfile()
        loadAccountDetails()
    }

    private fun loadProfile() {
        profileManager.getProfile(object: AsyncOperationListener<AccountProfile> {
            override fun onSuccess(data: AccountProfile) {
                // The view is nullable here; if no view is attached when the callback arrives, the
                // profile is simply not shown.
                view?.showProfile(data)
            }
            override fun opErrorOccurred(opError: OpError) {
            }
        })
    }

    private fun loadAccountDetails() {
        // Nothing is shown while the account level is null. The balance is read only when a level
        // exists, and it is read at that same moment.
        appManager.getAccountLevel()?.let { view?.showAccountDetails(accountLevel = it, balance = appManager.getAccountBalance()) }
    }
}
