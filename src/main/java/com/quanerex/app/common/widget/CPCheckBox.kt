/*
 * Image-based checkbox that swaps between checked and unchecked drawables and reports user taps to
 * a single listener. A click toggles isChecked, whose setter redraws the image, and then notifies
 * the listener. Assigning isChecked in code redraws without notifying.
 */
package com.quanerex.app.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.quanerex.app.R
import com.quanerex.app.databinding.ViewCpCheckboxBinding

class CPCheckBox
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    private var binding = ViewCpCheckboxBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Listener for check changes
     */
    interface OnCheckChangedListener {
        fun onCheckedChanged(value: Boolean)
    }

    var listener: OnCheckChangedListener? = null

    /**
     * Checked state of the box
     */
    var isChecked: Boolean = false
        set(value) {
            field = value
            internalChange(value)
        }

    init {
        // Runs the setter once so that the unchecked image is drawn. The property's initial value
        // alone does not call the setter.
        isChecked = false
        setOnClickListener {
            isChecked = !isChecked
            listener?.onCheckedChanged(isChecked)
        }
    }

    private fun internalChange(value: Boolean) {
        if (value) {
            binding.checkBoxView.setImageResource(R.drawable.checkbox_checked)
        } else {
            binding.checkBoxView.setImageResource(R.drawable.checkbox_unchecked)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The listener is dropped on detach, so a view that is attached again needs its listener
        // set anew.
        listener = null
    }
}
