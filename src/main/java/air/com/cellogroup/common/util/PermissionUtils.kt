/*
 * Checks and requests Android runtime permissions (camera, storage, location, background location,
 * activity recognition, Bluetooth connect and notifications) for an Activity or a
 * CommonBaseFragment. Every request method ends in activityRequestPermission or
 * fragmentRequestPermission. Before handing the array to the platform, these mark each permission
 * as asked in private SharedPreferences. isUserCheckedNeverShowAgain combines that flag with the
 * platform's rationale check to tell a never-asked permission from a permanently denied one, and
 * refreshPermissionDenial clears the flag again for permissions that are currently granted. On OS
 * versions where a permission has no runtime grant, several checks return true without asking the
 * platform.
 */
package air.com.cellogroup.common.util

import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.log.CPLogger

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

object PermissionUtils {

    private const val TAG = "PermissionUtils"
    /**
     * Name of the SharedPreferences file that holds one Boolean per permission string, keyed by
     * the full permission name and true once that permission has been requested.
     */
    private const val permissionPrefs = "permission_prefs"

    fun hasCameraPermission(context: Context): Boolean {
        // Below 23 the permission is granted by default
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            true
        } else {
            // From M onward the answer comes only from checkSelfPermission, so a permission
            // granted with a one-time grant or revoked in settings is seen on the next call.
            ContextCompat.checkSelfPermission(
                context,
                android.Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        }
    }

    /**
     * The Activity and fragment overloads build the same one-entry array and differ only in which
     * helper performs the request.
     */
    fun requestCameraPermission(activity: Activity, code: Int) {
        activityRequestPermission(activity, listOf(android.Manifest.permission.CAMERA).toTypedArray(), code)
    }

    fun requestCameraPermission(fragment: CommonBaseFragment, code: Int) {
        fragmentRequestPermission(fragment, listOf(android.Manifest.permission.CAMERA).toTypedArray(), code)
    }

    fun hasWriteExternalStoragePermission(context: Context): Boolean {
        return ContextCompat.checkSelfPermission(
            context,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED
    }

    fun requestWriteExternalStoragePermission(activity: Activity, code: Int) {
        activityRequestPermission(
            activity,
            listOf(android.Manifest.permission.WRITE_EXTERNAL_STORAGE).toTypedArray(),
            code
        )
    }

    fun requestWriteExternalStoragePermission(fragment: CommonBaseFragment, code: Int) {
        fragmentRequestPermission(
            fragment,
            listOf(android.Manifest.permission.WRITE_EXTERNAL_STORAGE).toTypedArray(),
            code
        )
    }

    fun hasReadExternalStoragePermission(context: Context): Boolean {
        return ContextCompat.checkSelfPermission(
            context,
            android.Manifest.permission.READ_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED
    }

    fun requestReadExternalStoragePermission(activity: Activity, code: Int) {
        activityRequestPermission(
            activity,
            listOf(android.Manifest.permission.READ_EXTERNAL_STORAGE).toTypedArray(),
            code
        )
    }

    fun requestReadExternalStoragePermission(fragment: CommonBaseFragment, code: Int) {
        fragmentRequestPermission(
            fragment,
            listOf(android.Manifest.permission.READ_EXTERNAL_STORAGE).toTypedArray(),
            code
        )
    }

    /**
     * CAMERA is always requested. WRITE_EXTERNAL_STORAGE is added only when
     * isOutputOnPublicStorage is true, so true gives [CAMERA, WRITE_EXTERNAL_STORAGE] in a single
     * request under one code.
     */
    fun requestTakingPhotosPermission(
        activity: Activity,
        code: Int,
        isOutputOnPublicStorage: Boolean = false
    ) {
        val permissionList = mutableListOf(
            android.Manifest.permission.CAMERA
        )

        if (isOutputOnPublicStorage)
            permissionList.add(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)

        activityRequestPermission(activity, permissionList.toTypedArray(), code)
    }

    fun requestTakingPhotosPermission(
        fragment: CommonBaseFragment,
        code: Int,
        isOutputOnPublicStorage: Boolean = false
    ) {
        val permissionList = mutableListOf(
            android.Manifest.permission.CAMERA
        )

        if (isOutputOnPublicStorage)
            permissionList.add(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)

        fragmentRequestPermission(fragment, permissionList.toTypedArray(), code)
    }

    /**
     * Returns true only when both coarse and fine are granted, so a user who allowed only
     * approximate location gets false here. hasApproximateLocation and hasPreciseLocation test
     * each one alone.
     */
    fun hasLocationPermission(context: Context): Boolean {
        val isCoarseGranted = ContextCompat.checkSelfPermission(
            context,
            android.Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
        val isFineGranted = ContextCompat.checkSelfPermission(
            context,
            android.Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED

        return isCoarseGranted && isFineGranted
    }

    /**
     * Only the missing foreground permissions are requested. For example, coarse granted and fine
     * denied gives [ACCESS_FINE_LOCATION]. When both are already granted, the array is empty and
     * is still passed to the request call.
     */
    fun requestLocationPermission(activity: Activity, code: Int) {
        val isCoarseGranted = ContextCompat.checkSelfPermission(
            activity,
            android.Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
        val isFineGranted = ContextCompat.checkSelfPermission(
            activity,
            android.Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED

        val permissions = mutableListOf<String>()

        if (!isCoarseGranted)
            permissions.add(android.Manifest.permission.ACCESS_COARSE_LOCATION)
        if (!isFineGranted)
            permissions.add(android.Manifest.permission.ACCESS_FINE_LOCATION)

        activityRequestPermission(activity, permissions.toTypedArray(), code)
    }

    fun requestLocationPermission(fragment: CommonBaseFragment, code: Int) {
        // The fragment's activity is needed as the Context for the grant checks, so without one
        // the method returns and nothing is requested or recorded.
        val activity = fragment.getFragmentActivity() ?: return
        val isCoarseGranted = ContextCompat.checkSelfPermission(
            activity,
            android.Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
        val isFineGranted = ContextCompat.checkSelfPermission(
            activity,
            android.Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED

        val permissions = mutableListOf<String>()

        if (!isCoarseGranted)
            permissions.add(android.Manifest.permission.ACCESS_COARSE_LOCATION)
        if (!isFineGranted)
            permissions.add(android.Manifest.permission.ACCESS_FINE_LOCATION)

        fragmentRequestPermission(fragment, permissions.toTypedArray(), code)
    }

    fun hasBackgroundLocationPermission(context: Context): Boolean {
        // Below Q there is no separate background permission, so the result falls back to
        // requiring both foreground location grants.
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            hasLocationPermission(context)
        } else {
            ContextCompat.checkSelfPermission(
                context,
                android.Manifest.permission.ACCESS_BACKGROUND_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        }
    }

    /**
     * The array reflects the grant state at the moment of the call, so the same call can ask for
     * different permissions on different runs.
     */
    fun requestBackgroundLocationPermission(activity: Activity, code: Int) {
        activityRequestPermission(activity, createBackgroundLocationPermissionArray(activity), code)
    }

    fun requestBackgroundLocationPermission(fragment: CommonBaseFragment, code: Int) {
        // Returns without requesting when the fragment has no activity, because the array is built
        // from that activity's grant state.
        val activity = fragment.getFragmentActivity() ?: return
        fragmentRequestPermission(fragment, createBackgroundLocationPermissionArray(activity), code)
    }

    /**
     * Returns the missing foreground location permissions plus, depending on OS level and what is
     * missing, background location, in the order the comment below describes.
     */
    private fun createBackgroundLocationPermissionArray(activity: Activity): Array<String> {
        val permissions = mutableListOf<String>()

        val isCoarseGranted = ContextCompat.checkSelfPermission(
            activity,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED

        val isFineGranted = ContextCompat.checkSelfPermission(
            activity,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED

        if (!isCoarseGranted) {
            permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION)
        }

        if (!isFineGranted) {
            permissions.add(Manifest.permission.ACCESS_FINE_LOCATION)
        }

        // Below R, background is always appended, and any missing foreground permissions come
        // before it. For example, with coarse granted and fine missing the array is
        // [FINE, BACKGROUND], so it holds 1 to 3 entries. On R and above, background is requested
        // only once both foreground permissions are granted.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R || permissions.isEmpty())
            permissions.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION)

        return permissions.toTypedArray()
    }

    /**
     * Checks only coarse (approximate) location, so it can be true while hasLocationPermission is
     * false.
     */
    fun hasApproximateLocation(context: Context): Boolean {
        return ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

    fun hasPreciseLocation(context: Context): Boolean {
        return ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Access was introduced in Android Q. If less than Q, the permission is granted by default
     */
    fun hasActivityRecognitionPermission(context: Context): Boolean {
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            true
        } else {
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACTIVITY_RECOGNITION
            ) == PackageManager.PERMISSION_GRANTED
        }
    }

    fun requestActivityRecognitionPermission(activity: Activity, code: Int) {
        activityRequestPermission(activity, createActivityRecognitionPermissionArray(), code)
    }

    fun requestActivityRecognitionPermission(fragment: CommonBaseFragment, code: Int) {
        fragmentRequestPermission(fragment, createActivityRecognitionPermissionArray(), code)
    }

    /**
     * Always returns a single-entry array holding ACTIVITY_RECOGNITION.
     */
    private fun createActivityRecognitionPermissionArray(): Array<String> {
        val permissions = mutableListOf<String>()

        permissions.add(Manifest.permission.ACTIVITY_RECOGNITION)

        return permissions.toTypedArray()
    }

    fun hasBluetoothConnectPermission(context: Context): Boolean {
        // The check is skipped through R and performed only from S upward, where BLUETOOTH_CONNECT
        // is a runtime permission.
        return if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
            true
        } else {
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.BLUETOOTH_CONNECT
            ) == PackageManager.PERMISSION_GRANTED
        }
    }

    fun requestBluetoothConnectPermission(activity: Activity, code: Int) {
        activityRequestPermission(
            activity,
            arrayOf(Manifest.permission.BLUETOOTH_CONNECT),
            code
        )
    }

    fun requestBluetoothConnectPermission(fragment: CommonBaseFragment, code: Int) {
        fragmentRequestPermission(
            fragment,
            arrayOf(Manifest.permission.BLUETOOTH_CONNECT),
            code
        )
    }

    /**
     * True only when this app has recorded a request for the permission and the platform no longer
     * wants a rationale shown. A never-requested permission gives false even though the rationale
     * check is also false then. After a plain denial the rationale is true, so the result is
     * false. After a denial with "don't ask again" the flag is true and the rationale false, so
     * the result is true.
     */
    fun isUserCheckedNeverShowAgain(fragment: CommonBaseFragment, permission: String): Boolean {
        // Without an attached activity the flag cannot be read, so the answer defaults to false.
        val activity = fragment.getFragmentActivity() ?: return false
        if(!didEverAskForPermission(activity, permission))
            return false

        return !fragment.fragmentShouldShowRequestPermissionRationale(permission)
    }

    /**
     * Same rule as the fragment overload, but the rationale comes from ActivityCompat on the given
     * activity.
     */
    fun isUserCheckedNeverShowAgain(activity: Activity, permission: String): Boolean {
        if(!didEverAskForPermission(activity, permission))
            return false

        return !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)
    }

    /**
     * Opens the system app-details screen for this package so the user can change grants by hand,
     * and the return arrives in onActivityResult with responseCode.
     */
    fun showPermissionSettings(activity: Activity, responseCode: Int) {
        val intent = Intent()
            .apply {
                action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                data = Uri.fromParts("package", activity.packageName, null)
            }

        // Any exception while launching, such as no activity able to handle the intent, is only
        // logged, and the caller gets no other signal.
        try {
            activity.startActivityForResult(intent, responseCode)
        } catch (e: Exception) {
            CLog.e(TAG, "showPermissionSettings", "Failed to start permission activity")
        }
    }

    /**
     * The list is requested as given, with no filtering of already granted entries, and every
     * entry is flagged as asked.
     */
    fun requestMultiplePermissions(activity: Activity, permissions: List<String>, code: Int) {
        activityRequestPermission(
            activity,
            permissions.toTypedArray(),
            code
        )
    }

    fun requestMultiplePermissions(fragment: CommonBaseFragment, permissions: List<String>, code: Int) {
        fragmentRequestPermission(
            fragment,
            permissions.toTypedArray(),
            code
        )
    }

    /**
     * Clears the asked flag for each permission that is granted right now, so
     * isUserCheckedNeverShowAgain returns false for it until it is requested again.
     */
    fun refreshPermissionDenial(context: Context) {
        // Reset never to ask again
        if(hasLocationPermission(context)) {
            resetFirstTimeAskingPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
            resetFirstTimeAskingPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
        }

        if(hasCameraPermission(context)) {
            resetFirstTimeAskingPermission(context, Manifest.permission.CAMERA)
        }

        if(hasReadExternalStoragePermission(context)) {
            resetFirstTimeAskingPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE)
        }

        if(hasWriteExternalStoragePermission(context)) {
            resetFirstTimeAskingPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }

        // Background location and activity recognition are reset only from Q upward.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if(hasBackgroundLocationPermission(context)) {
                resetFirstTimeAskingPermission(context, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
            }

            if(hasActivityRecognitionPermission(context)) {
                resetFirstTimeAskingPermission(context, Manifest.permission.ACTIVITY_RECOGNITION)
            }
        }
    }

    /**
     * Reads the flag written by the request helpers and returns false when it was never written or
     * has been reset.
     */
    fun didEverAskForPermission(context: Context, permission: String): Boolean {
        return context
            .getSharedPreferences(permissionPrefs, Context.MODE_PRIVATE)
            .getBoolean(permission, false)
    }

    /**
     * apply() updates the in-memory preferences at once and writes to disk in the background, so
     * didEverAskForPermission sees true right after this call.
     */
    private fun setFirstTimeAskingPermission(context: Context, permission: String) {
        context.getSharedPreferences(permissionPrefs, Context.MODE_PRIVATE)
            .edit().putBoolean(permission, true).apply()
    }

    private fun resetFirstTimeAskingPermission(context: Context, permission: String) {
        context.getSharedPreferences(permissionPrefs, Context.MODE_PRIVATE)
            .edit().putBoolean(permission, false).apply()
    }

    /**
     * Each permission is flagged before the platform request is made, so the flag is already set
     * when the result callback runs and may call isUserCheckedNeverShowAgain.
     */
    private fun activityRequestPermission(
        activity: Activity,
        permissions: Array<String>,
        code: Int
    ) {
        for(permission in permissions)
            setFirstTimeAskingPermission(activity, permission)

        CPLogger.log(
            "Requesting permissions - " + permissions.joinToString(","),
            "Permissions"
        )

        ActivityCompat.requestPermissions(activity, permissions, code)
    }

    private fun fragmentRequestPermission(
        fragment: CommonBaseFragment,
        permissions: Array<String>,
        code: Int
    ) {
        // With no activity attached, nothing is flagged, logged or requested.
        val activity = fragment.getFragmentActivity() ?: return

        for(permission in permissions)
            setFirstTimeAskingPermission(activity, permission)

        CPLogger.log(
            "Requesting permissions - " + permissions.joinToString(","),
            "Permissions"
        )

        // The request goes through the fragment's own method, so the result is delivered to that
        // fragment under the same code.
        fragment.fragmentRequestPermissions(permissions, code)
    }

    fun hasNotificationPermission(context: Context): Boolean {
        // Below TIRAMISU, POST_NOTIFICATIONS is not a runtime permission, so true is returned
        // without a check.
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            true
        } else {
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
        }
    }

    fun requestNotificationsPermission(fragment: CommonBaseFragment, code: Int) {
        fragmentRequestPermission(
            fragment,
            listOf(Manifest.permission.POST_NOTIFICATIONS).toTypedArray(),
            code
        )
    }

    fun requestNotificationsPermission(activity: Activity, code: Int) {
        activityRequestPermission(
            activity,
            listOf(Manifest.permission.POST_NOTIFICATIONS).toTypedArray(),
            code
        )
    }
}
