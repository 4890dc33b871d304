/*
 * Converts between dp and pixels using the system display density, and exposes the screen size in
 * pixels.
 */
package air.com.cellogroup.common.util

import android.content.res.Resources

@Suppress("MemberVisibilityCanBePrivate", "unused")
object DimensionUtils {

    /**
     * Read once when the object initializes, so later rotation or display changes are not
     * reflected.
     */
    val screenWidth: Int = Resources.getSystem().displayMetrics.widthPixels

    val screenHeight: Int = Resources.getSystem().displayMetrics.heightPixels

    /**
     * Truncates toward zero: 3 dp at density 1.5 gives 4 px, not 5.
     */
    fun dpToPx(dp: Float): Int =
            (dp * Resources.getSystem().displayMetrics.density).toInt()

    fun pxToDp(px: Int): Int =
            (px / Resources.getSystem().displayMetrics.density).toInt()
}
