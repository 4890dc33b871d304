/*
 * Payment kinds, each paired with the integer its DTO form uses.
 */
package com.quanerex.app.data.entity

enum class ParkingLotPaymentType(val dtoValue: Int) {
    TRANSACTION_ID(0),
    QR_CODE(3),
    SIMPLE_CODE(4),
}
