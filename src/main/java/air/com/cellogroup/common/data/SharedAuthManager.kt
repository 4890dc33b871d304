package air.com.cellogroup.common.data

import air.com.cellogroup.common.EmptyOperation
import air.com.cellogroup.common.data.entity.AppCredentials
import air.com.cellogroup.common.data.entity.PushTokenDetails
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.log.CPLogger
import air.com.cellogroup.common.server.api.error.OpError
import air.com.cellogroup.common.server.quanerex.ApiCallbackAdapter
import air.com.cellogroup.common.server.quanerex.QuanerexApi
import air.com.cellogroup.common.server.response.RegisterApplicationResponse
import air.com.cellogroup.common.server.response.SavePushTokenResponse
import air.com.cellogroup.common.storage.SharedStorage

import android.text.format.DateUtils

import java.util.Date

/**
 * Authorization Manager class for container that holds authorization related operations
 * (also secret key and push token)
 *
 * @property api QuanerexApi instance
 * @property storage SharedStorage instance
 * @property accountManager The instance of SharedAccountManager
 */
open class SharedAuthManager internal constructor(
        val api: QuanerexApi,
        open val storage: SharedStorage,
        open val accountManager: SharedAccountManager
) {

    companion object {
        private const val TAG = "SharedAuthManager"
    }

    /**
     * Get currently saved application credentials
     *
     * @return AppCredentials if they are saved, null otherwise
     */
    fun getRegisteredAppCredentials(): AppCredentials? {
        return storage.applicationCredentials
    }

    /**
     * Register an application using the provided secret key
     * <p>
     * A successful registration will result with application credentials be returned and local saved:
     * <li>`secretKey` parameter</li>
     * <li>`appServerKey` given by Quanerex server (retrieved from success response)</li>
     * <p>
     * Server errors are delivered to the caller through the listener
     *
     * @param secretKey app secret key used for registration
     * @param listener Notified on success or on failure
     */
    open fun registerApplication(secretKey: String, listener: EmptyOperation) {
        CLog.i(TAG, "registerApplication", "enter")
        api.registerApplication(secretKey, object : ApiCallbackAdapter<RegisterApplicationResponse>(listener) {
            override fun onSuccess(response: RegisterApplicationResponse) {
                CLog.i(TAG, "registerApplication::onSuccess", "enter")
                handleSuccessfulApplicationRegistration(secretKey, listener, response)
            }
        })
    }

    internal fun handleSuccessfulApplicationRegistration(secretKey: String, listener: EmptyOperation, response: RegisterApplicationResponse) {
        CLog.i(TAG, "handleSuccessfulApplicationRegistration", "Status = ${response.status}")
        val status = response.status
        if (status == 200) {
            val key = response.key
            if (key != null) {
                // Both a 200 status and a non-null key are required; any other response is
                // reported as an error built from the response itself.
                val creds = AppCredentials(secretKey, key)
                // Storage must be written first, because refreshAppCredential reads the key back
                // from storage, not from the response.
                storage.applicationCredentials = creds
                // set the server key in the api object
                refreshAppCredential()
                // The listener hears of success only after the api already carries the new server
                // key.
                listener.onSuccess(Unit)
                return
            }
        }
        listener.opErrorOccurred(OpError.fromResponse(response))
    }

    fun refreshAppCredential() {
        CLog.i(TAG, "refreshAppCredential", "enter")
        // Does nothing when no credentials are saved, leaving the api key unchanged.
        storage.applicationCredentials?.run { api.setAppKey(appServerKey) }
    }

    /**
     * Send the push token to the server
     * <p>
     * On success, the token details are saved in storage.
     * Skipped if the same token was already saved today
     *
     * @param pushToken new push token
     * @param listener Notified on success or on failure
     */
    fun savePushToken(pushToken: String, listener: EmptyOperation) {
        CLog.i(TAG, "savePushToken", pushToken)
        val saved = storage.pushToken
        // The resend is skipped only for the same token saved on today's local calendar day; a new
        // token or an older save always goes to the server.
        if (saved != null && saved.token == pushToken && DateUtils.isToday(saved.saveDate)) {
            // push token is already saved and stored today
            CLog.i(TAG, "savePushToken", "token already saved")
            CPLogger.log("Aborting send push token, token didn't change in the same day - $pushToken", "General")
            listener.onSuccess(Unit)
        } else {
            val token = accountManager.getCurrentAccount().token
            api.savePushToken(token, pushToken, object : ApiCallbackAdapter<SavePushTokenResponse>(listener) {
                override fun onSuccess(response: SavePushTokenResponse) {
                    CLog.i(TAG, "savePushToken::onSuccess", "enter")
                    handleSuccessfulSavePushToken(pushToken, response, listener)
                }
            })
        }
    }

    internal fun handleSuccessfulSavePushToken(pushToken: String, response: SavePushTokenResponse, listener: EmptyOperation) {
        CLog.i(TAG, "handleSuccessfulSavePushToken", "Status = ${response.status}")
        if (response.status == 200) {
            // The save time in epoch milliseconds is what the isToday check above compares
            // against.
            storage.savePushToken(PushTokenDetails(pushToken, Date().time))
            listener.onSuccess(Unit)
            return
        }
        // On a non-200 status nothing is stored, so the next call retries.
        listener.opErrorOccurred(OpError.fromResponse(response))
    }

    /**
     * Clear the push token from storage
     */
    fun clearPushToken() {
        CLog.i(TAG, "clearPushToken", "enter")
        // With nothing stored, the next savePushToken always sends to the server.
        storage.savePushToken(null)
    }
}
