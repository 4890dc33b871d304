/*
 * Runs a notification's button action through AppManager and reports loading, success or error to
 * the attached view.
 */
package com.quanerex.app.screen.push

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.api.error.OpError

import com.quanerex.app.data.manager.AppManager

class PushNotificationPresenter(
    private val appManager: AppManager
) : PushNotificationContract.Presenter() {

    companion object {
        private const val TAG = "PushNotificationPresenter"
    }

    override fun performButtonAction(action: String) {
        CLog.i(TAG, "performUrlRequest", "enter")

        // A missing view skips the loading indicator, but the operation still runs.
        val view = this.getView()
        view?.showLoading()

        appManager.performPushNotificationUrlOperation(action, object : AsyncOperationListener<String> {
            override fun onSuccess(data: String) {
                CLog.i(TAG, "performUrlRequest::operationSucceeded", "enter")
                // Each callback fetches the view again instead of reusing the earlier reference,
                // so a view detached while the request ran gets nothing.
                getView()?.hideLoading()

                getView()?.showActionSuccessMessage(data)
            }

            override fun opErrorOccurred(opError: OpError) {
                CLog.i(TAG, "performUrlRequest::opErrorOccurred", "enter")
                getView()?.hideLoading()
                getView()?.showErrorMessage(opError)
            }
        })
    }
}
