/*
 * Auto-termination states; refreshParkingTerminationIndication draws only BLUETOOTH as on.
 */
package com.quanerex.app.screen.main.services

enum class ParkingTerminationIndication : ServiceIndication {
    SERVICE_DISABLED,
    NO_NOTIFICATIONS_PERMISSION,
    BT_DEVICE_NO_NEARBY_DEVICES_PERMISSION,
    BLUETOOTH,
    NO_BLUETOOTH
}
