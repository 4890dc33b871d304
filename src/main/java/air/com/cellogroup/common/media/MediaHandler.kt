package air.com.cellogroup.common.media

/**
 * Takes photos with the camera app and picks images from the gallery for one screen; the screen
 * passes its activity results and permission results back here.
 */
interface MediaHandler {

    fun takePhoto(captureCode: Int, isOutputOnPublicStorage: Boolean = false): LaunchCameraStatus

    fun processCapturedImage(captureCode: Int, finishListener: ImageProcessListener, removePhotoOnFailure: Boolean = false)

    fun requestTakingPhotosPermission(permissionCode: Int, isOutputOnPublicStorage: Boolean = false)

    fun isUserDeniedTakingPhotosPermissionPermanently(): Boolean

    fun processTakingPhotoPermission(captureCode: Int, isOutputOnPublicStorage: Boolean = false)

    fun pickImage(imageCode: Int): LaunchCameraStatus

    fun requestPickImagePermission(permissionCode: Int)

    fun processPickImagePermission(captureCode: Int)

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
