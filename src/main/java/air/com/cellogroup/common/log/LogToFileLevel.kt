/*
 * Three switches for logging the request path, request body and response body, all on by default.
 */
package air.com.cellogroup.common.log

data class LogToFileLevel(
    val logRequestPath: Boolean = true,
    val logRequestBody: Boolean = true,
    val logResponseBody: Boolean = true,
)
