/*
 * Declares what a screen can ask of the parking-lot manager: load lots near a location, start and
 * stop watching parking sessions, and start, approve or reject a lot payment. A nested callback
 * interface brings back the results, progress changes and errors.
 */
package com.quanerex.app.screen.main.manager.parkinglots

import air.com.cellogroup.common.server.api.error.OpError
import air.com.cellogroup.common.userlocation.GeoLocation
import com.quanerex.app.data.entity.ParkingLot

interface MainParkingLotsManager {

    fun setListener(listener: Listener?)

    fun dispose()

    fun dataSynced()

    fun pauseParkingLotsManagement()

    fun resumeParkingLotsManagement()

    fun loadParkingLotList(location: GeoLocation?)

    fun paymentSelected(parkingLot: ParkingLot)

    fun paymentSelectedForActiveSession(sessionId: Long, parkingLotId: Long)

    fun approvePayment(sessionId: Long, parkingLotId: Long)

    fun rejectPayment(sessionId: Long, parkingLotId: Long)

    /**
     * Callbacks that carry every outcome back to the screen, including progress start and end, the
     * lots list, session counts and OpError failures.
     */
    interface Listener {

        fun parkingLotPaymentInProgress()

        fun parkingLotPaymentProgressEnded()

        fun parkingLotPaymentSucceeded(message: String)

        fun parkingLotsReceived(parkingLots: List<ParkingLot>)

        fun parkingLotsSessionsUpdated(count: Int)

        fun inActiveParkingLotSession(sessionId: Long, parkingLotId: Long, message: String)

        fun generalErrorOccurred(error: OpError)

        fun noPaymentTransactionsFound()

        fun showQrScreen(parkingLot: ParkingLot)
    }
}
