/*
 * Gson fills the nullable fields by reflection from the capitalized JSON keys, and subclasses add
 * their own keyed fields beside them.
 */
package air.com.cellogroup.common.server.response

import com.google.gson.annotations.SerializedName

/**
 * The status envelope every Gson-parsed reply carries; a reply without "Status" reads as -1.
 */
open class BaseResponse {

    @SerializedName("Status")
    private val optionalStatus: Int? = null

    @SerializedName("Key")
    val key: String? = null

    @SerializedName("Message")
    @get:JvmName("message")
    val message: String? = null

    @SerializedName("Errors")
    val errors: HashMap<String, String>? = null

    @SerializedName("ConfirmCode")
    val confirmationCode: String? = null

    /**
     * The getter is renamed to "status" on the JVM so it does not clash with getStatus below;
     * message is renamed the same way for getMessage.
     */
    val status: Int
        @JvmName("status") get() = optionalStatus ?: -1

    fun getStatus(): Int = status

    fun getMessage(): String? = message
}
