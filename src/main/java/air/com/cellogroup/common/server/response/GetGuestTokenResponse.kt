package air.com.cellogroup.common.server.response

import air.com.cellogroup.common.server.dto.GuestDTO
import com.google.gson.annotations.SerializedName

/**
 * The guest token is read from the JSON key "Guest".
 */
class GetGuestTokenResponse : BaseResponse() {

    @SerializedName("Guest")
    val guest: GuestDTO? = null
}
