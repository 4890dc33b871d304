/*
 * Runs the edit-profile screen. When the view is created it shows the account level and loads the
 * institute list, then fetches the profile. Edits are validated before the user is asked to
 * confirm, and a confirmed save is followed by an app status check before exiting. Photos come
 * from the camera or the image picker through the media handler, using a two-step permission flow
 * (a view prompt first, then a real request). Results come back through request codes to
 * processMediaResult, which saves the image and shows the returned profile. The cached institute
 * array backs the name and id lookups.
 */
package com.quanerex.app.screen.myprofile.editprofile

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.EmptyOperation
import air.com.cellogroup.common.data.entity.Institute
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.media.MediaHandler
import air.com.cellogroup.common.media.SaveImageProps
import air.com.cellogroup.common.server.api.error.OpError
import air.com.cellogroup.common.util.ValidationUtils
import com.quanerex.app.data.entity.AccountProfile
import com.quanerex.app.data.manager.AppManager
import com.quanerex.app.data.manager.InfoManager
import com.quanerex.app.data.manager.ProfileManager

/**
 * Every view call goes through the nullable view, so a callback that runs while view is null does
 * nothing.
 */
class EditProfilePresenter (private val profileManager: ProfileManager,
                            private val appManager: AppManager,
                            private val mediaHandler: MediaHandler,
                            private val infoManager: InfoManager) : EditProfileContract.Presenter() {

    /**
     * Null until loadInstitutes succeeds. After that it holds the fetched list with the id -1
     * placeholder at index 0, and the lookups below return null or -1 while it is still null.
     */
    private var institutes: Array<Institute>? = null

    override fun viewCreated(view: EditProfileContract.View) {
        super.viewCreated(view)

        getAccountLevel()

        // The institute load's success callback is what triggers the profile fetch, so if the
        // institutes fail to load, the profile is never requested.
        loadInstitutes()
    }

    override fun editProfileSelected(accountProfile: AccountProfile) {
        CLog.i(TAG, "editProfileSelected", "profile - $accountProfile")

        // Checks run in a fixed order (email, then institute, then post code) and stop at the
        // first failure, so only one error is shown per attempt.
        if (!ValidationUtils.isValidEmail(accountProfile.email)) {
            view?.showInvalidEmailError()

            return
        }

        // An institute is required only when a unique id is filled in. Null, 0 and the -1
        // placeholder all count as not selected.
        if (!accountProfile.uniqueId.isNullOrEmpty() && (accountProfile.instituteId == null || accountProfile.instituteId!! <= 0)) {
            view?.showInstituteNotSelectedError()

            return
        }

        // A null post code counts as length 0 and fails. Only exactly four characters pass: "3000"
        // passes, while "300" or "30001" fail. Only the length is checked.
        when (accountProfile.postCode?.length ?: 0) {
            4 -> {}

            else -> {
                view?.showInvalidPostCodeError()

                return
            }
        }

        // Nothing is saved yet; saving starts when the view calls editProfileConfirmed.
        view?.showUpdateProfileConfirmation(accountProfile)
    }

    override fun editProfileConfirmed(accountProfile: AccountProfile) {
        // The loading indicator stays up across both the update and the status check in
        // reloadProfile. Each exit path below or in reloadProfile hides it.
        view?.showLoading()

        profileManager.updateProfile(accountProfile, object: EmptyOperation {
            override fun onSuccess(data: Unit) {
                CLog.i(TAG, "editProfileSelected::updateProfileSucceeded", "enter")

                reloadProfile()
            }

            override fun opErrorOccurred(opError: OpError) {
                CLog.i(TAG, "editProfileSelected::opErrorOccurred", "enter")

                view?.hideLoading()

                // Bad-content errors carry per-field errors shown through showErrors. If that list
                // is null, the loading indicator is hidden and no message appears.
                if (opError.isBadContentError) {
                    val errors = opError.errors

                    if (errors != null) {
                        view?.showErrors(errors)
                    }
                } else {
                    view?.showErrorMessage(opError)
                }
            }
        })
    }

    private fun reloadProfile() {
        // invokeExit(true) is reached only when both the update and this status check succeed.
        // userPressedExit uses false when nothing changed.
        appManager.checkStatus(object : EmptyOperation {
            override fun onSuccess(data: Unit) {
                view?.hideLoading()
                view?.invokeExit(true)
            }

            override fun opErrorOccurred(opError: OpError) {
                view?.hideLoading()
                view?.showErrorMessage(opError)
            }
        })
    }

    override fun takePhotoSelected() {
        // On missing permission this only asks the view to prompt the user. The system permission
        // request is left to takePhotoConfirmed.
        val result = mediaHandler.takePhoto(TAKE_PHOTO_CODE)
        CLog.i(TAG, "takePhotoSelected", "result = $result")

        when (result) {
            MediaHandler.LaunchCameraStatus.PERMISSION_DENIED -> view?.showTakePhotoPermissionDeniedMessage()
            MediaHandler.LaunchCameraStatus.NO_PERMISSION -> view?.promptToTakePhoto()
            MediaHandler.LaunchCameraStatus.NO_CAMERA, MediaHandler.LaunchCameraStatus.GENERAL_ERROR -> view?.showErrorMessage(OpError.generalError())
            // On success the photo arrives later through processMediaResult with TAKE_PHOTO_CODE,
            // so nothing is done here.
            MediaHandler.LaunchCameraStatus.SUCCEEDED -> {

            }
        }
    }

    override fun takePhotoConfirmed() {
        val result = mediaHandler.takePhoto(TAKE_PHOTO_CODE)
        CLog.i(TAG, "takePhotoSelected", "result = $result")

        when (result) {
            MediaHandler.LaunchCameraStatus.PERMISSION_DENIED -> view?.showTakePhotoPermissionDeniedMessage()
            // Here missing permission triggers the real permission request, and its outcome comes
            // back through processPermissionResult.
            MediaHandler.LaunchCameraStatus.NO_PERMISSION -> mediaHandler.requestTakingPhotosPermission(TAKE_PHOTO_CODE)
            MediaHandler.LaunchCameraStatus.NO_CAMERA, MediaHandler.LaunchCameraStatus.GENERAL_ERROR -> view?.showErrorMessage(OpError.generalError())
            MediaHandler.LaunchCameraStatus.SUCCEEDED -> {

            }
        }
    }

    override fun processPermissionResult(requestCode: Int) {
        CLog.i(TAG, "processMediaResult", "Request code - $requestCode")

        // Request codes other than the two below are ignored.
        when (requestCode) {
            TAKE_PHOTO_CODE -> mediaHandler.processTakingPhotoPermission(requestCode)
            PICK_IMAGE_CODE -> mediaHandler.processPickImagePermission(requestCode)
        }
    }

    override fun processMediaResult(requestCode: Int, resultCode: Int, data: String) {
        CLog.i(TAG, "processMediaResult", "Request code - $requestCode. Result code - $resultCode")

        when (requestCode) {
            // Camera flow: the handler yields a file path, which is saved with a 1000 px minimum
            // dimension. The returned profile is then shown so the new photo appears.
            TAKE_PHOTO_CODE -> mediaHandler.processCapturedImage(resultCode, object : MediaHandler.ImageProcessListener {
                override fun imageProcessComplete(path: String) {
                    CLog.i(TAG, "processMediaResult::imageProcessComplete", "enter")

                    val props = SaveImageProps(path = path, minDimensionPx = 1000)

                    profileManager.saveProfileImage(props, object : AsyncOperationListener<AccountProfile> {
                        override fun onSuccess(data: AccountProfile) {
                            CLog.i(TAG, "processMediaResult::onSuccess", "enter")

                            view?.showProfile(data)
                        }

                        // Save failures are reported to the view.
                        override fun opErrorOccurred(opError: OpError) {
                            view?.showErrorMessage(opError)

                        }
                    })
                }
            }, true)

            PICK_IMAGE_CODE -> {
                // Picker flow: the image itself is passed with a null path. When the handler
                // returns null, nothing is saved and no error is shown.
                val image = mediaHandler.processPickImage(resultCode, data)

                if (image != null) {
                    CLog.i(TAG, "processMediaResult::imageProcessComplete", "enter")

                    val props = SaveImageProps(path = null, image = image, minDimensionPx = 1000)

                    profileManager.saveProfileImage(props, object : AsyncOperationListener<AccountProfile> {
                        override fun onSuccess(data: AccountProfile) {
                            CLog.i(TAG, "processMediaResult::onSuccess", "enter")

                            view?.showProfile(data)
                        }

                        override fun opErrorOccurred(opError: OpError) {
                            CLog.i(TAG, "processMediaResult::saveSucceeded", "enter")
                            view?.showErrorMessage(opError)
                        }
                    })

                }
            }
        }
    }

    override fun showPermissionSettingsSelected() {
        CLog.i(TAG, "showPermissionSettingsSelected", "enter")

        mediaHandler.showSettingsPermissionPage()
    }

    override fun pickImageSelected() {
        CLog.i(TAG, "pickImageSelected", "enter")

        val result = mediaHandler.pickImage(PICK_IMAGE_CODE)
        CLog.i(TAG, "pickImageSelected", "result = $result")

        when (result) {
            // Mirrors takePhotoSelected: the view prompts first and the permission request is left
            // to pickImageConfirmed. Any status other than the three named ones, such as
            // NO_CAMERA, is shown as a general error.
            MediaHandler.LaunchCameraStatus.PERMISSION_DENIED -> view?.showPickImagePermissionDeniedMessage()
            MediaHandler.LaunchCameraStatus.NO_PERMISSION -> view?.promptToPickImage()
            MediaHandler.LaunchCameraStatus.SUCCEEDED -> {}
            else -> view?.showErrorMessage(OpError.generalError())
        }
    }

    override fun pickImageConfirmed() {
        val result = mediaHandler.pickImage(PICK_IMAGE_CODE)
        CLog.i(TAG, "pickImageConfirmed", "result = $result")
        when (result) {
            MediaHandler.LaunchCameraStatus.PERMISSION_DENIED -> view?.showPickImagePermissionDeniedMessage()
            MediaHandler.LaunchCameraStatus.NO_PERMISSION -> mediaHandler.requestPickImagePermission(PICK_IMAGE_CODE)
            MediaHandler.LaunchCameraStatus.SUCCEEDED -> {}
            else -> view?.showErrorMessage(OpError.generalError())
        }
    }

    override fun userPressedExit(previousProfile: AccountProfile, updatedProfile: AccountProfile) {
        CLog.i(TAG, "userPressedExit", "enter")

        // Compares with equals, so a change in any field offers a discard confirmation. An
        // unchanged profile exits with false, unlike the true used after a successful save.
        if (previousProfile != updatedProfile) {
            view?.showLeaveWithoutSaveConfirmation()
        } else {
            view?.invokeExit(false)
        }
    }

    override fun getInstitutes(): Array<Institute>? {
        return institutes
    }

    override fun getInstituteNameById(instituteId: Int): String? {
        // Linear scan returning the first match. It returns null when the id is unknown or
        // institutes are not loaded yet. Once loaded, id -1 resolves to the placeholder name.
        institutes?.forEach {
            if (it.key == instituteId) return it.value
        }

        return null
    }

    override fun getInstituteIdByName(name: String): Int? {
        // Unlike the name lookup, a miss returns -1 rather than null. That is the placeholder's
        // id, so editProfileSelected treats it as no institute when a unique id is set.
        institutes?.forEach {
            if (it.value == name) return it.key
        }

        return -1
    }

    /**
     * Called only from loadInstitutes' success, so institutes is already set when showProfile
     * runs. This fetch uses its own loading indicator, separate from the save indicator.
     */
    private fun getAccountProfile() {
        CLog.i(TAG, "getAccountProfile", "enter")

        view?.showProfileLoading()

        profileManager.getProfile(object : AsyncOperationListener<AccountProfile> {
            override fun onSuccess(data: AccountProfile) {
                CLog.i(TAG, "getAccountProfile::onSuccess", "enter")
                view?.hideProfileLoading()
                view?.showProfile(data)
            }

            override fun opErrorOccurred(opError: OpError) {
                CLog.i(TAG, "getAccountProfile::opErrorOccurred", "enter")
                view?.hideProfileLoading()
                view?.showErrorMessage(opError)
            }
        })
    }

    private fun getAccountLevel() {
        // The account level is read synchronously, and nothing is shown when the manager returns
        // null.
        appManager.getAccountLevel()?.let { view?.showAccountLevel(it) }
    }

    private fun loadInstitutes() {
        infoManager.getInstitutes(object : AsyncOperationListener<Array<Institute>> {
            override fun onSuccess(data: Array<Institute>) {
                // Placeholder entry shown first for "no institute"
                val institute = Institute(-1, "N/A")
                val listInstitutes = data.toMutableList()
                listInstitutes.add(0, institute)
                // Assigned before getAccountProfile, so lookups made while the profile is shown
                // see the full list, placeholder included.
                institutes = listInstitutes.toTypedArray()

                getAccountProfile()
            }

            override fun opErrorOccurred(opError: OpError) {
                view?.showErrorMessage(opError)
            }
        })
    }

    companion object {
        /**
         * These request codes route permission and media results back to the right flow, so the
         * two values must stay distinct.
         */
        private const val TAKE_PHOTO_CODE = 500
        private const val PICK_IMAGE_CODE = 501
        private const val TAG = "EditProfilePresenter"
    }
}
