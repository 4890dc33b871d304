/*
 * Bundles optional card details with a message and a recoverable-error flag.
 */
package air.com.cellogroup.common.data.entity

data class GetCreditCardDetailsResult(val details: CreditCardDetails?, val message: String = "", val isRecoverableError: Boolean = false) {

}
