/*
 * Gson model that reads the UserTokenList array into accounts; it is open, so other responses may
 * extend it.
 */
package air.com.cellogroup.common.server.response

import air.com.cellogroup.common.server.dto.AccountDTO
import com.google.gson.annotations.SerializedName

open class GetAccountsResponse : BaseResponse() {

    @SerializedName("UserTokenList")
    val accounts: Array<AccountDTO>? = null
}
