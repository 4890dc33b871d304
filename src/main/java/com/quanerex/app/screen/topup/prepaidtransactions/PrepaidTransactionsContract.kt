/*
 * Defines both sides of the prepaid transactions screen. The view toggles the list, the empty
 * state and the inline loader, and opens a year picker. The presenter reacts to a chosen year and
 * to the request to pick one.
 */
package com.quanerex.app.screen.topup.prepaidtransactions

import air.com.cellogroup.common.data.entity.PrepaidTransaction
import com.quanerex.app.base.presentation.BasePresenter
import com.quanerex.app.base.presentation.BaseView

interface PrepaidTransactionsContract {
    interface View : BaseView {
        fun showTransactions(transactions: List<PrepaidTransaction>)
        fun hideTransactions()
        fun showEmptyState()
        fun hideEmptyState()
        fun showDateSelection(year: Int)
        fun showTransactionsContentLoading()
        fun hideTransactionsContentLoading()
    }

    abstract class Presenter : BasePresenter<View>() {
        abstract fun newDateSelected(year: Int)
        abstract fun selectNewDatePressed()
    }
}
