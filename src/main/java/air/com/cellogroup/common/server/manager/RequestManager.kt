package air.com.cellogroup.common.server.manager

import air.com.cellogroup.common.extension.bodyAsString
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.log.CPLogger
import air.com.cellogroup.common.log.LogTag
import air.com.cellogroup.common.log.LogToFileLevel
import air.com.cellogroup.common.server.interceptor.ApiInterceptor
import air.com.cellogroup.common.server.quanerex.ApiCallback
import air.com.cellogroup.common.server.quanerex.BaseResponseServerCallback
import air.com.cellogroup.common.server.quanerex.GenericCallback
import air.com.cellogroup.common.server.quanerex.ResponseIdHolder
import air.com.cellogroup.common.server.quanerex.RetrofitGenericCallback
import air.com.cellogroup.common.server.response.BaseResponse
import android.os.Handler
import android.os.Looper
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Runs the calls of QuanerexApi asynchronously and keeps each one under its request id until its
 * reply arrives, so that it can be cancelled. Results reach the callbacks on the main thread.
 * Requests and replies go to the log file as LogToFileLevel says.
 */
class RequestManager {

    private val pendingCalls = ConcurrentHashMap<String, Call<*>>()

    private val mainHandler = Handler(Looper.getMainLooper())

    @Volatile
    private var interceptor: ApiInterceptor? = null

    fun setAuthorizationInterceptor(interceptor: ApiInterceptor) {
        this.interceptor = interceptor
    }

    fun <T : BaseResponse> enqueueRequest(call: Call<T>, callback: ApiCallback<T>, logToFileLevel: LogToFileLevel = LogToFileLevel()): String {
        val id = startRequest(call, logToFileLevel)
        call.enqueue(onMainThread(object : BaseResponseServerCallback<T>(callback, id, interceptor) {
            override fun postResponse(id: String, response: BaseResponse?, error: String?, httpCode: Int?) {
                finishRequest(id, response, error, httpCode, logToFileLevel)
            }
        }))
        return id
    }

    fun enqueueRequest(call: Call<String>, callback: GenericCallback): String {
        val logToFileLevel = LogToFileLevel()
        val id = startRequest(call, logToFileLevel)
        call.enqueue(onMainThread(object : RetrofitGenericCallback<String>(callback, id) {
            override fun postResponse(id: String, error: String?, httpCode: Int?) {
                finishRequest(id, null, error, httpCode, logToFileLevel)
            }
        }))
        return id
    }

    /**
     * A cancelled call reports to neither callback; an unknown or finished id is ignored.
     */
    fun cancelRequest(id: String) {
        pendingCalls.remove(id)?.let {
            CLog.i(TAG, "cancelRequest", "Cancelling request $id")
            it.cancel()
        }
        ResponseIdHolder.pullResponse(id)
    }

    /**
     * The id is the tag RequestIdCallFactory put on the request; request() builds the OkHttp call
     * that enqueue then runs.
     */
    private fun startRequest(call: Call<*>, logToFileLevel: LogToFileLevel): String {
        val request = call.request()
        val id = request.tag() as? String ?: UUID.randomUUID().toString()
        pendingCalls[id] = call
        if (logToFileLevel.logRequestPath) {
            CPLogger.log("$id ${request.method} ${request.url.encodedPath}", LogTag.Request)
        }
        if (logToFileLevel.logRequestBody && request.body != null) {
            CPLogger.log("$id ${request.bodyAsString()}", LogTag.Request)
        }
        return id
    }

    /**
     * Retrofit hands results to the main thread only where it detects Android (by the VM name), so
     * results that arrive on another thread are posted to the main looper here.
     */
    private fun <T> onMainThread(callback: Callback<T>): Callback<T> = object : Callback<T> {
        override fun onResponse(call: Call<T>, response: Response<T>) {
            runOnMainThread { callback.onResponse(call, response) }
        }

        override fun onFailure(call: Call<T>, t: Throwable) {
            runOnMainThread { callback.onFailure(call, t) }
        }
    }

    private fun runOnMainThread(action: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action()
        } else {
            mainHandler.post(action)
        }
    }

    private fun finishRequest(id: String, response: BaseResponse?, error: String?, httpCode: Int?, logToFileLevel: LogToFileLevel) {
        pendingCalls.remove(id)
        val rawResponse = ResponseIdHolder.pullResponse(id)
        if (response != null && interceptor?.logResponseToFile(response, rawResponse, id) == true) {
            return
        }
        val body = if (logToFileLevel.logResponseBody) " ${error ?: rawResponse}" else ""
        CPLogger.log("$id HTTP ${httpCode ?: "-"}$body", LogTag.Response)
    }

    companion object {
        private const val TAG = "RequestManager"
    }
}
