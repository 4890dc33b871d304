/*
 * Receives notification-action broadcasts and forwards the user's ignore choice, along with the
 * device address from the intent extra, to the injected BluetoothNotificationsManager. Injection
 * runs first in onReceive, so the manager is set before any action is handled.
 */
package com.quanerex.app.data.manager.bluetoothnotifications

import air.com.cellogroup.common.log.CLog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import dagger.android.AndroidInjection
import javax.inject.Inject

/**
 * Broadcast receiver for notification actions.
 */
class BluetoothNotificationActionBroadcastReceiver : BroadcastReceiver() {
    @Inject
    lateinit var bluetoothNotificationsManager: BluetoothNotificationsManager

    override fun onReceive(context: Context?, intent: Intent?) {
        AndroidInjection.inject(this, context)

        intent ?: return

        CLog.i(TAG, "onReceive", "action - ${intent.action}")

        // A missing address extra becomes the placeholder NO_DEVICE, which is then passed on like
        // a real address.
        val deviceAddress = intent.getStringExtra(EXTRA_DEVICE_ADDRESS) ?: "NO_DEVICE"
        // A null action, or one other than the two constants, does nothing.
        when (intent.action ?: return) {
            ACTION_IGNORE_FOR_NOW -> {
                bluetoothNotificationsManager.ignoreForNowSelected(deviceAddress)
            }

            ACTION_IGNORE_ALWAYS -> {
                bluetoothNotificationsManager.ignoreAlwaysSelected(deviceAddress)
            }
        }
    }

    companion object {
        const val ACTION_IGNORE_FOR_NOW = "action_ignore_for_now"
        const val ACTION_IGNORE_ALWAYS = "action_ignore_always"
        const val EXTRA_DEVICE_ADDRESS = "extra_device_address"

        private const val TAG = "BluetoothNotificationActionBroadcastReceiver"
    }
}
