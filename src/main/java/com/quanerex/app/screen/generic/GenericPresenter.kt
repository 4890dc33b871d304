/*
 * Drives the message screen: it stores the message, draws it when the view is created, and turns
 * the button tap into an action chosen by the message's action type. A non-empty confirmation text
 * puts a dialog in between, and only that path records the user's answer in history. URL actions
 * send the action data to the server and, on success, start a status check whose result is
 * ignored.
 */
package com.quanerex.app.screen.generic

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.EmptyOperation
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.api.error.OpError
import com.quanerex.app.data.entity.AccountMessage
import com.quanerex.app.data.manager.AppManager
import com.quanerex.app.data.manager.InfoManager

class GenericPresenter(private val appManager: AppManager, private val infoManager: InfoManager): GenericContract.Presenter() {

    /**
     * Set by messageProvided and read by every other method, so messageProvided must run first.
     */
    private lateinit var message: AccountMessage

    override fun messageProvided(message: AccountMessage) {
        CLog.i(TAG, "messageProvided", "Message - $message")
        this.message = message
    }

    override fun viewCreated(view: GenericContract.View) {
        super.viewCreated(view)
        view.showUI(message)
    }

    override fun promoteRequested() {
        CLog.i(TAG, "promoteRequested", "enter")
        val confirmText = message.confirmationText ?: ""
        // Null and empty confirmation texts both skip the dialog and run the action at once, with
        // no history entry.
        if (confirmText.isNotEmpty()) {
            getView()?.showPromotionConfirmation(confirmText)
            return
        }
        continueByType(message)
    }

    override fun promoteConfirmed() {
        CLog.i(TAG, "promoteConfirmed", "Message - $message")
        continueByType(message)
        // History is written as soon as the action starts, before any URL request finishes, and
        // the write's result is ignored.
        writePromotionHistory(message, true)
    }

    override fun promotionCancelled() {
        writePromotionHistory(message, false)
    }

    private fun performUrlRequest(data: String) {
        CLog.i(TAG, "performUrlRequest", "enter")
        getView()?.showLoading()
        appManager.performGenericOperation(data, object : AsyncOperationListener<String> {

            override fun onSuccess(data: String) {
                CLog.i(TAG, "performUrlRequest::onSuccess", "enter")
                getView()?.hideLoading()
                getView()?.genericOperationSucceeded(data)
                // Runs after the success dialog is shown, and its outcome reaches neither the view
                // nor the log.
                checkStatusSilently()
            }

            override fun opErrorOccurred(opError: OpError) {
                CLog.i(TAG, "performUrlRequest::opErrorOccurred", "error - $opError, message - $message")
                getView()?.hideLoading()
                getView()?.showErrorMessage(opError)
            }
        })
    }

    private fun continueByType(message: AccountMessage) {
        val actionData = this.message.actionData
        val actionType = this.message.actionType
        when (actionType) {
            AccountMessage.ActionType.URL -> {
                // URL data that is not a String does nothing here: no request is sent and no error
                // is shown.
                if (actionData is String) {
                    performUrlRequest(actionData)
                }
            }

            AccountMessage.ActionType.APP_ACTION -> {
                getView()?.invokeAppHandleEvent()
            }

            else -> {
                // Any action type other than URL and APP_ACTION shows a general error.
                getView()?.showErrorMessage(OpError.generalError())
            }
        }
    }

    private fun writePromotionHistory(message: AccountMessage, isConfirmed: Boolean) {
        CLog.i(TAG, "writePromotionHistory", "enter")
        val isConfirmedString = if (isConfirmed) "confirmed" else "rejected"
        val histMessage = "User $isConfirmedString promotion. title - ${message.title ?: ""}"
        // The detail falls back from image URL to text to empty. For example, confirming a message
        // titled Bonus with no image and text Hi writes "User confirmed promotion. title - Bonus"
        // with detail Hi.
        val histDetail = message.imageUrl ?: message.text ?: ""
        infoManager.writeHistory(histMessage, histDetail, object : EmptyOperation {

            override fun onSuccess(data: Unit) {
            }

            override fun opErrorOccurred(opError: OpError) {
            }
        })
    }

    private fun checkStatusSilently() {
        appManager.checkStatus(object: EmptyOperation {

            override fun onSuccess(data: Unit) {
            }

            override fun opErrorOccurred(opError: OpError) {
            }
        })
    }

    companion object {
        private const val TAG = "GenericPresenter"
    }
}
