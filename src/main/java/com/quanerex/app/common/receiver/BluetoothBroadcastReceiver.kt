/*
 * Listens for Bluetooth broadcasts. For an ACL-connected event, it passes the intent and context
 * to the injected parking termination manager, and it ignores every other action after logging
 * entry.
 */
package com.quanerex.app.common.receiver

import air.com.cellogroup.common.log.CLog
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.quanerex.app.parkingtermination.CPParkingTerminationManager
import dagger.android.AndroidInjection
import javax.inject.Inject

class BluetoothBroadcastReceiver(
) : BroadcastReceiver() {

    companion object {
        private const val TAG = "BluetoothBroadcastReceiver"
    }

    @Inject lateinit var parkingTerminationManager: CPParkingTerminationManager

    override fun onReceive(context: Context?, intent: Intent?) {
        // Injection runs before the null checks and the manager call, because the lateinit manager
        // stays unset until then.
        AndroidInjection.inject(this, context)
        CLog.i(TAG, "onReceive", "enter")

        intent ?: return
        context ?: return

        if (intent.action == BluetoothDevice.ACTION_ACL_CONNECTED) {
            CLog.i(TAG, "onReceive", "starting parkingTerminationManager")
            parkingTerminationManager.handleBluetoothIntent(intent, context)
        }
    }
}
