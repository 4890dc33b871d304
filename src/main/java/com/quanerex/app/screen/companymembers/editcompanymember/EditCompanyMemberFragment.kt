/*
 * Shows a form for adding a new company member or editing an existing one, and reports the result
 * to its host through EditCompanyMemberFragmentListener. newInstance stores the member to edit, if
 * there is one, in the arguments. onViewCreated reads it into memberToEdit before it sets up the
 * action bar and the form, so every later choice between add mode and edit mode depends on that
 * field. Save, cancel and back all read the form through buildMemberFromUI and isValidDetails.
 * Each then either calls the host directly or opens a dialog whose confirm click calls it. A built
 * member reaches the host only through saveChangesSelected.
 */
package com.quanerex.app.screen.companymembers.editcompanymember

import air.com.cellogroup.common.helper.KeyboardHelper
import air.com.cellogroup.common.server.dto.CompanyMember
import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.quanerex.app.R
import com.quanerex.app.base.BaseFragment
import com.quanerex.app.common.dialog.CPDialog
import com.quanerex.app.common.extension.asCarNumber
import com.quanerex.app.common.extension.asPhoneNumber
import com.quanerex.app.common.extension.noDashes
import com.quanerex.app.helper.TextWatcherAdapter

/**
 * Needs to be attached to a context that implements EditCompanyMemberFragmentListener for its save
 * and cancel actions to reach anything. Otherwise every listener call below does nothing.
 */
class EditCompanyMemberFragment : BaseFragment() {
    companion object {
        private const val VALID_FORMATTED_PHONE_NUMBER_LENGTH = 12
        /**
         * Bundle key shared by newInstance, which writes the member, and onViewCreated, which
         * reads it back.
         */
        private const val MEMBER_TO_EDIT_KEY = "member_to_edit"

        /**
         * With no argument, no arguments bundle is set at all. onViewCreated then leaves
         * memberToEdit null and the fragment runs in add mode.
         */
        fun newInstance(memberToEdit: CompanyMember? = null): EditCompanyMemberFragment {
            val fragment = EditCompanyMemberFragment()

            // If memberToEdit is null, then we are adding a new member rather than editing an existing one
            memberToEdit?.run {
                val bundle = Bundle()
                // CompanyMember must be Serializable for this call to compile. The same object is
                // cast back with as? on read, so a value of another type under this key also falls
                // back to add mode.
                bundle.putSerializable(MEMBER_TO_EDIT_KEY, memberToEdit)
                fragment.arguments = bundle
            }

            return fragment
        }
    }

    /**
     * Set in onAttach and cleared in onDetach. Every use is a safe call, so clicks that happen
     * while detached, or when the host does not implement the interface, are dropped silently.
     */
    private var listener: EditCompanyMemberFragmentListener? = null
    /**
     * Null means add mode. A non-null value is the member loaded from the arguments, which the
     * form is compared against to detect unsaved changes.
     */
    private var memberToEdit: CompanyMember? = null

    // Views of fragment_edit_company_member, looked up in the fragment's view.
    private val saveChangesButton: View get() = ViewCompat.requireViewById(requireView(), R.id.saveChangesButton)
    /**
     * Each of these getters repeats the lookup on every access. requireView throws when the
     * fragment has no view, so they may only be read between onCreateView and the view being
     * destroyed.
     */
    private val cancelButton: View get() = ViewCompat.requireViewById(requireView(), R.id.cancelButton)
    private val fullNameEditText: AppCompatEditText get() = ViewCompat.requireViewById(requireView(), R.id.fullNameEditText)
    private val phoneNumberEditText: AppCompatEditText get() = ViewCompat.requireViewById(requireView(), R.id.phoneNumberEditText)
    private val employeeNumberEditText: AppCompatEditText get() = ViewCompat.requireViewById(requireView(), R.id.employeeNumberEditText)
    private val vehicle1EditText: AppCompatEditText get() = ViewCompat.requireViewById(requireView(), R.id.vehicle1EditText)
    private val vehicle2EditText: AppCompatEditText get() = ViewCompat.requireViewById(requireView(), R.id.vehicle2EditText)
    private val vehicle3EditText: AppCompatEditText get() = ViewCompat.requireViewById(requireView(), R.id.vehicle3EditText)

    /**
     * A single listener is shared by both buttons. It matches the clicked view by identity against
     * fresh lookups of the two buttons, and any other view is ignored.
     */
    private val onClickListener = object : View.OnClickListener {
        override fun onClick(view: View) {
            when (view) {
                saveChangesButton -> saveChangesClicked()
                cancelButton -> cancelClicked()
            }
        }
    }

    interface EditCompanyMemberFragmentListener {
        fun cancelSelected()
        fun saveChangesSelected(member: CompanyMember)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_edit_company_member, container, false)
    }

    /**
     * memberToEdit must be read before initActionBar and initUI run, because both branch on
     * whether it is null.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let {
            memberToEdit = it.getSerializable(MEMBER_TO_EDIT_KEY) as? CompanyMember
        }

        initActionBar()
        initListeners()
        initUI()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        (context as? EditCompanyMemberFragmentListener)?.run {
            listener = this
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    /**
     * Returns true, consuming the back press, whenever an activity is present, even when
     * cancelClicked only opens a dialog. The keyboard is hidden first so it does not stay over
     * that dialog.
     */
    override fun handleBackPress(): Boolean {
        activity?.let {
            KeyboardHelper.hideKeyboard(it)
            cancelClicked()
            return true
        }

        return false
    }

    /**
     * Changes views that belong to the host activity rather than to this fragment. It hides the
     * search and new-member controls, shows the toolbar title and sets that title to the edit or
     * add string. Each lookup is nullable, so an activity that lacks any of these ids simply skips
     * that step.
     */
    private fun initActionBar() {
        val actionBarTitle = if (memberToEdit != null) {
            getString(R.string.company_member_edit_member_title)
        } else {
            getString(R.string.company_member_add_member_title)
        }

        activity?.run {
            // This id comes from a different R class than the other lookups.
            findViewById<AppCompatEditText?>(air.com.quanerex.au.R.id.searchEditText)?.visibility = View.GONE
        }

        activity?.run {
            findViewById<AppCompatImageView?>(R.id.closeSearchButton)?.visibility = View.GONE
        }

        activity?.run {
            findViewById<AppCompatImageButton?>(R.id.searchButton)?.visibility = View.GONE
        }

        activity?.run {
            findViewById<AppCompatImageButton?>(R.id.newMemberButton)?.visibility = View.GONE
        }

        activity?.run {
            findViewById<AppCompatTextView?>(R.id.toolBarTitle)?.visibility = View.VISIBLE
        }

        activity?.run {
            findViewById<AppCompatTextView?>(R.id.toolBarTitle)?.text = actionBarTitle
        }
    }

    private fun initListeners() {
        saveChangesButton.setOnClickListener(onClickListener)
        cancelButton.setOnClickListener(onClickListener)
    }

    @SuppressLint("SetTextI18n")
    private fun initUI() {
        // Open keyboard for name
        KeyboardHelper.showKeyboard(fullNameEditText)

        // Each of these blocks replaces the field's whole filter array with a single length limit.
        // Any filter declared in the layout is dropped. Vehicles allow 10 characters, phone 12 and
        // employee number 9, counting any separators the formatters insert.
        vehicle1EditText.run {
            val vehicleEditTextMaxLength = 10
            val vehicleFilterArray = arrayOfNulls<InputFilter>(1)
            vehicleFilterArray[0] = InputFilter.LengthFilter(vehicleEditTextMaxLength)
            vehicle1EditText.filters = vehicleFilterArray
        }

        vehicle2EditText.run {
            val vehicleEditTextMaxLength = 10
            val vehicleFilterArray = arrayOfNulls<InputFilter>(1)
            vehicleFilterArray[0] = InputFilter.LengthFilter(vehicleEditTextMaxLength)
            vehicle2EditText.filters = vehicleFilterArray
        }

        vehicle3EditText.run {
            val vehicleEditTextMaxLength = 10
            val vehicleFilterArray = arrayOfNulls<InputFilter>(1)
            vehicleFilterArray[0] = InputFilter.LengthFilter(vehicleEditTextMaxLength)
            vehicle3EditText.filters = vehicleFilterArray
        }

        phoneNumberEditText.run {
            // This cap matches VALID_FORMATTED_PHONE_NUMBER_LENGTH, so a full formatted number
            // fills the field exactly.
            val phoneNumberMaxLength = 12
            val phoneNumberFilterArray = arrayOfNulls<InputFilter>(1)
            phoneNumberFilterArray[0] = InputFilter.LengthFilter(phoneNumberMaxLength)
            phoneNumberEditText.filters = phoneNumberFilterArray
        }

        employeeNumberEditText.run {
            val employeeNumberMaxLength = 9
            val employeeNumberFilterArray = arrayOfNulls<InputFilter>(1)
            employeeNumberFilterArray[0] = InputFilter.LengthFilter(employeeNumberMaxLength)
            employeeNumberEditText.filters = employeeNumberFilterArray
        }

        // Reformats the text with asCarNumber after every edit and moves the cursor to the end.
        // The watcher removes itself before setText, because setText would otherwise call
        // afterTextChanged again and loop. It adds itself back afterwards.
        vehicle1EditText.addTextChangedListener(
            object : TextWatcherAdapter() {
                override fun afterTextChanged(editable: Editable) {
                    super.afterTextChanged(editable)

                    vehicle1EditText.removeTextChangedListener(this)

                    val formattedCarId = editable.toString().asCarNumber()
                    vehicle1EditText.setText(formattedCarId)
                    vehicle1EditText.setSelection(formattedCarId.length)
                    vehicle1EditText.addTextChangedListener(this)
                }
            }
        )

        // Same self-removing reformat as for vehicle 1, applied to the second vehicle field.
        vehicle2EditText.addTextChangedListener(
            object : TextWatcherAdapter() {
                override fun afterTextChanged(editable: Editable) {
                    super.afterTextChanged(editable)

                    vehicle2EditText.removeTextChangedListener(this)

                    val formattedCarId = editable.toString().asCarNumber()
                    vehicle2EditText.setText(formattedCarId)
                    vehicle2EditText.setSelection(formattedCarId.length)
                    vehicle2EditText.addTextChangedListener(this)
                }
            }
        )

        // Same self-removing reformat as for vehicle 1, applied to the third vehicle field.
        vehicle3EditText.addTextChangedListener(
            object : TextWatcherAdapter() {
                override fun afterTextChanged(editable: Editable) {
                    super.afterTextChanged(editable)

                    vehicle3EditText.removeTextChangedListener(this)

                    val formattedCarId = editable.toString().asCarNumber()
                    vehicle3EditText.setText(formattedCarId)
                    vehicle3EditText.setSelection(formattedCarId.length)
                    vehicle3EditText.addTextChangedListener(this)
                }
            }
        )

        // If memberToEdit has been sent then we should pre-populate details for the member that we're editing
        memberToEdit?.let { member ->
            // Name
            fullNameEditText.setText(member.firstName + " " + member.lastName)
            // When lastName is empty the text ends in a space. buildMemberFromUI trims the name,
            // so the rebuilt member still has the same first and last name.
            fullNameEditText.setSelection(fullNameEditText.text.toString().length)

            // Phone number
            phoneNumberEditText.setText(member.phoneNumber.asPhoneNumber())

            // Employee number
            member.employeeNumber?.let { number ->
                if (!number.isBlank()) {
                    // A blank employee number leaves the field empty. buildMemberFromUI turns an
                    // empty field into null, so a stored blank value and null are both rebuilt as
                    // null.
                    employeeNumberEditText.setText(number.trim())
                }
            }

            // Car ids
            member.vehicles?.let { vehicles ->
                if (vehicles.isNotEmpty()) {
                    // The vehicle watchers are already attached at this point, so each setText
                    // here also passes through asCarNumber again inside the watcher. At most three
                    // vehicles are shown; any further entries in the array are not displayed, and
                    // buildMemberFromUI will not include them.
                    vehicle1EditText.setText(vehicles.first().asCarNumber())

                    if (vehicles.size > 1) {
                        vehicle2EditText.setText(vehicles[1].asCarNumber())

                        if (vehicles.size > 2) {
                            vehicle3EditText.setText(vehicles[2].asCarNumber())
                        }
                    }
                }
            }

            // Returning here skips the phone watcher and the colour and enable steps below. In
            // edit mode, the phone number is formatted once when loaded and is not reformatted
            // while the user types.
            return
        }

        // Reached only in add mode. It keeps the phone field formatted with asPhoneNumber after
        // each edit, using the same remove, set, re-add pattern as the vehicle watchers.
        phoneNumberEditText.addTextChangedListener(
            object : TextWatcherAdapter() {
                override fun afterTextChanged(editable: Editable) {
                    super.afterTextChanged(editable)

                    phoneNumberEditText.removeTextChangedListener(this)

                    val formattedPhoneNumber = editable.toString().asPhoneNumber()
                    phoneNumberEditText.setText(formattedPhoneNumber)
                    phoneNumberEditText.setSelection(formattedPhoneNumber.length)
                    phoneNumberEditText.addTextChangedListener(this)
                }
            }
        )

        context?.run {
            phoneNumberEditText.setTextColor(ContextCompat.getColor(this, R.color.color_2))
            phoneNumberEditText.isEnabled = true
        }
    }

    private fun saveChangesClicked() {
        // Edit mode goes through handleSaveAfterEdit, which also checks whether anything changed.
        // Add mode builds the member with id 0 and asks for confirmation only if the details are
        // valid.
        memberToEdit?.let { handleSaveAfterEdit() } ?: run {
            // if valid, then show confirmation dialog
            if (isValidDetails()) {
                showSaveChangesConfirmation(buildMemberFromUI(0L))
            } else {
                // show details are missing/incorrect dialog
                showMissingDetailsDialog()
            }
        }
    }

    /**
     * In edit mode, the form is rebuilt with the existing id and compared with ==. An equal result
     * closes at once; any difference asks before discarding. In add mode, any text in any field
     * asks first.
     */
    private fun cancelClicked() {
        memberToEdit?.let { existingMember ->
            when (buildMemberFromUI(existingMember.id)) {
                existingMember -> listener?.cancelSelected()

                else -> showExitWithoutSaveDialog()
            }
            return
        }

        if (didEnterAnyDetailsForNewMember()) {
            showExitWithoutSaveDialog()
        } else {
            listener?.cancelSelected()
        }
    }

    /**
     * Validation runs before the change check, so an invalid but unchanged form still shows the
     * missing-details dialog. A valid form equal to the stored member closes through
     * cancelSelected instead of saving.
     */
    private fun handleSaveAfterEdit() {
        // First check whether the details are valid
        if (isValidDetails()) {
            // Next check whether any changes were made, if so show confirmation dialog
            memberToEdit?.let { existingMember ->
                val clonedExisting = existingMember.copy()
                // The id is taken from the copy, so an equality check can only differ on fields
                // read from the form.
                val updatedMember = buildMemberFromUI(clonedExisting.id)

                when (clonedExisting) {
                    updatedMember -> listener?.cancelSelected()
                    else -> showSaveChangesConfirmation(updatedMember)
                }
            }
        } else {
            // Show details are missing/incorrect dialog
            showMissingDetailsDialog()
        }
    }

    /**
     * Reads the current form into a new CompanyMember and does no validation. The caller supplies
     * the id: 0 for a new member, or the existing member's id for an edit.
     */
    private fun buildMemberFromUI(existingMemberId: Long): CompanyMember {
        // Name
        val nameString = fullNameEditText.text.toString()
        // Trims and splits on runs of whitespace. The first word is firstName and all remaining words are
        // rejoined with spaces as lastName. For example, "Ann Lee Roy" gives "Ann" and "Lee Roy".
        // With a single word, lastName is "".
        val nameStringArray = nameString.trim().split(Regex("\\s+"))

        // An empty or all-space name still splits to one empty element, so this never fails on
        // index 0. It gives firstName "".
        val firstName = nameStringArray[0]
        // Example: "  Ann   Lee Roy " trims to "Ann   Lee Roy" and splits to [Ann, Lee, Roy].
        // lastName starts as "Lee", and the loop appends " Roy".
        var lastName = nameStringArray.getOrElse(1) { "" }

        for (i in 2 until nameStringArray.size) {
            lastName += " " + nameStringArray[i]
        }

        // Phone number
        val phoneNumber = phoneNumberEditText.text.toString().noDashes()

        // Employee number
        val employeeNumber = employeeNumberEditText.text.toString().let {
            // Whitespace-only input becomes null rather than an empty string, and other input is
            // stored trimmed.
            when (it.trim().isEmpty()) {
                true -> null
                false -> it.trim()
            }
        }

        // Car ids
        val carIds = mutableListOf<String>()

        // Only non-empty vehicle fields are kept, in field order, so gaps close up. For example,
        // if vehicle 1 is empty and vehicle 2 holds a value, that value becomes vehicles[0].
        vehicle1EditText.text
            .toString()
            .noDashes()
            .let { cleanedVehicle1 ->
                if (cleanedVehicle1.isNotEmpty()) {
                    carIds.add(cleanedVehicle1)
                }
            }

        vehicle2EditText.text
            .toString()
            .noDashes()
            .let { cleanedVehicle2 ->
                if (cleanedVehicle2.isNotEmpty()) {
                    carIds.add(cleanedVehicle2)
                }
            }

        vehicle3EditText.text
            .toString()
            .noDashes()
            .let { cleanedVehicle3 ->
                if (cleanedVehicle3.isNotEmpty()) {
                    carIds.add(cleanedVehicle3)
                }
            }

        return CompanyMember(
            id = existingMemberId,
            phoneNumber = phoneNumber,
            firstName = firstName,
            lastName = lastName,
            employeeNumber = employeeNumber,
            vehicles = carIds.toTypedArray()
        )
    }

    /**
     * Valid means four things. The trimmed name contains a space, so it has at least two words.
     * The raw phone text is exactly 12 characters. Every vehicle field that is non-blank after
     * noDashes has at least 5 characters. Blank vehicle fields are allowed.
     */
    private fun isValidDetails(): Boolean {
        val trimmedNameString = fullNameEditText.text.toString().trim()

        // The nested branches reduce to one rule: the result is true when any of the three fields
        // is non-blank after noDashes and shorter than 5. Example: vehicle 1 "ABC12" (5) and
        // vehicle 2 "AB1" (3) give true. With all three blank the result is false.
        val vehiclesAreInvalid = when (vehicle1EditText.text.toString().noDashes().isBlank()) {
            false -> when (vehicle1EditText.text.toString().noDashes().length < 5) {
                true -> true
                else -> when (
                    vehicle2EditText.text.toString().noDashes().isBlank()
                ) {
                    false -> when (vehicle2EditText.text.toString().noDashes().length < 5) {
                        true -> true
                        else -> when (vehicle3EditText.text.toString().noDashes().isBlank()) {
                            false -> when (vehicle3EditText.text.toString().noDashes().length < 5) {
                                true -> true
                                else -> false
                            }

                            else -> false
                        }
                    }

                    else -> when (
                        vehicle3EditText.text.toString().noDashes().isBlank()
                    ) {
                        false -> when (vehicle3EditText.text.toString().noDashes().length < 5) {
                            true -> true
                            else -> false
                        }

                        else -> false
                    }
                }
            }

            else -> when (
                vehicle2EditText.text.toString().noDashes().isBlank()
            ) {
                false -> when (vehicle2EditText.text.toString().noDashes().length < 5) {
                    true -> true
                    else -> when (vehicle3EditText.text.toString().noDashes().isBlank()) {
                        false -> vehicle3EditText.text.toString().noDashes().length < 5
                        else -> false
                    }
                }

                else -> when (vehicle3EditText.text.toString().noDashes().isBlank()) {
                    false -> vehicle3EditText.text.toString().noDashes().length < 5
                    else -> false
                }
            }
        }

        return when (
            trimmedNameString.isNotEmpty() &&
                trimmedNameString.contains(" ") &&
                phoneNumberEditText.text.toString().isNotEmpty() &&
                !vehiclesAreInvalid &&
                phoneNumberEditText.text.toString().length == VALID_FORMATTED_PHONE_NUMBER_LENGTH
        ) {
            true -> true
            else -> false
        }
    }

    /**
     * Only a click reported as which == 1 passes the member to the host. Any other button just
     * closes the dialog with no callback.
     */
    private fun showSaveChangesConfirmation(validMember: CompanyMember) {
        context?.let { safeContext ->
            CPDialog.Builder(safeContext).let { dialogBuilder ->

                with(dialogBuilder) {
                    title(getString(R.string.common_info_title))
                    message(getString(R.string.company_member_save_changes_confirmation_message))
                    okButton(getString(R.string.company_member_save_changes))
                    cancelButton(getString(R.string.common_cancel))

                    listener(
                        object : CPDialog.Listener {
                            override fun onClick(which: Int, dialog: CPDialog) {
                                when (which) {
                                    1 -> this@EditCompanyMemberFragment.listener?.saveChangesSelected(validMember)
                                }
                            }
                        }
                    )

                    show()
                }
            }
        }
    }

    /**
     * Recomputes the same three checks as isValidDetails so that the message lists exactly the
     * failing ones. When reached from a failed validation, at least one line is always present.
     */
    private fun showMissingDetailsDialog() {
        context?.let { safeContext ->
            val nameIsMissing = fullNameEditText.text.toString().trim().let {
                it.isEmpty() || !it.contains(" ")
            }

            // An empty field also fails this check, because its length is 0. That makes it cover
            // the separate isNotEmpty test in isValidDetails.
            val phoneNumberIsMissing = phoneNumberEditText.text.toString().length != VALID_FORMATTED_PHONE_NUMBER_LENGTH

            // Same rule as in isValidDetails: the result is true when any non-blank vehicle field
            // has fewer than 5 characters after noDashes.
            val vehiclesAreInvalid = when (vehicle1EditText.text.toString().noDashes().isBlank()) {
                false -> when (vehicle1EditText.text.toString().noDashes().length < 5) {
                    true -> true
                    else -> when (
                        vehicle2EditText.text.toString().noDashes().isBlank()
                    ) {
                        false -> when (vehicle2EditText.text.toString().noDashes().length < 5) {
                            true -> true
                            else -> when (vehicle3EditText.text.toString().noDashes().isBlank()) {
                                false -> when (vehicle3EditText.text.toString().noDashes().length < 5) {
                                    true -> true
                                    else -> false
                                }

                                else -> false
                            }
                        }

                        else -> when (
                            vehicle3EditText.text.toString().noDashes().isBlank()
                        ) {
                            false -> when (vehicle3EditText.text.toString().noDashes().length < 5) {
                                true -> true
                                else -> false
                            }

                            else -> false
                        }
                    }
                }

                else -> when (
                    vehicle2EditText.text.toString().noDashes().isBlank()
                ) {
                    false -> when (vehicle2EditText.text.toString().noDashes().length < 5) {
                        true -> true
                        else -> when (vehicle3EditText.text.toString().noDashes().isBlank()) {
                            false -> vehicle3EditText.text.toString().noDashes().length < 5
                            else -> false
                        }
                    }

                    else -> when (vehicle3EditText.text.toString().noDashes().isBlank()) {
                        false -> vehicle3EditText.text.toString().noDashes().length < 5
                        else -> false
                    }
                }
            }

            // Messages are appended in a fixed order: vehicles, then name, then phone. Each is
            // followed by a newline except the last possible one, the phone message.
            var messageString = ""

            if (vehiclesAreInvalid) {
                messageString += "${getString(R.string.company_member_car_id_must_be_at_least_5_digits)}\n"
            }

            if (nameIsMissing) {
                messageString += "${getString(R.string.company_member_missing_name)}\n"
            }

            if (phoneNumberIsMissing) {
                messageString += getString(R.string.company_member_missing_phone_number)
            }

            CPDialog.Builder(safeContext).let { dialogBuilder ->
                with(dialogBuilder) {
                    title(getString(R.string.common_info_title))
                    message(messageString)
                    okButton(getString(R.string.common_ok))
                    show()
                }
            }
        }
    }

    /**
     * Only a click reported as which == 1 tells the host to cancel. Any other button closes the
     * dialog and leaves the form open with its text intact.
     */
    private fun showExitWithoutSaveDialog() {
        context?.let { safeContext ->
            CPDialog.Builder(safeContext).let { dialogBuilder ->
                with(dialogBuilder) {
                    title(getString(R.string.common_info_title))
                    message(getString(R.string.company_member_exit_without_save_message))
                    okButton(getString(R.string.common_yes))
                    cancelButton(getString(R.string.common_cancel))

                    listener(
                        object : CPDialog.Listener {
                            override fun onClick(which: Int, dialog: CPDialog) {
                                when (which) {
                                    1 -> this@EditCompanyMemberFragment.listener?.cancelSelected()
                                }
                            }
                        }
                    )

                    show()
                }
            }
        }
    }

    /**
     * Counts raw text, so a field holding only spaces still counts as entered and makes cancel ask
     * for confirmation in add mode.
     */
    private fun didEnterAnyDetailsForNewMember() = with(fullNameEditText.text.toString()) {
        isNotEmpty()
    } || with(phoneNumberEditText.text.toString()) {
        isNotEmpty()
    } || with(employeeNumberEditText.text.toString()) {
        isNotEmpty()
    } || with(vehicle1EditText.text.toString()) {
        isNotEmpty()
    } || with(vehicle2EditText.text.toString()) {
        isNotEmpty()
    } || with(vehicle3EditText.text.toString()) {
        isNotEmpty()
    }
}
