/*
 * sendSupportForm wraps subject and message in a SupportForm and sends them through QuanerexApi,
 * and an ApiCallbackAdapter built around the listener receives the reply. In onSuccess, a 200
 * status delivers the server's message and any other status becomes OpError.fromResponse.
 */
package air.com.cellogroup.common.data

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.data.entity.SupportForm
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.api.error.OpError
import air.com.cellogroup.common.server.quanerex.ApiCallbackAdapter
import air.com.cellogroup.common.server.quanerex.QuanerexApi
import air.com.cellogroup.common.server.response.BaseResponse

/**
 * Sends support forms with the token of the account current at call time.
 */
open class SharedSupportManager(
    protected val api: QuanerexApi,
    protected val accountManager: SharedAccountManager
) {
    /**
     * Only status 200 is success; it delivers the server's message ("" when absent).
     */
    fun sendSupportForm(subject: String, message: String, listener: AsyncOperationListener<String>) {
        // Only the subject is logged, never the message text.
        CLog.i(TAG, "sendSupportForm", "subject - $subject")
        // The token is read on each call, so a form sent after an account switch goes with the new
        // account.
        val token = accountManager.getCurrentAccount().token
        api.sendSupportForm(token, SupportForm(subject, message), object : ApiCallbackAdapter<BaseResponse>(listener) {
            override fun onSuccess(response: BaseResponse) {
                CLog.i(TAG, "sendSupportForm::onSuccess", "Status = ${response.status}")
                if (response.status == 200) {
                    listener.onSuccess(response.message ?: "")
                } else {
                    listener.opErrorOccurred(OpError.fromResponse(response))
                }
            }
        })
    }

    companion object {
        private const val TAG = "SupportManagerImpl"
    }
}
