package com.quanerex.app.data.manager.bluetoothnotifications

/**
 * Manager for all business logic regarding bluetooth notifications.
 */
interface BluetoothNotificationsManager {
    /**
     * Triggered when a listened device is connected.
     */
    fun deviceConnected(device: BluetoothNotificationsDevice)

    /**
     * Triggered when the user selects that the notifications
     * should be ignored for now.
     */
    fun ignoreForNowSelected(device: String)

    /**
     * Triggered when the user selects that the notifications
     * should be ignored for always.
     */
    fun ignoreAlwaysSelected(device: String)
}
