/*
 * Carries one payment method from JSON. As a data class it compares and hashes by all six values,
 * and each missing key yields null.
 */
package air.com.cellogroup.common.server.dto

import com.google.gson.annotations.SerializedName

data class PaymentMethodDTO(
        @SerializedName("ID")
        val id: String?,

        @SerializedName("FullName")
        val fullName: String?,

        @SerializedName("Number")
        val number: String?,

        @SerializedName("ExpairedDate")
        val expirationDate: String?,

        @SerializedName("Balance")
        val balance: Float?,

        @SerializedName("CardType")
        val cardType: Int?
)
