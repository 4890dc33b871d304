/*
 * Activates a coupon through BalanceManager and moves the view through loading, then either a
 * success dialog or an error dialog. The view is fetched again in each callback, so a detached
 * view simply receives nothing.
 */
package com.quanerex.app.screen.couponcode.entercouponcode

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.api.error.OpError
import com.quanerex.app.data.manager.BalanceManager

class EnterCouponCodePresenter(private val balanceManager: BalanceManager) : EnterCouponCodeContract.Presenter() {

    companion object {
        private const val TAG = "EnterCouponCodePresenter"
    }

    override fun activateButtonPressed(code: String) {
        // Loading is shown before the request, and both callbacks hide it before showing their
        // result.
        getView()?.showLoading()
        balanceManager.activateCoupon(code, object : AsyncOperationListener<String> {
            override fun onSuccess(data: String) {
                CLog.i(TAG, "activateCoupon - activateCouponSucceeded", "enter")
                getView()?.hideLoading()
                getView()?.showSuccessDialog(data)
            }

            override fun opErrorOccurred(opError: OpError) {
                CLog.i(TAG, "activateCoupon - activateCouponFailed", "enter")
                getView()?.hideLoading()
                getView()?.showErrorMessage(opError)
            }
        })
    }

    override fun successMessageDismissed() {
        getView()?.dismissView()
    }
}
