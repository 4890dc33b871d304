/*
 * Turns a push payload into a PushNotificationData. The payload arrives either as a Firebase
 * RemoteMessage or as an Intent's extras, and in both cases the JSON string stored under the Data
 * key is pulled out and decoded with Moshi. Both entry points share the private decoder. A missing
 * key, missing extras or JSON that fails to decode each end in a null return instead of an
 * exception.
 */
package air.com.cellogroup.common.pushnotifications

import air.com.cellogroup.common.helper.IntegerEnumAdapter
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.log.CPLogger
import android.content.Intent
import com.google.firebase.messaging.RemoteMessage
import com.squareup.moshi.Moshi

object CPPushNotificationParser {
    private const val TAG = "CPPushNotificationParser"
    private const val PUSH_DATA = "Data"

    fun parsePushNotification(message: RemoteMessage): PushNotificationData? {
        // Only the Data entry is read and any other data keys are ignored; if Data is absent,
        // control falls through to the warning and returns null.
        message.data[PUSH_DATA]?.let {
            return parseNotificationFromJson(it)
        }
        CLog.w(TAG, "parsePushNotification", "No message data")
        return null
    }

    fun parsePushNotification(intent: Intent): PushNotificationData? {
        intent.extras?.let { bundle ->
            var jsonString: String? = null
            // The predicate ignores the key it is given and reads the Data entry each time, so the
            // search stops at the first key once Data holds a string; with an empty bundle the
            // predicate never runs and jsonString stays null.
            bundle.keySet().firstOrNull {
                jsonString = bundle.getString(PUSH_DATA)
                jsonString != null
            }
            jsonString?.let { return parseNotificationFromJson(it) }
            CLog.i(TAG, "parsePushNotification", "intent extras has no message")
            return null
        } ?: run {
            CLog.i(TAG, "parsePushNotification", "intent has no extras")
            return null
        }
    }

    private fun parseNotificationFromJson(jsonString: String): PushNotificationData? {
        return try {
            // A new Moshi with IntegerEnumAdapter.FACTORY is built on every call; fromJson can
            // still return null for a JSON null, and the raw JSON string is logged on success and
            // on failure.
            Moshi.Builder().add(IntegerEnumAdapter.FACTORY).build().adapter(PushNotificationData::class.java).fromJson(jsonString).also {
                CPLogger.log("Push notification data - $jsonString", "General")
            }
        } catch (e: Exception) {
            CLog.i(TAG, "parsePushNotification", "failed to parse message into notification data")
            CPLogger.log("Failed to parse push notification - $jsonString", "General")
            null
        }
    }
}
