/*
 * Adapts a Retrofit callback to a GeneralApiCallback and reports each finished request, by its id,
 * to postResponse, which subclasses implement. Cancelled calls skip both steps. A successful
 * response with a body goes to onSuccess; anything else, or a thrown failure, becomes an
 * ErrorResponse whose type depends on the exception class. The wrapped callback always runs before
 * postResponse.
 */
package air.com.cellogroup.common.server.quanerex

import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.response.ErrorResponse
import air.com.cellogroup.common.server.response.ErrorResponse.Type.NO_INTERNET
import air.com.cellogroup.common.server.response.ErrorResponse.Type.TIMEOUT
import air.com.cellogroup.common.server.response.ErrorResponse.Type.UNKNOWN
import java.io.IOException
import java.net.SocketTimeoutException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

abstract class RetrofitGenericCallback<T>(
    callback: GeneralApiCallback<T>,
    private val requestId: String
) : Callback<T> {

    private val callback: GeneralApiCallback<T>

    init {
        this.callback = callback
    }

    override fun onResponse(call: Call<T>, response: Response<T>) {
        if (call.isCanceled) {
            CLog.i(TAG, "onResponse", "Request $requestId cancelled")
            return
        }
        val httpCode = response.code()
        // A 2xx response with a null body falls through to the failure path below.
        if (response.isSuccessful) {
            response.body()?.also { body ->
                callback.onSuccess(body)
                postResponse(requestId, null, httpCode)
                return
            }
        }
        callback.onFailure(ErrorResponse(UNKNOWN, "response isn't successful"))
        // An absent error body is reported as an empty string.
        postResponse(requestId, response.errorBody()?.string() ?: "", httpCode)
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        if (call.isCanceled) {
            CLog.i(TAG, "onFailure", "Request $requestId cancelled")
            return
        }

        var error = t.message ?: ""

        if (t is HttpException) {
            callback.onFailure(ErrorResponse(UNKNOWN, error))
            error += "-Unknown/HttpException"
        } else if (t is SocketTimeoutException) {
            callback.onFailure(ErrorResponse(TIMEOUT, "Timeout"))
            error += "-Timeout/SocketTimeoutException"
        } else if (t is IOException) {
            callback.onFailure(ErrorResponse(NO_INTERNET, "No internet"))
            error += "-No internet/IOException"
        } else {
            callback.onFailure(ErrorResponse(UNKNOWN, error))
        }

        // A thrown failure has no HTTP code; for example, a timeout with message "timeout" posts
        // "timeout-Timeout/SocketTimeoutException".
        postResponse(requestId, error, null)
    }

    abstract fun postResponse(id: String, error: String?, httpCode: Int?)

    companion object {

        private const val TAG = "StringServerCallback"
    }
}
