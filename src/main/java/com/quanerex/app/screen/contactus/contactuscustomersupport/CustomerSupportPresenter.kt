/*
 * Sends the support form through SupportManager and turns the async result into view calls.
 * Loading is shown before the request and hidden before either outcome is reported. Every view
 * call uses a safe call, so a result that arrives after the view is gone is dropped.
 */
package com.quanerex.app.screen.contactus.contactuscustomersupport

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.server.api.error.OpError
import com.quanerex.app.data.manager.SupportManager

class CustomerSupportPresenter(private val supportManager: SupportManager) : CustomerSupportContract.Presenter() {

    override fun sendFormRequested(subject: String, message: String) {
        getView()?.showLoading()
        supportManager.sendSupportForm(subject, message, object : AsyncOperationListener<String> {
            // data is the server's message, shown as-is in the success dialog.
            override fun onSuccess(data: String) {
                getView()?.hideLoading()
                getView()?.showFormSentSuccessfully(data)
            }

            override fun opErrorOccurred(error: OpError) {
                getView()?.hideLoading()
                getView()?.showErrorMessage(error)
            }
        })
    }
}
