/*
 * Reports whether the device's default locale lays text out right to left, using TextUtilsCompat
 * to get that locale's layout direction.
 */
package air.com.cellogroup.common.util

import android.view.View
import androidx.core.text.TextUtilsCompat
import java.util.Locale

object LanguageUtils {

    fun isRTL(): Boolean {
        val locale = Locale.getDefault()
        return isRTL(locale)
    }

    private fun isRTL(locale: Locale): Boolean {
        val directionality = TextUtilsCompat.getLayoutDirectionFromLocale(locale)
        return directionality == View.LAYOUT_DIRECTION_RTL
    }
}
