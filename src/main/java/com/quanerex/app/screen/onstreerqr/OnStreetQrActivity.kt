/*
 * Hosts a camera QR scanner whose decoded text goes to the injected presenter, which handles
 * camera permission and looks up a city zone. The activity shows the dialogs the presenter asks
 * for and returns a found zone to its caller as a RESULT_OK extra, which getCityZoneResult reads
 * back. The scanner is built on each showQrCodeScanner and torn down on each onPause, and
 * shouldFlashOn carries the flash state across that cycle. Settings results are recorded in
 * onActivityResult and handed to the presenter on the next onResume. A recreated instance finishes
 * at once, and its lifecycle hooks skip all presenter calls.
 */
package com.quanerex.app.screen.onstreerqr

import air.com.cellogroup.common.camera.CodeScanner
import air.com.cellogroup.common.data.entity.CityZoneWrapper
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.api.error.OpError

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater

import com.quanerex.app.R
import com.quanerex.app.base.BaseInjectionActivity
import com.quanerex.app.common.dialog.CPDialog
import com.quanerex.app.databinding.ActivityOnStreetQrBinding

import javax.inject.Inject

class OnStreetQrActivity : BaseInjectionActivity(), OnStreetQrContract.View, CodeScanner.Listener {

    companion object {

        private const val TAG = "OnStreetQrActivity"

        private const val CITY_ZONE_RESULT = "CITY_ZONE_RESULT"

        fun getStartIntent(context: Context): Intent =
            Intent(context, OnStreetQrActivity::class.java)

        /**
         * API 33 and up use the typed overload and older versions use the untyped one. The safe
         * cast yields null when the extra is absent or of another type.
         */
        fun getCityZoneResult(intent: Intent): CityZoneWrapper? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra(
                    CITY_ZONE_RESULT,
                    CityZoneWrapper::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                intent.getSerializableExtra(CITY_ZONE_RESULT)
            } as? CityZoneWrapper

    }

    @Inject
    lateinit var presenter: OnStreetQrContract.Presenter

    private lateinit var binding: ActivityOnStreetQrBinding

    private var codeScanner: CodeScanner? = null

    /**
     * Gate that lets only the first barcode after initCamera reach the presenter. initCamera sets
     * it and barcodeDetected clears it.
     */
    private var shouldRespectCode = false

    private var isFlashOn = false

    /**
     * Flash state to restore when the camera is next built, captured on pause and on each accepted
     * scan.
     */
    private var shouldFlashOn = false

    /**
     * -1 means no activity result is pending. onActivityResult sets it and onResume consumes it.
     */
    private var activityResultRequestCode = -1

    private var isSavedInstance = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A restored instance finishes before binding is inflated and before presenter.viewCreated
        // runs. The later hooks therefore return early so viewDidAppear and viewDestroyed are
        // never sent without a matching viewCreated.
        if (savedInstanceState != null) {
            isSavedInstance = true
            CLog.i(TAG, "onCreate", "This is a saved instance")
            finish()
            return
        }

        binding = ActivityOnStreetQrBinding.inflate(LayoutInflater.from(this))
        super.setContentView(binding.root)

        presenter.viewCreated(this)

        binding.flashIcon.setOnClickListener { toggleFlash() }

    }

    override fun onResume() {
        super.onResume()
        if (isSavedInstance) return

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        presenter.viewDidAppear()

        // viewDidAppear already rechecks permission. With no pending result, -1 fails the
        // presenter's request-code match and nothing more happens.
        presenter.processSettingsResult(activityResultRequestCode)
        // Reset so the same result is not processed again on a later resume.
        activityResultRequestCode = -1
    }

    override fun onPause() {
        super.onPause()
        if (isSavedInstance) return

        presenter.viewDidDisappear()
        // Releasing the camera on every pause means the scanner must be rebuilt on resume. That
        // happens when viewDidAppear leads the presenter to call showQrCodeScanner.
        destroyCamera()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (isSavedInstance) return

        presenter.viewDestroyed()
    }

    override fun showQrCodeScanner() {
        CLog.i(TAG, "showQrCodeScanner", "enter")
        initCamera()
    }

    override fun showGrantPermissionMessage() {
        CLog.i(TAG, "showGrantPermissionMessage", "enter")

        CPDialog.Builder(this)
            .message(getString(R.string.scan_qr_camera_permission))
            .okButton(getString(R.string.common_ok))
            .cancelButton(getString(R.string.common_cancel))
            .cancelable(false)
            .shouldDismissInBackground()
            .listener(object : CPDialog.Listener {
                override fun onClick(which: Int, dialog: CPDialog) {
                    dialog.dismiss()
                    // which: 1 = OK button, 2 = cancel button
                    if (which == 1) {
                        presenter.userApprovedPermission()
                    } else {
                        presenter.userCancelledPermission()
                    }
                }
            }).show()
    }

    override fun showGrantPermissionInSettingsMessage() {
        CLog.i(TAG, "showGrantPermissionInSettingsMessage", "enter")

        CPDialog.Builder(this)
            .message(getString(R.string.scan_qr_camera_permission_denied))
            .okButton(getString(R.string.common_ok))
            .cancelButton(getString(R.string.common_cancel))
            .cancelable(false)
            .shouldDismissInBackground()
            .listener(object : CPDialog.Listener {
                override fun onClick(which: Int, dialog: CPDialog) {
                    dialog.dismiss()
                    // Same button mapping as the first dialog: OK lets the presenter open
                    // settings, and any other button closes the screen.
                    if (which == 1) {
                        presenter.goToSettingsApproved()
                    } else {
                        presenter.goToSettingsRejected()
                    }
                }
            }).show()
    }

    override fun invokeParkingLocationFound(cityZoneWrapper: CityZoneWrapper) {
        CLog.i(TAG, "invokeParkingLocationFound", "enter")
        // Carries the zone as a serializable extra under CITY_ZONE_RESULT, the key
        // getCityZoneResult reads.
        val intent = Intent()
        intent.putExtra(CITY_ZONE_RESULT, cityZoneWrapper)
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun showLocationNotFoundMessage() {
        CLog.i(TAG, "showLocationNotFoundMessage", "enter")
        CPDialog.Builder(this)
            .type(CPDialog.Type.ERROR)
            .message(getString(R.string.scan_qr_wrong_code))
            .cancelable(false)
            .okButton(getString(R.string.common_ok))
            .title(getString(R.string.common_error_title))
            .shouldDismissInBackground()
            .cancelButton(getString(R.string.common_try_again))
            .listener(object : CPDialog.Listener{
                override fun onClick(which: Int, dialog: CPDialog) {
                    // Here OK closes the screen, and the button labelled try again (2) rebuilds
                    // the camera, which re-opens the scan gate. Other values do nothing.
                    when(which) {
                        1 -> {
                            finish()
                        }
                        2 -> {
                            initCamera()
                        }
                    }
                }
            }).show()
    }

    override fun invokeScreenCloseDueToLackOfPermission() {
        CLog.i(TAG, "invokeScreenCloseDueToLackOfPermission", "enter")
        finish()
    }

    override fun showLoading() {
        CLog.i(TAG, "showLoading", "enter")
        showProgressDialog()
    }

    override fun hideLoading() {
        CLog.i(TAG, "hideLoading", "enter")
        dismissProgressDialog()
    }

    override fun showErrorMessage(error: OpError) {
        CLog.i(TAG, "hideLoading", "enter")
        showErrorDialog(error)
    }

    /**
     * Closes any existing scanner before building a new one, so two scanners never hold the
     * camera.
     */
    private fun initCamera() {
        CLog.i(TAG, "initCamera", "enter")

        this.codeScanner?.close()
        val codeScanner = CodeScanner(this, 256)
        codeScanner.start(binding.cameraPreview,this,this)

        // The flash request is posted to the main looper, so it runs after this.codeScanner is
        // assigned below. turnFlashOn then finds the new scanner instead of null.
        turnFlashOnIfNeeded()

        this.codeScanner = codeScanner
        shouldRespectCode = true
    }

    private fun destroyCamera() {
        // Captured before turnFlashOff clears isFlashOn. Example: flash on, then pause, gives
        // shouldFlashOn true and isFlashOn false; the next initCamera turns the flash back on.
        shouldFlashOn = isFlashOn
        turnFlashOff()
        codeScanner?.close()
        codeScanner = null
    }

    private fun toggleFlash() {
        if (isFlashOn)
            turnFlashOff()
        else
            turnFlashOn()
    }

    private fun turnFlashOnIfNeeded() {
        if (!shouldFlashOn) return
        Handler(Looper.getMainLooper()).post { turnFlashOn() }
    }

    /**
     * With no scanner this does nothing, so isFlashOn and the icon only change when a camera is
     * live.
     */
    private fun turnFlashOn() {
        codeScanner?.let {
            it.turnFlashOn()
            isFlashOn = true
            changeFlashIcon()
        }
    }

    private fun turnFlashOff() {
        codeScanner?.let {
            it.turnFlashOff()
            isFlashOn = false
            changeFlashIcon()
        }
    }

    private fun changeFlashIcon() {
        if (isFlashOn)
            binding.flashIcon.setImageResource(R.drawable.flash_on)
        else
            binding.flashIcon.setImageResource(R.drawable.flash_off)
    }

    /**
     * Every permission result is forwarded whatever its request code. The presenter rechecks the
     * permission itself.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        presenter.nativeCameraPermissionChanged()
    }

    /**
     * Only the request code is kept, and resultCode and data are not used. The presenter rechecks
     * permission when it processes this on the next onResume.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        activityResultRequestCode = requestCode
    }

    /**
     * The gate is cleared and scanning stopped before the presenter gets the value, so repeat
     * detections of the same code are dropped. Scanning resumes only when initCamera runs again,
     * for example through the try again button.
     */
    override fun barcodeDetected(value: String) {
        if (!shouldRespectCode) return

        codeScanner?.stopScanning()

        shouldFlashOn = isFlashOn
        shouldRespectCode = false
        presenter.qrCodeScanned(value)
    }

    override fun errorOccurred(error: Exception) { }

}
