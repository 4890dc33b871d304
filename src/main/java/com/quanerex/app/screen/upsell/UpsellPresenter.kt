/*
 * Runs an upsell screen for a single AccountMessage, received directly or fetched by key, and
 * shown once a view exists. Promoting either asks for confirmation or acts at once; acting means
 * running the message's URL through AppManager or asking the view for an app action. Confirming or
 * cancelling writes a history entry through InfoManager, and a successful URL request is followed
 * by a silent status check.
 */
package com.quanerex.app.screen.upsell

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.EmptyOperation
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.api.error.OpError
import com.quanerex.app.data.entity.AccountMessage
import com.quanerex.app.data.entity.AccountMessage.ActionType
import com.quanerex.app.data.manager.AppManager
import com.quanerex.app.data.manager.InfoManager

class UpsellPresenter(
    private val appManager: AppManager,
    private val infoManager: InfoManager
) : UpsellContract.Presenter() {

    /**
     * Last message received; null until messageProvided or a key lookup succeeds, and every action
     * reads it.
     */
    private var message: AccountMessage? = null

    override fun messageProvided(message: AccountMessage) {
        CLog.i(TAG, "messageProvided", "Message - $message")
        // Only stores the message; the UI is shown from viewCreated, so a message given here
        // appears only once the view is created.
        handleMessageReceived(message)
    }

    override fun viewCreated(view: UpsellContract.View) {
        super.viewCreated(view)
        // Shows the UI only if a message is already stored; otherwise nothing is shown until a key
        // lookup succeeds.
        handleUIReady()
    }

    override fun promoteRequested() {
        CLog.i(TAG, "promoteRequested", "enter")
        // Null or empty confirmation text skips the prompt and acts immediately, and in that path
        // no history entry is written.
        if ((message?.confirmationText?.length ?: 0) > 0) {
            view?.showPromotionConfirmation(message?.confirmationText!!)
        } else {
            continueByType()
        }
    }

    override fun promoteConfirmed() {
        CLog.i(TAG, "promoteConfirmed", "Message - $message")
        continueByType()

        message?.let {
            writePromotionHistory(it, true)
        }
    }

    override fun promotionCancelled() {
        message?.let {
            writePromotionHistory(it, false)
        }
    }

    override fun keyProvided(key: String) {
        view?.showLoading()

        appManager.getAccountMessages(key, object : AsyncOperationListener<List<AccountMessage>> {
            override fun onSuccess(data: List<AccountMessage>) {
                view?.hideLoading()

                // Only the first message is used; an empty list just hides the loading indicator
                // and leaves the screen unchanged.
                data.firstOrNull()?.let {
                    handleMessageReceived(it)
                    handleUIReady()
                }
            }

            override fun opErrorOccurred(opError: OpError) {
                view?.hideLoading()
                view?.showErrorMessage(opError)
            }
        })
    }

    private fun performUrlRequest(url: String) {
        CLog.i(TAG, "performUrlRequest", "enter")
        view?.showLoading()

        appManager.performGenericOperation(
            url,
            object : AsyncOperationListener<String> {
                override fun onSuccess(data: String) {
                    CLog.i(TAG, "performUrlRequest::onSuccess", "enter")

                    view?.hideLoading()
                    view?.genericOperationSucceeded(data)
                    // Refreshes status after a successful request; its outcome is discarded.
                    checkStatusSilently()
                }

                override fun opErrorOccurred(opError: OpError) {
                    CLog.i(
                        TAG,
                        "performUrlRequest::opErrorOccurred",
                        "error - $opError, message - $message"
                    )
                    view?.hideLoading()
                    view?.showErrorMessage(opError)
                }
            }
        )
    }

    private fun handleUIReady() {
        message?.let {
            view?.showUI(it)
        } ?: return
    }

    private fun handleMessageReceived(message: AccountMessage) {
        this.message = message
    }

    private fun continueByType() {
        val url = message?.actionData
        // A URL action with null actionData does nothing; any other type, or no stored message at
        // all, shows a general error.
        when (message?.actionType) {
            ActionType.URL -> {
                url?.let {
                    performUrlRequest(it)
                }
            }

            ActionType.APP_ACTION -> {
                view?.invokeAppHandleEvent()
            }

            else -> {
                view?.showErrorMessage(OpError.generalError())
            }
        }
    }

    private fun writePromotionHistory(message: AccountMessage, isConfirmed: Boolean) {
        CLog.i(TAG, "writePromotionHistory", "enter")
        // For example, confirmed with title Sale gives "User confirmed promotion. title - Sale".
        val title = "User ${if (isConfirmed) "confirmed" else "rejected"} promotion. title - ${message.title}"
        // Body prefers the image URL, then the text, then an empty string.
        val body = message.imageUrl ?: message.text ?: ""

        // Failure and success are both ignored, so writing history never changes the screen.
        infoManager.writeHistory(title, body, object : EmptyOperation {
            override fun opErrorOccurred(opError: OpError) {}
            override fun onSuccess(data: Unit) {}
        })
    }

    private fun checkStatusSilently() {
        appManager.checkStatus(object : EmptyOperation {
            override fun opErrorOccurred(opError: OpError) {}
            override fun onSuccess(data: Unit) {}
        })
    }

    companion object {
        private const val TAG = "GenericPresenter"
    }
}
