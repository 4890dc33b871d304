/*
 * Forwards each contact choice straight to the matching view method; every call is skipped when
 * getView() returns null.
 */
package com.quanerex.app.screen.contactus.contactusselection

class ContactUsSelectionPresenter : ContactUsSelectionContract.Presenter() {

    override fun userSelectedContactViaWhatsapp() {
        getView()?.invokeContactViaWhatsapp()
    }

    override fun userSelectedDialToSupport() {
        getView()?.dialCustomerService()
    }

    override fun userSelectedEmailSupport() {
        getView()?.sendEmailToSupport()
    }
}
