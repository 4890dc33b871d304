/*
 * Registers the app with the server and keeps the device push token in sync, reporting each
 * outcome to an EmptyOperation listener. Both network calls pass a reply to a private handler that
 * checks its status field, so a reply with a non-200 status is turned into an error even though it
 * reached onSuccess. A successful registration stores the returned configuration and then builds
 * the API services from it. Push tokens are sent under the current account's token and cached in
 * storage with their save time.
 */
package com.quanerex.app.data.manager.managerImpl

import air.com.cellogroup.common.EmptyOperation
import air.com.cellogroup.common.data.entity.PushTokenDetails
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.log.CPLogger
import air.com.cellogroup.common.server.api.error.OpError
import air.com.cellogroup.common.server.quanerex.ApiCallback
import air.com.cellogroup.common.server.response.ErrorResponse
import air.com.cellogroup.common.server.response.SavePushTokenResponse
import android.text.format.DateUtils
import com.quanerex.app.api.QuanerexApi
import com.quanerex.app.api.response.AppRegisterResponse
import com.quanerex.app.configuration.AppConfigurationHelper
import com.quanerex.app.data.manager.AccountManager
import com.quanerex.app.data.manager.AuthManager
import com.quanerex.app.storage.Storage
import java.util.Date

class AuthManagerImpl(
    val accountManager: AccountManager, val api: QuanerexApi,
    val storage: Storage
) : AuthManager {

  companion object {
    const val TAG = "AuthManager"
  }

  override fun registerApplication(secretKey: String, listener: EmptyOperation) {
    CLog.i(TAG, "registerApplication", "enter")

    api.registerApplicationAU(secretKey, object :
        ApiCallback<AppRegisterResponse> {
      override fun onSuccess(response: AppRegisterResponse) {
        CLog.i(TAG, "registerApplication::onSuccess", "enter")
        handleSuccessfulApplicationRegistration(listener, response)
      }

      override fun onFailure(error: ErrorResponse) {
        CLog.i(TAG, "registerApplication::onFailure", "Error - $error")
        listener.opErrorOccurred(OpError.fromResponse(error))
      }
    })
  }

  private fun handleSuccessfulApplicationRegistration(listener: EmptyOperation, response: AppRegisterResponse) {
    CLog.i(TAG, "handleSuccessfulApplicationRegistration", "Status = ${response.status}")

    // Reaching onSuccess is not enough: only status 200 is accepted here, and any other status
    // falls through to the error at the end.
    if (response.status == 200) {
      val appConfiguration = response.appConfiguration

      // Both appKey and baseUrl are required. A null configuration makes the first check true, so
      // baseUrl is only read when the configuration exists.
      if (appConfiguration?.appKey == null || appConfiguration.baseUrl == null) {
        listener.opErrorOccurred(OpError.generalError())
        return
      }

      AppConfigurationHelper.setConfiguration(appConfiguration)
      // Runs after setConfiguration because both arguments are read back through
      // AppConfigurationHelper rather than taken from the response.
      api.createServices(AppConfigurationHelper.baseURL, applicationKey)
      listener.onSuccess(Unit)
      return
    }

    listener.opErrorOccurred(OpError.fromResponse(response))
  }

  override val applicationKey: String?
    get() = AppConfigurationHelper.getApplicationKey()

  override fun savePushToken(pushToken: String, listener: EmptyOperation) {
    CLog.i(TAG, "savePushToken", pushToken)

    // Skips the request when this exact token was already stored today. For example, a token saved
    // yesterday or a different token is sent again. A cleared record (null) always leads to a
    // request.
    val savedPushToken = storage.getPushToken()
    if (savedPushToken != null && savedPushToken.token == pushToken &&
        DateUtils.isToday(savedPushToken.saveDate)
    ) {
      CLog.i(TAG, "savePushToken", "token already saved")
      CPLogger.log("Aborting send push token, token didn't change in the same day - $pushToken", "General")
      listener.onSuccess(Unit)
      return
    }

    val token = accountManager.getCurrentAccount().token
    api.savePushToken(token, pushToken, object :
        ApiCallback<SavePushTokenResponse> {
      override fun onSuccess(response: SavePushTokenResponse) {
        CLog.i(TAG, "savePushToken::onSuccess", "enter")
        handleSuccessfulSavePushToken(pushToken, response, listener)
      }

      override fun onFailure(error: ErrorResponse) {
        CLog.i(TAG, "savePushToken::onFailure", "Error - $error")
        listener.opErrorOccurred(OpError.fromResponse(error))
      }
    })
  }

  private fun handleSuccessfulSavePushToken(pushToken: String, response: SavePushTokenResponse, listener: EmptyOperation) {
    CLog.i(TAG, "handleSuccessfulSavePushToken", "Status = " + response.getStatus())

    if (response.getStatus() == 200) {
      // Only a 200 reply updates the stored token and its time in milliseconds, which the same-day
      // check in savePushToken compares later. After a failure the old record stays, so the next
      // call retries.
      storage.savePushToken(PushTokenDetails(pushToken, Date().time))
      listener.onSuccess(Unit)
      return
    }

    listener.opErrorOccurred(OpError.fromResponse(response))
  }

  override fun clearPushToken() {
    CLog.i(TAG, "clearPushToken", "enter")
    // Storing null removes the cached record, so the next savePushToken always reaches the server.
    storage.savePushToken(null)
  }

  override fun clearCredentials() {
    storage.clearAppCredentials()
  }
}
