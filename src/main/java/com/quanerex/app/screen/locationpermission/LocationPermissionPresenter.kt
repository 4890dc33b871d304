/*
 * Asks for location permission when the user agrees, and otherwise finishes the screen. Both
 * declining and any response to the system dialog end in invokeCompletion on the view.
 */
package com.quanerex.app.screen.locationpermission

import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.permission.PermissionHandler

/**
 * [LocationPermissionContract.Presenter] implementation.
 */
class LocationPermissionPresenter(private val permissionHandler: PermissionHandler)
    : LocationPermissionContract.Presenter() {

    override fun userAgreedToGivePermission() {
        CLog.i(TAG, "userAgreedToGivePermission", "enter")
        // LOCATION_PERMISSION_CODE is passed as the request code; the activity forwards any result
        // without checking it.
        permissionHandler.requestLocationPermission(LOCATION_PERMISSION_CODE)
    }

    override fun userSelectedAnotherTime() {
        CLog.i(TAG, "userSelectedAnotherTime", "enter")
        getView()?.invokeCompletion()
    }

    override fun userRespondedToNativeLocationPermission() {
        // The permission result is not checked; the screen completes either way.
        CLog.i(TAG, "userRespondedToNativeLocationPermission", "enter")
        getView()?.invokeCompletion()
    }

    companion object {
        private const val TAG = "LocationPermissionPresenter"
        private const val LOCATION_PERMISSION_CODE = 101
    }
}
