package com.quanerex.app.data.manager.bluetoothnotifications

import air.com.cellogroup.common.log.CLog
import android.content.Context
import com.quanerex.app.data.manager.AccountManager
import com.quanerex.app.parkingtermination.ServiceUtils
import com.quanerex.app.storage.Storage
import java.lang.ref.WeakReference

/**
 * Default implementation of [BluetoothNotificationsManager]
 */
class BluetoothNotificationsManagerImpl(
    context: Context,
    private val storage: Storage,
    private val accountManager: AccountManager
) : BluetoothNotificationsManager {
    /**
     * In-memory ignore list that is not tied to a customer. It lasts only as long as this
     * instance, unlike the per-customer list in Storage.
     */
    private val blackListedDevices = mutableListOf<String>()
    /**
     * Weak reference, so this manager does not keep the Context alive. Once it has been collected,
     * notifications are skipped.
     */
    private var weakContext: WeakReference<Context> = WeakReference(context)

    /**
     * If the device that is connected is not in blacklist, notify the user
     * to check the application since one of its devices was connected
     */
    override fun deviceConnected(device: BluetoothNotificationsDevice) {
        val blackListedBluetoothDevices =
            storage.getBlackListedBluetoothNotificationsDevices(accountManager.currentAccount.customerId)
        // Storage returns null when nothing is stored for this customer, which counts as an empty
        // blacklist.
        if (blackListedBluetoothDevices != null && blackListedBluetoothDevices
                .contains(device.address)
        ) {
            return
        }
        if (blackListedDevices.contains(device.address)) {
            return
        }
        notifyDeviceConnection(device)
    }

    /**
     * If the user selected to always ignore this device,
     * add it to the blacklist
     */
    override fun ignoreAlwaysSelected(device: String) {
        CLog.i(TAG, "ignoreAlwaysSelected", "device - $device")
        val customerId = accountManager.currentAccount.customerId
        // This local shadows the in-memory field, so only the stored per-customer list changes
        // here. A device ignored by one customer still notifies for another.
        var blackListedDevices =
            storage.getBlackListedBluetoothNotificationsDevices(customerId)
        if (blackListedDevices == null) {
            blackListedDevices = ArrayList()
        }
        // Duplicates are not added, and storage is written only when the list actually changes.
        if (!blackListedDevices.contains(device)) {
            blackListedDevices.add(device)
            storage.setBlackListedBluetoothNotificationsDevices(
                customerId,
                blackListedDevices
            )
        }
    }

    /**
     * Add the device to the in-memory blacklist
     * for the device to be ignored until the app closes
     */
    override fun ignoreForNowSelected(device: String) {
        CLog.i(TAG, "ignoreForNowSelected", "device - $device")
        if (!blackListedDevices.contains(device)) {
            blackListedDevices.add(device)
        }
    }

    private fun notifyDeviceConnection(device: BluetoothNotificationsDevice) {
        val context = weakContext.get() ?: return
        ServiceUtils.showBluetoothDeviceNotification(
            context,
            device,
            NOTIFICATION_CHANNEL
        )
    }

    companion object {
        private const val NOTIFICATION_CHANNEL = "bluetoothdevicenotifications"
        private const val TAG = "BluetoothNotificationsManagerImpl"
    }

}
