package com.quanerex.app.helper

import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.log.CPLogger
import air.com.cellogroup.common.server.dto.NotificationDTO
import android.content.Intent
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson

/**
 * Parser for push notifications.
 */
object CPPushNotificationParser {

    private const val TAG = "CPPushNotificationParser"

    private const val PUSH_DATA = "Data"

    /**
     * Gets the notification data from received remote message.
     *
     * @param message received remote message
     *
     * @return notification or null if failed to parse
     */
    fun parsePushNotification(message: RemoteMessage) : NotificationDTO? {
        // Only the "Data" entry of the payload is read, and it must hold the whole notification as
        // JSON. Other entries are ignored.
        message.data[PUSH_DATA]?.also {
            return parseNotificationFromJson(it)
        }
        CLog.w(TAG, "parsePushNotification", "No message data")
        return null
    }

    /**
     * Gets the notification data from intent.
     *
     * @param intent Intent to parse.
     *
     * @return notification or null if there's no notification data.
     */
    fun parsePushNotification(intent: Intent) : NotificationDTO? {
        // Only the extras are inspected. The JSON is looked up under the same "Data" key as in a
        // remote message.
        intent.extras?.also { bundle ->
            var json: String? = null
            for (key in bundle.keySet()) {
                json = bundle.getString(PUSH_DATA)
                if (json != null) {
                    break
                }
            }
            json?.also {
                return parseNotificationFromJson(it)
            }
            CLog.i(TAG, "parsePushNotification", "intent extras has no message")
            return null
        }
        CLog.i(TAG, "parsePushNotification", "intent has no extras")
        return null
    }

    /**
     * Parses JSON string to NotificationDTO
     *
     * @param jsonString JSON data of the notification
     *
     * @return notification or null if failed to parse
     */
    private fun parseNotificationFromJson(jsonString: String) : NotificationDTO? {
        // Any parse failure is caught and turned into null, so callers see malformed JSON the same
        // way as missing data.
        return try {
            val notification = Gson().fromJson(jsonString, NotificationDTO::class.java)
            CPLogger.log("Push notification data - $jsonString", "General")
            notification
        }
        catch (e: Exception) {
            CLog.i(TAG, "parsePushNotification", "failed to parse message into notification data")
            CPLogger.log("Failed to parse push notification - $jsonString", "General")
            null
        }
    }
}
