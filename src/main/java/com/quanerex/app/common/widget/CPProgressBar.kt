/*
 * Progress indicator that inflates a progress bar and tints its indeterminate drawable from an XML
 * color attribute. The attributes are read and the color applied once, during init. setBarColor is
 * private, so nothing outside the class changes the color afterward.
 */
package com.quanerex.app.common.widget

import air.com.cellogroup.common.log.CLog

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat

import com.quanerex.app.R
import com.quanerex.app.databinding.ViewQuanerexProgressbarBinding

class CPProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val binding = ViewQuanerexProgressbarBinding.inflate(LayoutInflater.from(context), this)

    init {
        sharedInit(attrs)
    }

    /**
     * Without attributes nothing is tinted, and the drawable keeps its own color. The inner catch
     * swallows errors while reading, and the array is still recycled. Any other failure is logged
     * as a warning rather than thrown from the constructor.
     */
    private fun sharedInit(attrs: AttributeSet?) =
        try {
            attrs?.let {
                context?.obtainStyledAttributes(
                    attrs, R.styleable.CPProgressBar, 0, 0
                )
            }?.run {
                // When the attribute is absent, color_2 from resources is used instead. A view
                // declared with any attributes is therefore always tinted.
                try {
                    // Attribute index 0 is the bar color
                    setBarColor(
                        getColor(
                            0,
                            ContextCompat.getColor(context, R.color.color_2)
                        )
                    )
                } catch (ignored: Exception) {
                } finally {
                    recycle()
                }
            }
        } catch (exception: Exception) {
            CLog.w("CPProgressBar", "init", "failed to set tint color")
        }

    /**
     * SRC_ATOP paints the color only over the drawable's visible pixels, so its shape and
     * transparency are kept.
     */
    private fun setBarColor(color: Int) =
        binding.customProgressBar.indeterminateDrawable.setColorFilter(
            BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                color,
                BlendModeCompat.SRC_ATOP
            )
        )
}
