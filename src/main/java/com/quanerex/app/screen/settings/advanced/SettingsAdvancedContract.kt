/*
 * Defines how the advanced-settings view and presenter talk: the presenter receives switch
 * changes, and the view is told which switch state to show.
 */
package com.quanerex.app.screen.settings.advanced

import com.quanerex.app.base.presentation.BasePresenter
import com.quanerex.app.base.presentation.BaseView

interface SettingsAdvancedContract {

    interface View: BaseView {
        fun setParkingApprovalEnabled(isOn: Boolean)
    }

    abstract class Presenter : BasePresenter<View>() {
        abstract fun parkingApprovalChangeRequested(isOn: Boolean)
    }
}
