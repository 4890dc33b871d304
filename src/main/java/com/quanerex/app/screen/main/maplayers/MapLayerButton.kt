/*
 * A layout button with two states that shows one of two icon resources depending on isChecked.
 * Each constructor inflates the layout, reads both icon ids from XML attributes, and then
 * reapplies isChecked so the icon matches the starting state. It does not toggle itself on click;
 * callers set isChecked.
 */
package com.quanerex.app.screen.main.maplayers

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.app.R
import com.quanerex.app.databinding.BtnMapLayerSelectionBinding

class MapLayerButton : ConstraintLayout {
    var isChecked: Boolean = false
        set(value) {
            field = value
            // When built without attributes both icons stay null, so 0 is passed and the image is
            // cleared.
            binding.icon.setImageResource(
                if (value) checkedIcon ?: 0 else uncheckedIcon ?: 0
            )
        }
    private lateinit var binding: BtnMapLayerSelectionBinding
    private var uncheckedIcon: Int? = null
    private var checkedIcon: Int? = null

    constructor(context: Context) : super(context) {
        sharedInit(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        sharedInit(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        sharedInit(attrs)
    }

    private fun sharedInit(attrs: AttributeSet?) {
        // Must run before any isChecked assignment, because the setter reads the lateinit binding.
        binding = BtnMapLayerSelectionBinding.inflate(LayoutInflater.from(context), this)
        attrs?.let {
            val typedArray = context
                .obtainStyledAttributes(it, R.styleable.MapLayerButton, 0, 0)
            try {
                // A missing attribute falls back to the default free-parking drawables.
                uncheckedIcon = typedArray.getResourceId(
                    R.styleable.MapLayerButton_MapLayerButton_uncheckedIcon,
                    R.drawable.layer_free_parking_unchecked
                )
                checkedIcon = typedArray.getResourceId(
                    R.styleable.MapLayerButton_MapLayerButton_checkedIcon,
                    R.drawable.layer_free_parking_checked
                )
            } catch (e: Exception) {
            } finally {
                // Runs in finally so the typed array is released even if reading it throws.
                typedArray.recycle()
            }
        }
        // Self-assignment runs the setter so the icon is set once the icon ids are known.
        isChecked = isChecked
    }
}
