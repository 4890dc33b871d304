/*
 * Pushes one parking session's fields to the view in a single pass. A missing balance or month
 * total is sent as 0, so the view keeps those rows unrevealed.
 */
package com.quanerex.app.screen.main.parkingsummary

import air.com.cellogroup.common.log.CLog

import com.quanerex.app.data.entity.ParkingSession

class MainParkingSummaryPresenter : MainParkingSummaryContract.Presenter() {

    companion object {
        private const val TAG = "MainParkingSummaryPresenter"
    }

    override fun showParkingSummaryRequested(session: ParkingSession) {
        CLog.i(TAG, "showParkingSummaryRequested", "enter")

        // Every call uses view?., so nothing is shown when no view is attached.
        view?.setLocation(session.city, session.zone)
        view?.setTotalCost(session.amount)
        view?.setTotalSeconds(session.totalSeconds)
        view?.setBalance(session.balance ?: 0f)
        view?.setTotalMonthConst(session.totalParkingsForCurrentMonth ?: 0f)
    }
}
