/*
 * Pairs the active parking sessions view with its presenter. The presenter receives a tapped
 * session and answers through one of the view's display or routing methods.
 */
package com.quanerex.app.screen.main.activeparkingsessions

import com.quanerex.app.base.presentation.BasePresenter
import com.quanerex.app.base.presentation.BaseView
import com.quanerex.app.data.entity.ParkingSession

interface ActiveParkingSessionsContract {

    interface View : BaseView {

        fun showActiveParkingSessions(data: List<ParkingSession>)
        fun viewOnStreetParkingSessionSelected(session: ParkingSession)
        fun invokeParkingLotPayment(session: ParkingSession)
    }

    abstract class Presenter : BasePresenter<View>() {

        abstract fun activeParkingSessionSelected(session: ParkingSession)
    }

}
