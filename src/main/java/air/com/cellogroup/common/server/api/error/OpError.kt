/*
 * Describes a failed operation by pairing the raw status code with a coarse ErrorType and an
 * optional map of field errors. It is built either from a server BaseResponse or from a
 * transport-level ErrorResponse. The boolean properties classify by rawType for HTTP-style codes
 * and by type for connection problems. Transport errors carry rawType -1, so only the type-based
 * checks can match them.
 */
package air.com.cellogroup.common.server.api.error

import air.com.cellogroup.common.server.response.BaseResponse
import air.com.cellogroup.common.server.response.ErrorResponse

import java.util.HashMap

data class OpError(
    val rawType: Int,
    val type: ErrorType,
    val message: String,
    val errors: HashMap<String, String>?
) {
    enum class ErrorType {
        NO_INTERNET,
        TIMEOUT,
        API_FAILURE,
        UNKNOWN
    }

    val isInternetConnectionError: Boolean
        get() = type == ErrorType.NO_INTERNET

    val isInternalServerError: Boolean
        get() = rawType == 500

    val isForbiddenError: Boolean
        get() = rawType == 403 || rawType == 405 || rawType == 406

    val isAuthorizationFailedError: Boolean
        get() = rawType == 401

    /**
     * 204 and 404 count as bad content as well as 400, so a 404 satisfies both this and
     * isNotFoundError.
     */
    val isBadContentError: Boolean
        get() = rawType == 400 || rawType == 204 || rawType == 404

    val isBadRequestError: Boolean
        get() = rawType == 400

    val isConnectionError: Boolean
        get() = type == ErrorType.TIMEOUT || type == ErrorType.NO_INTERNET

    val isNotFoundError: Boolean
        get() = rawType == 404

    val isTimeoutError: Boolean
        get() = type == ErrorType.TIMEOUT

    companion object {

        fun fromResponse(response: BaseResponse): OpError {
            val type: ErrorType
            var errors: HashMap<String, String>? = null

            // Status -1 and 200 become UNKNOWN, and every other status becomes API_FAILURE. Only
            // 400, 204 and 404 keep the response's field errors, so status 422 yields API_FAILURE
            // with null errors.
            when (response.status) {
                -1,
                200 -> type = ErrorType.UNKNOWN

                400,
                204,
                404 -> {
                    type = ErrorType.API_FAILURE
                    errors = response.errors
                }

                else -> type = ErrorType.API_FAILURE
            }

            return OpError(
                response.status,
                type,
                response.message ?: "",
                errors
            )
        }

        fun fromResponse(response: ErrorResponse): OpError {
            return when (response.type) {
                ErrorResponse.Type.NO_INTERNET -> OpError(-1, ErrorType.NO_INTERNET, "", null)
                ErrorResponse.Type.UNKNOWN -> OpError(-1, ErrorType.UNKNOWN, "", null)
                ErrorResponse.Type.TIMEOUT -> OpError(-1, ErrorType.TIMEOUT, "", null)
            }
        }

        fun generalError(): OpError {
            return OpError(-1, ErrorType.UNKNOWN, "", null)
        }
    }

}
