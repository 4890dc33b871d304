/*
 * Collects a coupon code and passes non-empty text to the injected presenter, either from the
 * keyboard Done action or from the use-coupon button. A text watcher enables and recolors that
 * button as the field becomes non-empty, and disables it when the field is empty; the watcher is
 * removed in onDestroyView. The presenter replies through showSuccessDialog. A press on that
 * dialog reports back, so the presenter can finish the host activity through dismissView.
 */
package com.quanerex.app.screen.couponcode.entercouponcode

import air.com.cellogroup.common.server.api.error.OpError
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import com.quanerex.app.R
import com.quanerex.app.base.BaseFragment
import com.quanerex.app.common.dialog.CPDialog
import com.quanerex.app.databinding.FragmentEnterCouponCodeBinding
import com.quanerex.app.helper.TextWatcherAdapter
import javax.inject.Inject

class EnterCouponCodeFragment : BaseFragment(), EnterCouponCodeContract.View {

    private lateinit var binding: FragmentEnterCouponCodeBinding

    @Inject
    lateinit var presenter: EnterCouponCodeContract.Presenter

    companion object {
        fun newInstance(): EnterCouponCodeFragment = EnterCouponCodeFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentEnterCouponCodeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListeners()
        binding.enterCouponCodeEditText.requestFocus()

        presenter.viewCreated(this)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the title and up arrow are applied again whenever the fragment
        // comes back to the foreground.
        actionBar?.setDisplayHomeAsUpEnabled(true)
        actionBar?.setTitle(getString(R.string.coupon_code_title))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        removeListeners()
    }

    private fun initListeners() {
        binding.enterCouponCodeEditText.addTextChangedListener(couponTextWatcher)
        binding.enterCouponCodeEditText.setOnEditorActionListener { v, actionId, _ ->
            val text = v?.text.toString()
            val handled: Boolean
            // Only Done with non-empty text is consumed; returning false for any other action
            // leaves it to the default handling.
            if (actionId == EditorInfo.IME_ACTION_DONE && text.isNotEmpty()) {
                presenter.activateButtonPressed(text)
                handled = true
            } else {
                handled = false
            }

            handled
        }

        binding.useCouponButton.setOnClickListener {
            val text = binding.enterCouponCodeEditText.text.toString()
            // Checked again on click, so an empty field never reaches the presenter whatever the
            // button's current enabled state.
            if (text.isNotEmpty()) {
                presenter.activateButtonPressed(text)
            }
        }
    }

    private fun removeListeners() {
        // Removes only the text watcher added in initListeners.
        binding.enterCouponCodeEditText.removeTextChangedListener(couponTextWatcher)
    }

    override fun showSuccessDialog(message: String) {
        // Skipped when detached. The dialog listener ignores which, so a press on any button asks
        // the presenter to dismiss the screen.
        context?.let {
            val builder = CPDialog.Builder(it).type(CPDialog.Type.SUCCESS)
            builder.title(getString(R.string.common_info_title_success))
            builder.message(message)
            builder.listener(object : CPDialog.Listener {
                override fun onClick(which: Int, dialog: CPDialog) {
                    presenter.successMessageDismissed()
                }
            })
            builder.show()
        }
    }

    override fun dismissView() {
        activity?.finish()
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
     * Example: typing "A" into an empty field enables the button with color_1; deleting it back to
     * "" disables the button with color_4.
     */
    private fun changeUseCouponButtonState(text: CharSequence) {
        if (text.isNotEmpty()) {
            enableUseCouponButton()
        } else {
            disableUseCouponButton()
        }
    }

    private fun enableUseCouponButton() {
        binding.useCouponButton.isEnabled = true
        binding.useCouponButton.setBackgroundResource(R.color.color_1)
    }

    private fun disableUseCouponButton() {
        binding.useCouponButton.isEnabled = false
        binding.useCouponButton.setBackgroundResource(R.color.color_4)
    }

    private val couponTextWatcher = object : TextWatcherAdapter() {
        override fun afterTextChanged(text: Editable) {
            changeUseCouponButtonState(text)
        }
    }
}
