/*
 * Defines the summary screen's contract: the presenter receives a parking session and pushes its
 * location, duration, cost, balance and month total into the view.
 */
package com.quanerex.app.screen.main.parkingsummary

import air.com.cellogroup.common.data.entity.City
import air.com.cellogroup.common.data.entity.Zone

import com.quanerex.app.base.presentation.BasePresenter
import com.quanerex.app.base.presentation.BaseView
import com.quanerex.app.data.entity.ParkingSession

interface MainParkingSummaryContract {

    interface View : BaseView {

        fun setLocation(city: City, zone: Zone?)
        fun setTotalSeconds(seconds: Int)
        fun setTotalCost(totalCost: Float)
        fun setBalance(balance: Float)
        fun setTotalMonthConst(cost: Float)
    }

    abstract class Presenter : BasePresenter<View>() {

        /**
         * Called by the view once it is attached, with the session to display.
         */
        abstract fun showParkingSummaryRequested(session: ParkingSession)
    }
}
