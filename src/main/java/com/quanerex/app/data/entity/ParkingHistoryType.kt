/*
 * Looks up history kinds by integer value; fromInt gives null for anything but 1 or 2.
 */
package com.quanerex.app.data.entity

enum class ParkingHistoryType(val value: Int) {
    ON_STREET(1),
    OFF_STREET(2);

    companion object {

        fun fromInt(value: Int): ParkingHistoryType? {
            values().forEach { if (it.value == value) return it }
            return null
        }
    }
}
