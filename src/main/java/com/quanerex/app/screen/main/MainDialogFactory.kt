/*
 * Builds the main screen's dialogs on CPDialog and CPListDialog and shows them at once. Dialogs
 * that only inform go through generalInfo or generalError with a single OK button. Dialogs that
 * ask a question go through confirmation, which adds a cancel button and hands the button press to
 * the caller's listener. Two dialogs translate the press themselves: goToBatteryManager opens
 * system settings, and iMovedNotEnoughPermissions turns it into an IMovedPermissionAnswer. The
 * object keeps no state, so each call builds a new dialog.
 */
package com.quanerex.app.screen.main

import air.com.cellogroup.common.data.entity.CityZoneWrapper
import android.content.Intent
import android.provider.Settings
import com.quanerex.app.R
import com.quanerex.app.common.dialog.CPDialog
import com.quanerex.app.common.dialog.CPListDialog
import com.quanerex.app.screen.main.manager.onstreet.StartParkingViewModel
import com.quanerex.app.screen.main.onstreet.IMovedPermissionAnswer

/**
 * The main screen's dialogs. Listeners get CPDialog's button values: 1 for OK, 2 for cancel.
 */
object MainDialogFactory {

    /**
     * A null title falls back to the common info title; the dialog has no listener, so pressing OK
     * only closes it.
     */
    fun generalInfo(activity: MainActivity, title: String? = null, message: String) {
        CPDialog.Builder(activity).type(CPDialog.Type.INFO)
            .title(title ?: activity.getString(R.string.common_info_title))
            .message(message)
            .okButton(activity.getString(R.string.common_ok))
            .show()
    }

    fun generalError(activity: MainActivity, message: String) {
        CPDialog.Builder(activity).type(CPDialog.Type.ERROR)
            .title(activity.getString(R.string.common_error_title))
            .message(message)
            .okButton(activity.getString(R.string.common_ok))
            .show()
    }

    /**
     * Every confirmation shares the info title and the common cancel text; only the message and
     * the OK text vary, and the listener receives both buttons' presses.
     */
    private fun confirmation(activity: MainActivity, message: String, okText: String, listener: CPDialog.Listener) {
        CPDialog.Builder(activity)
            .title(activity.getString(R.string.common_info_title))
            .message(message)
            .okButton(okText)
            .cancelButton(activity.getString(R.string.common_cancel))
            .listener(listener)
            .show()
    }

    /**
     * Shown when BatterySaverManager decides the user should be asked. The message is fixed
     * English text rather than a string resource.
     */
    fun goToBatteryManager(activity: MainActivity) {
        confirmation(activity, "Battery optimisation may stop parking reminders and automatic parking termination. Turn it off for this app?",
            activity.getString(R.string.common_go_to_settings), object : CPDialog.Listener {
                override fun onClick(which: Int, dialog: CPDialog) {
                    // Only OK opens the system's battery-optimisation list; cancel or any other
                    // value just closes the dialog.
                    if (which == 1) {
                        activity.startActivity(Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS))
                    }
                }
            })
    }

    fun parkingLotPayment(activity: MainActivity, message: String, listener: CPDialog.Listener) {
        confirmation(activity, message, activity.getString(R.string.common_continue), listener)
    }

    fun startParkingWithoutCarsInAccount(activity: MainActivity, listener: CPDialog.Listener) {
        confirmation(activity, activity.getString(R.string.main_on_street_no_cars), activity.getString(R.string.common_continue), listener)
    }

    /**
     * Example: city title "North" and zone title "Z1" give "Start parking in North, Z1?"; a null
     * zone leaves just "North", since listOfNotNull drops it before joining.
     */
    fun parkingApproval(activity: MainActivity, model: StartParkingViewModel, listener: CPDialog.Listener) {
        val destination = listOfNotNull(model.city?.title, model.zone?.title).joinToString(", ")
        confirmation(activity, "Start parking in $destination?", activity.getString(R.string.common_continue), listener)
    }

    fun startParkingFreeAndNeedConfirmation(activity: MainActivity, message: String, listener: CPDialog.Listener) {
        confirmation(activity, message, activity.getString(R.string.common_continue), listener)
    }

    /**
     * Informational only: no listener, so nothing follows the OK press.
     */
    fun businessAccountCannotEditCars(activity: MainActivity) {
        generalInfo(activity, message = "Cars of a business account are managed by the business.")
    }

    /**
     * Unlike the NotPassed variant below, this shows no choice, since no further car may be added.
     */
    fun addAnotherParkingSessionAndPassedMaxCarsLimitation(activity: MainActivity) {
        generalInfo(activity, message = "Every car of this account is already parking.")
    }

    fun addAnotherParkingSessionAndNotPassedMaxCarsLimitation(activity: MainActivity, listener: CPDialog.Listener) {
        confirmation(activity, "Every car of this account is already parking. Add another car?",
            activity.getString(R.string.common_continue), listener)
    }

    /**
     * The OK button reads Settings here; what it opens is decided by the caller's listener.
     */
    fun autoCloseConfirmationNoBluetooth(activity: MainActivity, listener: CPDialog.Listener) {
        confirmation(activity, activity.getString(R.string.main_termination_no_bt_message),
            activity.getString(R.string.common_settings), listener)
    }

    /**
     * Logout and stopParking both label OK with Yes, so the listener should act only on the OK
     * value.
     */
    fun logout(activity: MainActivity, listener: CPDialog.Listener) {
        confirmation(activity, "Log out?", activity.getString(R.string.common_yes), listener)
    }

    fun stopParking(activity: MainActivity, listener: CPDialog.Listener) {
        confirmation(activity, "Stop parking?", activity.getString(R.string.common_yes), listener)
    }

    fun privateRegistration(activity: MainActivity, listener: CPDialog.Listener) {
        confirmation(activity, activity.getString(R.string.main_account_selection_register_as_private),
            activity.getString(R.string.common_continue), listener)
    }

    fun businessRegistration(activity: MainActivity, listener: CPDialog.Listener) {
        confirmation(activity, activity.getString(R.string.main_account_selection_introduce_business),
            activity.getString(R.string.common_continue), listener)
    }

    /**
     * OK gives the permission. Cancel is LATER while starting a parking and DO_NOT_BOTHER_ME
     * otherwise; back is CANCEL.
     */
    fun iMovedNotEnoughPermissions(activity: MainActivity, isStartingParking: Boolean, answer: (IMovedPermissionAnswer) -> Unit) {
        CPDialog.Builder(activity)
            .title(activity.getString(R.string.main_imoved_title))
            .message(activity.getString(R.string.main_on_street_imoved_give_permissions))
            .okButton(activity.getString(R.string.common_go_to_settings))
            .cancelButton(activity.getString(R.string.common_later))
            .listener(object : CPDialog.Listener {
                override fun onClick(which: Int, dialog: CPDialog) {
                    // The when maps CPDialog's constants; any value other than OK_BUTTON or
                    // CANCEL_BUTTON takes the else branch.
                    answer(when (which) {
                        CPDialog.OK_BUTTON -> IMovedPermissionAnswer.GIVE_PERMISSION
                        CPDialog.CANCEL_BUTTON ->
                            if (isStartingParking) IMovedPermissionAnswer.LATER else IMovedPermissionAnswer.DO_NOT_BOTHER_ME
                        else -> IMovedPermissionAnswer.CANCEL
                    })
                }
            })
            .show()
    }

    /**
     * Lists the zones by title; the chosen one is handed to selected.
     */
    fun showMultiZoneAtCenterSelection(activity: MainActivity, cityZones: List<CityZoneWrapper>, selected: (CityZoneWrapper) -> Unit) {
        // Items are built from cityZones in order, so a list position indexes cityZones directly;
        // zoneTitle is shown when present, otherwise the zone's own title.
        CPListDialog.Builder<String>(activity)
            .title(activity.getString(R.string.main_on_street_parking_overlap_zones))
            .items(cityZones.map { it.zoneTitle ?: it.zone.title })
            .shouldShowCloseButton()
            .listener(object : CPListDialog.ListenerAdapter<String>() {
                override fun onItemClick(position: Int, item: String) {
                    // getOrNull ignores a position outside the list instead of throwing, and then
                    // selected is not called.
                    cityZones.getOrNull(position)?.let(selected)
                }
            })
            .show()
    }
}
