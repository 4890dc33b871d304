/*
 * Compound button that inflates a circle image and an action image into itself, then styles them
 * from XML attributes while it is being built. The init block reads the styled attributes once to
 * set the circle tint and the action image. Callers can swap the image later through
 * setImageDrawable. Both paths style the views by setting image tint lists rather than by
 * replacing the circle drawable.
 */
package com.quanerex.app.common.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat

import com.quanerex.app.R
import com.quanerex.app.databinding.ViewCpActionButtonBinding

class CPActionButton
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ViewCpActionButtonBinding.inflate(LayoutInflater.from(context), this)

    init {
        sharedInit(attrs)
    }

    // Does nothing when no attributes are given, so a button created in code keeps the layout's
    // own circle and image. Otherwise the typed array is recycled in the finally block, even when
    // reading an attribute throws.
    private fun sharedInit(attrs: AttributeSet?) =
        attrs?.let {
            context.obtainStyledAttributes(
                it, R.styleable.CPActionButton, 0, 0
            )
        }?.run {
            try {
                // Attribute indices: 0 = circle color, 1 = image, 2 = image tint
                val circleColor = getColor(0, 0)
                // A circle color of 0, which is also the fallback, leaves the layout's circle
                // untouched. An attribute explicitly set to 0 therefore has the same effect as no
                // attribute.
                if (circleColor != 0) {
                    setCircleColor(circleColor)
                }
                val drawable =
                    getResourceId(
                        1,
                        R.drawable.common_car_icon
                    ).let {
                        ContextCompat.getDrawable(
                            context,
                            it
                        )
                    }
                drawable?.apply {
                    // The tint read here is never null because -1 is its fallback, so this path
                    // always takes the tinted branch of setImageDrawable.
                    setImageDrawable(drawable, getColor(2, -1))
                }
            } catch (ignored: Exception) {

            } finally {
                this.recycle()
            }
        }

    private fun setCircleColor(circleColor: Int) =
        circleColor.apply {
            ImageViewCompat.setImageTintList(
                binding.circle,
                ColorStateList.valueOf(circleColor)
            )
        }

    // A null drawable clears the image. A null tint sets the drawable without changing any tint
    // list already on the view.
    fun setImageDrawable(drawable: Drawable?, tintColor: Int? = null) =
        drawable?.run {
            tintColor?.let { tint ->
                binding.actionButtonImage.setImageDrawable(drawable)
                ImageViewCompat.setImageTintList(
                    binding.actionButtonImage,
                    ColorStateList.valueOf(tint)
                )
            } ?: run {
                binding.actionButtonImage.setImageDrawable(drawable)
            }
        } ?: run {
            binding.actionButtonImage.setImageDrawable(null)
        }

}
