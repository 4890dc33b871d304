/*
 * Wraps the platform DownloadManager so a screen can download a file and learn how it ended.
 * download() finds a context from the held activity, or else from the fragment's fragmentActivity,
 * and may first delete an existing file at the target path. It then enqueues the request and
 * records the returned id. A receiver registered by setDownloadListener matches completion
 * broadcasts against the recorded ids, queries the outcome and reports either a local path or
 * GENERAL_ERROR. The listener should be set before downloading, because the receiver is only
 * registered there and completions that arrive earlier go unobserved.
 */
package air.com.cellogroup.common.download

import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.log.CPLogger
import air.com.cellogroup.common.permission.PermissionHandler
import air.com.cellogroup.common.permission.PermissionHandlerImpl
import air.com.cellogroup.common.util.CommonBaseFragment
import air.com.cellogroup.common.util.register
import air.com.cellogroup.common.util.unregister

import android.app.Activity
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Environment

import java.io.File
import java.lang.ref.WeakReference

/**
 *   This handler is being used for downloading any file in the app.
 *   In order to use it simply create handler on parent class and when needed call download method.
 */
class DownloadHandlerImpl : DownloadHandler {

    // region Members

    private val permissionHandler: PermissionHandler
    private var listener: DownloadHandler.DownloadListener? = null
    /**
     * Ids enqueued by this handler and not yet completed. A completion broadcast whose id is not
     * listed still produces GENERAL_ERROR carrying that id.
     */
    private var downloadIds = mutableListOf<Long>()
    /**
     * Each constructor sets only one of these two references and leaves the other null; both are
     * weak, so the handler does not keep the screen alive.
     */
    private var weakActivity: WeakReference<Activity>? = null
    private var weakFragment: WeakReference<CommonBaseFragment>? = null

    // endregion

    constructor(activity: Activity, permissionHandler: PermissionHandler = PermissionHandlerImpl(activity)) {
        weakActivity = WeakReference(activity)
        this.permissionHandler = permissionHandler
    }

    constructor(fragment: CommonBaseFragment, permissionHandler: PermissionHandler = PermissionHandlerImpl(fragment)) {
        weakFragment = WeakReference(fragment)
        this.permissionHandler = permissionHandler
    }

    companion object {
        private const val TAG = "DownloadHandlerImpl"
    }

    // region View


    override fun showSettingsPermissionPage() {
        CLog.i(TAG, "showSettingsPermissionPage", "enter")
        permissionHandler.changePermissionInSettings(-1)
    }

    // endregion

    // region User actions

    /**
     *   Starts a download with the given preferences.
     */
    override fun download(preferences: DownloadHandler.Preferences) {

        // Any exception thrown while building or enqueuing the request ends up here and is
        // reported as GENERAL_ERROR without a download id.
        try {

            startDownload(preferences)

        } catch (e: Exception) {

            CPLogger.log("Download failed - " + e.message, "Download")

            this.listener?.statusChanged(DownloadHandler.DownloadStatus(DownloadHandler.Status.GENERAL_ERROR))

        }

    }

    /**
     *   Add/Remove listeners to download receiver broadcast.
     */
    override fun setDownloadListener(listener: DownloadHandler.DownloadListener?) {

        // A non-null listener registers the completion receiver and null unregisters it, so
        // clearing the listener also stops completion handling.
        if (listener != null) {
            registerDownloadReceiver()
        } else {
            unregisterDownloadListener()
        }

        this.listener = listener

    }


    private fun registerDownloadReceiver() {
        // Prefers the activity and falls back to the fragment's activity when the activity
        // reference is empty; if neither is available nothing is registered.
        this.weakActivity?.get()?.let {
            downloadReceiver.register(it,
                     IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE),
                     delayedCallback = true)
        } ?: this.weakFragment?.get()?.fragmentActivity?.let {
            downloadReceiver.register(it,
                     IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE),
                     delayedCallback = true)
        }
    }

    /**
     * Resolves the context in the same order as registration, so the receiver is removed from the
     * same context it was registered on.
     */
    private fun unregisterDownloadListener() {
        this.weakActivity?.get()?.let {
            downloadReceiver.unregister(it)
        } ?: this.weakFragment?.get()?.fragmentActivity?.let {
            downloadReceiver.unregister(it)
        }
    }

    // endregion


    // region Permissions

    override fun requestExternalStoragePermission(requestCode: Int) {
        CLog.i(TAG, "requestExternalStoragePermission", "Code - $requestCode")

        permissionHandler.requestWriteExternalStoragePermission(requestCode)
    }


    // endregion

    //region Helpers

    private val downloadReceiver = object : BroadcastReceiver() {

        // Broadcasts with a null context or intent are dropped silently, and any exception from
        // handling becomes GENERAL_ERROR with a null id.
        override fun onReceive(context: Context?, intent: Intent?) {

            if (context == null) return

            if (intent == null) return

            try {

                handleBroadcast(context, intent)

            } catch (e: Exception) {

                listener?.statusChanged(DownloadHandler.DownloadStatus(DownloadHandler.Status.GENERAL_ERROR, null))

            }


        }

    }


    private fun handleBroadcast(context: Context, intent: Intent) {
        val manager = getDownloadManager(context) ?: return
        // A missing id extra reads as 0, which is then looked up in downloadIds like any other id.
        val extraDownloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0)
        if (DownloadManager.ACTION_DOWNLOAD_COMPLETE == intent.action) {
            var successfulRun = false
            if (downloadIds.contains(extraDownloadId)) {
                // The id is removed before querying, so a given enqueue is reported at most once
                // even if its broadcast repeats.
                downloadIds.remove(extraDownloadId)

                val query = DownloadManager.Query()
                query.setFilterById(intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0))
                val c = manager.query(query)
                // The cursor must be moved onto its first row before any column is read; an empty
                // result leaves successfulRun false.
                if (c.moveToFirst() && c.count > 0) {
                    val statusCodePosition = c.getColumnIndex(DownloadManager.COLUMN_STATUS)
                    if (statusCodePosition >= 0) {
                        val status = c.getInt(statusCodePosition)
                        CLog.i(TAG, "startDownloadFile", "Removing - $extraDownloadId from download list")
                        if (status == DownloadManager.STATUS_SUCCESSFUL) {
                            val position = c.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI)
                            if (position >= 0) {
                                val uriString = c.getString(position)
                                listener?.downloadCompleted(uriString.replace("file://", ""))
                                successfulRun = true
                            }

                        }
                    }
                }
                // The cursor is closed only for a tracked id, since no cursor is opened otherwise.
                c.close()
            }

            // An untracked id, a missing row or column, or any status other than successful all
            // end here as GENERAL_ERROR with the broadcast's id.
            if (!successfulRun) {
                listener?.statusChanged(DownloadHandler.DownloadStatus(DownloadHandler.Status.GENERAL_ERROR, extraDownloadId))
            }

        }
    }

    private fun startDownload(prefs: DownloadHandler.Preferences) {

        // Resolves the context in the same order as registration: the activity first, then the
        // fragment's activity.
        val contextRef = this.weakActivity?.get() ?: this.weakFragment?.get()?.fragmentActivity

        if (contextRef == null) {

            CPLogger.log("Failed to start download, no context", "Download")

            this.listener?.statusChanged(DownloadHandler.DownloadStatus(DownloadHandler.Status.GENERAL_ERROR))

            return

        } else {

            // Builds the same path the request below will target and deletes any file there first.
            // A failure is only logged and the download still goes ahead.
            if (prefs.override) {

                try {

                    val file = when (prefs.destination) {

                        DownloadHandler.Preferences.Destination.EXTERNAL_PUBLIC_DIR -> {
                            File(Environment.getExternalStoragePublicDirectory(prefs.directoryType), prefs.fileFileName)
                        }

                        DownloadHandler.Preferences.Destination.EXTERNAL_FILES_DIR -> {
                            val dir = contextRef.getExternalFilesDir(prefs.directoryType)
                            File(dir, prefs.fileFileName)
                        }

                    }

                    file.delete()

                } catch (e: Exception) {

                    CPLogger.log("Download file failed - " + e.message)

                }

            }

        }

        // contextRef is known to be non-null here because the null branch returned. Uri.parse does
        // not validate the URL, so a bad one fails at enqueue.
        val downloadRequest = DownloadManager.Request(Uri.parse(prefs.url))

        when (prefs.destination) {

            DownloadHandler.Preferences.Destination.EXTERNAL_PUBLIC_DIR -> downloadRequest.setDestinationInExternalPublicDir(prefs.directoryType, prefs.fileFileName)

            DownloadHandler.Preferences.Destination.EXTERNAL_FILES_DIR -> downloadRequest.setDestinationInExternalFilesDir(contextRef, prefs.directoryType, prefs.fileFileName)

        }

        // When showNotification is false, no visibility is set and the request keeps its default
        // notification behaviour.
        if (prefs.showNotification) {
            downloadRequest.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        }

        val downloadManager = getDownloadManager(contextRef)

        // Is null only when the system service could not be obtained as a DownloadManager.
        val downloadId = downloadManager?.enqueue(downloadRequest)

        if (downloadId == null) {

            CPLogger.log("Failed to start download", "Download")

            this.listener?.statusChanged(DownloadHandler.DownloadStatus(DownloadHandler.Status.GENERAL_ERROR))

            return

        }

        CLog.i(TAG, "downloadFileToAppExternalFilesDir", "Adding - $downloadId to download list")

        // The id is recorded before listeners hear DOWNLOAD_STARTED, so the completion broadcast
        // can always be matched.
        this.downloadIds.add(downloadId)

        this.listener?.statusChanged(DownloadHandler.DownloadStatus(DownloadHandler.Status.DOWNLOAD_STARTED, downloadId))


    }

    private fun getDownloadManager(context: Context): DownloadManager? {
        // The safe cast yields null instead of throwing when the service is missing or of another
        // type.
        return (context.getSystemService(Context.DOWNLOAD_SERVICE) as? DownloadManager)
    }

    // endregion

}
