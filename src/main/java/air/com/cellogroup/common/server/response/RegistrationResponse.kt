/*
 * Gson model that reads the User object into account, which is null when the key is absent.
 */
package air.com.cellogroup.common.server.response

import air.com.cellogroup.common.server.dto.AccountDTO
import com.google.gson.annotations.SerializedName

class RegistrationResponse : BaseResponse() {

    @SerializedName("User")
    val account: AccountDTO? = null
}
