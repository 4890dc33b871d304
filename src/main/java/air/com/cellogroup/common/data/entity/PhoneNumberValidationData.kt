/*
 * Phone validation result; the SMS code may be absent.
 */
package air.com.cellogroup.common.data.entity

data class PhoneNumberValidationData(val smsCode: String? = null,
                                     val userExists: Boolean)
