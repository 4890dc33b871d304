package air.com.cellogroup.common.server.response

import air.com.cellogroup.common.server.dto.PaymentMethodDTO
import com.google.gson.annotations.SerializedName

/**
 * The payment method is read from the JSON key "PaymentMethod".
 */
class GetCurrentPaymentMethodResponse : BaseResponse() {

    @SerializedName("PaymentMethod")
    val paymentMethod: PaymentMethodDTO? = null
}
