/*
 * Response for phone-number validation, adding nothing beyond the shared envelope.
 */
package air.com.cellogroup.common.server.moshi

class ValidatePhoneNumberResponse : MoshiBaseResponse()
