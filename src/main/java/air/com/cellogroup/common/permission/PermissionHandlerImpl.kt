/*
 * Checks resolve an Activity, either the held one or the held fragment's fragmentActivity, and ask
 * PermissionUtils. Requests pass the activity or the fragment itself to PermissionUtils, so
 * results return to whichever screen was given. Each constructor sets just one of the two
 * references. The OrGoToSettings methods first ask isNeverAskAgain, then either open the settings
 * page through changePermissionInSettings or make the request.
 */
package air.com.cellogroup.common.permission

import air.com.cellogroup.common.util.CommonBaseFragment
import air.com.cellogroup.common.util.PermissionUtils

import android.Manifest
import android.app.Activity
import android.os.Build

import java.lang.ref.WeakReference

/**
 * Works for an activity or a fragment, held weakly; once the screen is gone, checks answer false
 * and requests do nothing.
 */
class PermissionHandlerImpl : PermissionHandler {

    /**
     * The activity constructor sets only weakActivity and the fragment constructor sets only
     * weakFragment, so the paired calls in each request method act on one screen at most.
     */
    private var weakActivity: WeakReference<Activity>? = null
    private var weakFragment: WeakReference<CommonBaseFragment>? = null

    constructor(activity: Activity) {
        weakActivity = WeakReference(activity)
    }

    constructor(fragment: CommonBaseFragment) {
        weakFragment = WeakReference(fragment)
    }

    /**
     * A fragment is checked through its activity, since Android grants permissions per app.
     */
    override fun hasCameraPermission(): Boolean = getActivity()?.let { PermissionUtils.hasCameraPermission(it) } ?: false

    override fun hasWriteExternalStoragePermission(): Boolean =
        getActivity()?.let { PermissionUtils.hasWriteExternalStoragePermission(it) } ?: false

    override fun hasReadExternalStoragePermission(): Boolean =
        getActivity()?.let { PermissionUtils.hasReadExternalStoragePermission(it) } ?: false

    override fun hasLocationPermission(): Boolean = getActivity()?.let { PermissionUtils.hasLocationPermission(it) } ?: false

    override fun hasPreciseLocationPermission(): Boolean = getActivity()?.let { PermissionUtils.hasPreciseLocation(it) } ?: false

    override fun hasBackgroundLocationPermission(): Boolean =
        getActivity()?.let { PermissionUtils.hasBackgroundLocationPermission(it) } ?: false

    override fun hasActivityRecognitionPermission(): Boolean =
        getActivity()?.let { PermissionUtils.hasActivityRecognitionPermission(it) } ?: false

    override fun hasBluetoothConnectPermission(): Boolean =
        getActivity()?.let { PermissionUtils.hasBluetoothConnectPermission(it) } ?: false

    override fun hasNotificationsPermission(): Boolean = getActivity()?.let { PermissionUtils.hasNotificationPermission(it) } ?: false

    override fun isUserDeniedCameraPermissionPermanently(): Boolean = isNeverAskAgain(Manifest.permission.CAMERA)

    override fun isUserDeniedWriteExternalStoragePermissionPermanently(): Boolean =
        isNeverAskAgain(Manifest.permission.WRITE_EXTERNAL_STORAGE)

    /**
     * A permanent refusal of either fine or coarse location counts as a permanent denial of
     * location.
     */
    override fun isUserDeniedLocationPermissionPermanently(): Boolean =
        isNeverAskAgain(Manifest.permission.ACCESS_FINE_LOCATION) || isNeverAskAgain(Manifest.permission.ACCESS_COARSE_LOCATION)

    /**
     * Below Android 13 (TIRAMISU) this is always false, because the notification permission can't
     * be requested there at runtime.
     */
    override fun canRequestNotificationsPermission(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !isNeverAskAgain(Manifest.permission.POST_NOTIFICATIONS)
    }

    /**
     * When a fragment was given, the request goes through the fragment, so the result comes back
     * to the fragment rather than to its activity.
     */
    override fun requestCameraPermission(code: Int) {
        weakActivity?.get()?.let { PermissionUtils.requestCameraPermission(it, code) }
        weakFragment?.get()?.let { PermissionUtils.requestCameraPermission(it, code) }
    }

    override fun requestWriteExternalStoragePermission(code: Int) {
        weakActivity?.get()?.let { PermissionUtils.requestWriteExternalStoragePermission(it, code) }
        weakFragment?.get()?.let { PermissionUtils.requestWriteExternalStoragePermission(it, code) }
    }

    override fun requestLocationPermission(code: Int) {
        weakActivity?.get()?.let { PermissionUtils.requestLocationPermission(it, code) }
        weakFragment?.get()?.let { PermissionUtils.requestLocationPermission(it, code) }
    }

    override fun requestNotificationsPermission(code: Int) {
        weakActivity?.get()?.let { PermissionUtils.requestNotificationsPermission(it, code) }
        weakFragment?.get()?.let { PermissionUtils.requestNotificationsPermission(it, code) }
    }

    /**
     * Settings are opened through the activity even for a fragment, with code passed on.
     */
    override fun changePermissionInSettings(code: Int) {
        getActivity()?.let { PermissionUtils.showPermissionSettings(it, code) }
    }

    /**
     * For example, fine location refused for good opens settings even when coarse location could
     * still be asked.
     */
    override fun requestLocationPermissionOrGoToSettings(code: Int) {
        if (isUserDeniedLocationPermissionPermanently()) changePermissionInSettings(code) else requestLocationPermission(code)
    }

    /**
     * Only permissions still missing are collected. If any of them was refused for good, the
     * settings page opens instead of a request.
     */
    override fun requestActivityRecognitionAndBackgroundLocationPermissionOrGoToSettings(code: Int) {
        val permissions = mutableListOf<String>()
        if (!hasActivityRecognitionPermission()) permissions.add(Manifest.permission.ACTIVITY_RECOGNITION)
        if (!hasBackgroundLocationPermission()) permissions.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        if (permissions.any { isNeverAskAgain(it) }) {
            changePermissionInSettings(code)
        } else {
            weakActivity?.get()?.let { PermissionUtils.requestMultiplePermissions(it, permissions, code) }
            weakFragment?.get()?.let { PermissionUtils.requestMultiplePermissions(it, permissions, code) }
        }
    }

    /**
     * Answers from the first live reference. With no screen alive it returns false, so a gone
     * screen never sends the user to settings.
     */
    private fun isNeverAskAgain(permission: String): Boolean {
        weakActivity?.get()?.let { return PermissionUtils.isUserCheckedNeverShowAgain(it, permission) }
        weakFragment?.get()?.let { return PermissionUtils.isUserCheckedNeverShowAgain(it, permission) }
        return false
    }

    /**
     * Returns null once the held screen has been collected, which makes every check answer false.
     */
    private fun getActivity(): Activity? = weakActivity?.get() ?: weakFragment?.get()?.fragmentActivity
}
