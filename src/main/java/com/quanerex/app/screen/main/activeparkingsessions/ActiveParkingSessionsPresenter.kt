/*
 * Feeds the active sessions list from ParkingSessionManager and decides what a tap on a session
 * does. The manager listener is registered only between viewDidAppear and viewDidDisappear. Each
 * update is pushed whole to the view, if one is attached.
 */
package com.quanerex.app.screen.main.activeparkingsessions

import air.com.cellogroup.common.log.CLog
import com.quanerex.app.data.entity.ParkingSession
import com.quanerex.app.data.entity.ParkingSessionTransactionType
import com.quanerex.app.data.manager.ParkingSessionManager

class ActiveParkingSessionsPresenter(private val manager: ParkingSessionManager):
    ActiveParkingSessionsContract.Presenter() {

    companion object {
        private const val TAG = "ActiveParkingSessionsPresenter"
    }

    private val parkingSessionsListener = object : ParkingSessionManager.ParkingSessionManagerListener {

        override fun parkingSessionsUpdated(sessions: List<ParkingSession>) {

            CLog.i(TAG, "getActiveParkingSessions::getActiveParkingSessionsSucceeded", "enter")
            this@ActiveParkingSessionsPresenter.view?.showActiveParkingSessions(sessions)
        }
    }

    override fun viewDidAppear() {
        super.viewDidAppear()
        this.manager.addParkingSessionListener(parkingSessionsListener)
    }

    override fun viewDidDisappear() {
        super.viewDidDisappear()
        this.manager.removeParkingSessionListener(parkingSessionsListener)
    }

    override fun activeParkingSessionSelected(session: ParkingSession) {

        CLog.i(TAG, "activeParkingSessionSelected", "Session - $session")

        // On-street sessions always open their detail view. Any other type goes to payment, but
        // only while the session is not closed, so tapping a closed lot session does nothing.
        if (session.transactionType == ParkingSessionTransactionType.ON_STREET) {
            this.view?.viewOnStreetParkingSessionSelected(session)
        } else {

            if (!session.isClosed) {
                this.view?.invokeParkingLotPayment(session)
            }
        }
    }
}
