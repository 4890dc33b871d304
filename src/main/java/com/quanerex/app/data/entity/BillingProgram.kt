/*
 * Classifies raw billing numbers: exactly 1 is BASIC, anything higher is PREMIUM, zero or below is
 * NONE.
 */
package com.quanerex.app.data.entity

enum class BillingProgram {
    BASIC,
    PREMIUM,
    NONE;

    companion object {
        fun fromRawType(rawType: Int): BillingProgram = when {
            rawType == 1 -> BASIC
            rawType > 1 -> PREMIUM
            else -> NONE
        }
    }
}
