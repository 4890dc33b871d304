/*
 * Support form screen with subject and message fields and a Send button. Send is enabled only
 * while both fields hold non-whitespace text, with a 200 ms colour fade on each state change. A
 * tap hands the raw text to the injected presenter, which calls back to show loading, errors or
 * success. Dismissing the success dialog tells the host through CustomerSupportFragmentListener.
 * The presenter is bound in onViewCreated and unbound in onDestroyView, after the watchers are
 * removed.
 */
package com.quanerex.app.screen.contactus.contactuscustomersupport

import air.com.cellogroup.common.server.api.error.OpError
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.quanerex.app.R
import com.quanerex.app.base.BaseFragment
import com.quanerex.app.common.dialog.CPDialog
import com.quanerex.app.databinding.FragmentCustomerSupportBinding
import com.quanerex.app.helper.TextWatcherAdapter
import javax.inject.Inject

open class CustomerSupportFragment : BaseFragment(), CustomerSupportContract.View {

    /**
     * Set in onCreateView; public so the feedback subclass can reach the fields.
     */
    lateinit var binding: FragmentCustomerSupportBinding
    /**
     * Stays null when the host does not implement the listener; success dialog clicks then do
     * nothing.
     */
    private var listener: CustomerSupportFragmentListener? = null

    @Inject
    lateinit var presenter: CustomerSupportContract.Presenter

    /**
     * One watcher serves both fields, so any edit rechecks the pair.
     */
    private val textWatcher = object : TextWatcherAdapter() {
        override fun afterTextChanged(s: Editable) {
            enableSendButtonIfNeeded()
        }
    }

    interface CustomerSupportFragmentListener {
        fun customerSupportFormSentSuccessfully()
    }

    companion object {
        fun newInstance(): CustomerSupportFragment {
            return CustomerSupportFragment()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is CustomerSupportFragmentListener) {
            listener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = FragmentCustomerSupportBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()

        // Bound after initUI, so the views and listeners exist before the presenter can call back.
        presenter.viewCreated(this)
    }

    override fun onDestroyView() {

        // The watchers are removed before unbinding so no late text event touches a dead view.
        binding.subjectEditText.removeTextChangedListener(textWatcher)
        binding.messageEditText.removeTextChangedListener(textWatcher)

        presenter.viewDestroyed()
        super.onDestroyView()
    }

    override fun showLoading() {
        showProgressDialog()
    }

    override fun hideLoading() {
        dismissProgressDialog()
    }

    override fun showErrorMessage(error: OpError) {
        showErrorDialog(error)
    }

    /**
     * Skipped when the fragment is detached, since the dialog needs a context.
     */
    override fun showFormSentSuccessfully(message: String) {
        context?.let { context ->
            CPDialog.Builder(context).apply {
                message(message)
                type(CPDialog.Type.SUCCESS)
                listener(object : CPDialog.Listener {
                    override fun onClick(which: Int, view: CPDialog) {
                        listener?.customerSupportFormSentSuccessfully()
                    }
                })
            }.show()

        }
    }

    private fun initUI() {

        binding.subjectEditText.addTextChangedListener(textWatcher)
        binding.messageEditText.addTextChangedListener(textWatcher)

        binding.sendButton.setOnClickListener {
            // The text is sent untrimmed; blank checks happen only when enabling the button.
            presenter.sendFormRequested(binding.subjectEditText.text.toString(), binding.messageEditText.text.toString())
        }
    }

    private fun enableSendButtonIfNeeded() {
        // Example: subject "Hi" with message "   " is blank, so the button is disabled; typing "x"
        // into the message enables it.
        if (binding.subjectEditText.text.toString().isNotBlank() && binding.messageEditText.text.toString().isNotBlank()) {
            enableSendButton()
        } else {
            disableSendButton()
        }
    }

    private fun enableSendButton() {
        // Returns early when already enabled, so the fade does not restart on every keystroke.
        if (binding.sendButton.isEnabled) return

        binding.sendButton.isEnabled = true

        context?.let { context ->
            val colorFrom: Int = ContextCompat.getColor(context, R.color.color_4)
            val colorTo: Int = ContextCompat.getColor(context, R.color.color_1)
            val colorAnimation = ValueAnimator.ofObject(ArgbEvaluator(), colorFrom, colorTo)
            colorAnimation.duration = 200
            // Each frame sets the interpolated colour, fading from color_4 to color_1.
            colorAnimation.addUpdateListener { animator -> binding.sendButton.setBackgroundColor(animator.animatedValue as Int) }
            colorAnimation.start()
        }
    }

    private fun disableSendButton() {
        // Mirrors enableSendButton: skip if already disabled, otherwise fade back from color_1 to
        // color_4.
        if (binding.sendButton.isEnabled.not()) return

        binding.sendButton.isEnabled = false

        context?.let { context ->
            val colorFrom: Int = ContextCompat.getColor(context, R.color.color_1)
            val colorTo: Int = ContextCompat.getColor(context, R.color.color_4)
            val colorAnimation = ValueAnimator.ofObject(ArgbEvaluator(), colorFrom, colorTo)
            colorAnimation.duration = 200
            colorAnimation.addUpdateListener { animator -> binding.sendButton.setBackgroundColor(animator.animatedValue as Int) }
            colorAnimation.start()
        }

    }
}
