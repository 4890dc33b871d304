/*
 * Maps server integer payment codes to payment categories; any unlisted code, including zero or
 * negatives, becomes NON_PAID.
 */
package com.quanerex.app.data.entity

enum class AccountPaymentType {
    NON_PAID,
    CREDIT_CARD,
    PREPAID,
    COMPANY_PAYMENT;

    companion object {
        fun fromRawType(rawType: Int): AccountPaymentType = when (rawType) {
            1 -> CREDIT_CARD
            3, 4 -> PREPAID
            2, 10, 11 -> COMPANY_PAYMENT
            else -> NON_PAID
        }
    }
}
