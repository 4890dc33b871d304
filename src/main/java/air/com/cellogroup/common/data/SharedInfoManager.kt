/*
 * Each public call follows the same path: log the call, read the current account's token, and pass
 * the request to QuanerexApi with an ApiCallbackAdapter built around the caller's listener. In
 * onSuccess, a status of 200 becomes the result and any other status becomes OpError.fromResponse.
 * Calls whose result is Unit share that check through handleEmptyResponse. Replies that never
 * reach onSuccess are left to ApiCallbackAdapter, which is given the same listener. The two
 * sendLog overloads load their text through CPLogger and meet in sendLogContent, which sends it
 * like the other calls.
 */
package air.com.cellogroup.common.data

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.EmptyOperation
import air.com.cellogroup.common.data.entity.Institute
import air.com.cellogroup.common.data.entity.Invoice
import air.com.cellogroup.common.data.entity.ParkingDetails
import air.com.cellogroup.common.data.entity.TransactionHistory
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.log.CPLogger
import air.com.cellogroup.common.server.api.error.OpError
import air.com.cellogroup.common.server.quanerex.ApiCallbackAdapter
import air.com.cellogroup.common.server.quanerex.QuanerexApi
import air.com.cellogroup.common.server.response.BaseResponse
import air.com.cellogroup.common.server.response.GetInstitutesResponse
import air.com.cellogroup.common.server.response.GetInvoicesResponse
import air.com.cellogroup.common.server.response.GetTransactionHistoryResponse
import air.com.cellogroup.common.server.response.SendTransactionHistoryResponse
import air.com.cellogroup.common.storage.SharedStorage
import java.util.Date

/**
 * Account information that is only read from the server (history, invoices, institutes, texts),
 * plus the history and log reports sent to it. Each call uses the token of the account current at
 * call time, and only status 200 counts as success.
 */
open class SharedInfoManager(
    protected val api: QuanerexApi,
    protected val storage: SharedStorage,
    protected val accountManager: SharedAccountManager
) {
    /**
     * The log level a log request is sent with; callers fall back to Basic while it is null.
     */
    var logLevel: CPLogger.Level? = null

    /**
     * This is the only open method here, so it alone can be overridden. A 200 reply with null
     * history gives an empty list, and pdf is passed on unchanged.
     */
    open fun getTransactionHistory(year: Int, month: Int, byBill: Boolean, listener: AsyncOperationListener<TransactionHistory>) {
        CLog.i(TAG, "getTransactionHistory", "year - $year. month - $month")
        // The token is read once, before the request, so switching accounts while the call is in
        // flight does not change the token it used.
        val token = accountManager.getCurrentAccount().token
        api.getTransactionHistory(token, year, month, byBill, object : ApiCallbackAdapter<GetTransactionHistoryResponse>(listener) {
            override fun onSuccess(response: GetTransactionHistoryResponse) {
                CLog.i(TAG, "getTransactionHistory::onSuccess", "Status = ${response.status}")
                if (response.status == 200) {
                    // Entries that ParkingDetails.fromDTO cannot parse are dropped.
                    val list = response.history?.mapNotNull { ParkingDetails.fromDTO(it) } ?: emptyList()
                    listener.onSuccess(TransactionHistory(list, response.pdf))
                } else {
                    listener.opErrorOccurred(OpError.fromResponse(response))
                }
            }
        })
    }

    /**
     * Success delivers Unit. The email address is not logged, only year and month.
     */
    fun sendHistoryToEmail(year: Int, month: Int, byBill: Boolean, email: String, listener: EmptyOperation) {
        CLog.i(TAG, "sendHistoryToEmail", "year - $year. month - $month")
        val token = accountManager.getCurrentAccount().token
        api.sendTransactionHistory(token, year, month, email, byBill, object : ApiCallbackAdapter<SendTransactionHistoryResponse>(listener) {
            override fun onSuccess(response: SendTransactionHistoryResponse) {
                handleEmptyResponse("sendHistoryToEmail", response, listener)
            }
        })
    }

    /**
     * Null invoices give an empty list. Entries that Invoice.fromDto maps to null are left out, so
     * the list can be shorter than the reply's.
     */
    fun getInvoices(year: Int, listener: AsyncOperationListener<List<Invoice>>) {
        CLog.i(TAG, "getInvoices", "year - $year")
        val token = accountManager.getCurrentAccount().token
        api.getInvoices(token, year, object : ApiCallbackAdapter<GetInvoicesResponse>(listener) {
            override fun onSuccess(response: GetInvoicesResponse) {
                CLog.i(TAG, "getInvoices::onSuccess", "Status = ${response.status}")
                if (response.status == 200) {
                    listener.onSuccess(response.invoices?.mapNotNull { Invoice.fromDto(it) } ?: emptyList())
                } else {
                    listener.opErrorOccurred(OpError.fromResponse(response))
                }
            }
        })
    }

    /**
     * Delivers an array, not a list. Null institutes give an empty array, and entries
     * Institute.fromDTO can't map are dropped.
     */
    fun getInstitutes(listener: AsyncOperationListener<Array<Institute>>) {
        CLog.i(TAG, "getInstitutes", "enter")
        val token = accountManager.getCurrentAccount().token
        api.getInstituetes(token, object : ApiCallbackAdapter<GetInstitutesResponse>(listener) {
            override fun onSuccess(response: GetInstitutesResponse) {
                CLog.i(TAG, "getInstitutes::onSuccess", "Status = ${response.status}")
                if (response.status == 200) {
                    listener.onSuccess(response.institutes?.mapNotNull { Institute.fromDTO(it) }?.toTypedArray() ?: emptyArray())
                } else {
                    listener.opErrorOccurred(OpError.fromResponse(response))
                }
            }
        })
    }

    /**
     * The server's localized text for key, delivered from the reply's message ("" when absent).
     */
    fun getSpecialMessage(key: String, listener: AsyncOperationListener<String>) {
        CLog.i(TAG, "getSpecialMessage", "key - $key")
        val token = accountManager.getCurrentAccount().token
        // The reply is a plain BaseResponse, so the text comes from its shared message field
        // rather than from a dedicated response type.
        api.getLocalizedText(token, key, object : ApiCallbackAdapter<BaseResponse>(listener) {
            override fun onSuccess(response: BaseResponse) {
                CLog.i(TAG, "getSpecialMessage::onSuccess", "Status = ${response.status}")
                if (response.status == 200) {
                    listener.onSuccess(response.message ?: "")
                } else {
                    listener.opErrorOccurred(OpError.fromResponse(response))
                }
            }
        })
    }

    /**
     * Only key is logged, never value. Both are sent with the current token, and success delivers
     * Unit.
     */
    fun writeHistory(key: String, value: String, listener: EmptyOperation) {
        CLog.i(TAG, "writeHistory", "key - $key")
        val token = accountManager.getCurrentAccount().token
        api.writeHistyory(token, key, value, object : ApiCallbackAdapter<BaseResponse>(listener) {
            override fun onSuccess(response: BaseResponse) {
                handleEmptyResponse("writeHistory", response, listener)
            }
        })
    }

    /**
     * Sends the whole log file.
     */
    fun sendLog(subject: String?, body: String?, email: String?, listener: EmptyOperation) {
        CLog.i(TAG, "sendLog", "enter")
        // The whole file is loaded on the calling thread before any request is made. subject, body
        // and email are passed on as given, nulls included.
        sendLogContent(subject, body, email, CPLogger.loadFile(), listener)
    }

    /**
     * Sends the part of the log written between the two dates; the level names the log in the
     * subject.
     */
    fun sendLog(email: String?, startDate: Date, endDate: Date, level: CPLogger.Level, listener: EmptyOperation) {
        CLog.i(TAG, "sendLog", "level - $level")
        // The subject is the level's string form followed by " log"; for example, a level printing
        // as Debug gives "Debug log". The body is always null, and the range is loaded before
        // sending.
        sendLogContent("$level log", null, email, CPLogger.loadContentBetweenDates(startDate, endDate), listener)
    }

    /**
     * The token is read here, after the log text has been loaded, so both overloads use the
     * account current at send time.
     */
    private fun sendLogContent(subject: String?, body: String?, email: String?, log: String, listener: EmptyOperation) {
        val token = accountManager.getCurrentAccount().token
        api.sendLog(token, subject, body, email, log, object : ApiCallbackAdapter<BaseResponse>(listener) {
            override fun onSuccess(response: BaseResponse) {
                handleEmptyResponse("sendLog", response, listener)
            }
        })
    }

    /**
     * Status check for calls whose success carries no data. method only names the call in the log
     * line.
     */
    private fun handleEmptyResponse(method: String, response: BaseResponse, listener: EmptyOperation) {
        CLog.i(TAG, "$method::onSuccess", "Status = ${response.status}")
        if (response.status == 200) {
            listener.onSuccess(Unit)
        } else {
            listener.opErrorOccurred(OpError.fromResponse(response))
        }
    }

    companion object {
        private const val TAG = "InfoManagerImpl"
    }
}
