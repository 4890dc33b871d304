/*
 * Extends the shared payment manager with a stored count of pre-paid code attempts and with
 * scratch-card activation. The setter writes the count and its save date to Storage, and the
 * property reads them back from Storage on each access, with nothing cached here. Activation sends
 * the current account token and the code to the API and reports to an EmptyOperation.
 */
package com.quanerex.app.data.manager

import air.com.cellogroup.common.EmptyOperation
import air.com.cellogroup.common.data.SharedPaymentManager
import air.com.cellogroup.common.data.entity.NumberAndSaveDate
import air.com.cellogroup.common.server.api.error.OpError
import air.com.cellogroup.common.server.quanerex.ApiCallback
import air.com.cellogroup.common.server.quanerex.QuanerexApi
import air.com.cellogroup.common.server.response.ActivateScratchCardResponse
import air.com.cellogroup.common.server.response.ErrorResponse
import com.quanerex.app.storage.Storage

class PaymentManager(
    accountManager: AccountManager,
    api: QuanerexApi,
    private val storage: Storage
) : SharedPaymentManager(accountManager, api) {

    fun setTotalNumberOfPrePaidCodeAttempts(numberAndDate: NumberAndSaveDate) {
        storage.setTotalNumberOfPrePaidCodeAttempts(numberAndDate)
    }

    val totalNumberOfPrePaidCodeAttempts: NumberAndSaveDate?
        get() = storage.getTotalNumberOfPrePaidCodeAttempts()

    fun activateScratchCard(code: String, listener: EmptyOperation) {
        val token = accountManager.currentAccount.token
        api.updatePrePaidWithPinCode(token, code, object : ApiCallback<ActivateScratchCardResponse> {
            override fun onSuccess(response: ActivateScratchCardResponse) {
                // A delivered response whose status is not 200 still counts as a failure, so the
                // listener gets exactly one of onSuccess or an error.
                if (response.status == 200) {
                    listener.onSuccess(Unit)
                    return
                }
                listener.opErrorOccurred(OpError.fromResponse(response))
            }

            override fun onFailure(error: ErrorResponse) {
                listener.opErrorOccurred(OpError.fromResponse(error))
            }
        })
    }
}
