/*
 * Activates a coupon code for the current account and reports the server's message, or an error,
 * to an AsyncOperationListener. The request carries the account token. The API callback passes a
 * reply to a private handler that checks its status field, while a transport-level failure goes
 * straight to the listener as an error.
 */
package com.quanerex.app.data.manager.managerImpl

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.api.error.OpError
import air.com.cellogroup.common.server.quanerex.ApiCallback
import air.com.cellogroup.common.server.quanerex.QuanerexApi
import air.com.cellogroup.common.server.response.ActivateCouponCodeResponse
import air.com.cellogroup.common.server.response.ErrorResponse
import com.quanerex.app.data.manager.AccountManager
import com.quanerex.app.data.manager.BalanceManager

class BalanceManagerImpl(private val api: QuanerexApi, private val accountManager: AccountManager) : BalanceManager {
  companion object {
    private const val TAG = "BalanceManager"
  }

  override fun activateCoupon(code: String, listener: AsyncOperationListener<String>) {
    CLog.i(TAG, "activateCoupon", "enter")

    // The account is looked up at call time, so the coupon applies to whichever account is current
    // when activateCoupon runs.
    val token = accountManager.getCurrentAccount().token
    api.activateCouponCode(token, code, object :
      ApiCallback<ActivateCouponCodeResponse> {
      override fun onSuccess(response: ActivateCouponCodeResponse) {
        CLog.i(TAG, "activateCoupon::onSuccess", "enter")
        handleSuccessfulActivateCouponCode(response, listener)
      }

      override fun onFailure(error: ErrorResponse) {
        CLog.i(TAG, "activateCoupon::onFailure", "Error - $error")
        listener.opErrorOccurred(OpError.fromResponse(error))
      }
    })
  }

  private fun handleSuccessfulActivateCouponCode(response: ActivateCouponCodeResponse, listener: AsyncOperationListener<String>) {
    CLog.i(TAG, "handleSuccessfulActivateCouponCode", "Status = " + response.getStatus())

    val message = response.getMessage()
    // A reply reaching onSuccess still needs status 200. A null message becomes an empty string,
    // so this path never hands null to the listener. Any other status is turned into an OpError
    // built from the reply.
    if (response.getStatus() == 200) {
      listener.onSuccess(message?:"")
      return
    }

    listener.opErrorOccurred(OpError.fromResponse(response))
  }
}
