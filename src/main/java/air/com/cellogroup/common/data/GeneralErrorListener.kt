package air.com.cellogroup.common.data

/**
 * Receives failures that carry no server error response.
 */
interface GeneralErrorListener {

    /**
     * Callback function to use when a general error has occurred
     *
     * @param error error that has occurred
     */
    fun generalError(error: OperationError)
}
