package air.com.cellogroup.common.server.interceptor

import air.com.cellogroup.common.server.moshi.MoshiBaseResponse
import air.com.cellogroup.common.server.quanerex.ApiCallback
import air.com.cellogroup.common.server.response.BaseResponse
import retrofit2.Call

/**
 * Lets the app take over a reply before its callback sees it. Each method returns true when it
 * handled the case itself, and the callback is then not called.
 */
interface ApiInterceptor {

    fun handleUnauthorizedUser(response: BaseResponse): Boolean

    fun <T : BaseResponse> handleServiceError(call: Call<T>): Boolean

    fun <T : BaseResponse> handleProtocolError(call: Call<T>, code: Int, responseString: String?): Boolean

    fun <T : BaseResponse> handleFailure(call: Call<T>, t: Throwable, callback: ApiCallback<in T>): Boolean

    /**
     * True when the interceptor wrote the reply to the log file itself.
     */
    fun logResponseToFile(response: BaseResponse, rawResponse: String, requestId: String): Boolean

    /**
     * The Moshi counterpart of handleUnauthorizedUser; not handled unless overridden.
     */
    fun onUnauthorized(response: MoshiBaseResponse): Boolean = false
}
