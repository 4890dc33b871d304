package air.com.cellogroup.common.util

import android.util.Patterns

object ValidationUtils {

    fun isValidEmail(email: String?): Boolean {
        if (email.isNullOrBlank()) return false
        return Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    /**
     * A password may hold printable ASCII only (no spaces, no other alphabets or emoji).
     */
    fun isPasswordContainsIllegalCharacters(password: String): Boolean {
        return password.any { it !in '!'..'~' }
    }

    fun isValidPassword(password: String): Boolean {
        return !isPasswordContainsIllegalCharacters(password) &&
            password.any { it.isLetter() } && password.any { it.isDigit() }
    }
}
