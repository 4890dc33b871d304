package com.quanerex.app.data.manager.bluetoothnotifications

/**
 * Represents a device for which a bluetooth notification will be shown.
 */
data class BluetoothNotificationsDevice(
    val name: String,
    val address: String
)
