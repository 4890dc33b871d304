/*
 * Shows a full-screen, transparent dialog with a progress layout and optional text, themed with
 * BaseDialogTheme. The companion show creates it for an activity and sets the message before show,
 * so onCreate can read it. The text view is made visible only for a non-null, non-empty message.
 * The message is read only in onCreate, so a later change would not reach the screen.
 */
package com.quanerex.app.common.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import com.quanerex.app.R
import com.quanerex.app.databinding.DialogProgressBinding

class CPProgressDialog(context: Context) : Dialog(context, R.style.BaseDialogTheme) {

    private lateinit var binding: DialogProgressBinding

    var message: String? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        // A window feature must be requested before content is set, so this runs ahead of
        // setContentView.
        window?.requestFeature(Window.FEATURE_NO_TITLE)
        binding = DialogProgressBinding.inflate(LayoutInflater.from(context))
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        applyWindowParameters()

        message?.let {
            if (it.isNotEmpty()) {
                binding.progressDialogText.visibility = View.VISIBLE
                binding.progressDialogText.text = it
            }
        }
    }

    private fun applyWindowParameters() {
        val window = window ?: return
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // FLAG_LAYOUT_NO_LIMITS lets the window extend beyond the screen's normal bounds.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
    }

    companion object {
        fun show(
            activity: Activity,
            message: String? = null
        ): CPProgressDialog {
            val dialog = CPProgressDialog(activity)
            dialog.message = message
            dialog.show()
            return dialog
        }
    }

}
