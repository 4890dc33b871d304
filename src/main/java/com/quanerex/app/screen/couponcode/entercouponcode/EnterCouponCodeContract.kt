/*
 * Defines the coupon-entry MVP contract: the presenter receives the code to activate and the
 * success-dialog dismissal, and the view shows the success message and closes itself.
 */
package com.quanerex.app.screen.couponcode.entercouponcode

import com.quanerex.app.base.presentation.BasePresenter
import com.quanerex.app.base.presentation.BaseView

interface EnterCouponCodeContract {
    abstract class Presenter : BasePresenter<View>() {
        abstract fun activateButtonPressed(code: String)
        abstract fun successMessageDismissed()
    }

    interface View : BaseView {
        fun showSuccessDialog(message: String)
        fun dismissView()
    }
}
