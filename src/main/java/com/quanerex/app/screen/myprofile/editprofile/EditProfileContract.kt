/*
 * Defines both sides of the profile editing screen as a presenter and view pair. The abstract
 * Presenter, bound through BasePresenter to the View type, receives user actions and media and
 * permission results, and answers institute lookups. The View exposes prompts, field errors,
 * loading state, the profile display and exit.
 */
package com.quanerex.app.screen.myprofile.editprofile

import air.com.cellogroup.common.data.entity.Institute

import com.quanerex.app.base.presentation.BasePresenter
import com.quanerex.app.base.presentation.BaseView
import com.quanerex.app.data.entity.AccountLevel
import com.quanerex.app.data.entity.AccountProfile

import java.util.HashMap

interface EditProfileContract {

    abstract class Presenter : BasePresenter<EditProfileContract.View>() {
        abstract fun takePhotoSelected()
        abstract fun pickImageSelected()
        abstract fun takePhotoConfirmed()
        abstract fun pickImageConfirmed()
        abstract fun showPermissionSettingsSelected()
        abstract fun processMediaResult(requestCode: Int, resultCode: Int, data: String)
        abstract fun processPermissionResult(requestCode: Int)
        abstract fun userPressedExit(previousProfile: AccountProfile, updatedProfile: AccountProfile)
        abstract fun editProfileSelected(accountProfile: AccountProfile)
        abstract fun editProfileConfirmed(accountProfile: AccountProfile)
        /**
         * The array result is nullable, so callers must handle a null list.
         */
        abstract fun getInstitutes(): Array<Institute>?
        abstract fun getInstituteNameById(instituteId: Int): String?
        /**
         * Returns null when no institute has that name.
         */
        abstract fun getInstituteIdByName(name: String): Int?

    }

    interface View : BaseView {
        fun promptToTakePhoto()
        fun promptToPickImage()
        fun showTakePhotoPermissionDeniedMessage()
        fun showPickImagePermissionDeniedMessage()
        fun showLeaveWithoutSaveConfirmation()
        fun showUpdateProfileConfirmation(accountProfile: AccountProfile)
        fun showUpdateProfileInvalidMessage(text: String)
        fun showGeneralEmailError(text: String)
        fun showInvalidEmailError()
        fun showInstituteNotSelectedError()
        fun showInvalidPostCodeError()
        /**
         * Errors arrive as a map from String keys to messages, unlike the single-field error
         * methods above.
         */
        fun showErrors(errors: HashMap<String, String>)
        /**
         * MyProfileActivity implements a method with this signature through
         * EditProfileFragmentListener; there, a true didUpdate sets RESULT_OK before the activity
         * finishes.
         */
        fun invokeExit(didUpdate: Boolean)
        fun showAccountLevel(accountLevel: AccountLevel)
        fun showProfile(accountProfile: AccountProfile)
        fun showProfileLoading()
        fun hideProfileLoading()
    }
}
