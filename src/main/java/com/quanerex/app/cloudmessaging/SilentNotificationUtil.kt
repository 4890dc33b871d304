/*
 * Handles data-only push messages. It reads the JSON string under SilentData and branches on its
 * Key field. For a matching key it parses the nested Value object with Gson into an entity and
 * acts on it. Only Send_Log has a branch: it logs the receipt and passes the data to LogHelper.
 * Other keys are ignored, and parse failures are caught and logged, not rethrown.
 */
package com.quanerex.app.cloudmessaging

import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.log.CPLogger

import com.quanerex.app.cloudmessaging.entitiy.SendLogMessageData
import com.quanerex.app.logs.LogHelper
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson

import org.json.JSONObject

object SilentNotificationUtil {

    private const val TAG = "SilentNotificationUtil"

    private const val SILENT_NOTIFICATION_KEY = "SilentData"
    private const val KEY = "Key"
    private const val VALUE = "Value"

    private const val SEND_LOG = "Send_Log"
    private const val PARKING_LOT_ENTER = "ParkingLot_Enter"


    fun handleSilentNotification(remoteMessage: RemoteMessage) {
        // Messages without SilentData do nothing, because the let block runs only on a non-null
        // string.
        val data = remoteMessage.data[SILENT_NOTIFICATION_KEY]
        data?.let {
            try {
                val jsonObj = JSONObject(it)
                // A payload with no Key matches no branch and is dropped silently.
                when (jsonObj.optString(KEY)) {
                    SEND_LOG -> {
                        val logData = getData(jsonObj, SendLogMessageData::class.java)
                        logData?.run {
                            handleSendLog(logData)
                        }

                    }
                    
                }
            } catch (ex: Exception) {
                // Catches malformed JSON, a missing or non-object Value, and Gson mapping errors,
                // so a bad payload does not propagate to the messaging caller.
                CPLogger.log("Failed to parse silent data")
            }
        }
    }

    /**
     * Parses the object under Value into the given type, with Gson, whose names the entities
     * declare (SerializedName).
     */
    private fun <T> getData(json: JSONObject, type: Class<T>): T? {
        // getJSONObject throws when Value is absent, and the caller's catch handles it. Gson may
        // return null for a JSON null, which the caller's ?.run skips.
        return Gson().fromJson(json.getJSONObject(VALUE).toString(), type)
    }

    private fun handleSendLog(data : SendLogMessageData) {
        CPLogger.log("Received send log silent push", "SendLog")
        CLog.i(TAG, "handleSendLog", "Data - $data")
        LogHelper.sendLogData(data)
    }

}
