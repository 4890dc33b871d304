/*
 * Declares the MVP contract for the Bluetooth device picker. The view renders the device list or
 * one of several empty or blocked states. The presenter reacts to selection, to settings and
 * permission requests, and to Bluetooth state changes.
 */
package com.quanerex.app.screen.mycars.bluetoothdevices

import air.com.cellogroup.common.bt.BTDevice
import com.quanerex.app.base.presentation.BasePresenter
import com.quanerex.app.base.presentation.BaseView

interface BluetoothDevicesContract {
    interface View : BaseView {
        fun invokeBTDeviceSelection(device: BTDevice)
        fun showBTDevices(btDevices: List<BTDevice>)
        fun showBTNotSupported()
        fun showBTDisabled()
        fun showNoPairedDevices()
        fun showNoBluetoothConnectPermission()
    }

    abstract class Presenter : BasePresenter<View>() {
        abstract fun btDeviceSelected(device: BTDevice)
        abstract fun turnBluetoothOn()
        abstract fun goToPermissionSettings()
        abstract fun goToBluetoothSettings()
        abstract fun btStateChanged()
    }
}
