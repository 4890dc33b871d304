/*
 * Opens other apps through implicit intents: the dialer, a WhatsApp chat link, a PDF viewer, the
 * share sheet for a file or plain text, and the Play Store. Each launch goes through start, which
 * adds FLAG_ACTIVITY_NEW_TASK for non-Activity contexts. When no app handles the intent, start
 * logs the failure instead of throwing.
 */
package air.com.cellogroup.common.util

import air.com.cellogroup.common.log.CLog

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.core.content.FileProvider

import java.io.File
import java.util.Locale

object IntentUtils {

    private const val TAG = "IntentUtils"

    /**
     * Opens the dialer; phone is a number or a whole "tel:" url.
     */
    fun startCallIntent(context: Context, phone: String) {
        val uri = if (phone.startsWith("tel:")) phone else "tel:$phone"
        start(context, Intent(Intent.ACTION_DIAL, Uri.parse(uri)), "startCallIntent")
    }

    fun startWhatsappIntent(context: Context, phone: String) {
        // Only digits survive, so "+1 (555) 010-99" becomes "155501099".
        val number = phone.filter { it.isDigit() }
        start(context, Intent(Intent.ACTION_VIEW, Uri.parse("https://api.whatsapp.com/send?phone=$number")), "startWhatsappIntent")
    }

    fun startPdfIntent(context: Context, url: String) {
        val intent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(Uri.parse(url), "application/pdf")
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        start(context, intent, "startPdfIntent")
    }

    fun startShareFileIntent(context: Context, path: String, mimeType: String) {
        // The authority is the package name plus ".provider". getUriForFile throws
        // IllegalArgumentException when no FileProvider with that authority covers the file, and
        // the share is then skipped with only a log.
        val authority = String.format(Locale.ENGLISH, "%s%s", context.packageName, ".provider")
        val uri = try {
            FileProvider.getUriForFile(context, authority, File(path))
        } catch (e: IllegalArgumentException) {
            CLog.e(TAG, "startShareFileIntent", "File can't be shared - $path")
            return
        }
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = mimeType
            putExtra(Intent.EXTRA_STREAM, uri)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        // The read grant lets the chosen app open the content URI.
        start(context, Intent.createChooser(intent, null), "startShareFileIntent")
    }

    fun startShareIntent(context: Context, title: String, message: String) {
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, message)
        }
        start(context, Intent.createChooser(intent, title), "startShareIntent")
    }

    fun startPlayStoreIntent(context: Context, packageName: String) {
        val market = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
        // A null resolve means no app handles market: links, so the web store page opens instead.
        if (market.resolveActivity(context.packageManager) != null) {
            start(context, market, "startPlayStoreIntent")
        } else {
            start(context, Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")), "startPlayStoreIntent")
        }
    }

    private fun start(context: Context, intent: Intent, method: String) {
        // A non-Activity context has no task of its own to start into, so the new-task flag is
        // needed there.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            CLog.e(TAG, method, "No activity for ${intent.action}")
        }
    }
}
