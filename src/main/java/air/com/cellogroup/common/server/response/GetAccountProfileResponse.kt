package air.com.cellogroup.common.server.response

import air.com.cellogroup.common.server.dto.AccountProfileDTO
import com.google.gson.annotations.SerializedName

/**
 * The profile is read from the JSON key "Profile".
 */
class GetAccountProfileResponse : BaseResponse() {

    @SerializedName("Profile")
    val accountProfile: AccountProfileDTO? = null
}
