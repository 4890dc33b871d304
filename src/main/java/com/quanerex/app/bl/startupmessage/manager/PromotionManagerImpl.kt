/*
 * Decides which promotion message, if any, the current account should see. The message is cached
 * per customer in storage and fetched from the API only when the cached copy's id differs from the
 * id the app manager reports. Every decision goes through the callback, with null meaning nothing
 * to show. Stored messages are filtered by remaining view count, expiry and minimum minutes
 * between views. setPromotionMessageViewed updates those counters, and getBannerData reads the
 * same stored entry without filtering.
 */
package com.quanerex.app.bl.startupmessage.manager

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.quanerex.ApiCallbackAdapter
import air.com.cellogroup.common.server.quanerex.QuanerexApi
import air.com.cellogroup.common.server.response.GetPromotionMessageResponse
import com.quanerex.app.bl.startupmessage.BannerData
import com.quanerex.app.bl.startupmessage.PromotionMessage
import com.quanerex.app.data.manager.AccountManager
import com.quanerex.app.data.manager.AppManager
import com.quanerex.app.storage.Storage
import java.util.Date

class PromotionManagerImpl(
    private val api: QuanerexApi,
    private val storage: Storage,
    private val appManager: AppManager,
    private val accountManager: AccountManager
) : PromotionManager {

    override fun getCurrentPromotionMessage(callback: AsyncOperationListener<PromotionMessage?>) {
        CLog.i(TAG, "getCurrentPromotionMessage", "enter")

        val customerId = accountManager.currentAccount.customerId
        val promotionMessageIdMb = appManager.getPromotionMessageId() ?: 0

        // An id of 0, including a missing one, means there is no active promotion, so any stored
        // message for this customer is discarded and null is reported.
        if (promotionMessageIdMb == 0) {
            storage.clearPromotionMessage(customerId)
            callback.onSuccess(null)
            return
        }

        val promotionMessageMb = storage.getPromotionMessage(customerId)
        // A stored message is reused only if its id matches the current id; otherwise it is
        // fetched again and overwritten.
        if (promotionMessageMb != null && promotionMessageMb.messageId == promotionMessageIdMb) {
            handlePromotionMessage(promotionMessageMb, callback)
            return
        }

        api.getPromotionMassage(accountManager.currentAccount.token, promotionMessageIdMb, object : ApiCallbackAdapter<GetPromotionMessageResponse>(callback) {
            override fun onSuccess(response: GetPromotionMessageResponse) {
                CLog.i(TAG, "getCurrentPromotionMessage", "enter")
                handleSuccessfulGetPromotionMessage(response, callback)
            }
        })
    }

    override fun setPromotionMessageViewed() {
        val customerId = accountManager.currentAccount.customerId
        val promotionMessage = storage.getPromotionMessage(customerId) ?: return

        // Each view uses up one of the allowed views and restarts the minimum-interval clock
        // checked in handlePromotionMessage; with nothing stored the call does nothing.
        promotionMessage.viewCount--
        promotionMessage.recentViewingTimestamp = Date().time

        storage.setPromotionMessage(promotionMessage, customerId)
    }

    override fun getBannerData(): BannerData? {
        CLog.i(TAG, "getBannerData", "enter")

        val account = accountManager.currentAccount

        val promotionMessage = storage.getPromotionMessage(account.customerId)

        // Only storage is read here, so banner data comes back without any view-count, expiry or
        // interval check, and is null when no message or no banner URL is stored.
        if (promotionMessage != null) {
            CLog.i(TAG, "getBannerData", "message from storage ${promotionMessage.bannerUrl}")
            val bannerUrl = promotionMessage.bannerUrl ?: return null
            CLog.i(TAG, "getBannerData", "returning message from storage")

            return BannerData(bannerUrl, promotionMessage.appScreen, promotionMessage.analyticsEventName)
        } else {
            return null
        }
    }

    private fun handleSuccessfulGetPromotionMessage(
        response: GetPromotionMessageResponse,
        callback: AsyncOperationListener<PromotionMessage?>
    ) {
        val promotionMessageDto = response.promotionMessage
        if (promotionMessageDto == null) {
            callback.onSuccess(null)
            return
        }

        val promotionMessageNN = PromotionMessage.fromDTO(promotionMessageDto)
        if (promotionMessageNN == null) {
            callback.onSuccess(null)
            return
        }

        val customerId = accountManager.currentAccount.customerId
        // The message is stored before filtering, so one that is currently hidden is still cached,
        // and the next call with the same id skips the network.
        storage.setPromotionMessage(promotionMessageNN, customerId)
        handlePromotionMessage(promotionMessageNN, callback)
    }

    private fun handlePromotionMessage(
        promotionMessage: PromotionMessage,
        callback: AsyncOperationListener<PromotionMessage?>
    ) {
        // Checks run in order: no views left, then past expiration in epoch milliseconds, then too
        // soon since the last view; any hit reports null.
        if (promotionMessage.viewCount <= 0) {
            callback.onSuccess(null)
            return
        }
        if (promotionMessage.expiration < Date().time) {
            callback.onSuccess(null)
            return
        }

        val recentViewingTimestamp = promotionMessage.recentViewingTimestamp
        if (recentViewingTimestamp != null) {
            val difference = Date().time - recentViewingTimestamp
            // Integer division truncates, so a view 90,000 ms ago counts as 1 minute, and with
            // minIntervalBetweenViews of 2 the message stays hidden.
            val differenceInMinutes = difference / 1000 / 60

            if (differenceInMinutes < promotionMessage.minIntervalBetweenViews) {
                callback.onSuccess(null)
                return
            }
        }

        callback.onSuccess(promotionMessage)
    }

    companion object {
        private const val TAG = "PromotionManagerImpl"
    }

}
