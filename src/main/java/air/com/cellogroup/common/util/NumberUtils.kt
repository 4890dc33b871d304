/*
 * Formats numbers as text: floats lose their decimals when whole, and positive integers get
 * English ordinal suffixes.
 */
package air.com.cellogroup.common.util

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

object NumberUtils {

    fun toIntOrFloat(floatValue: Float, minFractionDigits: Int = 2): String {
        var result: String
        // A whole value prints as an Int, so 3.0f gives "3". Other values use at most two
        // decimals, so 2.5f gives "2.50" with the default minimum.
        if (floatValue % 1.0 == 0.0) {
            result = floatValue.toInt().toString()
        } else {
            val df = DecimalFormat("#.##", DecimalFormatSymbols(Locale.ENGLISH))
            df.minimumFractionDigits = minFractionDigits
            result = df.format(floatValue)
        }
        return result
    }

    fun getEnglishNumberSuffix(number: Int): String? {
        return when {
            // Non-positive numbers give null. The 11 to 13 checks make 11 and 112 end in "th",
            // while 21 gives "21st".
            number <= 0 -> null
            number % 10 == 1 && number % 100 != 11 -> "${number}st"
            number % 10 == 2 && number % 100 != 12 -> "${number}nd"
            number % 10 == 3 && number % 100 != 13 -> "${number}rd"
            else -> "${number}th"
        }
    }
}
