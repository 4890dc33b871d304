package air.com.cellogroup.common

import air.com.cellogroup.common.server.api.error.OpError

/**
 * Result of an asynchronous operation: exactly one of the two is called.
 */
interface AsyncOperationListener<T> {

    fun onSuccess(data: T)

    fun opErrorOccurred(opError: OpError)
}
