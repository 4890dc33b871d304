/*
 * Holds a guest's token, optional phone and country as a serializable value with a readable string
 * form.
 */
package air.com.cellogroup.common.guest

import air.com.cellogroup.common.data.entity.Country

import java.io.Serializable

data class GuestUser(val token : String, val phone : String?, val country : Country): Serializable {

    override fun toString(): String {
        return "token: $token, phone: $phone, country: $country"
    }

}
