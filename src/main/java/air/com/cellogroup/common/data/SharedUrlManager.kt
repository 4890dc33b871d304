/*
 * Requests page and resource URLs from the Quanerex API and turns each reply into a result for an
 * async listener. Every public method logs, calls one API endpoint and passes the caller's
 * listener to the ApiCallbackAdapter constructor, then on success hands the response to one of two
 * private handlers. The credit card and prepaid requests first read the current account's token
 * from the account manager. Both handlers accept only status 200 with a non-null startUrl; any
 * other status goes to OpError.fromResponse, and a missing startUrl goes to OpError.generalError.
 */
package air.com.cellogroup.common.data

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.data.entity.PageNavigation
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.api.error.OpError
import air.com.cellogroup.common.server.quanerex.ApiCallbackAdapter
import air.com.cellogroup.common.server.quanerex.QuanerexApi
import air.com.cellogroup.common.server.response.GetUrlResponse

open class SharedUrlManager(
        private val accountManager: SharedAccountManager,
        private val api: QuanerexApi
) {
    fun getRegistrationUrl(
            phoneNumber: String, countryCode: String, listener: AsyncOperationListener<PageNavigation>
    ) {
        CLog.i(TAG, "getRegistrationUrl", "phone - $phoneNumber. countryCode - $countryCode")
        api.getRegistrationUrl(phoneNumber, countryCode, object :
                ApiCallbackAdapter<GetUrlResponse>(listener) {
            override fun onSuccess(response: GetUrlResponse) {
                CLog.i(TAG, "getRegistrationUrl::onSuccess", "enter")
                handleSuccessfulGetUrl(response, listener)
            }
        })
    }

    fun getCreditCardUpdateUrl(listener: AsyncOperationListener<PageNavigation>) {
        CLog.i(TAG, "getCreditCardUpdateUrl", "enter")
        // The token is read at call time, so the request uses whichever account is current when
        // this method runs.
        val token = accountManager.getCurrentAccount().token
        api.getCreditCardUpdateUrl(token, object : ApiCallbackAdapter<GetUrlResponse>(listener) {
            override fun onSuccess(response: GetUrlResponse) {
                CLog.i(TAG, "getCreditCardUpdateUrl::onSuccess", "enter")
                handleSuccessfulGetUrl(response, listener)
            }
        })
    }

    /**
     * The price is forwarded to the API unchanged with the token; no range check is made here.
     */
    fun getPrepaidUpdateUrl(price:Int, listener: AsyncOperationListener<PageNavigation>) {
        CLog.i(TAG, "getCreditCardUpdateUrl", "enter")
        val token = accountManager.getCurrentAccount().token
        api.getPrePaidUpdateUrl(
                token,
                price,
                object : ApiCallbackAdapter<GetUrlResponse>(listener) {
                    override fun onSuccess(response: GetUrlResponse) {
                        CLog.i(TAG, "getCreditCardUpdateUrl::onSuccess", "enter")
                        handleSuccessfulGetUrl(response, listener)
                    }
                })
    }

    fun getInformationPageUrl(key: String, listener: AsyncOperationListener<PageNavigation>) {
        CLog.i(TAG, "getInformationPageUrl", "enter")
        api.getInformationPageUrl(key, object : ApiCallbackAdapter<GetUrlResponse>(listener) {
            override fun onSuccess(response: GetUrlResponse) {
                CLog.i(TAG, "getInformationPageUrl::onSuccess", "enter")
                handleSuccessfulGetUrl(response, listener)
            }
        })
    }

    /**
     * Unlike the page methods, this delivers only the start URL string, so any endUrl in the
     * response is dropped.
     */
    fun getResourceUrl(key: String, listener: AsyncOperationListener<String>) {
        CLog.i(Companion.TAG, "getResourceUrl", "enter")
        api.getResourceUrl(key, object : ApiCallbackAdapter<GetUrlResponse>(listener) {
            override fun onSuccess(response: GetUrlResponse) {
                CLog.i(Companion.TAG, "getResourceUrl::onSuccess", "enter")
                handleSuccessfulGetResourceUrl(response, listener)
            }
        })
    }

    /**
     * Status 200 with startUrl set calls onSuccess with that string; status 200 with a null
     * startUrl reports a general error; a status such as 404 is reported through fromResponse
     * whatever startUrl holds.
     */
    private fun handleSuccessfulGetResourceUrl(
            response: GetUrlResponse, listener: AsyncOperationListener<String>
    ) {
        CLog.i(Companion.TAG, "handleSuccessfulGetResourceUrl", "Status - ${response.startUrl}")
        val status = response.status
        if (status == 200) {
            val startUrl = response.startUrl
            if (startUrl != null) {
                listener.onSuccess(startUrl)
            } else {
                listener.opErrorOccurred(OpError.generalError())
            }
        } else {
            listener.opErrorOccurred(OpError.fromResponse(response))
        }
    }

    /**
     * Follows the same status and startUrl checks as the resource handler, but wraps the result in
     * a PageNavigation.
     */
    private fun handleSuccessfulGetUrl(
            response: GetUrlResponse, listener: AsyncOperationListener<PageNavigation>
    ) {
        CLog.i(TAG, "handleSuccessfulGetUrl", "Status - ${response.startUrl}")
        val status = response.status
        if (status == 200) {
            val startUrl = response.startUrl
            if (startUrl != null) {
                // Only startUrl is checked; endUrl is passed into PageNavigation exactly as the
                // response holds it.
                listener.onSuccess(PageNavigation(startUrl, response.endUrl))
            } else {
                listener.opErrorOccurred(OpError.generalError())
            }
        } else {
            listener.opErrorOccurred(OpError.fromResponse(response))
        }
    }

    companion object {
        /**
         * One tag is shared by every log call in this class.
         */
        private const val TAG = "UrlManager"
    }
}
