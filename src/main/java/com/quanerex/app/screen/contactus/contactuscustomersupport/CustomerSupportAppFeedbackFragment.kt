/*
 * Reuses the support form for app feedback. The subject is fixed to the feedback title and locked,
 * and focus goes straight to the message field with the keyboard opened.
 */
package com.quanerex.app.screen.contactus.contactuscustomersupport

import android.os.Bundle
import android.view.View
import air.com.cellogroup.common.helper.KeyboardHelper
import com.quanerex.app.R

class CustomerSupportAppFeedbackFragment : CustomerSupportFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The text watchers were attached in super.onViewCreated, so this fires them; the message
        // is still blank, so Send stays disabled.
        binding.subjectEditText.setText(getString(R.string.rate_dialog_feedback_screen_title))
        binding.subjectEditText.isEnabled = false

        binding.messageEditText.requestFocus()
        // Focus is taken at once, but the keyboard opens only after a 500 ms delay.
        binding.messageEditText.postDelayed({
            KeyboardHelper.showKeyboard(binding.messageEditText)
        }, 500)
    }


    companion object {

        fun newInstance(): CustomerSupportAppFeedbackFragment {
            return CustomerSupportAppFeedbackFragment()
        }
    }
}
