package air.com.cellogroup.common.extension

import android.app.Service
import android.os.Build

/**
 * Takes the service out of the foreground; removeNotification also removes its notification.
 */
fun Service.stopForegroundService(removeNotification: Boolean) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        stopForeground(if (removeNotification) Service.STOP_FOREGROUND_REMOVE else Service.STOP_FOREGROUND_DETACH)
    } else {
        @Suppress("DEPRECATION")
        stopForeground(removeNotification)
    }
}
