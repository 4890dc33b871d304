/*
 * Runs the pay-by-QR-code screen for a parking lot. It reads the lot from its arguments and passes
 * it and each scanned value to the injected presenter, then shows whatever the presenter asks for
 * through the View callbacks. The camera starts only when the presenter calls showCameraView or
 * reScanCode, and it closes on every pause. Flash state carries across those restarts through
 * shouldFlashOn. After a successful payment a rating prompt may appear, and the host is told the
 * flow is complete only once that prompt ends.
 */
package com.quanerex.app.screen.parkinglotpayment.scan

import air.com.cellogroup.common.camera.CodeScanner
import air.com.cellogroup.common.data.entity.CityZoneWrapper
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.api.error.OpError

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.quanerex.app.R
import com.quanerex.app.base.BaseFragment
import com.quanerex.app.common.dialog.CPDialog
import com.quanerex.app.data.entity.ParkingLot
import com.quanerex.app.databinding.FragmentParkingLotPaymentScanBinding
import com.quanerex.app.helper.RateAppHelper
import com.quanerex.app.screen.parkinglotpayment.ParkingLotPaymentFragmentListener

import javax.inject.Inject

class ParkingLotPayByScanFragment : BaseFragment(), ParkingLotPayByScanContract.View, RateAppHelper.RateAppHelperListener, CodeScanner.Listener {

    companion object {

        private const val TAG: String = "ParkingLotPaymentQrFragment"

        private const val PARKING_LOT: String = "parking_lot"

        /**
         * The lot is stored serialized under PARKING_LOT, and onViewCreated reads it back under
         * the same key.
         */
        fun newInstance(parkingLot: ParkingLot): ParkingLotPayByScanFragment {
            val fragment = ParkingLotPayByScanFragment()

            val arguments = Bundle()
            arguments.putSerializable(PARKING_LOT, parkingLot)
            fragment.arguments = arguments

            return fragment
        }
    }

    @Inject lateinit var presenter: ParkingLotPayByScanContract.Presenter

    private lateinit var binding: FragmentParkingLotPaymentScanBinding

    private var codeScanner: CodeScanner? = null

    /**
     * Holds the torch state as last set by turnFlashOn or turnFlashOff, which change it only while
     * a scanner exists.
     */
    private var isFlashOn: Boolean = false

    /**
     * Holds the flash state captured when the camera stops, on pause or after a scan; the next
     * initCamera uses it to turn the flash back on.
     */
    private var shouldFlashOn: Boolean = false

    /**
     * Gates detections: initCamera sets it to true and the first accepted barcode sets it to
     * false, so repeated detections from the same camera session are ignored.
     */
    private var shouldRespectCode: Boolean = false

    // Listener

    private var isRatingInProgress: Boolean = false

    /**
     * The host is attached only if it implements the listener interface and is cleared on detach;
     * every call uses ?. so it does nothing while detached.
     */
    private var listener: ParkingLotPaymentFragmentListener? = null
    // Lifecycle

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is ParkingLotPaymentFragmentListener) {
            this.listener = context
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentParkingLotPaymentScanBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initUI()
        val arguments = arguments
        // API 33 and later use the typed lookup; older versions cast with as?, so a value of the
        // wrong type becomes null rather than throwing.
        val parkingLot: ParkingLot? = if (arguments != null) {
            if (Build.VERSION.SDK_INT >= 33) {
                arguments.getSerializable(PARKING_LOT, ParkingLot::class.java)
            } else {
                arguments.getSerializable(PARKING_LOT) as? ParkingLot
            }
        } else {
            null
        }
        // The lot is passed before viewCreated is called; a missing or unreadable argument skips
        // this call and the presenter starts without a lot.
        if (parkingLot != null) {
            presenter.parkingLotProvided(parkingLot)
        }
        presenter.viewCreated(this)
    }

    override fun onResume() {
        super.onResume()
        presenter.viewDidAppear()

        // ratingInProgress sets this flag, so coming back to this screen after the rating flow
        // ends the payment flow.
        if (isRatingInProgress) {
            listener?.parkingLotPaymentCompleted()
        }
    }

    override fun onPause() {
        super.onPause()
        // destroyCamera remembers the flash state before closing, so the flash can be restored
        // when the presenter restarts the camera.
        destroyCamera()
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onDestroyView() {
        // The RateAppHelper listener is cleared so it no longer points at this fragment once the
        // view is gone.
        RateAppHelper.setListener(null)

        presenter.viewDestroyed()
        super.onDestroyView()
    }

    // Setup

    private fun initUI() {
        getActionBar()?.title = getString(R.string.main_parking_lots_pay_by_qr)

        binding.flashIcon.setOnClickListener {
            toggleFlash()
        }

        binding.explanationText.setText(R.string.parking_lot_payment_by_scan_qr_explanation)
        binding.typeText.setText(R.string.parking_lot_payment_by_scan_qr_explanation_code_type)
        binding.barcodeImage.setImageResource(R.drawable.parking_lot_payment_selection_qr_code)
    }

    // ParkingLotPayByScanContract.View

    override fun showParkingLotInformationUI(parkingLot: ParkingLot) {
        CLog.i(TAG, "showParkingLotInformationUI", "enter")

        binding.parkingLotName.setVisibility(View.VISIBLE)
        binding.parkingLotName.text = parkingLot.title
    }

    override fun showSpecialMessage(message: String) {
        CLog.i(TAG, "showSpecialMessage", "enter")

        binding.footer.alpha = 0f
        binding.footer.text = message
        binding.footer.animate().alpha(1f).start()
    }

    override fun reScanCode() {
        initCamera()
    }

    override fun showCameraView() {
        initCamera()
    }

    override fun showPermissionMessagePopUp() {
        val context: Context = context ?: return

        CPDialog.Builder(context)
            .title(getString(R.string.parking_lot_payment_permission_title))
            .message(getString(R.string.parking_lot_payment_permission_message))
            .cancelButton()
            .listener(object : CPDialog.Listener {
                override fun onClick(which: Int, dialog: CPDialog) {
                    // A value of 1 counts as the confirm button, and any other value as cancel.
                    if (which == 1) {
                        presenter.userAllowedCameraPermission()
                    } else {
                        presenter.userDeniedCameraPermission()
                    }
                }
            })
            .show()
    }

    override fun showSettingPermissionPopUp() {
        val context: Context = context ?: return

        CPDialog.Builder(context)
            .title(getString(R.string.parking_lot_payment_permission_setting_title))
            .message(getString(R.string.parking_lot_payment_permission_setting_message))
            .cancelButton()
            .listener(object : CPDialog.Listener {
                override fun onClick(which: Int, dialog: CPDialog) {
                    // Same button rule as the permission dialog: 1 opens settings, anything else
                    // counts as a refusal.
                    if (which == 1) {
                        presenter.userWantsToGoToSettings()
                    } else {
                        presenter.userRefusedToGotoSettings()
                    }
                }
            })
            .show()
    }

    override fun showPaymentSucceededMessage(message: String) {
        val context: Context = context ?: return

        CPDialog.Builder(context)
            .type(CPDialog.Type.SUCCESS)
            .message(message)
            .listener(object : CPDialog.Listener {
                // Any button on the success dialog moves on to the rating check.
                override fun onClick(which: Int, dialog: CPDialog) {
                    showRateDialogOrContinue()
                }
            })
            .show()
    }

    override fun showOnStreetZoneDetected(cityZoneWrapper: CityZoneWrapper) {
        // Unlike the other dialogs, this one uses requireActivity, which throws if the fragment is
        // not attached instead of returning quietly.
        CPDialog.Builder(requireActivity())
            .message(getString(R.string.parking_lot_scan_qr_on_street_zone_detected_message,
                cityZoneWrapper.city.title, cityZoneWrapper.zone.title))
            .okButton(getString(R.string.common_yes))
            .cancelButton(getString(R.string.common_no))
            .listener(object : CPDialog.Listener {
                override fun onClick(which: Int, dialog: CPDialog) {
                    // Yes hands the detected city and zone to the host; No restarts the camera so
                    // the user can scan again.
                    if (which == 1) {
                        listener?.cityZoneSelectionRequested(cityZoneWrapper)
                    } else {
                        reScanCode()
                    }
                }
            })
            .show()
    }

    override fun dismissParkingLotPayment() {
        listener?.parkingLotPaymentCompleted()
    }

    // ProgressDialog

    override fun showLoading() {
        showProgressDialog()
    }

    override fun hideLoading() {
        dismissProgressDialog()
    }

    // Error

    override fun showErrorMessage(error: OpError) {
        showErrorDialog(error, object : CPDialog.Listener {
            override fun onClick(which: Int, dialog: CPDialog) {
                // Closing an error dialog by any button ends the whole payment flow.
                listener?.parkingLotPaymentCompleted()
            }
        })
    }

    // Code Scanning

    private fun initCamera() {
        CLog.i(TAG, "initCamera", "enter")

        // The old scanner is closed before a new one is built, so repeated reScanCode calls never
        // leave two scanners open.
        this.codeScanner?.close()
        this.codeScanner = null

        val codeScanner = CodeScanner(this, 256)
        codeScanner.start(binding.cameraPreview, requireContext(), this)

        // The flash is turned on in a posted runnable, which runs after this method returns and
        // after codeScanner is assigned below, so turnFlashOn finds the new scanner.
        turnFlashOnIfNeeded()

        this.codeScanner = codeScanner
        this.shouldRespectCode = true
    }

    private fun destroyCamera() {
        // The state is saved before turnFlashOff sets isFlashOn to false. Example: flash on, then
        // pause → shouldFlashOn true → the next initCamera turns it back on.
        shouldFlashOn = isFlashOn

        turnFlashOff()
        codeScanner?.close()
        codeScanner = null
    }

    private fun toggleFlash() {
        if (isFlashOn) {
            turnFlashOff()
        } else {
            turnFlashOn()
        }
    }

    private fun turnFlashOnIfNeeded() {
        if (shouldFlashOn) {
            Handler(Looper.getMainLooper()).post {
                turnFlashOn()
            }
        }
    }

    private fun turnFlashOn() {
        // Without a scanner this does nothing, so isFlashOn and the icon stay as they were; the
        // same holds in turnFlashOff.
        codeScanner?.let { codeScanner ->
            codeScanner.turnFlashOn()
            isFlashOn = true
            changeFlashIcon()
        }
    }

    private fun turnFlashOff() {
        codeScanner?.let { codeScanner ->
            codeScanner.turnFlashOff()
            isFlashOn = false
            changeFlashIcon()
        }
    }

    private fun changeFlashIcon() {
        if (isFlashOn) {
            binding.flashIcon.setImageResource(R.drawable.flash_on)
        } else {
            binding.flashIcon.setImageResource(R.drawable.flash_off)
        }
    }

    // Permission for camera

    override fun onRequestPermissionsResult(requestCode: Int, granted: Boolean) {
        // The request code and result go straight to the presenter, which decides what to show
        // next.
        presenter.onPermissionResult(requestCode, granted)
    }

    // RateAppHelper

    override fun ratingInProgress() {
        isRatingInProgress = true
    }

    override fun ratingCancelled() {
        // A cancelled rating prompt ends the payment flow right away.
        listener?.parkingLotPaymentCompleted()
    }

    // Helpers

    private fun showRateDialogOrContinue() {
        val activity = activity ?: return

        // markSuccessfulEvent returns whether it showed the rating prompt; if it did, completion
        // waits for the ratingInProgress or ratingCancelled callbacks.
        val ratingDialogShown = RateAppHelper.markSuccessfulEvent(activity)
        if (ratingDialogShown) { // Wait for rating to be finished
            RateAppHelper.setListener(this)
        } else { // No rating dialog, simply finish
            listener?.parkingLotPaymentCompleted()
        }
    }

    // Code Scanning listener

    override fun barcodeDetected(value: String) {
        // Detections that arrive after a code was accepted, or before initCamera, are dropped
        // here.
        if (!shouldRespectCode) {
            return
        }

        // Scanning stops and the flash state is kept before the value goes to the presenter, which
        // must call reScanCode or showCameraView to scan again.
        codeScanner?.stopScanning()
        shouldFlashOn = isFlashOn
        shouldRespectCode = false

        presenter.codeScanned(value)
    }

    /**
     * Scanner errors are ignored: no state changes and nothing is shown.
     */
    override fun errorOccurred(error: Exception) {
        // Nothing
    }
}
