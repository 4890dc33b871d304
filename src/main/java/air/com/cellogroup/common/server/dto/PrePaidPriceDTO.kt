/*
 * Holds one key and value pair of prepaid price data, and both sides are nullable.
 */
package air.com.cellogroup.common.server.dto

import com.google.gson.annotations.SerializedName

data class PrePaidPriceDTO(
        @SerializedName("Key")
        val key: String?,

        @SerializedName("Value")
        val value: Float?
)
