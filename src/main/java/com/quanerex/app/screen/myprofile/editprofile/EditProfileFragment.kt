/*
 * Shows an account profile for viewing or editing and turns the user's edits back into an
 * AccountProfile for the presenter. The presenter drives the screen through the contract's
 * show/hide callbacks, and showProfile stores the profile as the baseline and rebuilds the
 * recycler rows from it. The first and last name are kept apart from the rows, in two cached
 * fields that the name dialog updates. Saving, going back and the state or institute pickers all
 * rebuild a profile from the baseline copy, the cached names and the adapter's current rows.
 * canEdit must be read from the arguments before the view is set up, and the presenter is told the
 * view exists only after that.
 */
package com.quanerex.app.screen.myprofile.editprofile

import air.com.cellogroup.common.data.entity.Institute
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.api.error.OpError

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.quanerex.app.R
import com.quanerex.app.base.BaseFragment
import com.quanerex.app.common.bottomsheet.CPBottomSheet
import com.quanerex.app.common.dialog.CPDialog
import com.quanerex.app.common.dialog.CPInputDialog
import com.quanerex.app.common.dialog.CPListDialog
import com.quanerex.app.data.entity.AccountLevel
import com.quanerex.app.data.entity.AccountProfile
import com.quanerex.app.databinding.FragmentEditProfileBinding
import com.quanerex.app.helper.localizedString

import javax.inject.Inject

/**
 * Acts both as the presenter's view and as the adapter's listener, so row taps and the adapter's
 * allowEditing query come back here.
 */
class EditProfileFragment : BaseFragment(), EditProfileContract.View,
    EditProfileAdapter.EditProfileAdapterListener {

    /**
     * Set only when the host context implements EditProfileFragmentListener; otherwise invokeExit
     * calls do nothing.
     */
    private var listener: EditProfileFragmentListener? = null
    private var menu: Menu? = null
    /**
     * The last profile given to showProfile. It is the baseline for didUpdateProfile and the
     * source copied by createProfileFromItems, and it stays null until the presenter first shows a
     * profile.
     */
    private var presentedProfile: AccountProfile? = null
    private val adapter = EditProfileAdapter()

    @Inject
    lateinit var presenter: EditProfileContract.Presenter

    internal lateinit var binding: FragmentEditProfileBinding

    /**
     * The name is not a recycler row, so the edited first and last names live here until
     * createProfileFromItems writes them into the profile.
     */
    private var cachedFirstName: String = ""
    private var cachedLastName: String = ""
    /**
     * Kept because showAccountLevel may run before the menu exists; onCreateMenu then applies this
     * cached title.
     */
    private var cachedAccountLevel: String = ""
    private var canEdit = true
    /**
     * One listener serves both clickable views and tells them apart by comparing identity with the
     * binding's views.
     */
    private val onClickListener = View.OnClickListener { view ->
        when (view) {
            binding.editProfileSaveButton -> {
                saveProfile()
            }

            binding.profileImageContainer -> {
                showMediaSelection()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEditProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read before init and initListener because both branch on it; a missing argument or
        // missing bundle both mean editable.
        canEdit = arguments?.getBoolean(EXTRA_CAN_EDIT, true) ?: true
        init()
        initListener()
        // Called last so the adapter and views are ready when the presenter starts calling back.
        presenter.viewCreated(this)
    }

    override fun onResume() {
        super.onResume()
        actionBar?.setDisplayHomeAsUpEnabled(true)
        actionBar?.setDisplayShowTitleEnabled(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Paired with viewCreated in onViewCreated.
        presenter.viewDestroyed()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is EditProfileFragmentListener) {
            listener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    private fun init() {
        val ctx = activity ?: return
        binding.profileDetailsRecycler.layoutManager = LinearLayoutManager(ctx)
        // The adapter reports row taps and asks allowEditing through this fragment.
        adapter.setListener(this)
        binding.profileDetailsRecycler.adapter = adapter

        if (canEdit) {
            // The same handler is attached to the name text and the edit icon, so both open the
            // name dialog.
            val clickListener = View.OnClickListener {
                val context = activity ?: return@OnClickListener

                CPInputDialog.Builder(context)
                    .title(getString(R.string.edit_profile_full_name))
                    .firstInputType(InputType.TYPE_TEXT_FLAG_CAP_WORDS or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)
                    .secondInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS)
                    .firstInput(cachedFirstName, getString(R.string.edit_profile_first_name))
                    .secondInput(
                        cachedLastName,
                        getString(R.string.edit_profile_last_name)
                    )
                    .cancelButtonText(getString(R.string.common_cancel))
                    .listener(object : CPInputDialog.ListenerAdapter() {
                        override fun onOKClick(firstInput: String, secondInput: String) {
                            // Both fields must be non-empty, or the input is dropped with no
                            // message. For example, "Ann" with an empty last name leaves the
                            // cached names and the shown name unchanged.
                            if (firstInput.isNotEmpty() && secondInput.isNotEmpty()) {
                                cachedFirstName = firstInput
                                cachedLastName = secondInput
                                // Only the display and the cache change here; the names reach a
                                // profile later through createProfileFromItems.
                                binding.profileName.text = "$firstInput $secondInput"
                            }
                        }
                    })
                    .show()
            }

            binding.profileName.setOnClickListener(clickListener)
            binding.editProfileIcon.setOnClickListener(clickListener)
        }

        // Item views are never reused between rows
        binding.profileDetailsRecycler.recycledViewPool.setMaxRecycledViews(0, 0)
        // Size the camera badge relative to the profile image once it is laid out
        binding.profileView.post {
            binding.editProfileCameraView.layoutParams.apply {
                // The badge is a third of the profile view's width divided further by 3.2. For
                // example, a 320-pixel profile view gives a 100 by 100 badge.
                width = (binding.profileView.width / 3.2f).toInt()
                // Copies the width just set so the badge stays square.
                height = binding.editProfileCameraView.layoutParams.width
                binding.editProfileCameraView.requestLayout()
            }
        }
        // Read-only mode is also enforced in onItemClicked and reported through allowEditing.
        binding.profileDetailsRecycler.isEnabled = canEdit

        // In read-only mode the edit icon keeps its space but is hidden, and the save button is
        // removed from the layout.
        if (!canEdit) {
            binding.editProfileIcon.visibility = View.INVISIBLE
            binding.editProfileSaveButton.visibility = View.GONE
        }
    }

    private fun initListener() {
        binding.profileImageContainer.setOnClickListener(onClickListener)

        // The save button gets a click listener only when editing is allowed.
        if (canEdit) {
            binding.editProfileSaveButton.setOnClickListener(onClickListener)
        }
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.edit_profile_menu, menu)

        // Item 0 of the inflated menu shows the account level. The cached text is empty if
        // showAccountLevel has not run yet.
        menu.getItem(0)?.title = cachedAccountLevel
        // Stored so a later showAccountLevel can update the title in place.
        this.menu = menu
    }

    private fun showMediaSelection() {
        CLog.i(TAG, "showMediaSelection", "enter")

        val context = activity ?: return

        val sheet = CPBottomSheet
            .create(context, getString(R.string.image_picking_selection_action))
            .item1(getString(R.string.image_picking_selection_camera))
            .item2(getString(R.string.image_picking_selection_gallery))
            .cancel(getString(R.string.common_cancel))

        sheet.setListener(object : CPBottomSheet.CPBottomSheetListener {
            override fun onItemClick(position: Int) {
                // Position 0 is the camera choice; any other position is handled as the gallery
                // choice.
                if (position == 0) {
                    presenter.takePhotoSelected()
                } else {
                    presenter.pickImageSelected()
                }
            }
        })

        sheet.show()
    }

    override fun showAccountLevel(accountLevel: AccountLevel) {
        val context = activity ?: return
        // Cached for a menu that is created later, and applied now if the menu already exists.
        cachedAccountLevel = accountLevel.localizedString(context)
        menu?.getItem(0)?.title = accountLevel.localizedString(context)
    }

    override fun showProfileLoading() {
        binding.profileRootView.visibility = View.GONE
        binding.profileProgressBar.visibility = View.VISIBLE
    }

    override fun hideProfileLoading() {
        binding.profileRootView.visibility = View.VISIBLE
        binding.profileProgressBar.visibility = View.GONE
    }

    override fun showProfile(accountProfile: AccountProfile) {
        // Replaces the baseline and also resets the cached names, so any unsaved name edit is
        // overwritten.
        presentedProfile = accountProfile
        binding.profileView.setProfileImage(accountProfile.imagePath)
        binding.profileName.text = "${accountProfile.firstName} ${accountProfile.lastName}"
        cachedFirstName = accountProfile.firstName
        cachedLastName = accountProfile.lastName

        // presentedProfile was just assigned, so the rows are always rebuilt here.
        presentedProfile?.let { refreshAdapter(it) }
    }

    override fun invokeExit(didUpdate: Boolean) {
        listener?.invokeExit(didUpdate)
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

    override fun showUpdateProfileInvalidMessage(text: String) {
        val context = activity ?: return
        
        CPDialog.Builder(context).apply {
            type(CPDialog.Type.ERROR)
            message(text)
        }.show()
    }

    override fun promptToTakePhoto() {
        val context = activity ?: return
        CPDialog.Builder(context)
            .message(getString(R.string.camera_permission_prompt))
            .cancelButton()
            .listener(object : CPDialog.Listener {
                override fun onClick(which: Int, dialog: CPDialog) {
                    // Only which == 1 goes on to the camera flow; any other button value just
                    // closes the dialog.
                    if (which == 1) {
                        presenter.takePhotoConfirmed()
                    }
                }
            })
            .show()
    }

    override fun showTakePhotoPermissionDeniedMessage() {
        CLog.i(TAG, "showTakePhotoPermissionDeniedMessage", "enter")
        val context = activity ?: return
        CPDialog.Builder(context)
            .message(getString(R.string.camera_permission_go_to_settings_message))
            .cancelButton()
            .listener(object : CPDialog.Listener {
                override fun onClick(which: Int, dialog: CPDialog) {
                    if (which == 1) {
                        presenter.showPermissionSettingsSelected()
                    }
                }
            })
            .show()
    }

    override fun promptToPickImage() {
        val context = activity ?: return
        CPDialog.Builder(context)
            .message(getString(R.string.gallery_permission_prompt))
            .cancelButton()
            .listener(object : CPDialog.Listener {
                override fun onClick(which: Int, dialog: CPDialog) {
                    if (which == 1) {
                        presenter.pickImageConfirmed()
                    }
                }
            })
            .show()
    }

    override fun showPickImagePermissionDeniedMessage() {
        CLog.i(TAG, "showPickImagePermissionDeniedMessage", "enter")
        val context = activity ?: return
        CPDialog.Builder(context)
            .message(getString(R.string.gallery_permission_go_to_settings_message))
            .cancelButton()
            .listener(object : CPDialog.Listener {
                override fun onClick(which: Int, dialog: CPDialog) {
                    if (which == 1) {
                        presenter.showPermissionSettingsSelected()
                    }
                }
            })
            .show()
    }

    override fun showGeneralEmailError(text: String) {
        // The email row is first in createItemsFromProfile, so position 0 brings it into view.
        adapter.showErrorForItem(EditProfileRecyclerItem.Type.EMAIL, text)
        binding.profileDetailsRecycler.scrollToPosition(0)
    }

    override fun showInvalidEmailError() {
        adapter.showErrorForItem(
            EditProfileRecyclerItem.Type.EMAIL,
            getString(R.string.edit_profile_invalid_email)
        )
        binding.profileDetailsRecycler.scrollToPosition(0)
    }

    override fun showLeaveWithoutSaveConfirmation() {
        val context = activity ?: return
        CPDialog.Builder(context)
            .title(getString(R.string.common_info_title))
            .message(getString(R.string.edit_profile_exit_without_save))
            .okButton(getString(R.string.common_yes))
            .cancelButton(getString(R.string.common_no))
            .listener(object : CPDialog.Listener {
                override fun onClick(which: Int, dialog: CPDialog) {
                    if (which == 1) {
                        // Yes finishes the host activity directly, without going through
                        // listener.invokeExit.
                        context.finish()
                    }
                }
            })
            .show()
    }

    override fun showInstituteNotSelectedError() {
        adapter.showErrorForItem(
            EditProfileRecyclerItem.Type.INSTITUTE,
            getString(R.string.edit_profile_please_select_an_institute)
        )
        // The institute row is the last one built, so lastIndex scrolls to it.
        binding.profileDetailsRecycler.scrollToPosition(adapter.getUpdatedItems().lastIndex)
    }

    override fun showErrors(errors: HashMap<String, String>) {
        // Each key is an error category and each value its message; showErrorMessage ignores keys
        // it does not know.
        errors.forEach { error -> showErrorMessage(error.value, error.key) }
    }

    override fun showInvalidPostCodeError() {
        showPostCodeError(getString(R.string.edit_profile_invalid_post_code))
        // With the seven rows from createItemsFromProfile, lastIndex is 6, so 6 - 2 = 4 is the
        // POST_CODE row.
        binding.profileDetailsRecycler.scrollToPosition(adapter.getUpdatedItems().lastIndex - 2)
    }

    override fun showUpdateProfileConfirmation(accountProfile: AccountProfile) {
        val context = context ?: return
        CPDialog.Builder(context)
            .title(getString(R.string.common_info_title))
            .message(getString(R.string.edit_profile_save_confirm))
            .okButton()
            .cancelButton()
            .listener(object : CPDialog.Listener {
                override fun onClick(which: Int, dialog: CPDialog) {
                    if (which == 1) {
                        // Sends the profile that was built when save was pressed, not the current
                        // rows.
                        presenter.editProfileConfirmed(accountProfile)
                    }
                }
            })
            .show()
    }

    private fun saveProfile() {
        // When nothing changed, the screen exits with false and the presenter is not involved.
        if (didUpdateProfile()) {
            createProfileFromItems()?.let { presenter.editProfileSelected(it) }
        } else {
            invokeExit(false)
        }
    }

    private fun refreshAdapter(accountProfile: AccountProfile) {
        adapter.refreshItems(createItemsFromProfile(accountProfile))
        // The row list is replaced wholesale, so the whole list is rebound.
        adapter.notifyDataSetChanged()
    }

    /**
     * Builds seven rows in a fixed order: EMAIL, ADDRESS, CITY, STATE, POST_CODE, UNIQUE_ID,
     * INSTITUTE. The scroll positions used by the error methods depend on this order.
     */
    private fun createItemsFromProfile(profile: AccountProfile): List<EditProfileRecyclerItem> {
        val items: MutableList<EditProfileRecyclerItem> = ArrayList()
        items.add(EditProfileRecyclerItem(EditProfileRecyclerItem.Type.EMAIL, profile.email))
        items.add(
            EditProfileRecyclerItem(
                EditProfileRecyclerItem.Type.ADDRESS,
                profile.address
            )
        )
        items.add(EditProfileRecyclerItem(EditProfileRecyclerItem.Type.CITY, profile.city))
        items.add(EditProfileRecyclerItem(EditProfileRecyclerItem.Type.STATE, profile.state))
        items.add(
            EditProfileRecyclerItem(
                EditProfileRecyclerItem.Type.POST_CODE,
                profile.postCode
            )
        )
        items.add(
            EditProfileRecyclerItem(
                EditProfileRecyclerItem.Type.UNIQUE_ID,
                profile.uniqueId
            )
        )
        // A null id becomes -1. Only positive ids are looked up, so -1 and the -2 set by the
        // institute picker both give an empty name.
        val instituteId = profile.instituteId ?: -1
        val instituteName =
            if (instituteId > 0) presenter.getInstituteNameById(instituteId)
            else ""
        items.add(
            EditProfileRecyclerItem(
                EditProfileRecyclerItem.Type.INSTITUTE,
                instituteName
            )
        )
        return items
    }

    private fun createProfileFromItems(): AccountProfile? {
        // Works on a copy so presentedProfile keeps its baseline values for didUpdateProfile.
        val accountProfile = this.presentedProfile?.copy() ?: return null
        val items = adapter.getUpdatedItems()
        accountProfile.firstName = cachedFirstName
        accountProfile.lastName = cachedLastName
        accountProfile.customerType = this.presentedProfile?.customerType
        for (item in items) {
            when (item.type) {
                EditProfileRecyclerItem.Type.EMAIL -> {
                    accountProfile.email = item.value ?: ""
                }

                EditProfileRecyclerItem.Type.ADDRESS -> {
                    accountProfile.address = item.value ?: ""
                }

                EditProfileRecyclerItem.Type.CITY -> {
                    accountProfile.city = item.value ?: ""
                }

                EditProfileRecyclerItem.Type.STATE -> {
                    accountProfile.state = item.value ?: ""
                }

                EditProfileRecyclerItem.Type.POST_CODE -> {
                    accountProfile.postCode = item.value ?: ""
                }

                EditProfileRecyclerItem.Type.UNIQUE_ID -> {
                    accountProfile.uniqueId = item.value ?: ""
                }

                EditProfileRecyclerItem.Type.INSTITUTE -> {
                    // A null institute value returns the profile as built so far, keeping the
                    // copied instituteId and skipping any rows after this one.
                    val value = item.value ?: return accountProfile
                    // The row holds a display name, which the presenter maps back to an id.
                    accountProfile.instituteId = presenter.getInstituteIdByName(value)
                }
            }
        }
        return accountProfile
    }

    override fun onActivityResult(data: Intent?, requestCode: Int, resultCode: Int) {
        // Missing data or a missing data string reaches the presenter as an empty URI.
        val mediaUri = data?.dataString ?: ""
        presenter.processMediaResult(requestCode, resultCode, mediaUri)
    }

    override fun onRequestPermissionsResult(requestCode: Int, isGranted: Boolean) {
        super.onRequestPermissionsResult(requestCode, isGranted)
        presenter.processPermissionResult(requestCode)
    }

    override fun handleBackPress(): Boolean {
        // Returning false leaves back handling to the host. Returning true hands the original and
        // edited profiles to the presenter to decide what to do.
        val profile = presentedProfile ?: return false
        val newProfile = createProfileFromItems() ?: return false
        presenter.userPressedExit(profile, newProfile)
        return true
    }

    override fun onItemClicked(item: EditProfileRecyclerItem) {
        // Taps are ignored entirely in read-only mode.
        if (canEdit.not()) {
            return
        }
        when (item.type) {
            EditProfileRecyclerItem.Type.STATE -> {
                showStates()
            }

            EditProfileRecyclerItem.Type.INSTITUTE -> {
                showInstituteList()
            }

            else -> {
                // Other row types open no picker; the tap is only logged.
                CLog.i(TAG, "onItemClicked", "Item ${item.value} should not be clickable!")
            }
        }
    }

    override fun allowEditing(): Boolean {
        return canEdit
    }

    private fun showInstituteList() {
        val context = context ?: return
        // If the presenter has no institutes, no dialog is shown.
        val institutes = presenter.getInstitutes() ?: return
        CPListDialog.Builder<Institute>(context)
            .items(institutes.asList())
            .showIcon(false)
            .title(context.getString(R.string.edit_profile_institute).uppercase())
            .okButtonText(context.getString(R.string.common_cancel))
            .listener(object : CPListDialog.ListenerAdapter<Institute>() {
                override fun onItemClick(position: Int, item: Institute) {
                    // Rebuilds the profile from the current rows so that other unsaved edits
                    // survive the refresh. Position 0 counts as no selection and stores -2, which
                    // createItemsFromProfile shows as an empty name.
                    val accountProfile = this@EditProfileFragment.createProfileFromItems() ?: return
                    if (position > 0) {
                        accountProfile.instituteId = item.key
                    } else {
                        accountProfile.instituteId = -2
                    }
                    // presentedProfile is left unchanged, so didUpdateProfile still sees this
                    // selection as a change.
                    this@EditProfileFragment.refreshAdapter(accountProfile)
                }
            })
            .show()
    }

    private fun showStates() {
        val context = context ?: return
        val statesList = context.resources.getStringArray(R.array.common_state_list)
        val items = ArrayList<String>()
        // "N/A" sits at position 0, and choosing it stores an empty state.
        items.add("N/A")
        items.addAll(statesList)

        CPListDialog.Builder<String>(context)
            .items(items)
            .title(context.getString(R.string.edit_car_choose_state).uppercase())
            .okButtonText(context.getString(R.string.common_cancel))
            .showIcon(false)

            .listener(object : CPListDialog.ListenerAdapter<String>() {
                override fun onItemClick(position: Int, item: String) {
                    val accountProfile = createProfileFromItems() ?: return

                    if (position > 0) {
                        accountProfile.state = item
                    } else {
                        accountProfile.state = ""
                    }
                    // As with the institute picker, only the rows change and the baseline stays
                    // the same.
                    refreshAdapter(accountProfile)
                }
            })
            .show()
    }

    private fun showUniqueIdError(message: String) {
        adapter.showErrorForItem(EditProfileRecyclerItem.Type.UNIQUE_ID, message)
    }

    private fun showPostCodeError(message: String) {
        adapter.showErrorForItem(EditProfileRecyclerItem.Type.POST_CODE, message)
    }

    private fun showErrorMessage(message: String, category: String) {
        // Categories are matched exactly and case-sensitively, and each known key goes to its own
        // row.
        if (category == "Email") {
            showGeneralEmailError(message)
        }
        if (category == "UniqueID") {
            showUniqueIdError(message)
        }
        if (category == "PostCode") {
            showPostCodeError(message)
        }
    }

    private fun didUpdateProfile(): Boolean {
        val originalProfile = this.presentedProfile ?: return false
        val newProfile = createProfileFromItems() ?: return false
        // Uses AccountProfile's equals, so the result is only as exact as that comparison.
        return originalProfile != newProfile
    }

    override fun hasOptionMenu(): Boolean {
        return true
    }

    companion object {
        private const val TAG = "EditProfileFragment"

        private const val EXTRA_CAN_EDIT = "EXTRA_CAN_EDIT"

        fun newInstance(
            canEdit: Boolean
        ): EditProfileFragment {
            // The flag is read back in onViewCreated under the same key.
            val args = Bundle()
            args.putBoolean(EXTRA_CAN_EDIT, canEdit)
            val fragment = EditProfileFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Implemented by the host to learn when the screen exits and whether the profile was updated.
     */
    interface EditProfileFragmentListener {
        fun invokeExit(didUpdate: Boolean)
    }

    override fun shouldRegisterForActivityResult(): Boolean {
        return true
    }

    override fun shouldRegisterForPermissionResult(): Boolean {
        return true
    }
}
