/*
 * Holds a foreground id and a notification channel name.
 */
package com.quanerex.app.logs

object LogConstants {
    const val FOREGROUND_ID = 9999

    // Notification channels names
    const val NOTIFICATION_CHANNEL = "Quanerex"
}
