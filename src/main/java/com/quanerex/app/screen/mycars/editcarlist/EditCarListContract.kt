/*
 * Defines the presenter and view pair for the editable car list screen. The Presenter is an
 * abstract BasePresenter typed on this View. The View extends BaseContentLoadingView. The view's
 * addCar, removeCar and refreshCar take the same arguments as the adapter methods with those
 * names. The rest of the view shows dialogs, confirmations, prompts, empty states and messages,
 * and the presenter takes the matching user requests, confirmations and media or permission
 * results.
 */
package com.quanerex.app.screen.mycars.editcarlist

import com.quanerex.app.base.presentation.BaseContentLoadingView
import com.quanerex.app.base.presentation.BasePresenter
import com.quanerex.app.data.entity.Car

interface EditCarListContract {
    abstract class Presenter : BasePresenter<View>() {
        /**
         * The media result data arrives as a nullable String, not as an Intent.
         */
        abstract fun processMediaResult(requestCode: Int, resultCode: Int, data: String?)
        abstract fun carSelected(car: Car)
        abstract fun showPermissionSettingsSelected()
        abstract fun addCarConfirmed(car: Car)
        abstract fun editCarConfirmed(carId: String, car: Car)
        /**
         * Takes the id the car had before, together with the updated car, the same shape as
         * refreshCar.
         */
        abstract fun updateCarBt(oldCarId: String, newCar: Car)
        abstract fun pickImageConfirmed()
        abstract fun pickImageSelected(carId: String)
        abstract fun takePhotoConfirmed()
        abstract fun takePhotoSelected(carId: String)
        abstract fun deleteCatConfirmed(car: Car)
        abstract fun processPermissionResult(requestCode: Int)
        abstract fun addNewCar(newCar: Car)
        abstract fun editCarDetailsProvided(oldCar: Car, newCar: Car)
        abstract fun addCarRequested()
        abstract fun editCarRequested(car: Car)
        abstract fun editBTRequested(carId: String)
        abstract fun deleteCar(car: Car)
    }

    interface View : BaseContentLoadingView {
        /**
         * The account type flag comes with the list itself.
         */
        fun showCars(carList: List<Car>, isBusinessAccount: Boolean)
        fun addCar(car: Car)
        fun removeCar(car: Car)
        fun refreshCar(oldCarId: String, car: Car)
        /**
         * Both confirmation dialogs are given a premium flag along with the car.
         */
        fun showAddCarConfirmation(car: Car, isPremium: Boolean)
        fun showEditCarConfirmation(carId: String, car: Car, isPremium: Boolean)
        fun showPickImagePermissionDeniedMessage()
        fun showTakePhotoPermissionDeniedMessage()
        fun promptToPickImage(carId: String)
        fun promptToTakePhoto(carId: String)
        fun showEmptyState()
        fun hideEmptyState()
        /**
         * Receives the whole car, while the presenter's editBTRequested takes only a car id.
         */
        fun invokeUpdateBluetooth(car: Car)
        fun invokeCarSelected()
        fun showAddCarMessage()
        fun showEditCarDialog(car: Car)
        fun showDeleteCarDialog(car: Car)
        fun showNoCarsError()
        fun showBusinessTryToEditMessage()
        fun showCarLimitMessage()
        fun showActiveParkingCarTryToEdit()
        fun showCarAlreadyExists(car: Car)
    }
}
