/*
 * Declares parking lot access: a list fetch with cache controls, lookup by id, payment approval or
 * rejection per lot, session messages and clearing of stored lot data. Asynchronous results arrive
 * through AsyncOperationListener callbacks.
 */
package com.quanerex.app.data.manager

import air.com.cellogroup.common.AsyncOperationListener

import com.quanerex.app.data.entity.ParkingLot
import com.quanerex.app.data.entity.ParkingLotPaymentTransaction
import com.quanerex.app.data.entity.ParkingLotPaymentType

interface ParkingLotsManager {
    /**
     * Both cache flags default to false and come before the listener, so a call that passes only
     * the listener must name it, as in listener = ...
     */
    fun getParkingLots(ignoreMemoryCache: Boolean = false,
                       ignoreDiskCache: Boolean = false,
                       listener: AsyncOperationListener<List<ParkingLot>>)

    fun getParkingLotById(id: Long): ParkingLot?

    fun getParkingLotsRefreshTime(): Long?

    fun approveParkingLotPayment(paymentType: ParkingLotPaymentType, code: String, parkingLotId: Long,
                                 listener: AsyncOperationListener<String>)

    /**
     * Takes the same payment type, code and lot id as approveParkingLotPayment, and likewise
     * reports a String on success.
     */
    fun rejectParkingLotPayment(paymentType: ParkingLotPaymentType, code: String, parkingLotId: Long,
                                listener: AsyncOperationListener<String>)

    fun getParkingLotPaymentSpecialMessage(listener: AsyncOperationListener<String>)

    fun getActiveParkingLotSession(): ParkingLotPaymentTransaction?

    fun getActiveParkingLotSessionMessage(transactionId: String, callback: AsyncOperationListener<String>)

    fun clearParkingLotsData()
}
