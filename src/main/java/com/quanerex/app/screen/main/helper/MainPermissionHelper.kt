/*
 * Chooses which permission request to send through a PermissionHandler. Every request uses
 * LOCATION_PERMISSION_CODE, so all results return under that one code.
 */
package com.quanerex.app.screen.main.helper

import air.com.cellogroup.common.permission.PermissionHandler
import android.os.Build

object MainPermissionHelper {

    const val LOCATION_PERMISSION_CODE = 300

    fun requestAutoParkingTerminationPermission(handler: PermissionHandler) {
        when {
            // Below Q, only the location request is made. From Q on, the notification permission
            // is checked first. If it is granted, activity recognition and background location are
            // requested. If it can still be asked for, only the notification permission is
            // requested. Otherwise the user is sent to settings.
            Build.VERSION.SDK_INT < Build.VERSION_CODES.Q -> {
                handler.requestLocationPermissionOrGoToSettings(LOCATION_PERMISSION_CODE)
            }

            handler.hasNotificationsPermission() -> {
                // permission has been granted
                handler.requestActivityRecognitionAndBackgroundLocationPermissionOrGoToSettings(LOCATION_PERMISSION_CODE)
            }

            handler.canRequestNotificationsPermission() -> {
                // permission not granted yet
                handler.requestNotificationsPermission(LOCATION_PERMISSION_CODE)
            }

            else -> {
                // user need to change it manually
                handler.changePermissionInSettings(LOCATION_PERMISSION_CODE)
            }
        }
    }

    fun requestLocationPermission(handler: PermissionHandler) {
        handler.requestLocationPermission(LOCATION_PERMISSION_CODE)
    }
}
