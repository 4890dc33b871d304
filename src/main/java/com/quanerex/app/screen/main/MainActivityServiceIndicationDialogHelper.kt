/*
 * Shows a CPDialog on MainActivity that tells the user the state of one background feature and
 * offers one follow-up action. showDialog checks which of three indication types the wrapped value
 * holds and passes it to a matching private builder; a value of any other type shows nothing. Each
 * builder sets a title, then for each enum value a message, a later button, an action button and a
 * listener, and finally calls shouldDismissInBackground and show. The follow-up runs from the
 * listener, so it happens only after a click. It either opens SettingsActivity, asks for a runtime
 * permission, opens My Cars or pulls a promotion notification.
 */
package com.quanerex.app.screen.main

import air.com.cellogroup.common.util.PermissionUtils
import android.os.Build
import com.quanerex.app.R
import com.quanerex.app.common.dialog.CPDialog
import com.quanerex.app.data.entity.Car
import com.quanerex.app.screen.main.helper.MainActivityNavigator
import com.quanerex.app.screen.main.services.MainServiceIndication
import com.quanerex.app.screen.main.services.ParkingTerminationIndication
import com.quanerex.app.screen.main.services.RemindersIndication
import com.quanerex.app.screen.main.services.iMovedIndication
import com.quanerex.app.screen.settings.SettingsActivity

object MainActivityServiceIndicationDialogHelper {

    /**
     * The optional car is passed only to the parking termination dialog, where only the
     * NO_BLUETOOTH case reads it; the reminders and Memorix dialogs ignore it, so callers may omit
     * it for those.
     */
    fun showDialog(activity: MainActivity, indication: MainServiceIndication, car: Car? = null) {
        // The type checks run in a fixed order on indication.indication, and each branch is
        // exclusive, so at most one dialog is shown per call.
        if (indication.indication is RemindersIndication) {
            showRemindersDialog(activity, indication.indication as RemindersIndication)
        } else if (indication.indication is ParkingTerminationIndication) {
            showParkingTerminationDialog(
                activity,
                indication.indication as ParkingTerminationIndication,
                car
            )
        } else if (indication.indication is iMovedIndication) {
            showMemorixDialog(activity, indication.indication as iMovedIndication)
        }
    }

    private fun showRemindersDialog(
        activity: MainActivity,
        remindersIndication: RemindersIndication
    ) {
        // The title is set before the when, so it appears for every enum value, including values
        // that have no branch below.
        val dialogBuilder =
            CPDialog.Builder(activity).title(activity.getString(R.string.main_reminders_title))

        when (remindersIndication) {
            // Here the action button does not open settings; the click asks mainAccountManager to
            // pull a promotion notification instead.
            RemindersIndication.SERVICE_DISABLED -> {
                dialogBuilder.message(activity.getString(R.string.main_reminders_enable_message))
                dialogBuilder.cancelButton(activity.getString(R.string.common_later))
                dialogBuilder.okButton(activity.getString(R.string.common_continue))
                dialogBuilder.listener(object : CPDialog.Listener {
                    override fun onClick(which: Int, dialog: CPDialog) {
                        // Only a click reported as which == 1 runs the action; for any other value
                        // the listener does nothing.
                        if (which == 1) {
                            activity.mainAccountManager.pullPromotionNotification()
                        }
                    }
                })
            }

            RemindersIndication.SERVICE_ENABLED -> {
                dialogBuilder.message(activity.getString(R.string.main_reminders_disable_message))
                dialogBuilder.cancelButton(activity.getString(R.string.common_later))
                dialogBuilder.okButton(activity.getString(R.string.common_settings))
                dialogBuilder.listener(object : CPDialog.Listener {
                    override fun onClick(which: Int, dialog: CPDialog) {
                        if (which == 1) {
                            // This reminders launch passes 0 as the second argument, while every
                            // other SettingsActivity launch in this file passes 1.
                            activity.startActivity(
                                SettingsActivity.getStartIntent(
                                    activity,
                                    0
                                )
                            )
                        }
                    }
                })
            }

            else -> Unit
        }

        // This is reached for every enum value, so a value with no matching branch still shows a
        // dialog that has only the title, with no message, buttons or listener.
        dialogBuilder.shouldDismissInBackground()
        dialogBuilder.show()
    }

    private fun showMemorixDialog(activity: MainActivity, imovedIndication: iMovedIndication) {
        val dialogBuilder =
            CPDialog.Builder(activity).title(activity.getString(R.string.main_imoved_title))

        // Both handled values open the same settings screen with 1 and use the same buttons; they
        // differ only in the message text.
        when (imovedIndication) {
            iMovedIndication.SERVICE_DISABLED -> {
                dialogBuilder.message(activity.getString(R.string.main_imoved_enable_message))
                dialogBuilder.cancelButton(activity.getString(R.string.common_later))
                dialogBuilder.okButton(activity.getString(R.string.common_settings))
                dialogBuilder.listener(object : CPDialog.Listener {
                    override fun onClick(which: Int, dialog: CPDialog) {
                        if (which == 1) {
                            activity.startActivity(
                                SettingsActivity.getStartIntent(
                                    activity,
                                    1
                                )
                            )
                        }
                    }
                })
            }

            iMovedIndication.SERVICE_ENABLED -> {
                dialogBuilder.message(activity.getString(R.string.main_imoved_disable_message))
                dialogBuilder.cancelButton(activity.getString(R.string.common_later))
                dialogBuilder.okButton(activity.getString(R.string.common_settings))
                dialogBuilder.listener(object : CPDialog.Listener {
                    override fun onClick(which: Int, dialog: CPDialog) {
                        if (which == 1) {
                            activity.startActivity(
                                SettingsActivity.getStartIntent(
                                    activity,
                                    1
                                )
                            )
                        }
                    }
                })
            }

            else -> Unit
        }

        dialogBuilder.shouldDismissInBackground()
        dialogBuilder.show()
    }

    private fun showParkingTerminationDialog(
        activity: MainActivity,
        parkingTerminationIndication: ParkingTerminationIndication,
        car: Car? = null,
    ) {
        val dialogBuilder =
            CPDialog.Builder(activity).title(activity.getString(R.string.main_termination_title))

        // Each branch pairs a message with an action. SERVICE_DISABLED and BLUETOOTH open
        // settings, the two permission cases request a permission or route to the permission
        // settings, and NO_BLUETOOTH opens My Cars.
        when (parkingTerminationIndication) {
            ParkingTerminationIndication.SERVICE_DISABLED -> {
                dialogBuilder.message(activity.getString(R.string.main_termination_enable_message))
                dialogBuilder.cancelButton(activity.getString(R.string.common_later))
                dialogBuilder.okButton(activity.getString(R.string.common_settings))
                dialogBuilder.listener(object : CPDialog.Listener {
                    override fun onClick(which: Int, dialog: CPDialog) {
                        if (which == 1) {
                            activity.startActivity(
                                SettingsActivity.getStartIntent(
                                    activity,
                                    1
                                )
                            )
                        }
                    }
                })
            }

            // BLUETOOTH uses the message resource named for disabling, yet its action is the same
            // settings launch as SERVICE_DISABLED.
            ParkingTerminationIndication.BLUETOOTH -> {
                dialogBuilder.message(activity.getString(R.string.main_termination_disable_message))
                dialogBuilder.cancelButton(activity.getString(R.string.common_later))
                dialogBuilder.okButton(activity.getString(R.string.common_settings))
                dialogBuilder.listener(object : CPDialog.Listener {
                    override fun onClick(which: Int, dialog: CPDialog) {
                        if (which == 1) {
                            activity.startActivity(
                                SettingsActivity.getStartIntent(
                                    activity,
                                    1
                                )
                            )
                        }
                    }
                })
            }

            ParkingTerminationIndication.NO_NOTIFICATIONS_PERMISSION -> {
                dialogBuilder.message(activity.getString(R.string.main_termination_no_notifications_permission_message))
                dialogBuilder.cancelButton(activity.getString(R.string.common_later))
                dialogBuilder.okButton(activity.getString(R.string.main_on_street_imoved_give_permissions))
                dialogBuilder.listener(object : CPDialog.Listener {
                    override fun onClick(which: Int, dialog: CPDialog) {
                        if (which == 1) {
                            // When the user has chosen never to be asked again, a permission
                            // request shows no prompt, so the app's permission settings are opened
                            // instead. This call uses the same code 123 as the other permission
                            // calls in this file.
                            if (PermissionUtils.isUserCheckedNeverShowAgain(
                                    activity,
                                    android.Manifest.permission.POST_NOTIFICATIONS
                                )
                            ) {
                                PermissionUtils.showPermissionSettings(activity, 123)
                            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                PermissionUtils.requestNotificationsPermission(activity, 123)
                            }
                        }
                    }
                })
            }
            ParkingTerminationIndication.BT_DEVICE_NO_NEARBY_DEVICES_PERMISSION -> {
                dialogBuilder.message(activity.getString(R.string.main_termination_no_nearby_devices_permission_message))
                dialogBuilder.cancelButton(activity.getString(R.string.common_later))
                dialogBuilder.okButton(activity.getString(R.string.main_on_street_imoved_give_permissions))
                dialogBuilder.listener(object : CPDialog.Listener {
                    override fun onClick(which: Int, dialog: CPDialog) {
                        if (which == 1) {
                            // The Bluetooth connect permission exists only from API 31 (S), so on
                            // older devices the click does nothing. Unlike the notification case,
                            // there is no fallback to the settings page when the user has blocked
                            // further prompts.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                PermissionUtils.requestBluetoothConnectPermission(activity, 123)
                            }
                        }
                    }
                })
            }

            ParkingTerminationIndication.NO_BLUETOOTH -> {
                dialogBuilder.message(activity.getString(R.string.main_termination_no_bt_message))
                dialogBuilder.cancelButton(activity.getString(R.string.common_later))
                dialogBuilder.okButton(activity.getString(R.string.common_connect))
                dialogBuilder.listener(object : CPDialog.Listener {
                    override fun onClick(which: Int, dialog: CPDialog) {
                        if (which == 1) {
                            // With a known car, My Cars opens to add Bluetooth to that car, then returns.
                            // Without one, it opens with the navigator's default arguments.
                            if (car != null) {
                                MainActivityNavigator.startMyCarsActivity(
                                    activity,
                                    btToEdit = car.id,
                                    goBackToMainWhenDone = true
                                )
                            } else {
                                MainActivityNavigator.startMyCarsActivity(activity)
                            }
                        }
                    }
                })
            }

            else -> Unit
        }

        // As in the other builders, show runs after the when, so an unmatched value produces a
        // dialog with only the title.
        dialogBuilder.shouldDismissInBackground()
        dialogBuilder.show()
    }

}
