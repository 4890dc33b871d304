/*
 * Mutable data class that gathers what the user picks before parking starts. toParkingDetails
 * turns it into the request object, and clear resets it for the next session.
 */
package com.quanerex.app.screen.main.manager.onstreet

import air.com.cellogroup.common.bt.BTDevice
import air.com.cellogroup.common.data.entity.City
import air.com.cellogroup.common.data.entity.Zone
import air.com.cellogroup.common.userlocation.GeoLocation

import com.quanerex.app.data.entity.Car
import com.quanerex.app.data.entity.StartParkingDetails

data class StartParkingViewModel(
    var city: City? = null,
    var zone: Zone? = null,
    var car: Car? = null,
    var location: GeoLocation? = null,
    var confirmationCode: String? = null,
    var autoCloseParkingDetectionBTDevice: BTDevice? = null,
    var iMovedDetection: Boolean = false
) {
    /**
     * Restores every field to its constructor default, including iMovedDetection back to false.
     */
    fun clear() {
        city = null
        zone = null
        car = null
        location = null
        confirmationCode = null
        iMovedDetection = false
        autoCloseParkingDetectionBTDevice = null
    }

    /**
     * City, zone and car go out as ids only, null when unset. The other fields are copied as they
     * are.
     */
    fun toParkingDetails(): StartParkingDetails = StartParkingDetails().apply {
        city = this@StartParkingViewModel.city?.id
        zone = this@StartParkingViewModel.zone?.id
        car = this@StartParkingViewModel.car?.id
        location = this@StartParkingViewModel.location
        confirmationCode = this@StartParkingViewModel.confirmationCode
        iMovedDetection = this@StartParkingViewModel.iMovedDetection
        autoCloseParkingDetectionBTDevice = this@StartParkingViewModel.autoCloseParkingDetectionBTDevice
    }
}
