/*
 * Gson-mapped invoice: id, date kept as a string, float total, URL and paid flag, all nullable.
 */
package air.com.cellogroup.common.server.dto

import com.google.gson.annotations.SerializedName

data class InvoiceDTO(
        @SerializedName("ID") val id: String?,
        @SerializedName("Date") val date: String?,
        @SerializedName("Total") val totalPrice: Float?,
        @SerializedName("URL") val url: String?,
        @SerializedName("Paid") val paid: Boolean?
)
