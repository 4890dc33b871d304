/*
 * Reads a prepaid balance from JSON. Gson can still leave the non-null properties null if a key is
 * absent.
 */
package air.com.cellogroup.common.server.dto

import com.google.gson.annotations.SerializedName

data class PrePaidBalanceDTO (
        @SerializedName("CreditCardData")
        val creditCardDate: String,
        @SerializedName("Amount")
        val amount: Float
)
