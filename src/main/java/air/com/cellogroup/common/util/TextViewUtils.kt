/*
 * Two TextView helpers: one places compound drawables according to reading direction, and the
 * other measures how tall a TextView's text would be at a given width and font size without
 * changing the original view.
 */
package air.com.cellogroup.common.util

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.View
import android.widget.TextView

object TextViewUtils {

    /**
     * When LanguageUtils.isRTL() is true, the left and right drawables trade places. Top and
     * bottom stay put.
     */
    fun setCompoundDrawableWithRtlSupport(
        textView: TextView,
        left: Drawable?,
        top: Drawable?,
        right: Drawable?,
        bottom: Drawable?
    ) {
        if (LanguageUtils.isRTL()) {
            textView.setCompoundDrawablesWithIntrinsicBounds(
                right,
                top,
                left,
                bottom
            )
        }
        else
            textView.setCompoundDrawablesWithIntrinsicBounds(
                left,
                top,
                right,
                bottom
            )
    }

    /**
     * Measure item height
     * @param requiredWidth the width for the view
     * @param textView text view with text field set
     */
    fun getTextHeight(
        requiredWidth: Int,
        textView: TextView,
        requiredFontSize: Float,
        typeFace: Typeface = textView.typeface,
        includeFontPadding: Boolean = false
    ): Int {
        // A fresh TextView copies only the text, typeface, font padding flag and size in sp, so
        // every other attribute takes TextView defaults.
        val textViewForMeasurement = TextView(textView.context).apply {
            text = textView.text
            typeface = typeFace
            this.includeFontPadding = includeFontPadding
            setTextSize(TypedValue.COMPLEX_UNIT_SP, requiredFontSize)
        }

        // AT_MOST caps the width so the text wraps at requiredWidth, while UNSPECIFIED lets the
        // height grow to fit every line.
        textViewForMeasurement.measure(
            View.MeasureSpec.makeMeasureSpec(requiredWidth, View.MeasureSpec.AT_MOST),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )

        return textViewForMeasurement.measuredHeight
    }

}
