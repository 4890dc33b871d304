/*
 * Screen for redeeming a scratch card PIN: it collects the code, hands it to the injected
 * presenter, and shows loading, error, success and too-many-tries dialogs when the presenter calls
 * back through the view contract. The presenter gets the view in onViewCreated and drops it in
 * onDestroyView. If the host activity implements TopUpWithPinFragmentListener, it is told of a
 * deposit only after the success dialog's OK is pressed. A local flag mirrors the presenter's
 * attempt limit, so that typing, the keyboard Done action and the button state all stop allowing
 * submission once the limit is hit.
 */
package com.quanerex.app.screen.topup.pin

import air.com.cellogroup.common.helper.KeyboardHelper
import air.com.cellogroup.common.server.api.error.OpError
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import com.quanerex.app.R
import com.quanerex.app.base.BaseFragment
import com.quanerex.app.common.dialog.CPDialog
import com.quanerex.app.databinding.FragmentTopUpWithPinBinding
import com.quanerex.app.helper.TextWatcherAdapter
import javax.inject.Inject

class TopUpWithPinFragment
    : BaseFragment(), TopUpWithPinContract.View {

    private var listener: TopUpWithPinFragmentListener? = null

    private lateinit var binding: FragmentTopUpWithPinBinding

    // Starts true and is only ever set to false, by initUI or showMaxTriesMessage; once it is
    // false the button stays disabled whatever is typed.
    private var attemptsAvilable = true

    @Inject
    lateinit var presenter: TopUpWithPinContract.Presenter

    private val couponTextWatcher: TextWatcherAdapter = object : TextWatcherAdapter() {

        override fun afterTextChanged(editable: Editable) {
            changeUseCodeButtonState(editable)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentTopUpWithPinBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
        KeyboardHelper.showKeyboard(binding.topUpPinCodeEditText)
        presenter.viewCreated(this)
    }

    override fun onResume() {
        super.onResume()

        actionBar?.setDisplayHomeAsUpEnabled(true)
        actionBar?.title = getString(R.string.top_up_prepaid_pin_title)
    }

    override fun onDestroyView() {
        removeListeners()
        presenter.viewDestroyed()
        super.onDestroyView()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only a host implementing the interface is notified; otherwise listener stays null and a
        // successful deposit is not reported to anyone.
        if (context is TopUpWithPinFragmentListener) {
            listener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    private fun initUI() {
        binding.useCodeButton.setOnClickListener {
            val code = binding.topUpPinCodeEditText.text.toString()
            if (code.isNotEmpty()) {
                KeyboardHelper.hideKeyboard(binding.topUpPinCodeEditText)
                presenter.useScratchCardCode(code)
            }
        }

        binding.topUpPinCodeEditText.addTextChangedListener(couponTextWatcher)
        // Returning true consumes the Done action only when a non-empty code is submitted while
        // attempts remain; otherwise false leaves the editor's default handling in place.
        binding.topUpPinCodeEditText.setOnEditorActionListener { view, actionId, event ->
            val text = "${view?.text}"
            if (actionId == EditorInfo.IME_ACTION_DONE && text.isNotEmpty() && attemptsAvilable) {
                presenter.useScratchCardCode(text)
                true
            } else {
                false
            }
        }

        binding.useCodeButton.setOnClickListener {
            val code = binding.topUpPinCodeEditText.text.toString()
            if (code.isNotEmpty()) {
                KeyboardHelper.hideKeyboard(binding.topUpPinCodeEditText)
                presenter.useScratchCardCode(code)
            }
        }

        // This check can also reset the stored attempt count when the last recorded attempt falls
        // outside the presenter's window, so reopening the screen can allow submission again.
        if (!presenter.isCodeAttemptsAvailable()) {
            attemptsAvilable = false
            showMaxTriesMessage()
            disableUseCodeButton()
        }
    }

    private fun removeListeners() {
        binding.topUpPinCodeEditText.removeTextChangedListener(couponTextWatcher)
    }

    override fun showMaxTriesMessage() {
        // When the fragment is detached this returns before touching the button or the flag, so
        // nothing changes.
        val activity = activity ?: return
        val builder = CPDialog.Builder(activity)
        builder.okButton(getString(R.string.common_ok))
        builder.message(getString(R.string.top_up_prepaid_pin_wrong_3_times))
        disableUseCodeButton()
        attemptsAvilable = false
        builder.show()
    }

    override fun showSuccessPopup() {
        val activity = activity ?: return
        val builder = CPDialog.Builder(activity)
        builder.okButton(getString(R.string.common_ok))
        builder.message(getString(R.string.top_up_prepaid_pin_success))
        // Not cancelable, so the dialog can only be closed with its buttons, and only OK reports
        // the deposit to the host.
        builder.cancelable(false)
        builder.listener(object : CPDialog.Listener {
            override fun onClick(which: Int, dialog: CPDialog) {
                // 1 is the OK button
                if (which == 1) {
                    listener?.scratchCodeSuccessfullyDeposited()
                }
            }
        })
        builder.show()
    }

    override fun hideLoading() {
        dismissProgressDialog()
    }

    override fun showErrorMessage(error: OpError) {
        showErrorDialog(error)
    }

    override fun showLoading() {
        showProgressDialog()
    }

    // Called on every text change: the button is enabled only for non-empty text while attempts
    // remain, e.g. typing after the limit was hit leaves it disabled.
    private fun changeUseCodeButtonState(editable: CharSequence) {
        if (editable.isNotEmpty() && attemptsAvilable) {
            enableUseCodeButton()
        } else {
            disableUseCodeButton()
        }
    }

    private fun enableUseCodeButton() {
        binding.useCodeButton.isEnabled = true
        binding.useCodeButton.setBackgroundResource(R.color.color_1)
    }

    private fun disableUseCodeButton() {
        binding.useCodeButton.isEnabled = false
        binding.useCodeButton.setBackgroundResource(R.color.color_4)
    }

    companion object {

        fun newInstance(): TopUpWithPinFragment {
            return TopUpWithPinFragment()
        }
    }

    interface TopUpWithPinFragmentListener {
        fun scratchCodeSuccessfullyDeposited()
    }
}
