/*
 * Wraps payment calls to the server for whichever account is current. Each request method reads
 * that account's token, sends one call through QuanerexApi and passes an ApiCallbackAdapter built
 * around the caller's listener. That adapter's onSuccess forwards the response to a matching
 * handle method, which ends in exactly one listener.onSuccess or listener.opErrorOccurred call.
 * Status 200 counts as success and any other status becomes OpError.fromResponse, except
 * recoverable credit card errors. Because the handle methods are internal, code in the same module
 * can drive them with a ready response and no network call.
 */
package air.com.cellogroup.common.data

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.data.entity.CreditCardDetails
import air.com.cellogroup.common.data.entity.GetCreditCardDetailsResult
import air.com.cellogroup.common.data.entity.PaymentMethod
import air.com.cellogroup.common.data.entity.PrePaidPrice
import air.com.cellogroup.common.data.entity.PrepaidTransaction
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.api.error.OpError
import air.com.cellogroup.common.server.quanerex.ApiCallbackAdapter
import air.com.cellogroup.common.server.quanerex.QuanerexApi
import air.com.cellogroup.common.server.dto.PrePaidBalanceDTO
import air.com.cellogroup.common.server.response.ActivateScratchCardResponse
import air.com.cellogroup.common.server.response.GetCreditCardDetailsResponse
import air.com.cellogroup.common.server.response.GetCurrentPaymentMethodResponse
import air.com.cellogroup.common.server.response.GetPrePaidPricesResponse
import air.com.cellogroup.common.server.response.GetPrepaidTransactionResponse
import air.com.cellogroup.common.server.response.UpdateCreditCardResponse
import air.com.cellogroup.common.server.response.UpdatePrePaidBalanceResponse

/**
 * The class is open and its dependencies are protected, so a subclass can override the open
 * request methods and still reach the account manager and the API. The account is looked up when a
 * method is called, not when the response arrives, so a reply always reports against the token
 * that was sent.
 */
open class SharedPaymentManager (
    protected val accountManager: SharedAccountManager,
    protected val api: QuanerexApi) {
    
    open fun getCreditCardDetails(data: String, listener: AsyncOperationListener<GetCreditCardDetailsResult>) {
        CLog.i(TAG, "getCreditCardDetails", "enter")
        val account = accountManager.getCurrentAccount()
        // The adapter is given the listener, and only onSuccess is overridden here, so outcomes
        // other than a delivered response are left to ApiCallbackAdapter.
        api.getCreditCardDetails(account.token, data, object : ApiCallbackAdapter<GetCreditCardDetailsResponse>(listener) {
            override fun onSuccess(response: GetCreditCardDetailsResponse) {
                CLog.i(TAG, "getCreditCardDetails:onSuccess", "enter")
                handleSuccessfulGetCreditCardDetails(response, listener)
            }
            
        })
    }
    
    /**
     * There are four outcomes. Status 200 with holder, number and expiry all non-null gives
     * details, an empty message and false. Status 200 with any of those three missing gives
     * generalError. A non-200 status marked recoverable calls onSuccess with null details, the
     * server message and true. Any other non-200 status becomes fromResponse. Callers must check
     * the flag in the result, because a recoverable failure never reaches opErrorOccurred.
     */
    internal fun handleSuccessfulGetCreditCardDetails(response: GetCreditCardDetailsResponse, listener: AsyncOperationListener<GetCreditCardDetailsResult>) {
        CLog.i(TAG, "handleSuccessfulGetCreditCardDetails", "Status = ${response.status}")
        val cardHolder = response.cardHolder
        val cardNumber = response.cardNumber
        val expirationDate = response.expirationDate
        val cardType = response.type
        val status = response.status
        // A missing flag counts as not recoverable, so a non-200 reply without it goes to
        // opErrorOccurred.
        val isRecoverableError = response.isRecoverableError ?: false
        if (status == 200) {
            // The card type is not part of this null check, so it is passed to CreditCardDetails
            // as the response gives it.
            if (cardHolder != null && cardNumber != null && expirationDate != null) {
                val cardDetails = CreditCardDetails(cardHolder, cardNumber, expirationDate, cardType)
                listener.onSuccess(GetCreditCardDetailsResult(cardDetails, "", false))
            } else {
                listener.opErrorOccurred(OpError.generalError())
            }
        } else {
            if (isRecoverableError) {
                // A null server message becomes an empty string, so the result always carries a
                // non-null message.
                listener.onSuccess(GetCreditCardDetailsResult(null, response.message ?: "", true))
            } else {
                listener.opErrorOccurred(OpError.fromResponse(response))
            }
        }
    }
    
    open fun updateCreditCard(data: String, listener: AsyncOperationListener<String>) {
        CLog.i(TAG, "updateCreditCard", "enter")
        val account = accountManager.getCurrentAccount()
        api.updateCreditCard(account.token, data, object : ApiCallbackAdapter<UpdateCreditCardResponse>(listener) {
            override fun onSuccess(response: UpdateCreditCardResponse) {
                CLog.i(TAG, "updateCreditCard:onSuccess", "enter")
                handleSuccessfulUpdateCreditCard(response, listener)
            }
        })
    }
    
    /**
     * On status 200 the caller receives the server's message, with null turned into an empty
     * string. The listener therefore cannot tell a missing message from an empty one.
     */
    internal fun handleSuccessfulUpdateCreditCard(response: UpdateCreditCardResponse, listener: AsyncOperationListener<String>) {
        CLog.i(TAG, "handleSuccessfulUpdateCreditCard", "Status = ${response.status}")
        if (response.status == 200) {
            val responseStr = response.message ?: ""
            listener.onSuccess(responseStr)
        } else {
            listener.opErrorOccurred(OpError.fromResponse(response))
        }
    }
    
    open fun getPrePaidPrices(listener: AsyncOperationListener<List<PrePaidPrice>>) {
        CLog.i(TAG, "getPrePaidPrices", "enter")
        val account = accountManager.getCurrentAccount()
        api.getPrePaidPrices(account.token, object : ApiCallbackAdapter<GetPrePaidPricesResponse>(listener){
            override fun onSuccess(response: GetPrePaidPricesResponse) {
                CLog.i(TAG, "getPrePaidPrices:onSuccess", "enter")
                handleSuccessfulGetPrePaidPrices(response, listener)
            }
        })
    }
    
    /**
     * Entries are lost at three points: a null list, null entries, and DTOs for which
     * PrePaidPrice.fromDTO returns null. If nothing survives, the call fails with generalError
     * even though the status was 200. For example, a list holding one null and one unmappable DTO
     * ends empty and reports an error.
     */
    internal fun handleSuccessfulGetPrePaidPrices(response: GetPrePaidPricesResponse, listener: AsyncOperationListener<List<PrePaidPrice>>) {
        CLog.i(TAG, "handleSuccessfulGetPrePaidPrices", "Status = ${response.status}")
        if (response.status == 200) {
            val prices = arrayListOf<PrePaidPrice>()
            response.prices?.filterNotNull()?.map { PrePaidPrice.fromDTO(it) }?.filterNotNull()?.forEach {
                prices.add(it)
            }
            if (prices.isEmpty()) {
                listener.opErrorOccurred(OpError.generalError())
            } else {
                listener.onSuccess(prices)
            }
        } else {
            listener.opErrorOccurred(OpError.fromResponse(response))
        }
    }
    
    /**
     * The amount travels inside PrePaidBalanceDTO together with data. The callback captures
     * amount, so the success log shows the value this call sent.
     */
    open fun updatePrePaidBalance(data: String, amount: Float, listener: AsyncOperationListener<String>) {
        CLog.i(TAG, "updatePrePaidBalance", "Amount - ${amount}")
        val account = accountManager.getCurrentAccount()
        val params = PrePaidBalanceDTO(data, amount)
        api.updatePrePaidBalance(account.token, params, object : ApiCallbackAdapter<UpdatePrePaidBalanceResponse>(listener) {
            override fun onSuccess(response: UpdatePrePaidBalanceResponse) {
                CLog.i(TAG, "updatePrePaidBalance::onSuccess", "Amount - ${amount}")
                handleSuccessfulUpdatePrePaidBalance(response, listener)
            }
        })
    }
    
    internal fun handleSuccessfulUpdatePrePaidBalance(response: UpdatePrePaidBalanceResponse, listener: AsyncOperationListener<String>) {
        CLog.i(TAG, "handleSuccessfulUpdatePrePaidBalance", "Status = ${response.status}")
        if (response.status == 200) {
            val responseStr = response.message ?: ""
            listener.onSuccess(responseStr)
        } else {
            listener.opErrorOccurred(OpError.fromResponse(response))
        }
    }

    /**
     * The code is sent as given, and the reply is read as an ActivateScratchCardResponse.
     */
    open fun updatePrePaidWithPinCode(code: String, listener: AsyncOperationListener<String>) {
        CLog.i(TAG, "updatePrePaidWithPinCode", "enter")
        val account = accountManager.getCurrentAccount()
        api.updatePrePaidWithPinCode(account.token, code, object : ApiCallbackAdapter<ActivateScratchCardResponse>(listener) {
            override fun onSuccess(response: ActivateScratchCardResponse) {
                CLog.i(TAG, "updatePrePaidWithPinCode::onSuccess", "enter")
                handleSuccessfulUpdatePrePaidWithPinCode(response, listener)
            }
        })
    }

    /**
     * Unlike the other handlers, this one logs no status. Its success and error branches match
     * handleSuccessfulUpdatePrePaidBalance.
     */
    internal fun handleSuccessfulUpdatePrePaidWithPinCode(response: ActivateScratchCardResponse, listener: AsyncOperationListener<String>) {
        CLog.i(TAG, "handleSuccessfulUpdatePrePaidWithPinCode", "enter")
        if (response.status == 200) {
            val responseMessage = response.message ?: ""
            listener.onSuccess(responseMessage)
        } else {
            listener.opErrorOccurred(OpError.fromResponse(response))
        }
    }
    
    open fun getCurrentPaymentMethod(listener: AsyncOperationListener<PaymentMethod>) {
        CLog.i(TAG, "getCurrentPaymentMethod", "enter")
        val account = accountManager.getCurrentAccount()
        api.getCurrentPaymentMethod(account.token, object : ApiCallbackAdapter<GetCurrentPaymentMethodResponse>(listener) {
            override fun onSuccess(response: GetCurrentPaymentMethodResponse) {
                CLog.i(TAG, "getCurrentPaymentMethod::onSuccess", "enter")
                handleSuccessfulGetCurrentPaymentMethod(response, listener)
            }
        })
    }
    
    /**
     * Status 200 is not enough on its own. A null paymentMethod field, or a DTO that
     * PaymentMethod.fromDTO turns into null, leads to generalError instead of success.
     */
    internal fun handleSuccessfulGetCurrentPaymentMethod(response: GetCurrentPaymentMethodResponse, listener: AsyncOperationListener<PaymentMethod>) {
        CLog.i(TAG, "handleSuccessfulGetCurrentPaymentMethod", "status - ${response.status}")
        if (response.status == 200) {
            val paymentmethodData = response.paymentMethod
            val paymentMethod = paymentmethodData?.let {
                PaymentMethod.fromDTO(it)
            }
            if (paymentMethod != null) {
                listener.onSuccess(paymentMethod)
            } else {
                listener.opErrorOccurred(OpError.generalError())
            }
        } else {
            listener.opErrorOccurred(OpError.fromResponse(response))
        }
    }
    
    /**
     * Unlike the other request methods, this one is not open, so subclasses cannot override it.
     * The year is sent unchecked.
     */
    fun getPrepaidTransactions(year: Int, listener: AsyncOperationListener<List<PrepaidTransaction>>) {
        CLog.i(TAG, "getPrepaidTransactions", "year - ${year}")
        val account = accountManager.getCurrentAccount()
        api.getPrepaidTransactions(account.token, year, object : ApiCallbackAdapter<GetPrepaidTransactionResponse>(listener) {
            override fun onSuccess(response: GetPrepaidTransactionResponse) {
                CLog.i(TAG, "getPrepaidTransactions::onSuccess", "enter")
                handleSuccessfulGetPrepaidTransactions(response, listener)
            }
        })
    }
    
    /**
     * Null lists, null entries and DTOs that PrepaidTransaction.fromDTO maps to null are dropped,
     * as with prices. Here, though, an empty result is still delivered through onSuccess. For
     * example, status 200 with transactions null yields an empty list, not an error.
     */
    internal fun handleSuccessfulGetPrepaidTransactions(response: GetPrepaidTransactionResponse, listener: AsyncOperationListener<List<PrepaidTransaction>>) {
        CLog.i(TAG, "handleSuccessfulGetPrepaidTransactions", "Status = ${response.status}")
        if (response.status == 200) {
            val prepaidTransactions = arrayListOf<PrepaidTransaction>()
            response.transactions?.filterNotNull()?.map { PrepaidTransaction.fromDTO(it) }?.filterNotNull()?.forEach {
                prepaidTransactions.add(it)
            }
            listener.onSuccess(prepaidTransactions)
        } else {
            listener.opErrorOccurred(OpError.fromResponse(response))
        }
    }
    
    companion object {
        /**
         * This tag is the first argument of every CLog call in the class.
         */
        private const val TAG = "PaymentManagerImpl"
    }
}
