/*
 * Describes a request to stop one parking session by id, with an optional close method and
 * location; the close method converts to and from integer codes.
 */
package com.quanerex.app.data.entity

import air.com.cellogroup.common.userlocation.GeoLocation

data class StopParkingDetails(
    var sessionId: Long,
    var closeMethod: StopParkingMethod? = null,
    var geoLocation: GeoLocation? = null
) {
    enum class StopParkingMethod {
        PARKING_EXTENSION,
        MANUAL,
        BT,
        GPS;

        /**
         * Maps each method to a fixed code from 0 to 3, which fromInt reverses, so
         * fromInt(m.toInt()) returns m for every constant.
         */
        fun toInt(): Int {
            when (this) {
                PARKING_EXTENSION -> return 0
                MANUAL -> return 1
                BT -> return 2
                GPS -> return 3
            }
        }

        companion object {
            // Unknown values fall back to MANUAL
            fun fromInt(integer: Int): StopParkingMethod {
                // Code 1 has no branch of its own and reaches MANUAL through else, just like 7 or
                // -1.
                return when (integer) {
                    0 -> PARKING_EXTENSION
                    2 -> BT
                    3 -> GPS
                    else -> MANUAL
                }
            }
        }
    }
}
