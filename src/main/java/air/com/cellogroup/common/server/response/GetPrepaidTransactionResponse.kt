package air.com.cellogroup.common.server.response

import air.com.cellogroup.common.server.dto.PrepaidTransactionDTO
import com.google.gson.annotations.SerializedName

/**
 * Null when the reply has no "Transactions" key.
 */
class GetPrepaidTransactionResponse : BaseResponse() {

    @SerializedName("Transactions")
    val transactions: Array<PrepaidTransactionDTO>? = null
}
