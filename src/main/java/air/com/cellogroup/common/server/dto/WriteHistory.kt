package air.com.cellogroup.common.server.dto

import com.google.gson.annotations.SerializedName

/**
 * One history entry: what happened (key) and its details (value).
 */
data class WriteHistory(
    @SerializedName("Key")
    val key: String,
    @SerializedName("Value")
    val value: String
)
