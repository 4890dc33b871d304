package air.com.cellogroup.common.server.response

/**
 * A request that brought no usable reply: the transport failed or the HTTP answer was not a success.
 */
data class ErrorResponse(val type: Type, val message: String) {

    enum class Type {
        NO_INTERNET,
        TIMEOUT,
        UNKNOWN
    }
}
