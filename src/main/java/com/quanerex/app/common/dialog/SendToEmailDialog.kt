/*
 * Shows a dialog with a text field for an email address, prefilled from input. The keyboard opens
 * once the window is laid out. Confirm hides the keyboard and hands the field text to the
 * listener, leaving the dialog open. Cancel hides the keyboard and dismisses the dialog.
 */
package com.quanerex.app.common.dialog

import air.com.cellogroup.common.helper.KeyboardHelper
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import com.quanerex.app.base.BaseDialog
import com.quanerex.app.databinding.DialogSendToEmailAddressBinding

class SendToEmailDialog(activity: Activity) : BaseDialog(activity) {

    /**
     * Read only in onCreate, so it must be set before the dialog is first shown; later changes
     * never reach the field.
     */
    var input = ""

    var listener: SendEmailDialogListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DialogSendToEmailAddressBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)

        binding.sendEmailDialogTextEdit.setText(input)

        binding.sendEmailDialogConfirmButton.setOnClickListener {
            KeyboardHelper.hideKeyboard(binding.sendEmailDialogTextEdit)
            // The text is passed as typed, possibly empty, and the dialog is not dismissed here.
            listener?.confirmButtonPressed(binding.sendEmailDialogTextEdit.text.toString())
        }

        binding.sendEmailDialogCancelButton.setOnClickListener {
            KeyboardHelper.hideKeyboard(binding.sendEmailDialogTextEdit)
            dismiss()
        }

        // Wait until the window loaded and show the keyboard
        binding.sendEmailDialogTextEdit.post {
            KeyboardHelper.showKeyboard(binding.sendEmailDialogTextEdit)
        }
    }

    interface SendEmailDialogListener {
        fun confirmButtonPressed(emailText: String)
    }
}
