/*
 * Fetches the current payment method each time the view appears and turns the result into balance
 * calls on the view. The loader is shown before the asynchronous request and hidden in both the
 * success and the error callback.
 */
package com.quanerex.app.screen.topup.selection

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.data.entity.PaymentMethod
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.api.error.OpError
import com.quanerex.app.data.manager.PaymentManager

class TopUpPrePaidSelectionPresenter(private val paymentManager: PaymentManager)
    : TopUpPrePaidSelectionContract.Presenter() {

    companion object {
        private const val TAG = "TopUpPrePaidPresenter"
    }

    override fun viewDidAppear() {
        super.viewDidAppear()
        loadBalance()
    }

    private fun loadBalance() {
        CLog.i(TAG, "loadBalance", "enter")

        view?.showBalanceLoading()

        paymentManager.getCurrentPaymentMethod(object: AsyncOperationListener<PaymentMethod> {
            override fun onSuccess(data: PaymentMethod) {
                CLog.i(TAG, "loadBalance::onSuccess", "data: $data")
                view?.hideBalanceLoading()
                // Only a prepaid method with a balance above -1.0 shows its balance. A prepaid
                // balance of -1.0, or any other card type, goes to showNoBalance.
                if (data.type == PaymentMethod.CardType.PREPAID && data.balance > -1.0f) {
                    view?.showCurrentBalance(data.balance, data.expirationDate)
                } else {
                    view?.showNoBalance()
                }
            }

            override fun opErrorOccurred(opError: OpError) {
                CLog.i(TAG, "loadBalance:error", "enter")
                view?.hideBalanceLoading()
                // A not-found error is shown as a zero balance with no expiration date; any other
                // error only hides the loader.
                if (opError.isNotFoundError) {
                    view?.showCurrentBalance(0.0f, "")
                }
            }
        })
    }
}
