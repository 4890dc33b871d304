/*
 * Base for API callbacks that leaves onSuccess to subclasses and turns each transport failure into
 * an OpError through OpError.fromResponse. After logging the failure, it passes that OpError to
 * the listener's opErrorOccurred.
 */
package air.com.cellogroup.common.server.quanerex

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.api.error.OpError
import air.com.cellogroup.common.server.response.BaseResponse
import air.com.cellogroup.common.server.response.ErrorResponse

abstract class ApiCallbackAdapter<in T : BaseResponse>(
    private val listener: AsyncOperationListener<*>
) : ApiCallback<T> {

    override fun onFailure(error: ErrorResponse) {
        CLog.e("ApiCallbackAdapter", "onFailure", "Error - $error")
        listener.opErrorOccurred(OpError.fromResponse(error))
    }
}
