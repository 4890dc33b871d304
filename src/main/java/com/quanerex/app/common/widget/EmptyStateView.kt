/*
 * Bundles a title, a message, an image and a button into one container, and exposes those four
 * children so callers can change them directly. Each constructor inflates the layout into this
 * view and reads the child references off the binding. It then passes any XML attributes to
 * sharedInit, which sets the image, the texts and an optional tint. A view built in code has no
 * attributes, so its children keep whatever the layout gives them.
 */
package com.quanerex.app.common.widget

import air.com.cellogroup.common.log.CLog
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.ImageViewCompat
import com.quanerex.app.R
import com.quanerex.app.databinding.ViewEmptyStateBinding

class EmptyStateView : FrameLayout
{
    private val binding: ViewEmptyStateBinding
    val emptyStateMessage : AppCompatTextView
    val emptyStateTitle : AppCompatTextView
    val emptyStateImage : AppCompatImageView
    val emptyStateButton : AppCompatButton

    constructor(context : Context) : super(context) {
        // Inflation must come before the field assignments, which read the binding. The third
        // argument adds the inflated children to this FrameLayout.
        binding = ViewEmptyStateBinding.inflate(LayoutInflater.from(context), this, true)
        emptyStateMessage = binding.emptyStateMessage
        emptyStateTitle = binding.emptyStateTitle
        emptyStateImage = binding.emptyStateImage
        emptyStateButton = binding.emptyStateButton

        // Passing null skips all attribute handling, so no default image or empty texts are
        // applied.
        sharedInit(null)
    }

    constructor(context : Context, attrs : AttributeSet) : super(context, attrs) {
        binding = ViewEmptyStateBinding.inflate(LayoutInflater.from(context), this, true)
        emptyStateMessage = binding.emptyStateMessage
        emptyStateTitle = binding.emptyStateTitle
        emptyStateImage = binding.emptyStateImage
        emptyStateButton = binding.emptyStateButton

        sharedInit(attrs)
    }

    constructor(context : Context, attrs : AttributeSet, defStyle : Int) : super(context, attrs, defStyle) {
        binding = ViewEmptyStateBinding.inflate(LayoutInflater.from(context), this, true)
        emptyStateMessage = binding.emptyStateMessage
        emptyStateTitle = binding.emptyStateTitle
        emptyStateImage = binding.emptyStateImage
        emptyStateButton = binding.emptyStateButton

        sharedInit(attrs)
    }

    private fun sharedInit(attrs : AttributeSet?) {
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.EmptyStateView, 0, 0)
            try {
                // If the image attribute is missing, the car icon is used, so a view inflated from
                // XML always shows an image.
                val imageId = typedArray.getResourceId(R.styleable.EmptyStateView_emptyStateImage, R.drawable.common_car_icon)
                emptyStateImage.setImageResource(imageId)

                val title = typedArray.getString(R.styleable.EmptyStateView_emptyStateTitle)
                val message = typedArray.getString(R.styleable.EmptyStateView_emptyStateMessage)

                // Null from getString means the attribute is absent; it becomes an empty string,
                // which replaces any text from the layout.
                emptyStateTitle.text = title ?: ""
                emptyStateMessage.text = message ?: ""

                val colorPaletteId = typedArray.getColor(R.styleable.EmptyStateView_emptyStateImageColorPaletteId, Color.TRANSPARENT)

                // Transparent marks the colour as unset, so a colour set to fully transparent also
                // leaves the image untinted. Any other value, such as 0xFFFF0000, becomes a tint
                // that applies in every state.
                if (colorPaletteId != Color.TRANSPARENT) {
                    ImageViewCompat.setImageTintList(emptyStateImage, ColorStateList.valueOf(colorPaletteId))
                }

            } catch (exception: Exception) {
                // A failed read is only logged; the steps done before it stay applied.
                CLog.i(TAG, "init", "failed to initialize attributes")
            } finally {
                typedArray.recycle()
            }
        }
    }

    companion object {
        private const val TAG = "EmptyStateView"
    }
}
