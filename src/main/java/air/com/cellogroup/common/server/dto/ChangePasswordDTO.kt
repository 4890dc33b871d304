/*
 * Bundles a user name, password and secret code as non-null strings under the JSON keys UserName,
 * Password and SecretCode.
 */
package air.com.cellogroup.common.server.dto

import com.google.gson.annotations.SerializedName

data class ChangePasswordDTO(
        @field:SerializedName("UserName")
        val userName: String,
        @field: SerializedName("Password")
        val password: String,
        @field:SerializedName("SecretCode")
        val secretCode: String
)
