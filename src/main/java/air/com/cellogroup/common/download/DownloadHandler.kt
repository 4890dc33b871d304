/*
 * Sets out a download contract: callers register a listener, pass Preferences to download, and get
 * status changes, including missing or denied storage permission, plus a completion callback with
 * the file URL.
 */
package air.com.cellogroup.common.download

import android.os.Environment

interface DownloadHandler {

    fun setDownloadListener(listener: DownloadListener?)

    fun download(preferences: Preferences)

    fun requestExternalStoragePermission(requestCode: Int)

    fun showSettingsPermissionPage()

    data class Preferences(val url: String,
                           val fileFileName: String,
                           val destination: Destination,
                           val directoryType: String = Environment.DIRECTORY_DOWNLOADS,
                           val override: Boolean,
                           val showNotification: Boolean,
    ) {
        // Chooses between app-specific external storage and a shared public directory.
        enum class Destination {
            EXTERNAL_FILES_DIR,

            EXTERNAL_PUBLIC_DIR,
        }
    }

    enum class Status {
        DOWNLOAD_STARTED,
        NO_PERMISSION,
        PERMISSION_DENIED,
        GENERAL_ERROR,
    }

    /**
     * The id defaults to null, so a status can be reported without one.
     */
    data class DownloadStatus(val status: Status, val id: Long? = null)

    interface DownloadListener {
        fun statusChanged(status: DownloadStatus)
        fun downloadCompleted(fileUrl: String)
    }
}
