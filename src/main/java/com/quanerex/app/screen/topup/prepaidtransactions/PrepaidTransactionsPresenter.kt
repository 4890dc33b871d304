/*
 * Loads prepaid transactions one year at a time from PaymentManager and maps the result onto the
 * view. Each load first hides the list and the empty state and shows the inline loader. The
 * callback then shows the list, the empty state or an error. currentYear is shared across
 * requests, and a callback whose year no longer matches it is ignored, so a late reply for an
 * earlier year cannot overwrite a newer one.
 */
package com.quanerex.app.screen.topup.prepaidtransactions

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.data.entity.PrepaidTransaction
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.api.error.OpError
import air.com.cellogroup.common.util.DateTimeUtils
import com.quanerex.app.data.manager.PaymentManager

class PrepaidTransactionsPresenter(val paymentManager: PaymentManager) : PrepaidTransactionsContract.Presenter() {

    /**
     * Year of the latest request; it is also preselected when the picker opens.
     */
    private var currentYear = DateTimeUtils.getCurrentYear()

    override fun viewCreated(view: PrepaidTransactionsContract.View) {
        CLog.i(TAG, "viewCreated", "enter")
        super.viewCreated(view)
        // Each new view starts from the current calendar year, not from the stored currentYear.
        newDateSelected(DateTimeUtils.getCurrentYear())
    }

    override fun newDateSelected(year: Int) {
        CLog.i(TAG, "newDateSelected", "year - $year")
        currentYear = year
        view?.hideEmptyState()
        view?.hideTransactions()
        view?.showTransactionsContentLoading()
        paymentManager.getPrepaidTransactions(year, object : AsyncOperationListener<List<PrepaidTransaction>> {
            override fun onSuccess(data: List<PrepaidTransaction>) {
                CLog.i(TAG, "newDateSelected::onSuccess", "Size - ${data.size}")
                // Example: the user picks 2022 and then 2023 before the 2022 reply arrives.
                // currentYear is now 2023, so the 2022 data is dropped and the loader stays up for
                // the 2023 request.
                if (year != currentYear) return
                view?.hideTransactionsContentLoading()
                // An empty list shows the empty state instead, leaving the list hidden from the
                // earlier step.
                if (data.isNotEmpty()) {
                    view?.showTransactions(data)
                } else {
                    view?.showEmptyState()
                }
            }

            override fun opErrorOccurred(opError: OpError) {
                CLog.i(TAG, "newDateSelected::opErrorOccurred", "error - $opError")
                // The same staleness check applies to errors, so a failed earlier request does not
                // show a dialog over a newer load.
                if (year != currentYear) return
                view?.hideTransactionsContentLoading()
                view?.showErrorMessage(opError)
            }
        })
    }

    override fun selectNewDatePressed() {
        CLog.i(TAG, "chooseNewDateSelected", "enter")
        view?.showDateSelection(currentYear)
    }

    companion object {
        private const val TAG = "PrepaidTransactionsPresenter"
    }
}
