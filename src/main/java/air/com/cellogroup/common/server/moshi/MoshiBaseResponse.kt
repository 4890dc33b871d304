/*
 * Base for Moshi-decoded server responses, holding the shared envelope fields: status code, key,
 * message, per-field errors and a confirmation code. Setters are private, so values reach an
 * instance only through deserialization. status turns a missing Status into NO_STATUS, and
 * statusText maps that code to a readable name.
 */
package air.com.cellogroup.common.server.moshi

import com.squareup.moshi.Json

open class MoshiBaseResponse {

    @Json(name = "Status")
    var optionalStatus: Int? = null
        private set

    @Json(name = "Key")
    var key: String? = null
        private set

    @Json(name = "Message")
    var message: String? = null
        private set

    @Json(name = "Errors")
    var errors: Map<String, String>? = null
        private set

    @Json(name = "ConfirmCode")
    var confirmationCode: String? = null
        private set

    /**
     * Never null: a response without Status reads as -1 here.
     */
    val status: Int
        get() = optionalStatus ?: Status.NO_STATUS

    /**
     * Any code not listed in Status gets the same "NO_STATUS" text as a missing status. For
     * example, 302 falls to the else branch.
     */
    fun statusText(): String {
        return when (status) {
            Status.OK -> "OK"
            Status.BAD_CONTENT -> "BAD_CONTENT"
            Status.BAD_REQUEST -> "BAD_REQUEST"
            Status.UNAUTHORIZED -> "UNAUTHORIZED"
            Status.FORBIDDEN -> "FORBIDDEN"
            Status.NOT_FOUND -> "NOT_FOUND"
            Status.METHOD_NOT_ALLOWED -> "METHOD_NOT_ALLOWED"
            Status.NOT_ACCEPTABLE -> "NOT_ACCEPTABLE"
            Status.SERVICE_ERROR -> "SERVICE_ERROR"
            else -> "NO_STATUS"
        }
    }

    object Key {
        const val APP_KEY = "App-Key"
    }

    object Status {
        const val NO_STATUS = -1
        const val OK = 200
        const val BAD_CONTENT = 204
        const val BAD_REQUEST = 400
        const val UNAUTHORIZED = 401
        const val FORBIDDEN = 403
        const val NOT_FOUND = 404
        const val METHOD_NOT_ALLOWED = 405
        const val NOT_ACCEPTABLE = 406
        const val SERVICE_ERROR = 500
    }
}
