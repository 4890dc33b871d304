/*
 * Holds one prepaid transaction record. The date stays an unparsed string, and each field is null
 * when its key is missing.
 */
package air.com.cellogroup.common.server.dto

import com.google.gson.annotations.SerializedName

data class PrepaidTransactionDTO(
        @SerializedName("Number")
        val number: String?,

        @SerializedName("Date")
        val date: String?,

        @SerializedName("Price")
        val price: Float?
)
