package air.com.cellogroup.common.server.quanerex

import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.interceptor.ApiInterceptor
import air.com.cellogroup.common.server.response.BaseResponse
import air.com.cellogroup.common.server.response.ErrorResponse
import air.com.cellogroup.common.server.response.ErrorResponse.Type

import java.io.IOException
import java.net.SocketTimeoutException

import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

/**
 * A [Callback] implementation that passes the response to [ApiCallback].
 * Handles cases of http errors or communication failures by detecting the error and
 * returning an [ErrorResponse].
 *
 * @param callback A [ApiCallback] that handles the response or the failure.
 */
abstract class BaseResponseServerCallback<T : BaseResponse>(
    callback: ApiCallback<in T>,
    private val requestId: String,
    private val interceptor: ApiInterceptor? = null
) : Callback<T> {

    companion object {
        private const val TAG = "BaseResponseServerCallback"
    }

    private val callback: ApiCallback<T>

    init {
        // An ApiCallback<in T> accepts T values, so this cast only drops the projection. It is
        // unchecked because generics are erased.
        @Suppress("UNCHECKED_CAST")
        this.callback = callback as ApiCallback<T>
    }

    abstract fun postResponse(id: String, response: BaseResponse?, error: String?, httpCode: Int?)

    override fun onResponse(call: Call<T>, response: Response<T>) {
        // Cancelled calls return silently: nothing is reported and the callback is never invoked.
        if (call.isCanceled) {
            CLog.i(TAG, "onResponse", "Request $requestId cancelled")
            return
        }

        if (response.isSuccessful()) {
            // A successful HTTP response with a null body falls through to the error path and ends
            // as an UNKNOWN failure.
            response.body()?.let { baseResponse ->
                postResponse(requestId, baseResponse, null, response.code())

                // This checks the status inside the body, not the HTTP code. postResponse has
                // already run, so intercepted responses are still reported. Other statuses,
                // including errors, go to onSuccess.
                when (baseResponse.status) {
                    401 -> {
                        // Check if the interceptor indicates the response should be intercepted
                        if (interceptor?.handleUnauthorizedUser(baseResponse) == true) {
                            // Response handled by the interceptor, we can leave here
                            CLog.i(TAG, "onResponse", "Base response status == UNAUTHORIZED - intercepted by interceptor")
                            return
                        }
                    }

                    500 -> {
                        // Check if the interceptor indicates the response should be intercepted
                        if (interceptor?.handleServiceError(call) == true) {
                            // Response handled by the interceptor, we can leave here
                            CLog.i(TAG, "onResponse", "Base response status == SERVICE_ERROR - intercepted by interceptor")
                            return
                        }
                    }
                }

                // It's a success response from server, everything seems to be ok, return valid response
                callback.onSuccess(baseResponse)
                return
            }
        }

        // We have a response from server but it isn't a success one
        // The error body can be read only once
        val errorBody = response.errorBody()?.string()
        // A missing error body is reported as an empty string, while the interceptor below still
        // receives null.
        postResponse(requestId, null, errorBody ?: "", response.code())

        // Check if the interceptor indicates the response should be intercepted
        if (interceptor?.handleProtocolError(call, response.code(), errorBody) == true) {
            // Response handled by the interceptor, we can leave here
            CLog.i(TAG, "onResponse", "Has response from server but not a success one - intercepted by interceptor")
            return
        }

        // Protocol error, we could not process the response
        callback.onFailure(ErrorResponse(Type.UNKNOWN, "response isn't successful"))
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        if (call.isCanceled) {
            CLog.i(TAG, "onFailure", "Request $requestId cancelled")
            return
        }

        var opError = t.message ?: ""

        // Order matters. SocketTimeoutException is an IOException, so swapping these branches
        // would report timeouts as no internet.
        val errorType = when (t) {
            // Handle unknown error
            is HttpException -> {
                opError += "-Unknown/HttpException"
                Type.UNKNOWN
            }
            // Handle timeout exception
            is SocketTimeoutException -> {
                opError += "-Timeout/SocketTimeoutException"
                Type.TIMEOUT
            }
            // Handle no internet or network security exception
            is IOException -> {
                opError += "-No internet/IOException"
                Type.NO_INTERNET
            }
            // Any other failure
            else -> {
                Type.UNKNOWN
            }
        }

        // The suffixed text only goes to postResponse; the callback gets the plain exception
        // message.
        postResponse(requestId, null, opError, null)

        // The interceptor receives the callback, so it can complete the request itself before this
        // returns.
        if (interceptor?.handleFailure(call, t, callback) == true) {
            // Response handled by the interceptor, we can leave here
            CLog.i(TAG, "onFailure", "No response from server - intercepted by interceptor")
            return
        }

        callback.onFailure(ErrorResponse(errorType, t.message ?: ""))
    }
}
