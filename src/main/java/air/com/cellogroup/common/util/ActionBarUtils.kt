/*
 * Sets an action bar title drawn in a given typeface by wrapping the whole title text in one span.
 */
package air.com.cellogroup.common.util

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder

import androidx.appcompat.app.ActionBar

object ActionBarUtils {

    fun setTitleWithTypeFace(typeFace: Typeface, actionbar: ActionBar, title: String) {

        val s = SpannableStringBuilder(title)
        // Update the action bar title with the TypefaceSpan instance
        val span = ActionBarTypeFaceSpan("", typeFace)
        // The span runs from 0 to the full length, so every character of the title uses the
        // typeface.
        s.setSpan(span, 0, s.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        actionbar.title = s
    }
}
