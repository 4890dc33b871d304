package air.com.cellogroup.common.util

import android.graphics.drawable.Drawable

import androidx.core.graphics.drawable.DrawableCompat

object TintUtils {

    /**
     * Returns a tinted copy, so other users of the same drawable resource keep their colour.
     */
    fun tintDrawable(drawable: Drawable, color: Int): Drawable {
        val wrapped = DrawableCompat.wrap(drawable.mutate())
        DrawableCompat.setTint(wrapped, color)
        return wrapped
    }
}
