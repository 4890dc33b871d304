/*
 * Shows the location permission screen and forwards its two buttons and the system permission
 * result to the injected presenter. The presenter decides when the screen ends and calls
 * invokeCompletion, which finishes the activity. Loading and error callbacks from the base view
 * are no-ops here.
 */
package com.quanerex.app.screen.locationpermission

import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.api.error.OpError

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater

import com.quanerex.app.base.BaseInjectionActivity
import com.quanerex.app.databinding.ActivityLocationPermissionBinding

import javax.inject.Inject

/**
 * [LocationPermissionContract.View] implementation.
 */
class LocationPermissionActivity: BaseInjectionActivity(), LocationPermissionContract.View {

    lateinit private var binding: ActivityLocationPermissionBinding
    @Inject
    lateinit var presenter: LocationPermissionContract.Presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before init wires the buttons and before the presenter can call
        // back into the view.
        binding = ActivityLocationPermissionBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        init()
        presenter.viewCreated(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.viewDestroyed()
    }

    override fun showLoading() {}

    override fun hideLoading() {}

    override fun showErrorMessage(error: OpError) {}

    override fun invokeCompletion() {
        CLog.i(TAG, "invokeCompletion", "enter")
        finish()
    }

    /**
     * Every result is forwarded regardless of request code or grant values; the presenter finishes
     * the screen either way.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        presenter.userRespondedToNativeLocationPermission()
    }

    /**
     * Back finishes the screen directly, without telling the presenter.
     */
    override fun handleBackPressed(): Boolean {
        finish()
        return true
    }

    //////////////
    // CALLBACK
    //////////////

    private fun init() {
        binding.confirmButton.setOnClickListener {
            presenter.userAgreedToGivePermission()
        }
        binding.anotherTimeButton.setOnClickListener {
            presenter.userSelectedAnotherTime()
        }
    }

    companion object {
        private const val TAG = "LocationPermissionActivity"

        /**
         * Builds a plain explicit intent with no extras.
         */
        fun getStartIntent(context: Context): Intent {
            return Intent(context, LocationPermissionActivity::class.java)
        }
    }
}
