package air.com.cellogroup.common.server.response

import air.com.cellogroup.common.server.dto.PromotionMessageDTO
import com.google.gson.annotations.SerializedName

/**
 * The message is read from the JSON key "StartupMessage".
 */
class GetPromotionMessageResponse : BaseResponse() {

    @SerializedName("StartupMessage")
    val promotionMessage: PromotionMessageDTO? = null
}
