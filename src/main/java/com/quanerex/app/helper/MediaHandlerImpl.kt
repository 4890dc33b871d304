package com.quanerex.app.helper

import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.log.CPLogger
import air.com.cellogroup.common.media.MediaHandler
import air.com.cellogroup.common.permission.PermissionHandler
import air.com.cellogroup.common.permission.PermissionHandlerImpl
import air.com.cellogroup.common.util.CommonBaseFragment
import air.com.cellogroup.common.util.ImageUtils
import air.com.cellogroup.common.util.PermissionUtils
import android.app.Activity
import android.content.Intent
import android.provider.MediaStore
import androidx.core.content.FileProvider
import com.quanerex.app.base.BaseActivity
import java.io.File
import java.lang.ref.WeakReference
import java.util.Locale

/**
 * Implement media handler that handles taking photos and pick image from library
 * This class can be use on top of [CommonBaseFragment] or [BaseActivity] since
 * it holds weak reference and can be released or set at Fragments/Activity implementation
 * e.g: Killing application while opening camera/pick image activity
 */
internal class MediaHandlerImpl : MediaHandler {

	companion object {
		private const val TAG = "MediaHandlerImpl"
		private const val PHOTO = "photo.jpg"
	}

	private var weakFragment: WeakReference<CommonBaseFragment>? = null
	private var weakActivity: WeakReference<BaseActivity>? = null
	/**
	 * Path of the file handed to the camera. It is set only after a launch succeeds and cleared
	 * when the result is processed, so only one capture is tracked at a time.
	 */
	private var currentCapturedImagePath = ""
	private val rootPath: String
	private val permissionHandler: PermissionHandler

	/**
	 * Setup MediaHandler on activity base
	 * @param activity the activity that will be handle media e.g: take photo
	 * @param rootPath the root path that will store media e.g: photo
	 * @param permissionHandler permission handler that helps checking permission status
	 */
	constructor(activity: BaseActivity, rootPath: String, permissionHandler: PermissionHandler = PermissionHandlerImpl(activity)) {
		// Only the activity reference is set here; weakFragment stays null, so launches and
		// getActivity resolve through this activity.
		this.weakActivity = WeakReference(activity)
		this.rootPath = rootPath
		this.permissionHandler = permissionHandler
	}

	/**
	 * Setup MediaHandler on fragment base
	 * @param fragment the fragment that will be handle media e.g: take photo
	 * @param rootPath the root path that will store media e.g: photo
	 * @param permissionHandler permission handler that helps checking permission status
	 */
	constructor(fragment: CommonBaseFragment, rootPath: String, permissionHandler: PermissionHandler = PermissionHandlerImpl(fragment)) {
		// Only the fragment reference is set here; the host activity is reached through
		// fragmentActivity when needed.
		this.weakFragment = WeakReference(fragment)
		this.rootPath = rootPath
		this.permissionHandler = permissionHandler
	}

	/** {@inheritDoc} */
	override fun takePhoto(captureCode: Int, isOutputOnPublicStorage: Boolean): MediaHandler.LaunchCameraStatus {

		// check camera availability
		if (!checkCameraAvailability()) {
			return MediaHandler.LaunchCameraStatus.NO_CAMERA
		}

		// check camera permission
		if (isOutputOnPublicStorage) {
			// Public storage output needs both camera and write permission; missing either one
			// stops the launch before any file is created.
			if (!permissionHandler.hasCameraPermission() || !permissionHandler.hasWriteExternalStoragePermission()) {
				// PERMISSION_DENIED when any missing permission was denied permanently, so the
				// caller can send the user to settings; otherwise NO_PERMISSION lets the caller
				// ask again.
				return if (!permissionHandler.hasCameraPermission() && permissionHandler.isUserDeniedCameraPermissionPermanently()
					|| !permissionHandler.hasWriteExternalStoragePermission() && permissionHandler.isUserDeniedWriteExternalStoragePermissionPermanently()
				) {
					MediaHandler.LaunchCameraStatus.PERMISSION_DENIED
				} else {
					MediaHandler.LaunchCameraStatus.NO_PERMISSION
				}
			}
		} else {
			if (!permissionHandler.hasCameraPermission()) {
				return if (permissionHandler.isUserDeniedCameraPermissionPermanently()) {
					MediaHandler.LaunchCameraStatus.PERMISSION_DENIED
				} else {
					MediaHandler.LaunchCameraStatus.NO_PERMISSION
				}
			}
		}

		val isSucceeded = startCameraAfterPermissionGranted(captureCode)
		return if (isSucceeded) {
			MediaHandler.LaunchCameraStatus.SUCCEEDED
		} else {
			MediaHandler.LaunchCameraStatus.GENERAL_ERROR
		}
	}

	/** {@inheritDoc} */
	override fun processCapturedImage(captureCode: Int, finishListener: MediaHandler.ImageProcessListener, removePhotoOnFailure: Boolean) {
		// Read the path before clearing it so the listener or the removal gets the file of this
		// capture.
		val data = currentCapturedImagePath
		if (captureCode == Activity.RESULT_OK) {
			currentCapturedImagePath = ""
			finishListener.imageProcessComplete(data)
		} else {
			if (removePhotoOnFailure) {
				// The removal result is only logged; the path is cleared whether or not the file
				// was deleted.
				val succeeded = ImageUtils.removeImageFile(data)
				CLog.i(TAG, "processCapturedImage", "Take image cancelled. Image removed = $succeeded")
			}
			currentCapturedImagePath = ""
		}
	}

	/** {@inheritDoc} */
	override fun requestTakingPhotosPermission(permissionCode: Int, isOutputOnPublicStorage: Boolean) {
		// The activity takes precedence; the return keeps the fragment request from also being
		// made.
		weakActivity?.get()?.let {
			PermissionUtils.requestTakingPhotosPermission(it, permissionCode, isOutputOnPublicStorage)
			return
		}

		weakFragment?.get()?.let {
			PermissionUtils.requestTakingPhotosPermission(it, permissionCode, isOutputOnPublicStorage)
			return
		}
	}

	/** {@inheritDoc} */
	override fun isUserDeniedTakingPhotosPermissionPermanently(): Boolean {
		return true
	}

	/** {@inheritDoc} */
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

	/** {@inheritDoc} */
	override fun pickImage(imageCode: Int): MediaHandler.LaunchCameraStatus {
		val isSucceeded = pickImageAfterPermissionGranted(imageCode)
		return if (isSucceeded) {
			MediaHandler.LaunchCameraStatus.SUCCEEDED
		} else {
			MediaHandler.LaunchCameraStatus.GENERAL_ERROR
		}
	}

	/** {@inheritDoc} */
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

	/** {@inheritDoc} */
	override fun processPickImagePermission(captureCode: Int) {
		if (permissionHandler.hasReadExternalStoragePermission()) {
			pickImageAfterPermissionGranted(captureCode)
		}
	}

	/** {@inheritDoc} */
	override fun processPickImage(pickImageCode: Int, data: String?): String? {
		return if (pickImageCode == Activity.RESULT_OK) {
			data
		} else {
			null
		}
	}

	/** {@inheritDoc} */
	override fun showSettingsPermissionPage() {
		permissionHandler.changePermissionInSettings(Activity.RESULT_OK)
	}

	/**
	 * Start the camera.
	 * @return true if camera launched and false if not.
	 */
	private fun startCameraAfterPermissionGranted(captureCode: Int): Boolean {
		// Each failure returns false, which takePhoto maps to GENERAL_ERROR, and
		// currentCapturedImagePath stays as it was.
		val activity = getActivity() ?: run {
			CPLogger.log("Start camera - activity null", "GeneralError")
			return false
		}

		val rootPath = getRootPathPhoto() ?: run {
			CPLogger.log("Start camera - root photo path couldn't created", "GeneralError")
			return false
		}

		val imageFile = ImageUtils.createImageFile(rootPath) ?: run {
			CPLogger.log("Start camera - Couldn't create image file", "GeneralError")
			return false
		}

		val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
			val context = activity.applicationContext
			// The authority is the package name plus ".provider", e.g. "com.example.app" gives
			// "com.example.app.provider". It must match the authority the FileProvider is
			// registered under.
			val authorities = String.format(Locale.ENGLISH, "%s%s", context.packageName, ".provider")
			val uriForFile = FileProvider.getUriForFile(context, authorities, imageFile)
			putExtra(MediaStore.EXTRA_OUTPUT, uriForFile)
		}

		try {
			// Only the reference given to the constructor is non-null, so only one of these calls
			// starts the camera.
			weakFragment?.get()?.fragmentStartActivityForResult(captureCode, intent)
			weakActivity?.get()?.startActivityForResult(captureCode, intent)
		} catch (e: Exception) {
			return false
		}

		// Updating current path here since we successfully launched camera
		currentCapturedImagePath = imageFile.absolutePath
		return true
	}

	/**
	 * Use to pick image from photos in the Gallery
	 * @param captureCode: request code that activity/fragment uses to process
	 * @return true if required success handle or false otherwise
	 */
	private fun pickImageAfterPermissionGranted(captureCode: Int): Boolean {
		// No file is prepared for picking; the chosen image comes back in the result data handled
		// by processPickImage.
		val photoPickerIntent = Intent(Intent.ACTION_PICK).apply {
			type = "image/*"
		}

		return try {
			weakFragment?.get()?.fragmentStartActivityForResult(captureCode, photoPickerIntent)
			weakActivity?.get()?.startActivityForResult(captureCode, photoPickerIntent)
			true
		} catch (e: Exception) {
			CPLogger.log("Failed to start image picker activity - ${e.message}", "GeneralError")
			false
		}
	}

	/**
	 * Get root path for photo.
	 */
	@Suppress("SameParameterValue")
	private fun getRootPathPhoto() : String? {
		// An empty rootPath leaves no place for the photo, so the camera launch fails.
		return if (rootPath.isEmpty()) {
			null
		} else {
			// Joins rootPath and "photo.jpg", e.g. "/files/media" gives "/files/media/photo.jpg".
			File(rootPath, PHOTO).path
		}
	}

	/**
	 * Check camera availability.
	 */
	@Suppress("RedundantIf")
	private fun checkCameraAvailability(): Boolean {
		val activity = getActivity() ?: return false
		val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
		// With no app able to handle ACTION_IMAGE_CAPTURE, takePhoto returns NO_CAMERA before
		// checking permissions.
		return if (intent.resolveActivity(activity.packageManager) != null) true else false
	}

	/**
	 * Get the activity
	 */
	private fun getActivity(): Activity? {
		// Activity reference first, then the fragment's host activity; null once both have been
		// released.
		return weakActivity?.get() ?: weakFragment?.get()?.fragmentActivity
	}
}
