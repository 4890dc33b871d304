/*
 * Launches the camera or the image picker for an activity or a fragment that is held weakly, and
 * reports the launch outcome as a LaunchCameraStatus. takePhoto checks that a camera app exists
 * and that the needed permissions are granted. When they are missing, the caller is expected to
 * use requestTakingPhotosPermission and then processTakingPhotoPermission, which starts the camera
 * directly. Starting the camera creates a file under rootPath, passes its content URI to the
 * camera app and stores the path in currentCapturedImagePath, which processCapturedImage later
 * hands over or deletes and then clears. Picking an image follows the same request-then-process
 * pattern with read storage permission.
 */
package air.com.cellogroup.common.media

import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.log.CPLogger
import air.com.cellogroup.common.media.MediaHandler.LaunchCameraStatus
import air.com.cellogroup.common.permission.PermissionHandler
import air.com.cellogroup.common.permission.PermissionHandlerImpl
import air.com.cellogroup.common.util.CommonBaseFragment
import air.com.cellogroup.common.util.ImageUtils
import air.com.cellogroup.common.util.PermissionUtils
import android.app.Activity
import android.content.Intent
import android.provider.MediaStore
import androidx.core.content.FileProvider
import java.io.File
import java.lang.ref.WeakReference
import java.util.Locale

class MediaHandlerImpl : MediaHandler {

    /**
     * Only one of weakActivity and weakFragment is set, depending on which constructor ran; get()
     * can return null once the UI object is collected, and every use checks for that.
     */
    private var weakActivity: WeakReference<Activity?>? = null
    private var weakFragment: WeakReference<CommonBaseFragment?>? = null
    private val rootPath: String
    /**
     * Path of the file waiting for the camera result, or empty when no capture is pending.
     */
    private var currentCapturedImagePath: String = ""
    private val permissionHandler : PermissionHandler

    constructor(activity: Activity, rootPath: String, permissionHandler: PermissionHandler = PermissionHandlerImpl(activity)) {
        weakActivity = WeakReference(activity)
        this.rootPath = rootPath
        this.permissionHandler = permissionHandler
    }
    constructor(fragment: CommonBaseFragment, rootPath: String, permissionHandler: PermissionHandler = PermissionHandlerImpl(fragment)) {
        weakFragment = WeakReference(fragment)
        this.rootPath = rootPath
        this.permissionHandler = permissionHandler
    }

    /**
     * With public storage output, both camera and write storage permission are required; otherwise
     * only the camera permission is. A missing permission that was denied permanently gives
     * PERMISSION_DENIED, and any other missing one gives NO_PERMISSION. Example: camera is
     * granted, write is missing and not denied permanently, so neither denied check matches and
     * NO_PERMISSION is returned.
     */
    override fun takePhoto(captureCode: Int, isOutputOnPublicStorage: Boolean): LaunchCameraStatus {
        if (!checkCameraAvailability()) {
            return LaunchCameraStatus.NO_CAMERA
        }
        if (isOutputOnPublicStorage) {
            if (!permissionHandler.hasCameraPermission() || !permissionHandler.hasWriteExternalStoragePermission()) {
                if (!permissionHandler.hasCameraPermission() && permissionHandler.isUserDeniedCameraPermissionPermanently()) {
                    return LaunchCameraStatus.PERMISSION_DENIED
                }
                if (!permissionHandler.hasWriteExternalStoragePermission() && permissionHandler.isUserDeniedWriteExternalStoragePermissionPermanently()) {
                    return LaunchCameraStatus.PERMISSION_DENIED
                }
                return LaunchCameraStatus.NO_PERMISSION
            }
        } else {
            if (!permissionHandler.hasCameraPermission()) {
                if (permissionHandler.isUserDeniedCameraPermissionPermanently()) {
                    return LaunchCameraStatus.PERMISSION_DENIED
                }
                return LaunchCameraStatus.NO_PERMISSION
            }
        }
        // SUCCEEDED only means the capture activity was started; the photo itself arrives later
        // through processCapturedImage.
        val isPhotoTaken = startCameraAfterPermissionGranted(captureCode)
        return if (isPhotoTaken) LaunchCameraStatus.SUCCEEDED else LaunchCameraStatus.GENERAL_ERROR
    }

    /**
     * Here captureCode is the activity result code. The path is copied before it is reset so the
     * listener still receives it. On a non-OK result the listener is not called, and the file is
     * deleted only when removePhotoOnFailure is true.
     */
    override fun processCapturedImage(captureCode: Int, finishListener: MediaHandler.ImageProcessListener, removePhotoOnFailure: Boolean) {
        val fullCurrentCapturedImagePath = currentCapturedImagePath
        if (captureCode == Activity.RESULT_OK) {
            currentCapturedImagePath = ""
            finishListener.imageProcessComplete(fullCurrentCapturedImagePath)
        } else {
            if (removePhotoOnFailure) {
                val isImageFileRemoved = ImageUtils.removeImageFile(fullCurrentCapturedImagePath)
                CLog.i(TAG, "processCapturedImage", "Take image cancelled. Image removed = $isImageFileRemoved")
            }
            currentCapturedImagePath = ""
        }
    }

    /**
     * The activity is preferred, and the return inside let skips the fragment. If both references
     * have been cleared, nothing is requested.
     */
    override fun requestTakingPhotosPermission(permissionCode: Int, isOutputOnPublicStorage: Boolean) {
        weakActivity?.get()?.let {
            PermissionUtils.requestTakingPhotosPermission(it, permissionCode, isOutputOnPublicStorage)
            return
        }
        weakFragment?.get()?.let {
            PermissionUtils.requestTakingPhotosPermission(it, permissionCode, isOutputOnPublicStorage)
            return
        }
    }

    override fun isUserDeniedTakingPhotosPermissionPermanently(): Boolean {
        return true
    }

    /**
     * This repeats the permission rule of takePhoto and starts the camera only if it is now
     * satisfied. The launch result is discarded, so the caller gets no status from this path.
     */
    override fun processTakingPhotoPermission(captureCode: Int, isOutputOnPublicStorage: Boolean) {
        if (isOutputOnPublicStorage) {
            if (permissionHandler.hasCameraPermission() && permissionHandler.hasWriteExternalStoragePermission()) {
                startCameraAfterPermissionGranted(captureCode)
            }
        } else {
            if (permissionHandler.hasCameraPermission()) {
                startCameraAfterPermissionGranted(captureCode)
            }
        }
    }

    /**
     * No permission check happens here; the picker is launched directly.
     */
    override fun pickImage(imageCode: Int): LaunchCameraStatus {
        val canPickImage = pickImageAfterPermissionGranted(imageCode)
        return if (canPickImage) LaunchCameraStatus.SUCCEEDED else LaunchCameraStatus.GENERAL_ERROR
    }

    override fun requestPickImagePermission(permissionCode: Int) {
        weakActivity?.get()?.let {
            PermissionUtils.requestReadExternalStoragePermission(it, permissionCode)
            return
        }
        weakFragment?.get()?.let {
            PermissionUtils.requestReadExternalStoragePermission(it, permissionCode)
            return
        }
    }

    override fun processPickImagePermission(captureCode: Int) {
        if (permissionHandler.hasReadExternalStoragePermission()) {
            pickImageAfterPermissionGranted(captureCode)
        }
    }

    /**
     * The picked data is passed through unchanged only for RESULT_OK. A cancelled or failed pick
     * gives null.
     */
    override fun processPickImage(pickImageCode: Int, data: String?): String? {
        return if (pickImageCode == Activity.RESULT_OK) {
            data
        } else {
            null
        }
    }

    override fun showSettingsPermissionPage() {
        permissionHandler.changePermissionInSettings(-1)
    }

    /**
     * Each step (activity, photo path, file, intent) logs and returns false if it cannot proceed.
     * The FileProvider authority is the package name plus ".provider", so "com.example.app" gives
     * "com.example.app.provider".
     */
    private fun startCameraAfterPermissionGranted(captureCode: Int): Boolean {
        val activity: Activity? = getActivity()
        if (activity != null) {
            val rootPathPhoto = getRootPathPhoto()
            if (rootPathPhoto != null) {
                val photoFile: File? = ImageUtils.createImageFile(rootPathPhoto)
                if (photoFile != null) {
                    val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    val contentProvider = activity.applicationContext

                    val photoURI = FileProvider.getUriForFile(contentProvider, String.format(Locale.ENGLISH, "%s%s", contentProvider.packageName, ".provider"), photoFile)
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                    try {
                        // Only one reference is ever set by the constructors, so exactly one of
                        // these launches runs when its UI object is still alive.
                        weakFragment?.get()?.let {
                            it.fragmentStartActivityForResult(captureCode, takePictureIntent)
                        }
                        weakActivity?.get()?.let {
                            it.startActivityForResult(takePictureIntent, captureCode)
                        }
                    } catch (e: Exception) {
                        return false
                    }

                    // The path is stored only after the launch call returned without throwing, so
                    // a failed launch leaves the previous value in place.
                    currentCapturedImagePath = photoFile.absolutePath
                    return true
                } else {
                    CPLogger.log("Start camera - Couldn't create image file", "GeneralError")
                    return false
                }

            } else {
                CPLogger.log("Start camera - root photo path couldn't created", "GeneralError")
                return false
            }

        } else {
            CPLogger.log("Start camera - activity null", "GeneralError")
            return false
        }
    }

    /**
     * Returns true whenever no exception is thrown, including when both references have been
     * cleared and nothing was launched.
     */
    private fun pickImageAfterPermissionGranted(captureCode: Int): Boolean {

        // set intent which is based on pictures
        val pickIntent = Intent(Intent.ACTION_PICK)
        pickIntent.type = "image/*"
        try {
            weakFragment?.get()?.let {
                it.fragmentStartActivityForResult(captureCode, pickIntent)
            }
            weakActivity?.get()?.let {
                it.startActivityForResult(pickIntent, captureCode)
            }
            return true
        } catch (e: Exception) {
            CPLogger.log("Failed to start image picker activity - " + e.message, "GeneralError")
            return false
        }
    }

    /**
     * An empty rootPath gives null, which makes startCameraAfterPermissionGranted log an error and
     * return false. For example, rootPath "/data/files" gives "/data/files/photo.jpg", which is
     * passed to ImageUtils.createImageFile.
     */
    private fun getRootPathPhoto(): String? {
        if (rootPath.isEmpty()) {
            return null
        }
        return File(rootPath, PHOTO).path
    }

    private fun checkCameraAvailability(): Boolean {
        val activity: Activity? = getActivity()
        // This needs some installed app that can handle ACTION_IMAGE_CAPTURE. A missing activity
        // also counts as unavailable, so takePhoto reports NO_CAMERA once the UI is gone.
        return activity != null && Intent(MediaStore.ACTION_IMAGE_CAPTURE).resolveActivity(activity.packageManager) != null
    }


    /**
     * The held activity is used if present; otherwise the fragment's fragmentActivity is used.
     */
    private fun getActivity(): Activity? = weakActivity?.get() ?: weakFragment?.get()?.fragmentActivity

    companion object {
        private const val PHOTO = "photo.jpg"
        private const val TAG = "MediaHandlerImpl"
    }
}
