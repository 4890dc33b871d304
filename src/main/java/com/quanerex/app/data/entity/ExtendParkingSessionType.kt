/*
 * Converts extension modes to and from the integer codes -1, 0 and 1.
 */
package com.quanerex.app.data.entity

enum class ExtendParkingSessionType {
    NoExtension,
    SingleExtension,
    EntireTariffExtension;

    fun toIntValue(): Int {
        return when (this) {
            NoExtension -> -1
            SingleExtension -> 0
            EntireTariffExtension -> 1
        }
    }

    companion object {
        fun fromValue(value: Int): ExtendParkingSessionType {
            // Unknown codes such as 5 fall back to EntireTariffExtension, the same result as 1, so
            // the round trip is exact only for -1, 0 and 1.
            return when (value) {
                -1 -> NoExtension
                0 -> SingleExtension
                1 -> EntireTariffExtension
                else -> EntireTariffExtension
            }
        }
    }
}
