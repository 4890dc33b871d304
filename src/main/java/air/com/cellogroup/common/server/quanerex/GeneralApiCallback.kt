package air.com.cellogroup.common.server.quanerex

import air.com.cellogroup.common.server.response.ErrorResponse

/**
 * Receives either the reply body of one request or the ErrorResponse that replaced it.
 */
interface GeneralApiCallback<in T> {

    fun onSuccess(response: T)

    fun onFailure(error: ErrorResponse)
}
