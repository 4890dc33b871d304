/*
 * Runs the screen where the user types a digit-only code and a new password twice, acting as the
 * View half of the contract. newInstance stores the phone number and first-time flag in the
 * arguments. onViewCreated reads them and passes them to the injected presenter, which then drives
 * the screen back through the View methods. One text watcher forwards field edits, and the button
 * forwards the three raw strings. The success dialogs report to the host through the listener
 * captured in onAttach. The presenter is attached in onViewCreated and released in onDestroyView.
 */
package com.quanerex.app.screen.authentication.registration.createpassword

import air.com.cellogroup.common.helper.KeyboardHelper
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.log.CPLogger
import air.com.cellogroup.common.server.api.error.OpError

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat

import com.quanerex.app.R
import com.quanerex.app.base.BaseFragment
import com.quanerex.app.common.dialog.CPDialog
import com.quanerex.app.databinding.FragmentCreatePasswordBinding
import com.quanerex.app.helper.TextWatcherAdapter

import javax.inject.Inject

/**
 * Creating a password for the correspondent phone number
 */

class CreatePasswordFragment : BaseFragment(), CreatePasswordContract.View {
    // ----------------------------------------------------------------------
    // MEMBER VARIABLES
    // ----------------------------------------------------------------------
    @Inject
    lateinit var presenter: CreatePasswordContract.Presenter
    /**
     * Holds the host only when the attaching context implements the interface. Otherwise it stays
     * null, and dialog button clicks then notify no one.
     */
    private var listener: CreatePasswordFragmentListener? = null
    /**
     * Assigned in onCreateView; the watcher, the click handler and every View method read it
     * afterwards.
     */
    private lateinit var binding: FragmentCreatePasswordBinding
    /**
     * One watcher serves all three fields. It tells them apart by checking which field's text is
     * the very Editable that was edited.
     */
    private val textWatcher: TextWatcherAdapter = object : TextWatcherAdapter() {
        override fun afterTextChanged(s: Editable) {
            // An Editable that matches none of the three fields is ignored.
            when {
                s === binding.smsField.registrationEditText.text -> presenter.codeEdited()
                // Only the password field passes its current text; the code and confirmation
                // fields only signal that they changed.
                s === binding.passwordField.registrationEditText.text -> presenter.passwordEdited(
                    s.toString()
                )
                s === binding.passwordConfirmationField.registrationEditText.text -> presenter.passwordConfirmationEdited()
            }
        }
    }

    // ----------------------------------------------------------------------
    // INTERFACE
    // ----------------------------------------------------------------------
    interface CreatePasswordFragmentListener {
        fun passwordCreatedSuccessfully(createPasswordFragment: CreatePasswordFragment, forTheFirstTime: Boolean)
        fun passwordCreationFailed(createPasswordFragment: CreatePasswordFragment)
    }

    // ----------------------------------------------------------------------
    //  LIFE CYCLE
    // ----------------------------------------------------------------------
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is CreatePasswordFragmentListener) {
            listener = context
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentCreatePasswordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
        // Without a phone number argument the presenter never receives viewCreated; only an error
        // is logged.
        if (arguments != null && arguments!!.getString(EXTRA_PHONE_NUMBER) != null) {
            if (arguments == null) {
                CLog.e(TAG, "initUI", "cannot parse first time flag")
                return
            }
            val phoneNumber = arguments!!.getString(EXTRA_PHONE_NUMBER)!!
            // getBoolean gives false when the key is absent.
            val registerForTheFirstTime = arguments!!.getBoolean(EXTRA_PASSWORD_FIRST_CREATED)
            // The phone number is handed over before the view is attached, and the first-time flag
            // only after viewCreated.
            presenter.phoneNumberProvided(phoneNumber)
            presenter.viewCreated(this)
            presenter.viewIsCreatingPasswordForTheFirstTime(registerForTheFirstTime)
        } else {
            CLog.e(TAG, "onViewCreated", "number not provided!")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Counterpart of the viewCreated call made in onViewCreated.
        presenter.viewDestroyed()
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so that a dialog clicked after detaching cannot reach the former host.
        listener = null
    }

    // ----------------------------------------------------------------------
    // UI
    // ----------------------------------------------------------------------

    private fun initUI() {
        // With no activity, none of the fields, fonts or the button listener get configured.
        val activity = activity ?: return
        binding.smsField.registrationEditText.hint = getString(R.string.create_password_code_hint)
        // Only digits are accepted in the code field
        val inputFilter =
            InputFilter { source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int ->
                for (i in start until end) {
                    // One non-digit rejects the whole inserted chunk: pasting "12a4" inserts
                    // nothing, while typing "7" goes through.
                    if (!Character.isDigit(source[i])) {
                        return@InputFilter ""
                    }
                }
                // Returning null keeps the inserted text unchanged.
                null
            }

        // The phone keypad can also produce characters such as '+', '*' or '#', which the filter
        // above drops.
        binding.smsField.registrationEditText.inputType = InputType.TYPE_CLASS_PHONE

        // Assigning the array replaces any filters already on the field, such as a length limit
        // declared in the layout.
        binding.smsField.registrationEditText.filters = arrayOf(inputFilter)
        binding.smsField.registrationEditText.addTextChangedListener(textWatcher)

        binding.passwordField.registrationEditText.hint =
            getString(R.string.create_password_password_hint)
        binding.passwordField.registrationEditText.addTextChangedListener(textWatcher)
        binding.passwordField.registrationEditText.inputType =
            (InputType.TYPE_CLASS_TEXT
                    or InputType.TYPE_TEXT_VARIATION_PASSWORD)
        // The font is set after the password input type, because that input type switches the
        // field to a monospace typeface.
        val font = ResourcesCompat.getFont(activity, R.font.open_sans)
        binding.passwordField.registrationEditText.typeface = font

        binding.passwordConfirmationField.registrationEditText.hint =
            getString(R.string.create_password_confirmation_hint)
        binding.passwordConfirmationField.registrationEditText.addTextChangedListener(textWatcher)
        binding.passwordConfirmationField.registrationEditText.inputType =
            (InputType.TYPE_CLASS_TEXT
                    or InputType.TYPE_TEXT_VARIATION_PASSWORD)
        binding.passwordConfirmationField.registrationEditText.typeface =
            ResourcesCompat.getFont(activity, R.font.open_sans)

        binding.createPasswordButton.setOnClickListener {
            val code = binding.smsField.registrationEditText.text.toString()
            val password = binding.passwordField.registrationEditText.text.toString()
            val passwordAgain = binding.passwordConfirmationField.registrationEditText.text.toString()
            // Focus moves off the fields before the keyboard is hidden, so no field keeps focus
            // and reopens it.
            binding.passwordRootView.requestFocus()
            KeyboardHelper.hideKeyboard(activity)
            // Nothing is checked here; a field's error state appears only when the presenter calls
            // the matching View method.
            presenter.createPasswordRequested(code, password, passwordAgain)
        }
    }

    override fun showCodeNotValid() {
        // The code and password fields use the same explanation text for their error and exit
        // states, shown through showErrorMessage here and showMessage on exit.
        binding.smsField.showErrorMessage(getString(R.string.create_password_code_explain))
    }

    override fun showPasswordNotValid() {
        binding.passwordField.showErrorMessage(getString(R.string.create_password_regex_explain))
    }

    override fun showPasswordConfirmationMismatch() {
        binding.passwordConfirmationField.showErrorMessage(getString(R.string.create_password_confirmation_mismatch))
    }

    override fun exitCodeNotValidMode() {
        binding.smsField.showMessage(getString(R.string.create_password_code_explain))
    }

    override fun exitPasswordNotValidMode() {
        binding.passwordField.showMessage(getString(R.string.create_password_regex_explain))
    }

    override fun exitPasswordMismatchMode() {
        // Unlike the code and password fields, leaving the mismatch state shows different text
        // (the confirmation explanation) from the error text.
        binding.passwordConfirmationField.showMessage(getString(R.string.create_password_confirmation_explain))
    }

    override fun showPasswordSuccessfullyUpdated() {
        CPLogger.log("Password successfully updated", "CreatePassword")
        val activity = activity ?: return
        val builder = CPDialog.Builder(activity)
            .type(CPDialog.Type.SUCCESS)
        builder.message(getString(R.string.create_password_success_message))
        builder.listener(object : CPDialog.Listener {
            // The pressed button type is ignored, so any button reports a password update rather
            // than a first registration.
            override fun onClick(dialogButtonType: Int, dialog: CPDialog) {
                if (listener != null) {
                    listener!!.passwordCreatedSuccessfully(this@CreatePasswordFragment, false)
                }
            }
        })
        builder.show()
    }

    override fun showRegistrationSuccessful() {
        val activity = activity ?: return
        val builder = CPDialog.Builder(activity)
            .type(CPDialog.Type.SUCCESS)
        builder.title(getString(R.string.create_password_registration_successful_popup_title))
        builder.message(getString(R.string.create_password_registration_successful_popup_message))
        builder.okButton(getString(R.string.common_lets_go))
        builder.listener(object : CPDialog.Listener {
            override fun onClick(dialogButtonType: Int, dialog: CPDialog) {
                if (listener != null) {
                    // Reports true, marking this as the first-time registration outcome, whichever
                    // button was pressed.
                    listener!!.passwordCreatedSuccessfully(this@CreatePasswordFragment, true)
                }
            }
        })
        builder.show()
    }

    /**
     * The SMS and email variants differ only in the explanation, footnote and button texts.
     */
    override fun showSMSBasedUI() {
        binding.createPasswordExplanation.text =
            getString(R.string.create_password_sms_explanation)
        binding.asterixText.text =
            getString(R.string.create_password_sms_explanation_asterix)
        binding.createPasswordButton.setText(R.string.create_password_create)
    }

    override fun showEmailBasedUI() {
        binding.createPasswordExplanation.text =
            getString(R.string.create_password_email_explanation)
        binding.asterixText.text =
            getString(R.string.create_password_email_explanation_asterix)
        binding.createPasswordButton.setText(R.string.create_password_create_new)
    }

    override fun showIllegalCharacterMessage() {
        // Uses the password field's error slot, so it replaces any password error shown there.
        binding.passwordField.showErrorMessage(getString(R.string.create_password_illegal_character_entered))
    }

    /**
     * Loading and error display are delegated to the progress and error dialogs of BaseFragment.
     */
    override fun showLoading() {
        showProgressDialog()
    }

    override fun hideLoading() {
        dismissProgressDialog()
    }

    override fun showErrorMessage(error: OpError) {
        showErrorDialog(error)
    }

    companion object {
        private const val TAG = "CreatePasswordFragment"
        private const val EXTRA_PHONE_NUMBER = "extra_phone_number"
        private const val EXTRA_PASSWORD_FIRST_CREATED = "extra_password_first_created"

        /**
         * The keys written here are the ones onViewCreated reads back; the phone number must be
         * non-null text for the presenter to be attached.
         */
        fun newInstance(
            phoneNumber: String,
            createPasswordForTheFirstTime: Boolean
        ): CreatePasswordFragment {
            val fragment = CreatePasswordFragment()
            val args = Bundle()
            args.putString(EXTRA_PHONE_NUMBER, phoneNumber)
            args.putBoolean(EXTRA_PASSWORD_FIRST_CREATED, createPasswordForTheFirstTime)
            fragment.arguments = args
            return fragment
        }
    }
}
