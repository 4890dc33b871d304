/*
 * Serializable record of one parking session: city, optional zone and location, car, money
 * amounts, timing fields and closed state.
 */
package com.quanerex.app.data.entity

import air.com.cellogroup.common.data.entity.City
import air.com.cellogroup.common.data.entity.Zone
import air.com.cellogroup.common.userlocation.GeoLocation

import java.io.Serializable
import java.util.Calendar
import java.util.concurrent.TimeUnit

data class ParkingSession(
    val id: Long,
    val tariffId: Long,
    val city: City,
    val zone: Zone?,
    val car: Car,
    val location: GeoLocation?,
    val amount: Float,
    val totalSeconds: Int,
    val dateIn: Long,
    val dateOut: Long,
    val isClosed: Boolean,
    val transactionType: ParkingSessionTransactionType,
    val customerId: Long,
    val serverDateOut: Long,
    val serverTime: Long,
    val balance: Float? = null,
    val totalParkingsForCurrentMonth: Float? = 0f,
) : Serializable {
    /**
     * Measures from the device clock, not serverDateOut, so it turns negative once dateOut has
     * passed; e.g. dateOut 90,500 ms ahead gives 90 because toSeconds truncates.
     */
    fun secondsLeft() : Int {
        return TimeUnit.MILLISECONDS.toSeconds( dateOut - Calendar.getInstance().timeInMillis ).toInt()
    }
}
