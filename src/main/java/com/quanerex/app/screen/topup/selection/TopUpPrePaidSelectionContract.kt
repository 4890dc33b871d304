/*
 * Pairs the prepaid top-up screen's view, which shows a balance loader and then a balance with its
 * expiry date or no balance, with its presenter type.
 */
package com.quanerex.app.screen.topup.selection

import com.quanerex.app.base.presentation.BasePresenter
import com.quanerex.app.base.presentation.BaseView

interface TopUpPrePaidSelectionContract {

    interface View : BaseView {
        fun showBalanceLoading()
        fun hideBalanceLoading()
        fun showCurrentBalance(balance: Float, expirationDate: String)
        fun showNoBalance()
    }

    abstract class Presenter : BasePresenter<View>()
}
