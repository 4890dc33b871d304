/*
 * Country data; formattedCountryCode wraps phoneCode, e.g. "44" becomes "(+44)".
 */
package air.com.cellogroup.common.data.entity

import java.io.Serializable

data class Country(val code: String,
                   val phoneCode: String,
                   val name: String) : Serializable {

    fun formattedCountryCode(): String {
        return "(+${phoneCode})"
    }
}
