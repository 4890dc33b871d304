/*
 * Decides what the QR screen shows. On each appearance, and after a settings round-trip, it checks
 * camera permission and picks the scanner, a settings prompt or a rationale prompt. Scanned codes
 * go to LocationManager, and the reply becomes a returned zone, a not-found dialog or an error
 * dialog. All view calls use a nullable view, so they are skipped whenever no view is attached.
 */
package com.quanerex.app.screen.onstreerqr

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.data.entity.CityZoneWrapper
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.log.CPLogger
import air.com.cellogroup.common.permission.PermissionHandler
import air.com.cellogroup.common.server.api.error.OpError

import com.quanerex.app.data.manager.LocationManager

class OnStreetQrPresenter(
    private val locationManager: LocationManager,
    private val permissionHandler: PermissionHandler
) : OnStreetQrContract.Presenter() {

    companion object {

        private const val TAG = "OnStreetQrPresenter"

        /**
         * One code serves both the runtime request and the settings launch, so
         * processSettingsResult can recognise the return from settings.
         */
        private const val PERMISSION_REQUEST_CODE = 949

    }

    override fun viewDidAppear() {
        CLog.i(TAG, "viewDidAppear", "enter")
        initByPermissionStatus()
    }

    override fun userApprovedPermission() {
        CLog.i(TAG, "userApprovedPermission", "enter")
        permissionHandler.requestCameraPermission(PERMISSION_REQUEST_CODE)
    }

    override fun userCancelledPermission() {
        CLog.i(TAG, "userCancelledPermission", "enter")
        view?.invokeScreenCloseDueToLackOfPermission()
    }

    /**
     * After the system dialog, a refusal closes the screen instead of prompting again.
     */
    override fun nativeCameraPermissionChanged() {
        CLog.i(TAG, "nativeCameraPermissionChanged", "enter")
        if (permissionHandler.hasCameraPermission()) {
            view?.showQrCodeScanner()
        } else {
            view?.invokeScreenCloseDueToLackOfPermission()
        }
    }

    override fun goToSettingsRejected() {
        CLog.i(TAG, "goToSettingsRejected", "enter")
        view?.invokeScreenCloseDueToLackOfPermission()
    }

    override fun goToSettingsApproved() {
        CLog.i(TAG, "goToSettingsApproved", "enter")
        permissionHandler.changePermissionInSettings(PERMISSION_REQUEST_CODE)
    }

    override fun qrCodeScanned(code: String) {
        CLog.i(TAG, "qrCodeScanned", "enter")
        findDestinationByCode(code)
    }

    override fun processSettingsResult(requestCode: Int) {
        CLog.i(TAG, "processSettingsResult", "requestCode")
        // Example: a return from another screen with code 12, or -1 for no result, stops here.
        if (requestCode != PERMISSION_REQUEST_CODE) return
        initByPermissionStatus()
    }

    /**
     * Permanent denial is checked only when the permission is not held. In that case the system
     * dialog can no longer appear, so the user is sent to settings; otherwise the rationale dialog
     * leads to a runtime request.
     */
    private fun initByPermissionStatus() {
        CLog.i(TAG, "initByPermissionStatus", "enter")
        if (permissionHandler.hasCameraPermission()) {

            view?.showQrCodeScanner()

        } else if (permissionHandler.isUserDeniedCameraPermissionPermanently()) {

            view?.showGrantPermissionInSettingsMessage()

        } else {

            view?.showGrantPermissionMessage()

        }
    }

    private fun findDestinationByCode(code: String) {
        CLog.i(TAG, "findDestinationByCode", "Code - $code")
        CPLogger.log("Finding destination by code - $code", "Main_OnStreetParking")

        view?.showLoading()

        // Loading is shown before the lookup and hidden in both callbacks. A null zone counts as
        // not found, while only OpError leads to the error dialog.
        locationManager.getCityZoneByQrCode(code, object : AsyncOperationListener<CityZoneWrapper?> {
            override fun onSuccess(data: CityZoneWrapper?) {
                view?.hideLoading()
                if (data != null) {
                    view?.invokeParkingLocationFound(data)
                } else {
                    view?.showLocationNotFoundMessage()
                }
            }

            override fun opErrorOccurred(opError: OpError) {
                CLog.i(TAG, "findDestinationByCode::opErrorOccurred", "opError - $opError")
                view?.hideLoading()
                view?.showErrorMessage(opError)
            }
        })
    }

}
