/*
 * Collects the mandatory registration details for the phone number passed in its arguments and
 * hands every user action to an injected presenter. The presenter answers through the view methods
 * here, which show the phone number, field errors, helper texts, a progress dialog and finally the
 * completion callback. The order matters: onAttach captures the host listener, onViewCreated
 * builds the form before calling presenter.viewCreated and then registrationDetailsProvided, and
 * onDestroyView releases the presenter. When an institute is picked, its key goes to the presenter
 * and only its display name goes into the read-only institute field.
 */
package com.quanerex.app.screen.authentication.registration.mandatory

import air.com.cellogroup.common.data.entity.Institute
import air.com.cellogroup.common.helper.KeyboardHelper
import air.com.cellogroup.common.server.api.error.OpError

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo

import androidx.core.content.ContextCompat

import com.quanerex.app.R
import com.quanerex.app.base.BaseFragment
import com.quanerex.app.common.dialog.CPListDialog
import com.quanerex.app.common.extension.asPhoneNumber
import com.quanerex.app.common.extension.shake
import com.quanerex.app.common.web.activity.DynamicWebActivity
import com.quanerex.app.common.widget.CPCheckBox
import com.quanerex.app.data.entity.WebPageType
import com.quanerex.app.databinding.FragmentRegistrationMandatoryBinding
import com.quanerex.app.helper.TextWatcherAdapter

import javax.inject.Inject

class RegistrationMandatoryFragment:
    BaseFragment(),
    RegistrationMandatoryContract.View {

    companion object {
        /**
         * Bundle key written by newInstance and read in onViewCreated; a missing argument reaches
         * the presenter as an empty string because of orEmpty.
         */
        private const val EXTRA_PHONE_NUMBER = "extra_phone_number"

        /**
         * Passing the number through arguments rather than a field lets it survive the framework
         * recreating the fragment, since arguments are restored with it.
         */
        fun newInstance(phoneNumber: String): RegistrationMandatoryFragment {
            val fragment = RegistrationMandatoryFragment()
            val args = Bundle()
            args.putString(EXTRA_PHONE_NUMBER, phoneNumber)
            fragment.arguments = args

            return fragment
        }
    }

    /**
     * Assigned in onCreateView; the text watcher and click handlers read it lazily, so they must
     * not fire before the view exists.
     */
    private lateinit var binding: FragmentRegistrationMandatoryBinding

    /**
     * Set only when the host context implements the interface and cleared on detach, so a
     * completion reported after detach is dropped.
     */
    private var listener: RegistrationMandatoryFragmentListener? = null

    /**
     * First used in onViewCreated, so it must be injected by then or the lateinit access throws.
     */
    @Inject lateinit var presenter: RegistrationMandatoryContract.Presenter

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is RegistrationMandatoryFragmentListener) {
            listener = context
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentRegistrationMandatoryBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val phoneNumber = arguments?.getString(EXTRA_PHONE_NUMBER).orEmpty()

        // Views and watchers are set up before the presenter gets the view, so callbacks such as
        // setPhoneNumber find the binding ready.
        initUI()

        presenter.viewCreated(this)
        // Comes after viewCreated so the presenter already holds the view when it reacts to the
        // phone number.
        presenter.registrationDetailsProvided(phoneNumber)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Pairs with viewCreated in onViewCreated so the presenter stops calling into a view whose
        // binding is gone.
        presenter.viewDestroyed()
    }

    override fun onDetach() {
        super.onDetach()

        listener = null
    }

    private fun initUI() {
        with (binding.nameField) {
            registrationEditText.apply {
                hint = getString(R.string.registration_full_name)
                // textWatcher is declared further down, but Kotlin runs property initializers in
                // the constructor, so it is already non-null when initUI runs.
                addTextChangedListener(textWatcher)
                inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
            }
        }

        with (binding.emailField) {
            registrationEditText.apply {
                hint = getString(R.string.registration_email)
                addTextChangedListener(textWatcher)
                inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            }
        }

        with (binding.postCodeField) {
            registrationEditText.apply {
                hint = getString(R.string.registration_post_code)
                addTextChangedListener(textWatcher)
                inputType = InputType.TYPE_CLASS_NUMBER
                // Caps the post code at 4 characters; longer pasted text is cut to 4.
                filters = arrayOf(InputFilter.LengthFilter(4))
            }
        }

        with (binding.studentIdField) {
            registrationEditText.apply {
                hint = getString(R.string.registration_student_or_staff_id)
                addTextChangedListener(textWatcher)
                inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
                imeOptions = EditorInfo.IME_ACTION_NEXT
                // The keyboard's Next action opens the institute picker instead of moving focus;
                // returning true consumes it so focus stays put.
                setOnEditorActionListener { _, actionId, _ ->
                    if (actionId == EditorInfo.IME_ACTION_NEXT) {
                        showInstituteList()

                        return@setOnEditorActionListener true
                    }

                    return@setOnEditorActionListener false
                }
            }
            // Sets the default helper text, the same one exitUniqueIdNotValidMode restores after
            // an error.
            showMessage(getString(R.string.registration_student_or_staff_id_description))
        }

        with (binding.instituteField) {
            registrationEditText.apply {
                hint = getString(R.string.registration_institute)
                // Not focusable, so no keyboard opens; the text changes only through the institute
                // picker.
                isFocusable = false
            }

            showMessage(getString(R.string.registration_institute_description))
        }

        binding.selectInstituteButton.setOnClickListener {
            showInstituteList()
        }

        setTermsOfServiceLink()
        setTermsExplanationLink()

        // Values are read as raw text at tap time; all validation happens in the presenter, which
        // reports back through the show and exit methods below.
        binding.registrationButton.setOnClickListener {
            val fullName = binding.nameField.registrationEditText.text.toString()
            val email = binding.emailField.registrationEditText.text.toString()
            val isNewsletterEnrolled = binding.newsLetterCheckBox.isChecked
            val isTermsOfServiceChecked = binding.termsOfServiceCheckBox.isChecked
            val postCode = binding.postCodeField.registrationEditText.text.toString()
            val uniqueId = binding.studentIdField.registrationEditText.text.toString()
            val instituteName = binding.instituteField.registrationEditText.text.toString()

            // Moving focus to the root first takes it off the field being edited before the
            // keyboard is hidden.
            binding.regRootView.requestFocus()
            KeyboardHelper.hideKeyboard(activity)

            presenter.registrationRequested(fullName, email, postCode, uniqueId, instituteName, isNewsletterEnrolled, isTermsOfServiceChecked)
        }

        binding.termsOfServiceCheckBox.listener = object : CPCheckBox.OnCheckChangedListener {
            override fun onCheckedChanged(value: Boolean) {
                // Only checking restores the black text set against the colour from
                // showTermsOfServiceNotChecked; unchecking leaves the colour as it is.
                if (value) {
                    val context = context ?: return
                    binding.termsOfServiceText.setTextColor(ContextCompat.getColor(context, R.color.color_black))
                }
            }
        }
    }

    /**
     * The link span covers the trailing part of the full string, e.g. a 30-character string with a
     * 16-character link text gets the span 14..30; a link text longer than the full string gives a
     * negative start and setSpan throws.
     */
    private fun setTermsOfServiceLink() {
        val termsOfServiceString = getString(R.string.registration_terms_of_service)
        val termsOfServiceLink = getString(R.string.registration_terms_of_service_link)
        val spannableString = SpannableString(termsOfServiceString)

        val linkSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val activity = activity ?: return
                val intent = DynamicWebActivity.getStartIntent(activity, WebPageType.TERMS_OF_SERVICE, getString(R.string.web_page_terms_of_service))
                startActivity(intent)
            }

            // Not calling super skips ClickableSpan's default styling, so the underline comes from
            // the separate UnderlineSpan below.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = Color.BLUE
            }
        }

        // The link text is expected at the end of the full string
        val linkStart = termsOfServiceString.length - termsOfServiceLink.length
        val linkEnd = termsOfServiceString.length

        spannableString.setSpan(linkSpan, linkStart, linkEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(UnderlineSpan(), linkStart, linkEnd, 0)

        binding.termsOfServiceText.setText(spannableString)
        // Transparent highlight stops the tapped link from showing a selection background.
        binding.termsOfServiceText.highlightColor = Color.TRANSPARENT
        // Without LinkMovementMethod the TextView would not send taps to the ClickableSpan.
        binding.termsOfServiceText.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Returns silently when the fragment is detached or the presenter has no institute list yet.
     */
    private fun showInstituteList() {
        val context = context ?: return
        val institutes = presenter.getInstitutes() ?: return

        val newInstitutes = ArrayList<Institute>()
        // Puts a placeholder at position 0 with key -1, ahead of the presenter's entries.
        newInstitutes.add(Institute(-1, "N/A"))
        newInstitutes.addAll(institutes)

        val builder = CPListDialog.Builder<Institute>(context).apply {
            items(newInstitutes)
            title(context.getString(R.string.registration_institute_popup_title))
            okButtonText(context.getString(R.string.common_cancel))
            showIcon(false)
            listener(object : CPListDialog.ListenerAdapter<Institute>(){
                override fun onItemClick(position: Int, item: Institute) {
                    // Position 0 is the placeholder: a list [A, B] is shown as [N/A, A, B], and
                    // tapping B (position 2) stores B's key and shows B's value, while tapping N/A
                    // stores -1 and clears the field.
                    if (position > 0) {
                        presenter.setInstituteKey(item.key)
                        binding.instituteField.registrationEditText.setText(item.value)
                    } else {
                        presenter.setInstituteKey(-1)
                        binding.instituteField.registrationEditText.setText("")
                    }
                }
            })
        }

        builder.show()
    }

    private fun setTermsExplanationLink() {
        val termsExplanationString = getString(R.string.registration_tnc_description)
        val termsExplanationLink = getString(R.string.registration_tnc_description_link)
        val spannableString = SpannableString(termsExplanationString)

        val linkSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val activity = activity ?: return
                // Opens the same terms page as the link built in setTermsOfServiceLink.
                val intent = DynamicWebActivity.getStartIntent(activity, WebPageType.TERMS_OF_SERVICE, getString(R.string.web_page_terms_of_service))
                startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = Color.BLUE
            }
        }

        // Finds the first occurrence of the link text, e.g. "terms" in "Read our terms here" gives
        // 9..14; if the text is absent, indexOf returns -1 and setSpan throws.
        val linkStart = termsExplanationString.indexOf(termsExplanationLink)
        val linkEnd = linkStart + termsExplanationLink.length

        spannableString.setSpan(linkSpan, linkStart, linkEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(UnderlineSpan(), linkStart, linkEnd, 0)

        binding.termsOfServiceExplanationText.setText(spannableString)
        binding.termsOfServiceExplanationText.highlightColor = Color.TRANSPARENT
        binding.termsOfServiceExplanationText.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Shows the formatted number and swaps the country selector for a phone icon.
     */
    override fun setPhoneNumber(number: String) {
        binding.mobileNumberText.text = number.asPhoneNumber()
        binding.countryViewContainer.visibility = View.GONE
        binding.phoneIcon.visibility = View.VISIBLE
    }

    override fun showEmailNotValidError() {
        binding.emailField.showErrorMessage(getString(R.string.registration_email_not_valid))
    }

    override fun showNameNotValidError() {
        binding.nameField.showErrorMessage(getString(R.string.registration_full_name_not_valid))
    }

    override fun showPostCodeNotValidError() {
        binding.postCodeField.showErrorMessage(getString(R.string.registration_post_code_not_valid))
    }

    /**
     * Shakes the terms row and recolours its text; the checkbox listener in initUI turns it black
     * again once checked.
     */
    override fun showTermsOfServiceNotChecked() {
        val context = context ?: return
        binding.termsOfServiceContainer.shake()
        binding.termsOfServiceText.setTextColor(ContextCompat.getColor(context, R.color.color_6))
    }

    /**
     * Each exit method brings back the field's default helper text, replacing any error shown on
     * it.
     */
    override fun exitEmailNotValidMode() {
        binding.emailField.showMessage(getString(R.string.registration_email_description))
    }

    override fun exitUniqueIdNotValidMode() {
        binding.studentIdField.showMessage(getString(R.string.registration_student_or_staff_id_description))
    }

    override fun exitNameNotValidMode() {
        binding.nameField.showMessage(getString(R.string.registration_full_name_description))
    }

    override fun exitPostCodeNotValidMode() {
        binding.postCodeField.showMessage(getString(R.string.registration_post_code_description))
    }

    /**
     * Does nothing if no listener is attached.
     */
    override fun invokeRegistrationCompletion() {
        listener?.registrationCompletedSuccessfully(this)
    }

    override fun showLoading() {
        showProgressDialog()
    }

    override fun hideLoading() {
        dismissProgressDialog()
    }

    /**
     * Without a per-field map the whole error goes to a dialog; with one, each entry is shown
     * under its field.
     */
    override fun showErrorMessage(error: OpError) {
        val errors = error.errors
        if (errors == null) {
            showErrorDialog(error)
        } else {
            handleErrors(errors)
        }
    }

    private fun handleErrors(errors: HashMap<String, String>?) {
        errors ?: return

        for ((key, value) in errors.entries) {
            showErrorMessage(value, key)
        }
    }

    /**
     * Maps server field names to inputs; FirstName and LastName share the name field, so if both
     * arrive, the one iterated last wins, and HashMap iteration order is not defined. Unknown or
     * null categories are ignored.
     */
    private fun showErrorMessage(message: String, category: String?) {
        if (category == "FirstName" || category == "LastName") {
            showNameNotValidError(message)
        }

        if (category == "Email") {
            showEmailNotValidError(message)
        }

        if (category == "UniqueID") {
            showUniqueIdNotValidError(message)
        }

        if (category == "PostCode") {
            showPostCodeNotValidError(message)
        }
    }



    /**
     * These overloads show the server's message, while the public ones without parameters show a
     * fixed local string.
     */
    private fun showEmailNotValidError(message: String) {
        binding.emailField.showErrorMessage(message)
    }

    private fun showNameNotValidError(message: String) {
        binding.nameField.showErrorMessage(message)
    }

    private fun showPostCodeNotValidError(message: String) {
        binding.postCodeField.showErrorMessage(message)
    }

    private fun showUniqueIdNotValidError(message: String) {
        binding.studentIdField.showErrorMessage(message)
    }

    // Finds the field whose text was edited and notifies the presenter
    private val textWatcher = object : TextWatcherAdapter() {
        override fun afterTextChanged(text: Editable) {
            // The edited field is the one whose text is this very Editable; text matching no field
            // is ignored.
            when {
                text === binding.nameField.registrationEditText.text -> {
                    presenter.nameEdited()
                }
                text === binding.emailField.registrationEditText.text -> {
                    presenter.emailEdited()
                }

                text === binding.postCodeField.registrationEditText.text -> {
                    presenter.postCodeEdited()
                }

                // The institute field has no watcher, so its text changes never reach the
                // presenter here.
                text === binding.studentIdField.registrationEditText.text -> {
                    presenter.uniqueIdEdited()
                }
            }
        }
    }

    /**
     * Implemented by the host context and called with the fragment itself once the presenter
     * reports success.
     */
    interface RegistrationMandatoryFragmentListener {
        fun registrationCompletedSuccessfully(fragment: RegistrationMandatoryFragment)
    }
}
