/*
 * Defines the two sides of the pay-by-scan screen. The presenter receives user and system events:
 * scanned codes, a provided lot, a chosen entry time and camera permission answers. It answers by
 * calling View methods that show lot details, messages, the camera or permission pop-ups, or close
 * the flow. BasePresenter<View> ties the presenter to this View type.
 */
package com.quanerex.app.screen.parkinglotpayment.scan

import air.com.cellogroup.common.data.entity.CityZoneWrapper
import com.quanerex.app.base.presentation.BasePresenter
import com.quanerex.app.base.presentation.BaseView
import com.quanerex.app.data.entity.ParkingLot

interface ParkingLotPayByScanContract {

    /**
     * Output side: each method is a display or navigation command issued by the presenter.
     */
    interface View : BaseView {
        fun dismissParkingLotPayment()
        fun reScanCode()
        fun showParkingLotInformationUI(parkingLot: ParkingLot)
        fun showSpecialMessage(message: String)
        fun showCameraView()
        fun showSettingPermissionPopUp()
        fun showPermissionMessagePopUp()
        /**
         * Carries the detected zone so the view can hand it back through
         * cityZoneSelectionRequested.
         */
        fun showOnStreetZoneDetected(cityZoneWrapper: CityZoneWrapper)
        fun showPaymentSucceededMessage(message: String)
    }

    /**
     * Input side: each method reports something the user or the system did on the scan screen.
     */
    abstract class Presenter : BasePresenter<View>() {
        abstract fun errorDismissed()
        abstract fun codeScanned(code: String)
        /**
         * Lets the screen start from a lot it already has, as the activity passes one in.
         */
        abstract fun parkingLotProvided(parkingLot: ParkingLot)
        /**
         * Hour and minute come straight from the user's time choice.
         */
        abstract fun entryTimeSelected(hour: Int, minute: Int)
        abstract fun userAllowedCameraPermission()
        abstract fun userDeniedCameraPermission()
        /**
         * Receives the request code with a single granted flag rather than raw permission arrays.
         */
        abstract fun onPermissionResult(requestCode: Int, didGrantPermission: Boolean)
        abstract fun userWantsToGoToSettings()
        abstract fun userRefusedToGotoSettings()
    }
}
