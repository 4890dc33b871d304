/*
 * A Builder collects the title, texts, hints, input types, cancel label and listener into one
 * BuilderParams. The dialog reads it in onCreate to fill its bound layout. Either button dismisses
 * the dialog and then calls the listener, and OK passes the current text of both fields.
 */
package com.quanerex.app.common.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quanerex.app.R
import com.quanerex.app.databinding.DialogInputBinding

/**
 * A CPDialog-styled dialog with one or two text inputs. The second input shows only when set.
 */
class CPInputDialog private constructor(private val params: BuilderParams) :
    Dialog(params.context, R.style.BaseDialogTheme) {

    private lateinit var binding: DialogInputBinding

    interface Listener {
        fun onOKClick(firstInput: String, secondInput: String)
        fun onCancelClick()
    }

    /**
     * The methods do nothing by default, so a caller overrides only the callback it needs.
     */
    open class ListenerAdapter : Listener {
        override fun onOKClick(firstInput: String, secondInput: String) {}
        override fun onCancelClick() {}
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogInputBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        // The window fills the screen and its background is transparent (color 0), so only the
        // layout's own views show.
        window?.let { window ->
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            window.setBackgroundDrawable(ColorDrawable(0))
        }

        binding.inputTitle.text = params.title ?: ""
        // A null or empty title hides the view rather than leaving blank space.
        binding.inputTitle.visibility = if (params.title.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.inputMessage.visibility = View.GONE

        params.firstInputType?.let { binding.firstInputEditText.inputType = it }
        binding.firstInputEditText.setText(params.firstInput ?: "")
        binding.firstInputEditText.hint = params.firstHint

        // hasSecondInput is set only by secondInput(), so calling secondInputType alone does not
        // show the field.
        if (params.hasSecondInput) {
            binding.secondInputContainer.visibility = View.VISIBLE
            params.secondInputType?.let { binding.secondInputEditText.inputType = it }
            binding.secondInputEditText.setText(params.secondInput ?: "")
            binding.secondInputEditText.hint = params.secondHint
        } else {
            binding.secondInputContainer.visibility = View.GONE
        }

        binding.commonDialogButton1.text = context.getString(R.string.common_ok)
        binding.commonDialogButton1.setOnClickListener {
            // Dismissing first means the dialog is already closing when the listener runs.
            dismiss()
            // Without a second input, the second value is read from the hidden field, which this
            // code never fills.
            params.listener?.onOKClick(
                binding.firstInputEditText.text?.toString() ?: "",
                binding.secondInputEditText.text?.toString() ?: ""
            )
        }
        // A null label falls back to the common cancel text, while the OK label is fixed.
        binding.commonDialogButton2.text = params.cancelButtonText ?: context.getString(R.string.common_cancel)
        binding.commonDialogButton2.setOnClickListener {
            dismiss()
            params.listener?.onCancelClick()
        }
    }

    class Builder(context: Context) {
        /**
         * Every build() passes this same params object, so all dialogs built from one Builder
         * share it.
         */
        private val params = BuilderParams(context)

        fun title(title: String?): Builder = apply { params.title = title }

        fun firstInputType(inputType: Int): Builder = apply { params.firstInputType = inputType }

        fun secondInputType(inputType: Int): Builder = apply { params.secondInputType = inputType }

        fun firstInput(text: String?, hint: String? = null): Builder = apply {
            params.firstInput = text
            params.firstHint = hint
        }

        fun secondInput(text: String?, hint: String? = null): Builder = apply {
            params.secondInput = text
            params.secondHint = hint
            // Even a null text turns the second field on, shown empty with its hint.
            params.hasSecondInput = true
        }

        fun cancelButtonText(text: String?): Builder = apply { params.cancelButtonText = text }

        fun listener(listener: Listener): Builder = apply { params.listener = listener }

        fun build(): CPInputDialog = CPInputDialog(params)

        /**
         * Returns the shown dialog so the caller can dismiss it later.
         */
        fun show(): CPInputDialog = build().also { it.show() }
    }

    private class BuilderParams(val context: Context) {
        var title: String? = null
        var firstInputType: Int? = null
        var secondInputType: Int? = null
        var firstInput: String? = null
        var firstHint: String? = null
        var secondInput: String? = null
        var secondHint: String? = null
        var hasSecondInput = false
        var cancelButtonText: String? = null
        var listener: Listener? = null
    }
}
