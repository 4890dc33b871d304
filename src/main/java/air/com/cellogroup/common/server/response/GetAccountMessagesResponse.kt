package air.com.cellogroup.common.server.response

import air.com.cellogroup.common.server.dto.AccountMessageDTO
import com.google.gson.annotations.SerializedName

/**
 * Null when the reply has no "Messages" key.
 */
class GetAccountMessagesResponse : BaseResponse() {

    @SerializedName("Messages")
    val accountMessages: Array<AccountMessageDTO>? = null
}
