/*
 * Gson model that holds the history entries from List and the PDF value as a plain string; each is
 * null when absent.
 */
package air.com.cellogroup.common.server.response

import air.com.cellogroup.common.server.dto.ParkingDetailsDTO
import com.google.gson.annotations.SerializedName

class GetTransactionHistoryResponse : BaseResponse() {

    @SerializedName("List")
    val history: Array<ParkingDetailsDTO>? = null

    @SerializedName("PDF")
    val pdf: String? = null
}
