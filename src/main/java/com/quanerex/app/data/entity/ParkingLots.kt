/*
 * Mutable holder for a list of parking lots, empty by default.
 */
package com.quanerex.app.data.entity

data class ParkingLots(
    var parkingLotList: List<ParkingLot> = emptyList()
)
