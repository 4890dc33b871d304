/*
 * Pairs a presenter that sends logs and handles a confirmed user change with a view that reports
 * the sent log and carries out logout.
 */
package com.quanerex.app.screen.settings.general

import com.quanerex.app.base.presentation.BasePresenter
import com.quanerex.app.base.presentation.BaseView

/**
 * General settings screen contract
 *
 */

interface SettingsGeneralContract {

    abstract class Presenter : BasePresenter<View>() {

        abstract fun sendLogRequested()

        abstract fun changeUserConfirmed()
    }

    interface View : BaseView {

        fun showLogSuccessfullySent()

        fun invokeLogout()
    }
}
