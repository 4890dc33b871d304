/*
 * Decides how each service toggle request is carried out and keeps the view's switches in sync
 * with AccountServicesManager. Memorix and auto-close parking are switched only locally, and only
 * when the account already has them remotely; otherwise the view is sent to a promotion. Parking
 * lots are changed through asynchronous manager calls, with a loading indicator around them. A
 * successful change triggers an account status check, after which all three switches are redrawn.
 * Every view access uses view?, so calls made while no view is set do nothing.
 */
package com.quanerex.app.screen.settings.services

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.EmptyOperation
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.api.error.OpError
import com.quanerex.app.data.manager.AccountServicesManager
import com.quanerex.app.data.manager.AppManager

class SettingsServicesPresenter(
    private val appManger: AppManager,
    private val accountServicesManager: AccountServicesManager
) : SettingsServicesContract.Presenter() {

    // ========== constants =========================================================

    companion object {
        private val TAG: String = "SettingsServicesPresenter"
    }

    // ========== view lifecycle ====================================================

    override fun viewCreated(view: SettingsServicesContract.View) {
        super.viewCreated(view)
        // Fills in the switches as soon as the view is available.
        refreshServicesUI()
    }

    override fun viewDidAppear() {
        refreshServicesUI()
    }

    // ========== SettingsServicesContract.Presenter implementation =================

    override fun userEnabledMemorix() {
        CLog.i(TAG, "userEnabledMemorix", "enter")
        // A local enable is allowed only when the remote flag is true; otherwise the switch is
        // left as it was and the promotion is shown.
        if (accountServicesManager.isMemorixEnabledRemotely()) {
            accountServicesManager.setMemorixEnabledLocally(true)
            refreshImovedUI()
        } else {
            view?.showMemorixPromotion()
        }
    }

    override fun userDisabledMemorix() {
        CLog.i(TAG, "userDisabledMemorix", "enter")

        // No remote check is needed to disable: the local flag is always cleared, the switch is
        // redrawn, and then the warning is shown.
        accountServicesManager.setMemorixEnabledLocally(false)
        refreshImovedUI()

        view?.showMemorixDowngradeWarning()
    }

    override fun userEnabledAutoCloseParking() {
        CLog.i(TAG, "userEnabledAutoCloseParking", "enter")
        // Requires both Memorix and auto-close parking remotely: with Memorix true and auto-close
        // false, the promotion is shown instead.
        if (accountServicesManager.isMemorixEnabledRemotely() && accountServicesManager.isAutoCloseParkEnabledRemotely()) {
            accountServicesManager.setAutoCloseParkEnabledLocally(true)
            refreshAutoStopperUI()
        } else {
            view?.showAutoCloseParkingPromotion()
        }
    }

    override fun userDisabledAutoCloseParking() {
        CLog.i(TAG, "userDisabledAutoCloseParking", "enter")

        accountServicesManager.setAutoCloseParkEnabledLocally(false)
        refreshAutoStopperUI()

        view?.showAutoCloseParkingDowngradeWarning()
    }

    override fun userEnabledParkingLots() {
        CLog.i(TAG, "userEnabledParkingLots", "enter")
        // Shown before the request starts; both callbacks hide it.
        view?.showLoading()
        accountServicesManager.activateParkingLotsService(object :
            AsyncOperationListener<String> {

            override fun onSuccess(data: String) {
                view?.hideLoading()
                view?.showPromotionSuccessMessage(data)
                // The switch is redrawn only after the status check succeeds, not immediately.
                refreshStatus()
            }

            override fun opErrorOccurred(opError: OpError) {
                // Nothing is redrawn on error, so the switch keeps the state it was last given.
                view?.hideLoading()
                view?.showErrorMessage(opError)
            }
        })
    }

    override fun userDisabledParkingLots() {
        CLog.i(TAG, "userDisabledParkingLots", "enter")
        view?.showLoading()
        accountServicesManager.deactivateParkingLotsService(object :
            AsyncOperationListener<String> {

            override fun onSuccess(data: String) {
                view?.hideLoading()
                view?.showPromotionSuccessMessage(data)
                refreshStatus()
            }

            override fun opErrorOccurred(opError: OpError) {
                view?.hideLoading()
                view?.showErrorMessage(opError)
            }
        })
    }

    // ========== private helpers ===================================================

    private fun refreshServicesUI() {
        // Each refresh reads its current value from AccountServicesManager and pushes it to the
        // view; the three are independent.
        refreshParkingLotsUI()
        refreshImovedUI()
        refreshAutoStopperUI()
    }

    private fun refreshParkingLotsUI() {
        view?.setParkingLotsServiceEnabled(accountServicesManager.hasParkingLotsService())
    }

    private fun refreshImovedUI() {
        view?.setMemorixServiceEnabled(accountServicesManager.isMemorixEnabled())
    }

    private fun refreshAutoStopperUI() {
        view?.setAutoCloseParkingServiceEnabled(accountServicesManager.isAutoCloseParkEnabled())
    }

    private fun refreshStatus() {
        // A failed status check is ignored, so the switches stay as they were.
        appManger.checkStatus(object : EmptyOperation {

            override fun onSuccess(data: Unit) {
                refreshServicesUI()
            }

            override fun opErrorOccurred(opError: OpError) {
            }
        })
    }
}
