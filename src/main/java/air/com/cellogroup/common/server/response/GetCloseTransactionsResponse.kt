package air.com.cellogroup.common.server.response

import air.com.cellogroup.common.server.dto.CloseTransactionDTO
import com.google.gson.annotations.SerializedName

/**
 * Null when the reply has no "Transactions" key.
 */
class GetCloseTransactionsResponse : BaseResponse() {

    @SerializedName("Transactions")
    val transaction: Array<CloseTransactionDTO>? = null
}
