/*
 * Defines the MVP pairing for the parking history list. The fragment reports user actions to the
 * Presenter, which drives the View through these callbacks for loading, list versus empty state,
 * dialogs and the PDF action.
 */
package com.quanerex.app.screen.parkinghistory.parkinghistorylist

import air.com.cellogroup.common.data.entity.ParkingDetails

import com.quanerex.app.base.presentation.BasePresenter
import com.quanerex.app.base.presentation.BaseView

interface ParkingHistoryListContract {

    interface View: BaseView {

        fun showEmailInputDialog(email: String)
        fun showParkingHistory(history: List<ParkingDetails>)
        fun hideParkingHistory()
        /**
         * The year and month are shown in the empty message so the user sees which period has no
         * records.
         */
        fun showEmptyState(year: Int, month: Int)
        fun hideEmptyState()
        fun showHistoryContentLoading()
        fun hideHistoryContentLoading()
        fun showSendToEmailSuccessMessage()
        fun showDateSelection(year: Int, month: Int)
        fun showPdfView()
        fun hidePdfView()
        fun showPdfContent(url: String)
    }

    abstract class Presenter: BasePresenter<View>() {

        abstract fun viewPdfButtonPressed()
        abstract fun sendToEmailButtonPressed()
        /**
         * Receives the address as confirmed in the email dialog, which may differ from the one
         * prefilled by showEmailInputDialog.
         */
        abstract fun sendToEmailRequested(email: String)
        abstract fun chooseNewDateSelected()
        /**
         * Called from the date dialog listener with the chosen year and month.
         */
        abstract fun newDateSelected(year: Int, month: Int)
    }
}
