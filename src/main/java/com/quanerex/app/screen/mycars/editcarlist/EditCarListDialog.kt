/*
 * Holds the car values in plain fields until onCreate copies them into the edit texts. On confirm,
 * it passes the edited texts to the listener and dismisses.
 */
package com.quanerex.app.screen.mycars.editcarlist

import air.com.cellogroup.common.helper.KeyboardHelper
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import com.quanerex.app.base.BaseDialog
import com.quanerex.app.databinding.DialogEditCarListDetailsBinding

/**
 * Asks for a car's number, nickname and state. The values set before show() fill the fields.
 */
class EditCarListDialog(activity: Activity) : BaseDialog(activity) {

    interface EditCarListDialogListener {
        fun confirmButtonPressed(id: String, state: String, nickName: String)
    }

    /**
     * Empty by default, so a value left unset opens as a blank field.
     */
    private var carId = ""
    private var nickName = ""
    private var state = ""
    private var listener: EditCarListDialogListener? = null

    fun setCarId(carId: String) {
        this.carId = carId
    }

    fun setNickName(nickName: String) {
        this.nickName = nickName
    }

    fun setState(state: String) {
        this.state = state
    }

    fun setListener(listener: EditCarListDialogListener?) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DialogEditCarListDetailsBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)

        // The fields are filled only here, so the setters must be called before the dialog is
        // created for their values to show up.
        binding.editCarIdEditText.setText(carId)
        binding.editCarNickNameEditText.setText(nickName)
        binding.editCarStateEditText.setText(state)

        binding.editCarListDialogConfirmButton.setOnClickListener {
            KeyboardHelper.hideKeyboard(binding.editCarIdEditText)
            // Arguments go in id, state, nickName order, matching the interface rather than the
            // order of the fields.
            listener?.confirmButtonPressed(
                binding.editCarIdEditText.text.toString(),
                binding.editCarStateEditText.text.toString(),
                binding.editCarNickNameEditText.text.toString()
            )
            // Dismisses even with no listener set. Both buttons hide the keyboard first.
            dismiss()
        }

        binding.editCarListDialogCancelButton.setOnClickListener {
            KeyboardHelper.hideKeyboard(binding.editCarIdEditText)
            dismiss()
        }
    }
}
