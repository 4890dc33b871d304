/*
 * Ties a payment transaction id to its parking lot and customer id.
 */
package com.quanerex.app.data.entity

data class ParkingLotPaymentTransaction(
    val id: Long,
    val parkingLot: ParkingLot,
    val customerId: Long
)
