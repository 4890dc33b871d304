/*
 * Pairs the PIN top-up view, which shows success or a too-many-tries notice, with a presenter that
 * redeems a scratch card code and reports whether more attempts are allowed.
 */
package com.quanerex.app.screen.topup.pin

import com.quanerex.app.base.presentation.BasePresenter
import com.quanerex.app.base.presentation.BaseView

interface TopUpWithPinContract {

    interface View : BaseView {

        fun showSuccessPopup()

        fun showMaxTriesMessage()
    }

    abstract class Presenter : BasePresenter<View>() {

        abstract fun useScratchCardCode(code: String)

        abstract fun isCodeAttemptsAvailable(): Boolean

    }
}
