/*
 * Loads one month of parking transaction history through infoManager and has the view show it as a
 * sorted list, an empty state or a PDF option. The last successful result is cached in
 * currentHistory, so a recreated view is redrawn without a new request. Each load first records
 * the requested month in currentYear/currentMonth, and its callbacks drop any response whose month
 * no longer matches. Sending by email takes two steps: the profile is fetched to prefill the
 * address, then sendToEmailRequested sends the history for the month last selected.
 */
package com.quanerex.app.screen.parkinghistory.parkinghistorylist

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.EmptyOperation
import air.com.cellogroup.common.data.entity.TransactionHistory
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.api.error.OpError
import air.com.cellogroup.common.util.DateTimeUtils
import com.quanerex.app.data.entity.AccountProfile
import com.quanerex.app.data.manager.InfoManager
import com.quanerex.app.data.manager.ProfileManager

class ParkingHistoryListPresenter(
    private val infoManager: InfoManager,
    private val profileManager: ProfileManager
) : ParkingHistoryListContract.Presenter() {

    companion object {
        private const val TAG = "ParkingHistoryListPresenter"
    }

    /**
     * Replaced only by a load whose month is still the selected one; a failed load leaves the
     * earlier result in place.
     */
    private var currentHistory: TransactionHistory? = null
    /**
     * Replaced by the current date on the first newDateSelected, which viewCreated calls when
     * nothing is cached.
     */
    private var currentYear = 2018
    private var currentMonth = 1

    override fun viewCreated(view: ParkingHistoryListContract.View) {
        CLog.i(TAG, "viewCreated", "enter")

        super.viewCreated(view)

        // Copied to a local so Kotlin can smart-cast it; a mutable property can't be smart-cast.
        val currentHistory = currentHistory
        // check to see if we have already loaded results
        if (currentHistory != null) {
            handleHistoryResult(currentHistory)
        } else {
            // just use current data
            newDateSelected(DateTimeUtils.getCurrentYear(), DateTimeUtils.getCurrentMonth())
        }
    }

    override fun newDateSelected(year: Int, month: Int) {
        CLog.i(TAG, "newDateSelected", "year - $year. month - $month")

        // Set before the request so the callbacks can tell whether the user has since picked
        // another month.
        currentYear = year
        currentMonth = month

        // hide empty state in case we showed it
        view?.hideEmptyState()
        // hide parking history information
        view?.hideParkingHistory()
        // show loading
        view?.showHistoryContentLoading()
        infoManager.getTransactionHistory(year, month, false,
            object : AsyncOperationListener<TransactionHistory> {

                override fun onSuccess(data: TransactionHistory) {
                    CLog.i(TAG, "newDateSelected::onSuccess", "Size - ${data.list.size}")
                    // If the user picks March and then April before March's response arrives,
                    // currentMonth is 4, so the March result is dropped and the April request
                    // hides the loading state.
                    if (year != currentYear || month != currentMonth) return

                    // hide loading
                    view?.hideHistoryContentLoading()

                    // Cached before rendering so viewCreated and viewPdfButtonPressed can reuse
                    // it.
                    currentHistory = data

                    handleHistoryResult(data)
                }

                override fun opErrorOccurred(opError: OpError) {
                    CLog.i(TAG, "newDateSelected::getParkingHistoryFailed", "enter")
                    if (year != currentYear || month != currentMonth) return

                    // hide loading
                    view?.hideHistoryContentLoading()

                    view?.showErrorMessage(opError)
                }
            }
        )
    }

    override fun chooseNewDateSelected() {
        CLog.i(TAG, "chooseNewDateSelected", "enter")

        view?.showDateSelection(currentYear, currentMonth)
    }

    override fun sendToEmailButtonPressed() {
        CLog.i(TAG, "sendToEmailButtonPressed", "enter")

        // show loading
        view?.showLoading()

        // A profile failure still opens the dialog, with an empty address for the user to fill in.
        profileManager.getProfile(object : AsyncOperationListener<AccountProfile> {

            override fun onSuccess(data: AccountProfile) {
                // hide loading
                view?.hideLoading()
                view?.showEmailInputDialog(data.email)
            }

            override fun opErrorOccurred(opError: OpError) {
                // hide loading
                view?.hideLoading()
                view?.showEmailInputDialog("")
            }
        })

    }

    override fun viewPdfButtonPressed() {
        CLog.i(TAG, "viewPdfButtonPressed", "enter")

        // Does nothing if no history is loaded or it has no PDF.
        currentHistory?.let {
            it.pdf?.let { pdf ->
                view?.showPdfContent(pdf)
            }
        }
    }

    override fun sendToEmailRequested(email: String) {
        CLog.i(TAG, "sendToEmailRequested", "email - $email")

        // show loading
        view?.showLoading()

        // Sends the month last selected, even if its load is still running or failed.
        infoManager.sendHistoryToEmail(currentYear, currentMonth, false, email,
            object : EmptyOperation {

                override fun onSuccess(data: Unit) {
                    CLog.i(TAG, "sendToEmailRequested::onSuccess", "sendParkingHistorySucceeded")
                    // hide loading
                    view?.hideLoading()

                    view?.showSendToEmailSuccessMessage()
                }

                override fun opErrorOccurred(opError: OpError) {
                    CLog.i(TAG, "sendToEmailRequested::opErrorOccurred", "sendParkingHistoryFailed")
                    // hide loading
                    view?.hideLoading()

                    view?.showErrorMessage(opError)
                }
            }
        )
    }

    /**
     * The PDF view and the list are set separately, so a month with no entries can still offer its
     * PDF.
     */
    private fun handleHistoryResult(history: TransactionHistory) {
        // pdf view
        if (history.pdf == null) {
            view?.hidePdfView()
        } else {
            view?.showPdfView()
        }
        // show result sorted according to the start time
        if (history.list.isNotEmpty()) {
            // sortedBy returns a new list in ascending start time and keeps equal times in their
            // original order, so the cached history is not reordered.
            val list = history.list.sortedBy {
                it.startTime
            }

            view?.showParkingHistory(list)
        } else {
            // Uses the selected month, which matches the cached result because the result is only
            // stored when the months match.
            view?.showEmptyState(currentYear, currentMonth)
        }
    }
}
