package air.com.cellogroup.common.server.response

import air.com.cellogroup.common.server.dto.PrePaidPriceDTO
import com.google.gson.annotations.SerializedName

/**
 * Null when the reply has no "Prices" key.
 */
class GetPrePaidPricesResponse : BaseResponse() {

    @SerializedName("Prices")
    val prices: Array<PrePaidPriceDTO>? = null
}
