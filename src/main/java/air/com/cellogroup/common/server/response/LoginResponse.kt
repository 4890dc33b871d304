package air.com.cellogroup.common.server.response

import air.com.cellogroup.common.server.dto.GuestDTO
import com.google.gson.annotations.SerializedName

/**
 * The accounts of a login, plus the guest token when the server gives one.
 */
class LoginResponse : GetAccountsResponse() {

    @SerializedName("Guest")
    val guest: GuestDTO? = null
}
