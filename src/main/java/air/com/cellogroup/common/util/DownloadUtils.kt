/*
 * Queues a download through the system DownloadManager into the app's external Downloads
 * directory. It returns the enqueue id, which identifies the download for later queries, or null
 * when nothing was queued.
 */
package air.com.cellogroup.common.util

import air.com.cellogroup.common.log.CPLogger

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment

import java.io.File

object DownloadUtils {
    private const val TAG = "DownloadUtils"

    fun downloadFileToAppExternalFilesDir(
        context: Context,
        url: String,
        outputFileName: String,
        overrideExisting: Boolean = true
    ): Long? {
        val request = DownloadManager.Request(Uri.parse(url))
        request.setDestinationInExternalFilesDir(
            context,
            Environment.DIRECTORY_DOWNLOADS,
            outputFileName
        )
        // Without a DownloadManager service no request is made and null is returned.
        val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as? DownloadManager
            ?: return null
        // Any exception from deleting or enqueueing is logged and turned into a null return.
        try {
            // Delete the destFile first so the download replaces it
            if (overrideExisting) {
                val destFile =
                    File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), outputFileName)
                destFile.delete()
            }
            return downloadManager.enqueue(request)
        } catch (e: Exception) {
            CPLogger.log("Download file failed - ${e.message}")
        }
        return null
    }
}
