/*
 * Adapts Retrofit's Callback to a MoshiApiCallback and reports every non-cancelled outcome to the
 * subclass's postResponse. A response with a body goes to onSuccess, unless an interceptor takes a
 * 401 status found in that body. Other responses and transport failures become a typed
 * ErrorResponse. In each path the caller's callback runs first and postResponse second.
 * postResponse gets the request id, the body or error text, and the HTTP code when there is one.
 */
package com.quanerex.app.server

import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.interceptor.ApiInterceptor
import air.com.cellogroup.common.server.moshi.MoshiBaseResponse
import air.com.cellogroup.common.server.response.ErrorResponse
import java.io.IOException
import java.net.SocketTimeoutException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

abstract class MoshiBaseResponseServerCallback<T : MoshiBaseResponse>(
    callback: MoshiApiCallback<in T>,
    private val requestId: String,
    private val interceptor: ApiInterceptor? = null
) : Callback<T> {
    private val callback: MoshiApiCallback<T>
    abstract fun postResponse(id: String, response: MoshiBaseResponse?, error: String?, httpCode: Int?)
    override fun onResponse(call: Call<T>, response: Response<T>) {
        // Cancelled calls end here, so neither the callback nor postResponse hears of them.
        if (call.isCanceled) {
            CLog.i(TAG, "onResponse", "Request $requestId cancelled")
            return
        }
        val code = response.code()
        if (response.isSuccessful) {
            val resp = response.body()
            if (resp != null) {
                // A 401 handled by the interceptor is not forwarded to the callback
                if (resp.status == 401 && interceptor != null && interceptor.onUnauthorized(resp)) {
                    postResponse(requestId, resp, null, code)
                    return
                }
                callback.onSuccess(resp)
                postResponse(requestId, resp, null, code)
                return
            }
        }
        // Reached for non-2xx codes and also for a 2xx with no body; the error body text, or an
        // empty string, goes to postResponse.
        callback.onFailure(ErrorResponse(ErrorResponse.Type.UNKNOWN, "response isn't successful"))
        val body = response.errorBody()
        val string = body?.string() ?: ""
        postResponse(requestId, null, string, code)
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        if (call.isCanceled) {
            CLog.i(TAG, "onFailure", "Request $requestId cancelled")
            return
        }
        var message = t.message ?: ""
        if (t is HttpException) {
            callback.onFailure(ErrorResponse(ErrorResponse.Type.UNKNOWN, message))
            message += "-Unknown/HttpException"
        } else if (t is SocketTimeoutException) {
            callback.onFailure(ErrorResponse(ErrorResponse.Type.TIMEOUT, "Timeout"))
            message += "-Timeout/SocketTimeoutException"
        } else if (t is IOException) {
            callback.onFailure(ErrorResponse(ErrorResponse.Type.NO_INTERNET, "No internet"))
            message += "-No internet/IOException"
        } else {
            callback.onFailure(ErrorResponse(ErrorResponse.Type.UNKNOWN, message))
        }
        // A transport failure has no HTTP code, so null is posted.
        postResponse(requestId, null, message, null)
    }

    companion object {
        private const val TAG = "BaseResponseServerCallback"
    }

    init {
        this.callback = callback as MoshiApiCallback<T>
    }
}
