/*
 * Declares the contact-us selection screen's MVP pair: the presenter receives the channel the user
 * picked, and the view carries out the matching contact action.
 */
package com.quanerex.app.screen.contactus.contactusselection

import com.quanerex.app.base.presentation.BasePresenter
import com.quanerex.app.base.presentation.BaseView

interface ContactUsSelectionContract {

    abstract class Presenter : BasePresenter<View>() {
        abstract fun userSelectedContactViaWhatsapp()
        abstract fun userSelectedDialToSupport()
        abstract fun userSelectedEmailSupport()
    }

    interface View : BaseView {
        fun dialCustomerService()
        fun invokeContactViaWhatsapp()
        fun sendEmailToSupport()
    }
}
