/*
 * Drives the general settings screen. It sends the log through InfoManager with loading, success
 * and error feedback. On a confirmed user change it logs out first and then tells the view to
 * restart the app.
 */
package com.quanerex.app.screen.settings.general

import air.com.cellogroup.common.EmptyOperation
import air.com.cellogroup.common.server.api.error.OpError
import com.quanerex.app.configuration.AppConfigurationHelper
import com.quanerex.app.data.manager.InfoManager
import com.quanerex.app.data.manager.LogoutManager

/**
 * General settings screen presenter
 *
 */

class SettingsGeneralPresenter(
        private val infoManager: InfoManager,
        private val logoutManager: LogoutManager
) : SettingsGeneralContract.Presenter() {

    companion object {
        private const val TAG = "SettingsGeneralPresenter"
    }

    override fun sendLogRequested() {
        getView()?.showLoading()

        // The first two arguments are null and the recipient address comes from app configuration;
        // both callbacks hide loading before showing the result.
        infoManager.sendLog(null, null, AppConfigurationHelper.getSendLogEmail(), object : EmptyOperation {

            override fun onSuccess(data: Unit) {
                // The view is read anew in each callback, so a view that is null by then simply
                // receives no update.
                getView()?.hideLoading()
                getView()?.showLogSuccessfullySent()
            }

            override fun opErrorOccurred(opError: OpError) {
                //Hide dialog
                getView()?.hideLoading()

                //Show error message
                getView()?.showErrorMessage(opError)
            }
        })
    }

    override fun changeUserConfirmed() {
        // Logout runs before the view restarts, so the app starts again already logged out.
        logoutManager.performLogout()
        getView()?.invokeLogout()
    }
}
