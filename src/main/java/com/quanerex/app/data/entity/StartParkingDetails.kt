/*
 * Holds the mutable inputs for starting a parking session, so callers can fill them field by field
 * and reset them for reuse.
 */
package com.quanerex.app.data.entity

import air.com.cellogroup.common.bt.BTDevice
import air.com.cellogroup.common.userlocation.GeoLocation

data class StartParkingDetails(
    var city: Long? = null,
    var zone: Long? = null,
    var car: String? = null,
    var location: GeoLocation? = null,
    var confirmationCode: String? = null,
    var autoCloseParkingDetectionBTDevice: BTDevice? = null,
    var iMovedDetection: Boolean = false
) {
    /**
     * Puts every field back to its constructor default, so a reused instance matches a freshly
     * built one.
     */
    fun clear() {
        city = null
        zone = null
        car = null
        confirmationCode = null
        location = null
        autoCloseParkingDetectionBTDevice = null
        iMovedDetection = false
    }
}
