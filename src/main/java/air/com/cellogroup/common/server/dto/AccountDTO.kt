/*
 * Maps an account's JSON keys to nullable properties through Gson annotations; Type holds the
 * codes the type field carries.
 */
package air.com.cellogroup.common.server.dto

import com.google.gson.annotations.SerializedName

data class AccountDTO(
    @SerializedName("ID")
    val id: Long? = null,
    @SerializedName("Type")
    val type: Int? = null,
    @SerializedName("AuthorizationToken")
    val token: String? = null,
    @SerializedName("CustomerID")
    val customerId: Long?,
    @SerializedName("Role")
    val role: String? = null
) {
    object Type {
        const val PRIVATE = 1
        const val BUSINESS = 2
    }
}
