package air.com.cellogroup.common.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.os.Build

/**
 * delayedCallback marks a broadcast that another process sends later (e.g. DownloadManager), so
 * from API 33 the receiver is registered as exported; otherwise it is not exported.
 */
fun BroadcastReceiver.register(context: Context, filter: IntentFilter, delayedCallback: Boolean = false) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        val flags = if (delayedCallback) Context.RECEIVER_EXPORTED else Context.RECEIVER_NOT_EXPORTED
        context.registerReceiver(this, filter, flags)
    } else {
        context.registerReceiver(this, filter)
    }
}

fun BroadcastReceiver.unregister(context: Context) {
    try {
        context.unregisterReceiver(this)
    } catch (e: IllegalArgumentException) {
    }
}
