package air.com.cellogroup.common.server.dto

import com.google.gson.annotations.SerializedName

/**
 * The phone number is sent as the user name, as in ChangePasswordDTO.
 */
data class LoginDTO(
    @SerializedName("UserName")
    val phoneNumber: String,
    @SerializedName("Password")
    val password: String,
    @SerializedName("SecretCode")
    val secretCode: String
)
