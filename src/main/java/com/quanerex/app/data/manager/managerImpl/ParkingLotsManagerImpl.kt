/*
 * Manages parking lot data and parking payment actions for the current account. getParkingLots
 * tries the in-memory lots, then a same-day disk copy, then the remote API, and a successful
 * remote fetch refills memory and disk and stamps the refresh time. Approval and rejection send
 * the same payment DTO to one endpoint and differ only in its final flag. Construction registers
 * the instance as an app status listener, and each status update rebuilds the active session by
 * matching the app's payment transaction against the in-memory lots. Results reach callers through
 * AsyncOperationListener as either onSuccess or opErrorOccurred.
 */
package com.quanerex.app.data.manager.managerImpl

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.api.error.OpError
import air.com.cellogroup.common.server.quanerex.ApiCallback
import air.com.cellogroup.common.server.quanerex.QuanerexApi
import air.com.cellogroup.common.server.dto.ParkingLotPaymentDTO
import air.com.cellogroup.common.server.response.BaseResponse
import air.com.cellogroup.common.server.response.ErrorResponse
import air.com.cellogroup.common.server.response.ParkingLotsResponse

import android.text.format.DateUtils

import com.quanerex.app.data.entity.AccountLevel
import com.quanerex.app.data.entity.BillingProgram
import com.quanerex.app.data.entity.ParkingLot
import com.quanerex.app.data.entity.ParkingLotPaymentTransaction
import com.quanerex.app.data.entity.ParkingLotPaymentType
import com.quanerex.app.data.entity.ParkingLots
import com.quanerex.app.data.manager.AccountManager
import com.quanerex.app.data.manager.AppManager
import com.quanerex.app.data.manager.InfoManager
import com.quanerex.app.data.manager.ParkingLotsManager
import com.quanerex.app.storage.Storage

import java.net.HttpURLConnection
import java.util.Date

/**
 * Holds three pieces of mutable state (refresh time, active session, lots) with no
 * synchronization, so callbacks and status updates all write the same fields.
 */
class ParkingLotsManagerImpl (
    private val api: QuanerexApi,
    private val accountManager: AccountManager,
    private val appManager: AppManager,
    private val storage: Storage,
    private val infoManager: InfoManager
) : ParkingLotsManager, AppManager.StatusUpdateListener {

    /**
     * Set only after a successful remote fetch, never on a memory or disk cache hit, so it stays
     * null if every request so far was served from a cache.
     */
    private var lastParkingLotsRefreshTime: Long? = null
    /**
     * Derived only in statusUpdated and never persisted, so it stays null until a status update
     * finds a matching lot.
     */
    private var parkingLotPaymentTransaction: ParkingLotPaymentTransaction? = null
    /**
     * In-memory cache read by getParkingLots, getParkingLotById and statusUpdated, and replaced by
     * a disk cache hit or a successful remote fetch.
     */
    private var parkingLots: ParkingLots? = null

    init {
        // Because registration happens here, statusUpdated can run before any lots are loaded, and
        // in that case it only clears the session.
        appManager.addStatusUpdateListener(this)
    }

    /**
     * Setting only ignoreMemoryCache still allows the disk copy, while setting both forces a
     * network call. A loaded but empty memory list counts as a hit, but an empty disk list does
     * not.
     */
    override fun getParkingLots(ignoreMemoryCache: Boolean,
                                ignoreDiskCache: Boolean,
                                listener: AsyncOperationListener<List<ParkingLot>>) {
        CLog.i(TAG,"getParkingLots", "enter")

        var parkingLotstoReturn: MutableList<ParkingLot>? = null
        // Reused below for the disk copy, so after this point it may hold either source.
        var parkingLotList = parkingLots?.parkingLotList
        if (!ignoreMemoryCache && parkingLotList != null) {
            CLog.i(TAG, "getParkingLots", "Getting parking lots from memory")
            parkingLotstoReturn = parkingLotList.toMutableList()
        } else {
            // isToday compares against the device's current local day, so a copy written at 23:50
            // and read at 00:10 the next day is skipped and the lots are fetched remotely.
            val parkingLotsLastUpdateTime = storage.getParkingLotsLastUpdateTime()
            // The disk cache is only used if it was written today
            if (!ignoreDiskCache && parkingLotsLastUpdateTime != null && DateUtils.isToday(Date(parkingLotsLastUpdateTime).time)) {
                val parkingLotsFromCache = storage.getParkingLots()
                parkingLotList = parkingLotsFromCache?.parkingLotList
                // A null or empty cached list is treated as a miss and falls through to the
                // network.
                if (parkingLotList != null && !parkingLotList.isEmpty()) {
                    CLog.i(TAG, "getParkingLots", "Getting parking lots from cache")
                    // Promotes the disk copy into memory so later calls and getParkingLotById can
                    // use it, but the refresh time is left unchanged.
                    parkingLots = parkingLotsFromCache
                    parkingLotstoReturn = parkingLotList.toMutableList()
                }
            }
        }

        // Either cache hit; the caller gets a fresh list, so changes made to it do not alter the
        // cached one.
        if (parkingLotstoReturn != null) {
            listener.onSuccess(parkingLotstoReturn)
            return
        }

        CLog.i(TAG, "getParkingLots", "going to fetch parking lots from remote server")

        // The token is read when the call is made, and nothing stops concurrent calls from each
        // sending their own request.
        api.getParkingLots(accountManager.getCurrentAccount().token,
            object : ApiCallback<ParkingLotsResponse>{
                override fun onFailure(error: ErrorResponse) {
                    CLog.i(TAG, "getParkingLots::onFailure", "Error - $error")
                    listener.opErrorOccurred(OpError.fromResponse(error))
                }

                override fun onSuccess(response: ParkingLotsResponse) {
                    CLog.i(TAG, "getParkingLots::onSuccess", "getParkingLotsSucceeded")
                    handleSuccessfulGetParkingLots(listener, response)
                }
            })
    }

    /**
     * A transport-level success still has to carry status 200. Null entries and DTOs for which
     * fromDTO returns null are dropped, so five DTOs with one null and one unconvertible become
     * three lots. A null list in the response stores and returns an empty list.
     */
    private fun handleSuccessfulGetParkingLots(
        listener: AsyncOperationListener<List<ParkingLot>>,
        result: ParkingLotsResponse) {

        CLog.i(TAG, "handleSuccessfulGetParkingLots", "status - ${result.status}")

        if (result.status == HttpURLConnection.HTTP_OK) {
            val parkingLotsToStore = ParkingLots()

            val parkingLotList: MutableList<ParkingLot> = mutableListOf()
            result.parkingLots?.filterNotNull()?.forEach {
                val parkingLot = ParkingLot.fromDTO(it)
                if (parkingLot != null) {
                    parkingLotList.add(parkingLot)
                }
            }

            parkingLotsToStore.parkingLotList = parkingLotList
            // Memory and disk are overwritten together, so both always hold the same converted
            // list after a fetch.
            parkingLots = parkingLotsToStore
            storage.setParkingLots(parkingLotsToStore)
            // Wall-clock milliseconds, exposed through getParkingLotsRefreshTime.
            lastParkingLotsRefreshTime = Date().time

            listener.onSuccess(parkingLotList.toMutableList())
        } else {
            listener.opErrorOccurred(OpError.fromResponse(result))
        }
    }

    /**
     * Clears memory, disk and the refresh time, so the next getParkingLots with caches allowed
     * finds no lots in memory. The active session is not touched here.
     */
    override fun clearParkingLotsData() {
        lastParkingLotsRefreshTime = null
        parkingLots = null
        storage.setParkingLots(null)
    }

    /**
     * Sends the payment with the approval flag set. On status 200 the listener gets the server
     * message, or an empty string when there is none.
     */
    override fun approveParkingLotPayment(type: ParkingLotPaymentType,
                                          code: String,
                                          parkingLotId: Long,
                                          listener: AsyncOperationListener<String>) {

        CLog.i(TAG, "approveParkingLotPayment", "Id = ${parkingLotId}, Code - $code")

        val dto = ParkingLotPaymentDTO(parkingLotId, code, type.dtoValue, true)
        api.approveParkingLotPayment(accountManager.getCurrentAccount().token, dto,
            object: ApiCallback<BaseResponse> {
                override fun onFailure(error: ErrorResponse) {
                    CLog.i(TAG, "approveParkingLotPayment::onFailure", "Error - $error")
                    listener.opErrorOccurred(OpError.fromResponse(error))
                }

                override fun onSuccess(response: BaseResponse) {
                    CLog.i(TAG, "approveParkingLotPayment::onSuccess", "enter")
                    handleSuccessfulApproveParkingLotPayment(listener, response)
                }
            })
    }

    /**
     * Same outcome rules as the reject and message handlers: only status 200 succeeds, and every
     * other status is turned into an OpError.
     */
    private fun handleSuccessfulApproveParkingLotPayment(
        listener: AsyncOperationListener<String>,
        result: BaseResponse) {

        CLog.i(TAG, "handleSuccessfulApproveParkingLotPayment", "status - ${result.status}")
        if (result.status == HttpURLConnection.HTTP_OK) {
            listener.onSuccess(result.message ?: "")
        } else {
            listener.opErrorOccurred(OpError.fromResponse(result))
        }
    }

    /**
     * Mirrors approveParkingLotPayment apart from the flag, including logging and how the listener
     * is notified.
     */
    override fun rejectParkingLotPayment(type: ParkingLotPaymentType,
                                         code: String,
                                         parkingLotId: Long,
                                         listener: AsyncOperationListener<String>) {

        CLog.i(TAG, "rejectParkingLotPayment", "Id = ${parkingLotId}, Code - $code")

        // Rejection goes through the same endpoint with the approval flag cleared
        val dto = ParkingLotPaymentDTO(parkingLotId, code, type.dtoValue, false)
        api.approveParkingLotPayment(accountManager.getCurrentAccount().token, dto,
            object: ApiCallback<BaseResponse> {
                override fun onFailure(error: ErrorResponse) {
                    CLog.i(TAG, "rejectParkingLotPayment::onFailure", "Error - $error")
                    listener.opErrorOccurred(OpError.fromResponse(error))
                }

                override fun onSuccess(response: BaseResponse) {
                    CLog.i(TAG, "rejectParkingLotPayment::onSuccess", "enter")
                    handleSuccessfulRejectParkingLotPayment(listener, response)
                }
            })
    }

    private fun handleSuccessfulRejectParkingLotPayment(
        listener: AsyncOperationListener<String>,
        result: BaseResponse) {

        CLog.i(TAG, "handleSuccessfulApproveParkingLotPayment", "status - ${result.status}")
        if (result.status == HttpURLConnection.HTTP_OK) {
            listener.onSuccess(result.message ?: "")
        } else {
            listener.opErrorOccurred(OpError.fromResponse(result))
        }
    }

    /**
     * Returns whatever the most recent statusUpdated computed, or null if no update has matched a
     * lot yet.
     */
    override fun getActiveParkingLotSession(): ParkingLotPaymentTransaction? {
        return parkingLotPaymentTransaction
    }

    /**
     * Searches only the in-memory lots and returns the first id match. It returns null when lots
     * were never loaded or were cleared, and it never reads the disk or the network.
     */
    override fun getParkingLotById(id: Long): ParkingLot? {
        val parkingLotList = parkingLots?.parkingLotList
        if (parkingLotList != null) {
            parkingLotList.forEach {
                if (it.id == id) {
                    return it
                }
            }
        }
        return null
    }

    /**
     * Resets the session first, so a stale one is dropped when lots are missing, the app has no
     * transaction, or no lot matches. The loop has no break, so if two lots shared the
     * transaction's id, the later one would win.
     */
    override fun statusUpdated() {
        CLog.i(TAG,"statusUpdated", "enter")
        parkingLotPaymentTransaction = null
        val localparkingLots = parkingLots?.parkingLotList
        if (localparkingLots != null) {
            val parkingLotSession = appManager.getParkingLotPaymentTransaction()
            if (parkingLotSession != null) {
                localparkingLots.forEach {
                    if (it.id == parkingLotSession.parkingLotId) {
                        CLog.i(TAG, "dataSynced", "In parking lot session - $it")
                        // Pairs the transaction's id and customer with the full lot object instead
                        // of keeping only the lot id.
                        parkingLotPaymentTransaction = ParkingLotPaymentTransaction(
                            parkingLotSession.id,
                            it,
                            parkingLotSession.customerId)
                    }
                }
            }
        } else {
            CLog.i(TAG,"dataSynced", "No parking lots!")
        }
    }

    /**
     * Passes transactionId straight to the API. The reply is handled like approve and reject: the
     * message or an empty string on status 200, otherwise an error.
     */
    override fun getActiveParkingLotSessionMessage(transactionId: String, callback: AsyncOperationListener<String>) {
        api.getParkingLotPaymentMessage(accountManager.getCurrentAccount().token, transactionId,
            object: ApiCallback<BaseResponse> {
                override fun onSuccess(response: BaseResponse) {
                    CLog.i(TAG,"getActiveParkingLotSessionMessage", "enter")
                    handleSuccessfulGetActiveParkingLotSessionMessage(callback, response)
                }

                override fun onFailure(error: ErrorResponse) {
                    CLog.i(TAG,"getActiveParkingLotSessionMessage::onFailure", "Error - $error")
                    callback.opErrorOccurred(OpError.fromResponse(error))
                }
            }
        )
    }

    private fun handleSuccessfulGetActiveParkingLotSessionMessage(
        listener: AsyncOperationListener<String>,
        result:BaseResponse) {

        // Logs the message before the status check, so error replies are logged as well.
        CLog.i(TAG,"getActiveParkingLotSessionMessage::onSuccess", "Message - ${result.message}")
        if (result.status == HttpURLConnection.HTTP_OK) {
            listener.onSuccess(result.message ?: "")
        } else {
            listener.opErrorOccurred(OpError.fromResponse(result))
        }
    }

    /**
     * Null until a remote fetch succeeds and again after clearParkingLotsData.
     */
    override fun getParkingLotsRefreshTime(): Long? {
        return lastParkingLotsRefreshTime
    }

    override fun getParkingLotPaymentSpecialMessage(listener: AsyncOperationListener<String>) {
        CLog.i(TAG, "getParkingLotPaymentSpecialMessage", "enter")

        // Stays empty for every billing program except BASIC, so those programs use the plain key.
        var messageSpecialIDDiff = ""
        val billingProgram = BillingProgram.fromRawType(appManager.getBillingProgram())
        if (billingProgram == BillingProgram.BASIC) {
            // For BASIC billing the key becomes "ParkingLotSpecialMessage_" followed by the string
            // form of AccountLevel.BASIC.
            messageSpecialIDDiff = "_" + AccountLevel.BASIC
        }
        // The lookup and the listener's callbacks are left entirely to infoManager.
        infoManager.getSpecialMessage("ParkingLotSpecialMessage$messageSpecialIDDiff", listener)
    }

    companion object {
        private const val TAG: String = "ParkingLotsManagerImpl"
    }
}
