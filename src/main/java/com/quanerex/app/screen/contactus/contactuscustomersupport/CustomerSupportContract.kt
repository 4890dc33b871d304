/*
 * Pairs the support form's view and presenter: the presenter sends a subject and message, and the
 * view shows loading, errors and the server's success message.
 */
package com.quanerex.app.screen.contactus.contactuscustomersupport

import com.quanerex.app.base.presentation.BasePresenter
import com.quanerex.app.base.presentation.BaseView

interface CustomerSupportContract {

    interface View : BaseView {

        /**
         * The message is the string the send call returned on success.
         */
        fun showFormSentSuccessfully(message: String)
    }

    abstract class Presenter : BasePresenter<View>() {
        abstract fun sendFormRequested(subject: String, message: String)

    }
}
