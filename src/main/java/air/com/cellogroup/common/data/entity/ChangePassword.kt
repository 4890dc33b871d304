/*
 * Carries an optional country with user name, password and secret code as one value.
 */
package air.com.cellogroup.common.data.entity

data class ChangePassword(
        val country: Country?,
        val userName: String,
        val password: String,
        val secretCode: String
)
