/*
 * Immutable card holder, number and expiry strings, plus an optional integer type.
 */
package air.com.cellogroup.common.data.entity

data class CreditCardDetails(val cardHolder: String,
                             val cardNumber: String,
                             val expirationDate: String,
                             val type: Int? = null)
