/*
 * Turns a server parking-session DTO into a client-side session model, or returns null when the
 * session cannot be used. Missing id, server time, transaction type or city id, or an
 * unconvertible dateIn, is logged and rejected. The numeric transaction type becomes an enum.
 * dateOut is moved onto the device clock using its offset from server time. The duration is
 * measured from both timestamps parsed in UTC, and the other optional fields get defaults.
 */
package com.quanerex.app.data.entity

import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.dto.ParkingSessionDTO
import air.com.cellogroup.common.userlocation.GeoLocation
import air.com.cellogroup.common.util.DateTimeUtils
import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * dateOut holds the end time shifted onto the device clock, while serverDateOut keeps the
 * converted server value; both are 0 when the session has no end time.
 */
data class ParkingSessionLite(
    val id: Long,
    val cityId: Long,
    val carId: String,
    val zoneId: Long?,
    val location: GeoLocation?,
    val amount: Float,
    val totalSeconds: Int,
    val dateIn: Long,
    val dateOut: Long,
    val isClosed: Boolean,
    val customerId: Long,
    val transactionType: ParkingSessionTransactionType,
    val tariffId: Long,
    val serverDateOut: Long,
    val serverTime: Long,
    val balance: Float?,
    val totalParkingsForCurrentMonth: Float?
) {

    companion object {
        private const val TAG = "ParkingSessionLite"

        /**
         * The checks run in order and stop at the first missing value, so only the first failure
         * is logged.
         */
        fun fromDTO(sessionDTO: ParkingSessionDTO): ParkingSessionLite? {
            val id = sessionDTO.id ?: let {
                CLog.i(TAG, "fromDTO", "Could not parse session id")
                return null
            }
            val serverTime = DateTimeUtils.toClientTime(sessionDTO.serverTime) ?: let {
                CLog.i(TAG, "fromDTO", "Could not parse server time")
                return null
            }
            val transactionType = sessionDTO.transactionType ?: let {
                CLog.i(TAG, "fromDTO", "Could not parse transaction type")
                return null
            }
            val cityId = sessionDTO.cityId ?: let {
                CLog.i(TAG, "fromDTO", "Could not parse city id")
                return null
            }

            val parsedTransactionType = /* 1: on-street session, anything else: off-street */
                when (transactionType == 1) {
                    true -> ParkingSessionTransactionType.ON_STREET
                    false -> ParkingSessionTransactionType.OFF_STREET
                }
            val dateIn = DateTimeUtils.toClientTime(sessionDTO.dateIn) ?: let {
                CLog.i(TAG, "fromDTO", "Could not convert dateIn")
                return null
            }
            // A null here is not an error; it stands for a session with no end time, and the null
            // branch below sets both the adjusted end and the duration to 0.
            val dateOut = DateTimeUtils.toClientTime(sessionDTO.dateOut)

            val adjustedDateOut: Long
            val totalSeconds: Int
            when (dateOut) {
                null -> {
                    adjustedDateOut = 0
                    totalSeconds = 0
                }
                else -> {
                    // Shift the server's dateOut onto the device clock
                    val currentTime = Calendar.getInstance().timeInMillis
                    // The end time is rebuilt as an offset from the server's current time and
                    // added to the device's current time. Example: dateOut 600000 ms after
                    // serverTime and a device clock at T give adjustedDateOut = T + 600000.
                    val offset = dateOut - serverTime
                    adjustedDateOut = currentTime + offset

                    // Both ends are parsed in the same UTC zone, so their difference is the
                    // duration. Example: in 10:00 and out 11:30 give 5400000 ms, which is 5400
                    // seconds. Either parse failing returns null without a log line.
                    val rawDateOut = DateTimeUtils.toClientTime(sessionDTO.dateOut, TimeZone.getTimeZone("UTC"))
                        ?: return null
                    val rawDateIn = DateTimeUtils.toClientTime(sessionDTO.dateIn, TimeZone.getTimeZone("UTC"))
                        ?: return null
                    val durationMs = rawDateOut - rawDateIn
                    // toSeconds drops any leftover milliseconds, so 5400999 ms becomes 5400.
                    totalSeconds = TimeUnit.MILLISECONDS.toSeconds(durationMs).toInt()
                }
            }

            return ParkingSessionLite(
                id = id,
                cityId = cityId,
                dateIn = dateIn,
                dateOut = adjustedDateOut,
                totalSeconds = totalSeconds,
                carId = sessionDTO.carId ?: "",
                zoneId = sessionDTO.zoneId ?: -1,
                location = GeoLocation.initFromRawLocation(sessionDTO.geoLocation),
                amount = sessionDTO.amount ?: 0f,
                totalParkingsForCurrentMonth = sessionDTO.totalParkingsForCurrentMonth ?: 0f,
                tariffId = sessionDTO.tariffId ?: -1,
                customerId = sessionDTO.customerId ?: -1,
                isClosed = sessionDTO.isClosed ?: false,
                transactionType = parsedTransactionType,
                serverDateOut = dateOut ?: 0,
                serverTime = serverTime,
                balance = sessionDTO.balance
            )
        }
    }

}
