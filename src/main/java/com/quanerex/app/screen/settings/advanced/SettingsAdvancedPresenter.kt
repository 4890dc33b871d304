/*
 * Keeps the parking-approval switch in line with AppManager: when a view attaches and after each
 * requested change, it reads the stored setting and pushes it to the view.
 */
package com.quanerex.app.screen.settings.advanced

import air.com.cellogroup.common.log.CLog
import com.quanerex.app.data.manager.AppManager

class SettingsAdvancedPresenter constructor(
    private val appManager: AppManager
): SettingsAdvancedContract.Presenter() {

    companion object {
        private const val TAG = "SettingsAdvancedPresenter"
    }

    override fun viewCreated(view: SettingsAdvancedContract.View) {
        super.viewCreated(view)

        refreshSwitches()
    }

    override fun parkingApprovalChangeRequested(isOn: Boolean) {
        CLog.i(TAG, "parkingApprovalChangeRequested", "isOn - $isOn")
        appManager.setStartParkingConfirmationEnabled(isOn)
        // Shows the value read back from AppManager rather than isOn, so the switch reflects what
        // was actually stored.
        refreshSwitches()
    }

    private fun refreshSwitches() {
        // With the safe call, if no view is attached the setting is not even read and nothing is
        // shown.
        view?.setParkingApprovalEnabled(appManager.isStartParkingConfirmationEnabled())
    }
}
