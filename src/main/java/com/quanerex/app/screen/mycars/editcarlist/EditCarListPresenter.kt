/*
 * Runs the screen that lists the account's cars and lets the user add, edit, delete, change
 * Bluetooth settings and attach photos. Each request method first applies the business-account and
 * open on-street parking checks, then has the view show a dialog. The matching confirmation method
 * calls CarManager asynchronously, and the view is updated from the callback, which also hides the
 * loading indicator. Photos take two steps: takePhotoSelected or pickImageSelected records the car
 * in carIdResult and launches the media handler, and the result later arrives in
 * processMediaResult, which saves the image against that stored car id. A result that arrives
 * before any selection is dropped.
 */
package com.quanerex.app.screen.mycars.editcarlist

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.data.entity.Account
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.media.MediaHandler
import air.com.cellogroup.common.media.SaveImageProps
import air.com.cellogroup.common.server.api.error.OpError

import com.quanerex.app.data.entity.AccountLevel
import com.quanerex.app.data.entity.Car
import com.quanerex.app.data.entity.ParkingSessionTransactionType
import com.quanerex.app.data.manager.AccountManager
import com.quanerex.app.data.manager.AppManager
import com.quanerex.app.data.manager.CarManager
import com.quanerex.app.data.manager.ParkingSessionManager

class EditCarListPresenter(
    private val carManager: CarManager,
    private val mediaHandler: MediaHandler,
    private val accountManager: AccountManager,
    private val parkingSessionManager: ParkingSessionManager,
    private val appManager: AppManager
) : EditCarListContract.Presenter() {

    /**
     * Car whose image is being taken or picked. It is set only by takePhotoSelected and
     * pickImageSelected and is never cleared, so the Confirmed variants and any later result reuse
     * the last selected car.
     */
    private var carIdResult: String? = null

    override fun carSelected(car: Car) {
        // Empty
    }

    override fun viewCreated(view: EditCarListContract.View) {
        super.viewCreated(view)

        // The list loads once the base class has handled the view. Calls through view? do nothing
        // while view is null.
        presentCars()
    }

    override fun addCarRequested() {
        CLog.i(TAG, "addCarRequested", "enter")

        // Business accounts are stopped before any network call, so no loading indicator appears
        // for them.
        if (accountManager.currentAccount.type == Account.AccountType.Business) {
            view?.showBusinessTryToEditMessage()
            return
        }

        view?.showLoading()

        // The current list is fetched only to count it: 5 or more cars gives the limit message,
        // and 4 gives the add message. The car itself arrives later through addNewCar.
        carManager.getCars(object : AsyncOperationListener<List<Car>> {
            override fun onSuccess(data: List<Car>) {
                CLog.i(TAG, "addCarRequested::onSuccess", "enter")
                view?.hideLoading()

                // At most 5 cars per account
                if (data.size >= 5) {
                    view?.showCarLimitMessage()
                } else {
                    view?.showAddCarMessage()
                }
            }

            override fun opErrorOccurred(opError: OpError) {
                CLog.i(TAG, "opErrorOccurred", "enter")
                view?.hideLoading()
                view?.showErrorMessage(opError)
            }
        })
    }

    override fun addNewCar(newCar: Car) {
        CLog.i(TAG, "addNewCar", "car - $newCar")

        // getCarById is answered synchronously, so a car whose id is already known is rejected
        // before any dialog is shown.
        if (carManager.getCarById(newCar.id) != null) {
            view?.showCarAlreadyExists(newCar)
            return
        }

        // The plate detector flag is true only for the PREMIUM account level. It is passed to the
        // confirmation dialog.
        val shouldDisplayPlateDetector = appManager.getAccountLevel() == AccountLevel.PREMIUM

        view?.showAddCarConfirmation(newCar, shouldDisplayPlateDetector)

    }

    override fun editCarRequested(car: Car) {
        CLog.i(TAG, "editCarRequested", "enter")

        // The branches are checked in order, so a business account with a parked car gets the
        // business message, not the parking one.
        when {
            accountManager.currentAccount.type == Account.AccountType.Business -> {
                view?.showBusinessTryToEditMessage()
            }

            // Only an open ON_STREET session blocks editing. Sessions of other transaction types
            // let the edit dialog open.
            isCarInActiveAndOpenOnStreetParkingSession(car.id) -> {
                view?.showActiveParkingCarTryToEdit()
            }

            else -> {
                view?.showEditCarDialog(car)
            }
        }

    }

    override fun editBTRequested(carId: String) {
        // Here only the parking check applies. An id with no known car shows nothing, because
        // getCarById returns null and the also block is skipped.
        if (isCarInActiveAndOpenOnStreetParkingSession(carId)) {
            view?.showActiveParkingCarTryToEdit()
            return
        }

        carManager.getCarById(carId)?.also {
            view?.invokeUpdateBluetooth(it)
        }
    }

    override fun addCarConfirmed(car: Car) {
        view?.showLoading()

        // The car returned by the server, not the one passed in, is added to the view. The empty
        // state is hidden because the list now holds at least one car.
        carManager.addNewCar(car, object : AsyncOperationListener<Car> {
            override fun onSuccess(data: Car) {
                CLog.i(TAG, "addNewCar::onSuccess", "updateCarsSucceeded")
                view?.hideLoading()
                view?.addCar(data)
                view?.hideEmptyState()
            }

            override fun opErrorOccurred(opError: OpError) {
                CLog.i(TAG, "addNewCar", "opErrorOccurred")
                view?.hideLoading()
                view?.showErrorMessage(opError)
            }
        })
    }

    override fun editCarDetailsProvided(oldCar: Car, newCar: Car) {

        CLog.i(TAG, "updateCar", "old car - ${oldCar.id}. New car - $newCar")

        // An unchanged car ends here with no dialog and no request, relying on Car equality.
        if (oldCar == newCar) {
            return
        }

        // A clash matters only when the id changes. Renaming "A" to "B" while "B" exists shows the
        // message, but keeping "A" passes even though "A" is found.
        if (carManager.getCarById(newCar.id) != null && oldCar.id != newCar.id) {
            view?.showCarAlreadyExists(newCar)
            return
        }

        val shouldDisplayPlateDetector = appManager.getAccountLevel() == AccountLevel.PREMIUM

        // The old id goes along so the later update can find the stored record even if the new car
        // has a different id.
        view?.showEditCarConfirmation(oldCar.id, newCar, shouldDisplayPlateDetector)
    }

    /**
     * Unlike the edit path, there is no duplicate, business or parking check and no confirmation
     * step; the update is sent straight away.
     */
    override fun updateCarBt(oldCarId: String, newCar: Car) {
        CLog.i(TAG, "updateCarBt", "Enter")
        updateCar(oldCarId, newCar)
    }

    override fun deleteCar(car: Car) {
        CLog.i(TAG, "deleteCar", "car to delete: ${car}.id")

        when {
            // The checks match editCarRequested in the same order. Deletion itself waits for
            // deleteCatConfirmed.
            accountManager.currentAccount.type == Account.AccountType.Business -> {
                view?.showBusinessTryToEditMessage()
            }

            isCarInActiveAndOpenOnStreetParkingSession(car.id) -> {
                view?.showActiveParkingCarTryToEdit()
            }

            else -> {
                view?.showDeleteCarDialog(car)
            }
        }

    }

    override fun editCarConfirmed(carId: String, car: Car) {
        updateCar(carId, car)
    }

    override fun deleteCatConfirmed(car: Car) {
        CLog.i(TAG, "deleteCatConfirmed", "car - $car")
        view?.showLoading()

        // After a successful delete the list is fetched again, only to decide whether to show the
        // empty state.
        carManager.deleteCar(car, object : AsyncOperationListener<Car> {
            override fun onSuccess(data: Car) {
                carManager.getCars(object : AsyncOperationListener<List<Car>> {
                    override fun onSuccess(data: List<Car>) {
                        CLog.i(TAG, "deleteCar::onSuccess", "updateCarsSucceeded")
                        view?.hideLoading()
                        // The row is removed using the car passed in. Inside this listener, data
                        // is the refreshed list, which shadows the deleted car from the outer
                        // callback.
                        view?.removeCar(car)
                        if (data.isEmpty()) {
                            view?.showEmptyState()
                        }
                    }

                    override fun opErrorOccurred(opError: OpError) {
                        CLog.i(TAG, "deleteCar", "opErrorOccurred")

                        view?.hideLoading()
                        view?.showErrorMessage(opError)
                    }
                })
            }

            // On a failed delete the view list is left as it was and only the error is shown.
            override fun opErrorOccurred(opError: OpError) {
                CLog.i(TAG, "deleteCar", "updateCarsFailed")
                view?.hideLoading()
                view?.showErrorMessage(opError)
            }
        })

    }

    override fun takePhotoSelected(carId: String) {
        // The id is stored before launching, because the photo result comes back through
        // processMediaResult with no car attached.
        carIdResult = carId
        val result = mediaHandler.takePhoto(TAKE_PHOTO_CODE)
        CLog.i(TAG, "takePhotoSelected", "result = $result")
        when (result) {
            MediaHandler.LaunchCameraStatus.PERMISSION_DENIED -> {
                view?.showTakePhotoPermissionDeniedMessage()
            }

            MediaHandler.LaunchCameraStatus.NO_PERMISSION -> {
                // With no permission yet, the view is only asked to prompt. The system permission
                // request is made in takePhotoConfirmed.
                view?.promptToTakePhoto(carId)
            }

            MediaHandler.LaunchCameraStatus.NO_CAMERA,
            MediaHandler.LaunchCameraStatus.GENERAL_ERROR -> {
                view?.showErrorMessage(OpError.generalError())
            }

            MediaHandler.LaunchCameraStatus.SUCCEEDED -> {
                // Empty
            }
        }
    }

    /**
     * This reruns the launch for the car stored by the earlier selection. Here NO_PERMISSION
     * requests the permission using the same request code that processPermissionResult later
     * matches.
     */
    override fun takePhotoConfirmed() {
        val result = mediaHandler.takePhoto(TAKE_PHOTO_CODE)
        CLog.i(TAG, "takePhotoSelected", "result = $result")
        when (result) {
            MediaHandler.LaunchCameraStatus.PERMISSION_DENIED -> {
                view?.showTakePhotoPermissionDeniedMessage()
            }

            MediaHandler.LaunchCameraStatus.NO_PERMISSION -> {
                mediaHandler.requestTakingPhotosPermission(TAKE_PHOTO_CODE)
            }

            MediaHandler.LaunchCameraStatus.NO_CAMERA,
            MediaHandler.LaunchCameraStatus.GENERAL_ERROR -> {
                view?.showErrorMessage(OpError.generalError())
            }

            MediaHandler.LaunchCameraStatus.SUCCEEDED -> {
                // Empty
            }
        }
    }

    override fun pickImageSelected(carId: String) {
        CLog.i(TAG, "pickImageSelected", "enter")
        carIdResult = carId
        val result = mediaHandler.pickImage(PICK_IMAGE_CODE)
        CLog.i(TAG, "pickImageSelected", "result = $result")

        // Any status not named, including NO_CAMERA and GENERAL_ERROR, falls to the general error
        // below.
        when (result) {
            MediaHandler.LaunchCameraStatus.PERMISSION_DENIED -> {
                view?.showPickImagePermissionDeniedMessage()
            }

            MediaHandler.LaunchCameraStatus.NO_PERMISSION -> {
                view?.promptToPickImage(carId)
            }


            MediaHandler.LaunchCameraStatus.SUCCEEDED -> {
                // Empty
            }

            else -> {
                view?.showErrorMessage(OpError.generalError())
            }
        }
    }

    override fun pickImageConfirmed() {
        val result = mediaHandler.pickImage(PICK_IMAGE_CODE)
        CLog.i(TAG, "pickImageConfirmed", "result = $result")

        // As in takePhotoConfirmed, NO_PERMISSION leads to a permission request rather than a
        // prompt, and carIdResult keeps its earlier value.
        when (result) {
            MediaHandler.LaunchCameraStatus.PERMISSION_DENIED -> {
                view?.showPickImagePermissionDeniedMessage()
            }

            MediaHandler.LaunchCameraStatus.NO_PERMISSION -> {
                mediaHandler.requestPickImagePermission(PICK_IMAGE_CODE)
            }


            MediaHandler.LaunchCameraStatus.SUCCEEDED -> {
                // Empty
            }

            else -> {
                view?.showErrorMessage(OpError.generalError())
            }
        }
    }

    override fun processMediaResult(requestCode: Int, resultCode: Int, data: String?) {
        CLog.i(TAG, "processMediaResult", "Request code - $requestCode. Result code - $resultCode")

        // If no photo or pick was started, there is no car to save to and the result is ignored.
        // Unknown request codes are also ignored by the when.
        val carId = carIdResult ?: return
        when (requestCode) {
            PICK_IMAGE_CODE -> {
                CLog.i(TAG, "processMediaResult::imageProcessComplete", "enter")
                // If processPickImage returns null, nothing is saved and no message is shown.
                mediaHandler.processPickImage(resultCode, data)?.let { imageData ->
                    CLog.i(TAG, "processMediaResult::imageProcessComplete", "enter")

                    // A picked image is saved from its data with a null path, while a captured
                    // photo is saved from a file path. Both pass minDimensionPx 1000.
                    val props = SaveImageProps(
                        path = null, image = imageData,
                        minDimensionPx = 1000
                    )

                    carManager.saveCarImage(carId, props, object : AsyncOperationListener<Car> {
                        override fun onSuccess(data: Car) {
                            CLog.i(TAG, "processMediaResult::saveSucceeded", "enter")
                            // The view refreshes the row under carId, using the car returned by
                            // the save.
                            view?.refreshCar(carId, data)

                        }

                        override fun opErrorOccurred(opError: OpError) {
                            CLog.i(TAG, "processMediaResult::saveSucceeded", "enter")
                            view?.showErrorMessage(opError)
                        }

                    })
                }
            }

            TAKE_PHOTO_CODE -> {
                // The image is saved only after imageProcessComplete delivers a path, so the save
                // request cannot start before processing ends.
                mediaHandler.processCapturedImage(resultCode, object : MediaHandler.ImageProcessListener {
                    override fun imageProcessComplete(path: String) {
                        CLog.i(TAG, "processMediaResult::imageProcessComplete", "enter")

                        val props = SaveImageProps(
                            path = path,
                            minDimensionPx = 1000
                        )

                        carManager.saveCarImage(carId, props, object : AsyncOperationListener<Car> {
                            override fun onSuccess(data: Car) {
                                CLog.i(TAG, "processMediaResult::onSuccess", "enter")

                                view?.refreshCar(carId, data)
                            }

                            override fun opErrorOccurred(opError: OpError) {
                                view?.showErrorMessage(opError)
                            }
                        })
                    }
                }, true
                )

            }
        }
    }

    override fun processPermissionResult(requestCode: Int) {
        CLog.i(TAG, "processMediaResult", "Request code - $requestCode")

        // The permission outcome is sent to the media handler by request code, and other codes are
        // ignored.
        when (requestCode) {
            PICK_IMAGE_CODE -> {
                mediaHandler.processPickImagePermission(requestCode)
            }

            TAKE_PHOTO_CODE -> {
                mediaHandler.processTakingPhotoPermission(requestCode)
            }
        }
    }

    override fun showPermissionSettingsSelected() {
        CLog.i(TAG, "showPermissionSettingsSelected", "enter")
        mediaHandler.showSettingsPermissionPage()
    }

    /**
     * This is called only from viewCreated. A load failure shows the no-cars error rather than the
     * generic error message used elsewhere.
     */
    private fun presentCars() {
        view?.showLoading()
        carManager.getCars(object : AsyncOperationListener<List<Car>> {
            override fun onSuccess(data: List<Car>) {
                CLog.i(TAG, "getCarsSucceeded", "enter")
                view?.hideLoading()
                if (data.isEmpty()) {
                    view?.showEmptyState()
                } else {
                    view?.hideEmptyState()
                    // The flag is false for business accounts, the same accounts that the add,
                    // edit and delete requests turn away.
                    view?.showCars(
                        data,
                        accountManager.currentAccount.type != Account.AccountType.Business
                    )
                }
            }

            override fun opErrorOccurred(opError: OpError) {
                CLog.i(TAG, "opErrorOccurred", "enter")
                view?.hideLoading()
                view?.showNoCarsError()
            }
        })
    }

    /**
     * editCarConfirmed and updateCarBt both end here. The view refreshes the row under the old id,
     * so a row whose id changed is still replaced, not duplicated.
     */
    private fun updateCar(oldCarId: String, newCar: Car) {
        view?.showLoading()
        carManager.updateCar(oldCarId, newCar, object : AsyncOperationListener<Car> {
            override fun onSuccess(data: Car) {
                CLog.i(TAG, "updateCar::onSuccess", "enter")
                view?.hideLoading()
                view?.refreshCar(oldCarId, data)
            }

            override fun opErrorOccurred(opError: OpError) {
                CLog.i(TAG, "updateCar::opErrorOccurred", "enter")
                view?.hideLoading()
                view?.showErrorMessage(opError)
            }

        })
    }

    private fun isCarInActiveAndOpenOnStreetParkingSession(carId: String): Boolean {
        // Used by the edit, Bluetooth and delete requests, so a car with an open on-street session
        // cannot be changed through any of them.
        return parkingSessionManager.isParkingSessionOpenedForGivenCar(
            carId,
            ParkingSessionTransactionType.ON_STREET
        )
    }

    companion object {
        private const val TAG = "EditCarListPresenter"
        /**
         * The two codes must differ, because processMediaResult and processPermissionResult tell
         * photo results from picked images only by this code.
         */
        private const val TAKE_PHOTO_CODE = 600
        private const val PICK_IMAGE_CODE = 601
    }
}
