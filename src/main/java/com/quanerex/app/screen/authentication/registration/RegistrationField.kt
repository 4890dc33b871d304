/*
 * Builds a compound field from an inflated layout with a label, an edit text and a separator line.
 * `showMessage` and `showErrorMessage` both replace the label text and recolour the separator: the
 * neutral style uses `color_4` with black text, and the error style puts `color_6` on both the
 * separator and the label.
 */
package com.quanerex.app.screen.authentication.registration

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.quanerex.app.R
import com.quanerex.app.databinding.ViewRegistrationFieldBinding

class RegistrationField : FrameLayout {

    private lateinit var binding : ViewRegistrationFieldBinding

    constructor(context: Context) : super(context) {
        sharedInit()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        sharedInit()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        sharedInit()
    }

    /**
     * Every constructor calls this, so the `lateinit` binding is set before any other member is
     * used. Passing `true` attaches the inflated views as children of this `FrameLayout`.
     */
    private fun sharedInit() {
        binding = ViewRegistrationFieldBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun showMessage(message: String) {
        binding.regFieldSeparator.setBackgroundColor(ContextCompat.getColor(context, R.color.color_4))
        binding.regLabel.setTextColor(Color.BLACK)
        binding.regLabel.text = message
    }

    fun showErrorMessage(message: String) {
        val color = ContextCompat.getColor(context, R.color.color_6)
        binding.regFieldSeparator.setBackgroundColor(color)
        binding.regLabel.setTextColor(color)
        binding.regLabel.text = message
    }

    /**
     * Exposes the inner edit text so callers can read input or attach listeners directly.
     */
    val registrationEditText: EditText
        get() = binding.regFieldEditText
}
