/*
 * Chooses what the Bluetooth device screen shows from the state that the device handler reports,
 * and re-checks that state each time the view appears and each time it is told the Bluetooth state
 * changed. When Bluetooth is enabled it lists the paired devices. When the permission is missing
 * it shows a message and starts a runtime permission request. User actions are passed on to the
 * device or permission handler, and a picked device goes back to the view. Every view call is
 * skipped while no view is attached.
 */
package com.quanerex.app.screen.mycars.bluetoothdevices

import air.com.cellogroup.common.bt.BTDevice
import air.com.cellogroup.common.bt.BTDeviceHandler
import air.com.cellogroup.common.bt.BTDeviceHandler.BluetoothState
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.permission.PermissionHandler

class BluetoothDevicesPresenter(
    private val btDevicesHandler: BTDeviceHandler,
    private val permissionHandler: PermissionHandler
) : BluetoothDevicesContract.Presenter() {
    
    /**
     * Set after the first permission request and never cleared, so later NO_PERMISSION checks on
     * this instance only show the message.
     */
    private var didRequestPermission = false

    override fun viewDidAppear() {
        super.viewDidAppear()
        // Runs after the base class has handled the appearance, so the screen is rebuilt from the
        // current Bluetooth state on every return to it.
        startBTManagement()
    }

    override fun btStateChanged() {
        startBTManagement()
    }

    override fun btDeviceSelected(device: BTDevice) {
        val logTag = "btDeviceSelected"
        CLog.i(TAG, logTag, "Device - $device")
        view?.invokeBTDeviceSelection(device)
    }

    private fun startBTManagement() {
        val logTag = "startBTManagement"
        CLog.i(TAG, logTag, "enter")
        // Any state not listed below falls into the empty else branch and leaves the view as it
        // is.
        when (btDevicesHandler.getBluetoothState()) {
            BluetoothState.BT_ENABLED -> {
                val pairedDevices = btDevicesHandler.getPairedDevices()
                // An empty paired list gets its own message instead of an empty device list.
                if (pairedDevices.isEmpty()) {
                    view?.showNoPairedDevices()
                } else {
                    view?.showBTDevices(pairedDevices)
                }
            }
            BluetoothState.BT_DISABLED -> {
                view?.showBTDisabled()
            }
            BluetoothState.BT_NOT_SUPPORTED -> {
                view?.showBTNotSupported()
            }
            BluetoothState.NO_PERMISSION -> {
                view?.showNoBluetoothConnectPermission()
                // Ask for the permission only once per presenter
                if (! didRequestPermission) {
                    btDevicesHandler.requestBluetoothConnectPermission(BLUETOOTH_CONNECT_REQUEST_CODE)
                    didRequestPermission = true
                }
            }
            else -> { }
        }
    }

    override fun turnBluetoothOn() {
        val logTag = "turnBluetoothOn"
        CLog.i(TAG, logTag, "enter")
        btDevicesHandler.turnBluetoothOn()
    }

    override fun goToBluetoothSettings() {
        val logTag = "goToBluetoothSettings"
        CLog.i(TAG, logTag, "enter")
        btDevicesHandler.goToBluetoothSettings()
    }

    override fun goToPermissionSettings() {
        val logTag = "goToPermissionSettings"
        CLog.i(TAG, logTag, "enter")
        permissionHandler.changePermissionInSettings(BLUETOOTH_CONNECT_REQUEST_CODE)
    }

    companion object {
        private const val TAG: String = "BluetoothDevicesPresenter"
        /**
         * The same code is used for the runtime request and for the permission settings screen.
         */
        private const val BLUETOOTH_CONNECT_REQUEST_CODE = 300
    }
}
