/*
 * Wraps a single nullable token, which Gson reads from the Token key.
 */
package air.com.cellogroup.common.server.dto

import com.google.gson.annotations.SerializedName

data class GuestDTO(
    @SerializedName("Token")
    val token: String?
)
