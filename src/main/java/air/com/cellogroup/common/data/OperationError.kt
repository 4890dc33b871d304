package air.com.cellogroup.common.data

/**
 * Error that is returned in `generalError` callback
 *
 * Note that this does not contain any error response from server
 *
 * @see [GeneralErrorListener.generalError]
 */
enum class OperationError {
    /**
     * General error occurred
     */
    GENERAL,
    /**
     * No internet for a network operation
     */
    NO_INTERNET,
    /**
     * Network operation failed, generic error
     */
    NETWORK,
    /**
     * Network operation timeout
     */
    TIMEOUT,
    /**
     * User is not authorized
     */
    UNAUTHORIZED
}
