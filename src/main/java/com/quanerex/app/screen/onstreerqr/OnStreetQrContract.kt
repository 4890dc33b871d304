/*
 * Defines the two-way contract for the on-street QR screen. View lists what the presenter can make
 * the screen do: show the scanner, show the two permission dialogs, return a zone, report a code
 * not found, or close. Presenter adds the user and system events the activity forwards, on top of
 * BasePresenter's lifecycle hooks.
 */
package com.quanerex.app.screen.onstreerqr

import air.com.cellogroup.common.data.entity.CityZoneWrapper

import com.quanerex.app.base.presentation.BasePresenter
import com.quanerex.app.base.presentation.BaseView

interface OnStreetQrContract {

    interface View : BaseView {

        fun showQrCodeScanner()

        fun showGrantPermissionMessage()

        fun showGrantPermissionInSettingsMessage()

        fun invokeParkingLocationFound(cityZoneWrapper: CityZoneWrapper)

        fun showLocationNotFoundMessage()

        fun invokeScreenCloseDueToLackOfPermission()

    }

    abstract class Presenter : BasePresenter<View>() {

        abstract fun userApprovedPermission()

        abstract fun userCancelledPermission()

        abstract fun nativeCameraPermissionChanged()

        abstract fun goToSettingsRejected()

        abstract fun goToSettingsApproved()

        abstract fun qrCodeScanned(code: String)

        /**
         * Receives the request code of the last activity result, or -1 when none arrived since the
         * previous resume.
         */
        abstract fun processSettingsResult(requestCode: Int)

    }

}
