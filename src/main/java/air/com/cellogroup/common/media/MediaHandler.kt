package air.com.cellogroup.common.media

/**
 * Takes photos with the camera app and picks images from the gallery for one screen; the screen
 * passes its activity results and permission results back here.
 */
interface MediaHandler {

    /**
     * Starts the camera, or tells why it can't; with isOutputOnPublicStorage it also needs the
     * write permission.
     */
    fun takePhoto(captureCode: Int, isOutputOnPublicStorage: Boolean = false): LaunchCameraStatus

    /**
     * Handles the camera result: RESULT_OK gives the photo path to finishListener; otherwise the
     * photo file may be removed.
     */
    fun processCapturedImage(captureCode: Int, finishListener: ImageProcessListener, removePhotoOnFailure: Boolean = false)

    fun requestTakingPhotosPermission(permissionCode: Int, isOutputOnPublicStorage: Boolean = false)

    fun isUserDeniedTakingPhotosPermissionPermanently(): Boolean

    /**
     * After a permission result, starts the camera if the permission is now held.
     */
    fun processTakingPhotoPermission(captureCode: Int, isOutputOnPublicStorage: Boolean = false)

    fun pickImage(imageCode: Int): LaunchCameraStatus

    fun requestPickImagePermission(permissionCode: Int)

    fun processPickImagePermission(captureCode: Int)

    /**
     * The picked image's uri string on RESULT_OK, otherwise null.
     */
    fun processPickImage(pickImageCode: Int, data: String?): String?

    fun showSettingsPermissionPage()

    enum class LaunchCameraStatus {
        SUCCEEDED,
        NO_CAMERA,
        NO_PERMISSION,
        PERMISSION_DENIED,
        GENERAL_ERROR
    }

    interface ImageProcessListener {
        fun imageProcessComplete(path: String)
    }
}
