/*
 * Coordinates parking-lot screen work on top of three data managers: it loads lots ordered by
 * distance from the caller's location, counts off-street sessions while watching is resumed, and
 * drives payment approval and rejection. Results go back only through the single listener set by
 * setListener, and are dropped when it is null. A payment normally starts with
 * parkingLotPaymentInProgress, passes through preparePaymentWithMessage to
 * inActiveParkingLotSession, and finishes with approvePayment or rejectPayment, whose callbacks
 * end progress. sortedParkingLotsLocation is the only state shared between loads and throttles
 * repeated list requests.
 */
package com.quanerex.app.screen.main.manager.parkinglots

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.api.error.OpError
import air.com.cellogroup.common.userlocation.GeoLocation
import com.quanerex.app.data.entity.ParkingLot
import com.quanerex.app.data.entity.ParkingLotPaymentType
import com.quanerex.app.data.entity.ParkingSession
import com.quanerex.app.data.entity.ParkingSessionTransactionType
import com.quanerex.app.data.manager.AccountManager
import com.quanerex.app.data.manager.ParkingLotsManager
import com.quanerex.app.data.manager.ParkingSessionManager

class MainParkingLotsManagerImpl(
    private val parkingLotManager: ParkingLotsManager,
    private val accountManager: AccountManager,
    private val parkingSessionManager: ParkingSessionManager
) : MainParkingLotsManager {

    companion object {
        private const val TAG = "MainParkingLotsManagerImpl"

        /**
         * Threshold for the GeoLocation.distanceTo value between the last sorted location and a
         * new one. A smaller move skips the reload. It is also the fallback value, so a missing
         * previous location never counts as close.
         */
        private const val MIN_DISTANCE_FOR_PARKING_LOTS_SORTING = 0.5
    }

    /**
     * Sole receiver of results. Every callback goes through a null-safe call, so with no listener
     * set, list and payment results are silently lost.
     */
    private var listener: MainParkingLotsManager.Listener? = null

    /**
     * Location the current list was requested for. It is set before each request and reset to null
     * on a failed load. It is also null after a load without a location, so the next call always
     * reloads.
     */
    private var sortedParkingLotsLocation: GeoLocation? = null

    override fun dataSynced() {
        CLog.i(TAG, "dataSynced", "enter")

        // After a sync, an active lot session of the current customer goes straight to the payment
        // message, with no parkingLotPaymentInProgress before it.
        checkForActiveParkingLotSessionAfterSync()
    }

    override fun loadParkingLotList(location: GeoLocation?) {
        CLog.i(TAG, "loadParkingLotList", "location - $location")

        loadList(location)
    }

    override fun approvePayment(sessionId: Long, parkingLotId: Long) {
        CLog.i(TAG, "approvePayment", "parking lot session: $sessionId")

        // Resolves to the private String overload by parameter type, so the session id is sent as
        // the payment code.
        approvePayment(sessionId.toString(), parkingLotId)
    }

    override fun rejectPayment(sessionId: Long, parkingLotId: Long) {
        CLog.i(TAG, "rejectPayment", "parking lot session: $sessionId ")

        rejectPayment(sessionId.toString(), parkingLotId)
    }

    override fun setListener(listener: MainParkingLotsManager.Listener?) {
        CLog.i(TAG, "setListener", "enter")

        this.listener = listener
    }

    /**
     * Only logs: the listener stays set and the session listener stays registered, so
     * pauseParkingLotsManagement is what stops session updates.
     */
    override fun dispose() {
        CLog.i(TAG, "dispose", "enter")
    }

    /**
     * The elvis operator binds tighter than <, so the check reads (distance ?: 0.5) < 0.5. With no
     * previous location this is 0.5 < 0.5, which is false, and the load runs. A previous location
     * 0.3 away gives 0.3 < 0.5 and returns early. A null location always loads.
     */
    private fun loadList(location: GeoLocation?) {
        CLog.i(TAG, "loadList", "location - $location")

        // Skip reloading while the location is still close to the last sorted one
        if (location != null && sortedParkingLotsLocation?.distanceTo(location)
                ?.toDouble() ?: MIN_DISTANCE_FOR_PARKING_LOTS_SORTING < MIN_DISTANCE_FOR_PARKING_LOTS_SORTING
        ) {
            return
        }

        CLog.i(TAG, "loadList", "enter")

        // Stored before the request completes, so calls near this location are skipped while the
        // request is pending.
        sortedParkingLotsLocation = location

        parkingLotManager.getParkingLots(
            false,
            false,
            object : AsyncOperationListener<List<ParkingLot>> {
                override fun onSuccess(data: List<ParkingLot>) {
                    CLog.i(TAG, "loadList::onSuccess", "enter")

                    // Sorting and delivery happen only if a listener is set when the response
                    // arrives. Otherwise the data is discarded, but the remembered location stays,
                    // so nearby calls keep being skipped.
                    listener?.run {
                        sortParkingLotsByLocation(data, location)
                    }
                }

                override fun opErrorOccurred(opError: OpError) {
                    CLog.i(TAG, "loadList::getParkingLotsSucceeded", "enter")

                    // Clearing the remembered location lets the next call retry, even from the
                    // same place.
                    sortedParkingLotsLocation = null
                }
            }
        )
    }

    /**
     * sortedBy is ascending and stable, so lots at equal distance keep the order the data manager
     * returned. Example: distances 2.0, 0.4 and 1.1 come out as the second lot, then the third,
     * then the first. Without a location the list is passed on as received.
     */
    private fun sortParkingLotsByLocation(parkingLots: List<ParkingLot>, location: GeoLocation?) {
        CLog.i(TAG, "sortParkingLotsByLocation", "enter")

        if (location != null) {
            CLog.i(
                TAG,
                "sortParkingLotsByLocation",
                "sorting..."
            )

            val sortedZones = parkingLots.sortedBy {
                location.distanceTo(it.geoLocation).toDouble()
            }

            listener?.parkingLotsReceived(sortedZones)
        } else {
            listener?.run {
                parkingLotsReceived(parkingLots)
            }
        }
    }

    private fun checkForActiveParkingLotSessionAfterSync() {
        CLog.i(TAG, "checkForActiveParkingLotSessionAfterSync", "enter")

        // Returns early when no lot session is active. The session is only used if its customerId
        // matches the current account's.
        val parkingLotPlaceInfo = parkingLotManager.getActiveParkingLotSession() ?: return

        if (parkingLotPlaceInfo.customerId == accountManager.getCurrentAccount().customerId) {
            CLog.i(
                TAG,
                "checkForActiveParkingLotSessionAfterSync",
                "In parking lot - $parkingLotPlaceInfo"
            )

            preparePaymentWithMessage(parkingLotPlaceInfo.id, parkingLotPlaceInfo.parkingLot.id)
        }
    }

    /**
     * Kept in a field so the same instance is passed to both add and remove; removal needs that
     * identical object.
     */
    private val parkingSessionListener: ParkingSessionManager.ParkingSessionManagerListener =
        object : ParkingSessionManager.ParkingSessionManagerListener {
            override fun parkingSessionsUpdated(parkingSessions: List<ParkingSession>) {
                // Counts every OFF_STREET session in the update, closed or not, and reports the
                // total even when it is zero.
                var parkingLotsCount = 0

                for (parkingSession: ParkingSession in parkingSessions) {
                    if (parkingSession.transactionType === ParkingSessionTransactionType.OFF_STREET) {
                        parkingLotsCount++
                    }
                }

                listener?.parkingLotsSessionsUpdated(parkingLotsCount)
            }
        }

    override fun pauseParkingLotsManagement() {
        stopWatchingParkingSessions()
    }

    override fun resumeParkingLotsManagement() {
        watchParkingSessions()
    }

    /**
     * Shows progress first. handleManualPayment then either moves on to the payment message for an
     * open session on this lot or ends progress itself.
     */
    override fun paymentSelected(parkingLot: ParkingLot) {
        CLog.i(
            TAG,
            "paymentSelected",
            "parking lot id - " + parkingLot.id
        )

        listener?.run {
            parkingLotPaymentInProgress()
        }

        handleManualPayment(parkingLot)
    }

    /**
     * Used when the session id is already known, so the session lookup in handleManualPayment is
     * skipped.
     */
    override fun paymentSelectedForActiveSession(sessionId: Long, parkingLotId: Long) {
        CLog.i(
            TAG,
            "paymentSelectedForActiveSession",
            "id - $sessionId. parking lot id - $parkingLotId"
        )

        listener?.run {
            parkingLotPaymentInProgress()
        }

        preparePaymentWithMessage(sessionId, parkingLotId)
    }

    private fun watchParkingSessions() {
        CLog.i(TAG, "watchParkingSessions", "enter")

        parkingSessionManager.addParkingSessionListener(parkingSessionListener)
    }

    private fun stopWatchingParkingSessions() {
        CLog.i(TAG, "stopWatchingParkingSessions", "enter")

        parkingSessionManager.removeParkingSessionListener(parkingSessionListener)
    }

    // region manual payment handle
    private fun handleManualPayment(parkingLot: ParkingLot) {
        parkingSessionManager.getActiveParkingSessions(
            false,
            object : AsyncOperationListener<List<ParkingSession>> {
                override fun onSuccess(data: List<ParkingSession>) {
                    // Open off-street sessions whose zone is this lot. The null check must come
                    // first because the next condition uses zone!!.
                    val parkingLotSessions = data.filter { parkingSession ->
                        parkingSession.zone != null
                                && parkingSession.zone!!.id == parkingLot.id
                                && parkingSession.transactionType === ParkingSessionTransactionType.OFF_STREET
                                && !parkingSession.isClosed
                    }

                    if (parkingLotSessions.isNotEmpty()) {
                        // When several open sessions match, the first one in the returned order is
                        // used. The filter has already checked zone for null.
                        val activeSession = parkingLotSessions.first()
                        preparePaymentWithMessage(
                            activeSession.id,
                            activeSession.zone?.id ?: return
                        )
                    } else {
                        listener?.run {
                            parkingLotPaymentProgressEnded()
                        }

                        // With no open session, lots with a QR_CODE or BARCODE ticket open the
                        // scan screen; any other ticket type reports that no payment transactions
                        // were found.
                        if (parkingLot.ticketCodeType == ParkingLot.TicketCodeType.QR_CODE ||
                            parkingLot.ticketCodeType == ParkingLot.TicketCodeType.BARCODE
                        ) {
                            listener?.showQrScreen(parkingLot)
                        } else {
                            listener?.noPaymentTransactionsFound()
                        }
                    }
                }

                override fun opErrorOccurred(opError: OpError) {
                    listener?.run {
                        parkingLotPaymentProgressEnded()
                        generalErrorOccurred(opError)
                    }
                }
            }
        )
    }
    // endregion

    private fun preparePaymentWithMessage(sessionId: Long, parkingLotId: Long) {
        CLog.i(
            TAG,
            "preparePaymentWithMessage",
            "session - " + sessionId + ". parking lot id - " + parkingLotId
        )

        // Fetches the message for this session, keyed by the session id as a string. On success
        // progress ends, then inActiveParkingLotSession receives both ids and the message. On
        // failure only progress ends, and the listener receives no error.
        parkingLotManager.getActiveParkingLotSessionMessage(
            sessionId.toString(),
            object : AsyncOperationListener<String> {
                override fun onSuccess(message: String) {
                    CLog.i(TAG, "preparePaymentWithMessage", "onSuccess")

                    listener?.run {
                        parkingLotPaymentProgressEnded()

                        inActiveParkingLotSession(
                            sessionId,
                            parkingLotId,
                            message
                        )
                    }
                }

                override fun opErrorOccurred(opError: OpError) {
                    listener?.run {
                        parkingLotPaymentProgressEnded()
                    }
                }
            }
        )
    }


    /**
     * Sends the code as a TRANSACTION_ID payment for the given lot. The string returned on success
     * goes to parkingLotPaymentSucceeded. A failure ends progress and passes the OpError on.
     */
    private fun approvePayment(code: String, parkingLotId: Long) {
        CLog.i(TAG, "approvePayment", "enter")

        listener?.run {
            parkingLotPaymentInProgress()
        }

        parkingLotManager.approveParkingLotPayment(
            ParkingLotPaymentType.TRANSACTION_ID,
            code,
            parkingLotId,
            object : AsyncOperationListener<String> {
                override fun onSuccess(data: String) {
                    CLog.i(TAG, "approvePayment::onSuccess", "enter")

                    listener?.run {
                        parkingLotPaymentProgressEnded()

                        parkingLotPaymentSucceeded(data)
                    }
                }

                override fun opErrorOccurred(opError: OpError) {
                    CLog.i(TAG, "approvePayment::opErrorOccurred", "Error-$opError")

                    listener?.run {
                        parkingLotPaymentProgressEnded()

                        generalErrorOccurred(opError)
                    }
                }
            }
        )
    }

    /**
     * Same flow as approvePayment, except that success only ends progress and the returned string
     * is not used.
     */
    private fun rejectPayment(code: String, parkingLotId: Long) {
        CLog.i(TAG, "rejectPayment", "enter")

        listener?.run {
            parkingLotPaymentInProgress()
        }

        parkingLotManager.rejectParkingLotPayment(
            ParkingLotPaymentType.TRANSACTION_ID,
            code,
            parkingLotId,
            object : AsyncOperationListener<String> {
                override fun onSuccess(data: String) {
                    CLog.i(TAG, "rejectPayment::onSuccess", "enter")

                    listener?.run {
                        parkingLotPaymentProgressEnded()
                    }
                }

                override fun opErrorOccurred(opError: OpError) {
                    CLog.i(TAG, "rejectPayment::approvePaymentSucceeded", "enter")

                    listener?.run {
                        parkingLotPaymentProgressEnded()

                        generalErrorOccurred(opError)
                    }
                }
            }
        )
    }
}
