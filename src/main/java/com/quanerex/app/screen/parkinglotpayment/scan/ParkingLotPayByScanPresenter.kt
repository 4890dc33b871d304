/*
 * Drives a scan-to-pay screen for a parking lot. It checks camera permission when the view
 * appears, sends each scanned code to the parking lots manager as a QR-code payment approval, and
 * reports success or errors to the view. A bad-content rejection falls back to a city zone lookup
 * by the same code, so an on-street zone can be offered instead. The lot should be provided before
 * viewDidAppear so its details are shown and its id is sent; without it the id sent is 0. The last
 * scanned code is kept so a chosen entry time can be appended and the code resubmitted.
 */
package com.quanerex.app.screen.parkinglotpayment.scan

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.data.entity.CityZoneWrapper
import air.com.cellogroup.common.permission.PermissionHandler
import air.com.cellogroup.common.server.api.error.OpError

import com.quanerex.app.data.entity.ParkingLot
import com.quanerex.app.data.entity.ParkingLotPaymentType
import com.quanerex.app.data.manager.LocationManager
import com.quanerex.app.data.manager.ParkingLotsManager

class ParkingLotPayByScanPresenter(
    private val parkingLotsManager: ParkingLotsManager,
    private val permissionHandler: PermissionHandler,
    private val locationManager: LocationManager
) :
    ParkingLotPayByScanContract.Presenter() {

    /**
     * Set only by parkingLotProvided. While null, no lot information is shown and payments go out
     * with lot id 0.
     */
    private var parkingLot: ParkingLot? = null
    /**
     * Base code from the last scan, kept so entryTimeSelected can resubmit it with a time suffix.
     * It stays null until a code is scanned.
     */
    private var currentCode: String? = null

    override fun parkingLotProvided(parkingLot: ParkingLot) {
        this.parkingLot = parkingLot
    }

    override fun viewCreated(view: ParkingLotPayByScanContract.View) {
        super.viewCreated(view)
        getSpecialMessage()
    }

    override fun viewDidAppear() {
        handlePermissionOnStart()
        parkingLot?.let { view?.showParkingLotInformationUI(it) }
    }

    override fun codeScanned(code: String) {
        currentCode = code
        view?.showLoading()
        // On the bad-content path, loading stays visible until the zone lookup finishes, and that
        // lookup hides it.
        parkingLotsManager.approveParkingLotPayment(
            ParkingLotPaymentType.QR_CODE,
            code,
            parkingLot?.id ?: 0L,
            object : AsyncOperationListener<String> {
                override fun onSuccess(data: String) {
                    view?.hideLoading()
                    view?.showPaymentSucceededMessage(data)
                }

                override fun opErrorOccurred(opError: OpError) {
                    // Only bad-content errors try the on-street lookup; any other error ends the
                    // flow here.
                    if (opError.isBadContentError) {
                        checkIfCodeIsOnStreetAndContinue(code, opError)
                    } else {
                        view?.hideLoading()
                        view?.showErrorMessage(opError)
                    }
                }
            }
        )
    }

    override fun userAllowedCameraPermission() {
        permissionHandler.requestCameraPermission(CAMERA_PERMISSION_REQUEST_CODE)
    }

    override fun userDeniedCameraPermission() {
        view?.dismissParkingLotPayment()
    }

    override fun userRefusedToGotoSettings() {
        view?.dismissParkingLotPayment()
    }

    override fun userWantsToGoToSettings() {
        permissionHandler.changePermissionInSettings(CAMERA_PERMISSION_REQUEST_CODE)
    }

    override fun onPermissionResult(requestCode: Int, didGrantPermission: Boolean) {
        if (didGrantPermission) {
            // A refused permission is ignored here. The view switches to the camera only when the
            // camera request was granted.
            if (requestCode == CAMERA_PERMISSION_REQUEST_CODE) {
                view?.showCameraView()
            }
        }
    }

    override fun errorDismissed() {
        view?.reScanCode()
    }

    override fun entryTimeSelected(hour: Int, minute: Int) {
        val currentCode = currentCode ?: return
        // Both parts are zero-padded, so hour 9 and minute 5 give "09:05", and code "ABC" is
        // resubmitted as "ABC_09:05".
        val entryTime = "%02d:%02d".format(hour, minute)
        codeScanned("${currentCode}_$entryTime")
        // codeScanned stored the suffixed code, so the base code is put back here. Otherwise a
        // second time pick would send "ABC_09:05_10:30".
        this.currentCode = currentCode
    }

    private fun getSpecialMessage() {
        parkingLotsManager.getParkingLotPaymentSpecialMessage(object :
            AsyncOperationListener<String> {
            override fun onSuccess(data: String) {
                view?.showSpecialMessage(data)
            }

            override fun opErrorOccurred(opError: OpError) {
                view?.showErrorMessage(opError)
            }
        })
    }

    private fun handlePermissionOnStart() {
        // There are three outcomes: a held permission opens the camera, a permanent denial offers
        // settings, and anything else asks the user first.
        if (permissionHandler.hasCameraPermission()) {
            view?.showCameraView()
        } else if (permissionHandler.isUserDeniedCameraPermissionPermanently) {
            view?.showSettingPermissionPopUp()
        } else {
            view?.showPermissionMessagePopUp()
        }
    }


    // A rejected code may belong to an on-street zone; otherwise the original error is shown.
    private fun checkIfCodeIsOnStreetAndContinue(
        code: String,
        originalError: OpError,
    ) {
        locationManager.getCityZoneByQrCode(code, object : AsyncOperationListener<CityZoneWrapper?> {
            override fun onSuccess(data: CityZoneWrapper?) {
                view?.hideLoading()
                if (data != null) {
                    view?.showOnStreetZoneDetected(data)
                } else {
                    view?.showErrorMessage(originalError)
                }
            }

            // A failed lookup shows the payment error rather than the lookup error, just as a null
            // zone does.
            override fun opErrorOccurred(opError: OpError) {
                view?.hideLoading()
                view?.showErrorMessage(originalError)
            }
        })
    }

    companion object {
        private const val CAMERA_PERMISSION_REQUEST_CODE = 123
    }
}
