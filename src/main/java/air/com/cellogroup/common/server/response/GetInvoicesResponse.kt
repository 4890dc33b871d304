package air.com.cellogroup.common.server.response

import air.com.cellogroup.common.server.dto.InvoiceDTO
import com.google.gson.annotations.SerializedName

/**
 * Null when the reply has no "Invoices" key.
 */
class GetInvoicesResponse : BaseResponse() {

    @SerializedName("Invoices")
    val invoices: Array<InvoiceDTO>? = null
}
