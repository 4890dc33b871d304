/*
 * Declares the app-wide account and status API: version and status checks, account details and
 * service flags, URL-driven operations, active parking lookups, the start-parking confirmation
 * switch and account messages. Status changes are signalled to StatusUpdateListener objects, and
 * asynchronous calls report through EmptyOperation or AsyncOperationListener callbacks.
 */
package com.quanerex.app.data.manager

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.EmptyOperation
import air.com.cellogroup.common.data.entity.Account

import com.quanerex.app.data.entity.AccountLevel
import com.quanerex.app.data.entity.AccountMessage
import com.quanerex.app.data.entity.AccountMessageFilter
import com.quanerex.app.data.entity.AccountPaymentType
import com.quanerex.app.data.entity.ParkingLotPaymentTransactionLite
import com.quanerex.app.data.entity.ParkingSessionLite

interface AppManager {
    /**
     * Callback for status changes; pair each addStatusUpdateListener call with
     * removeStatusUpdateListener when the listener's owner goes away.
     */
    interface StatusUpdateListener {
        fun statusUpdated()
    }

    fun isVersionUpdateAvailable(): Boolean
    fun changeLanguage(language: String, listener: EmptyOperation)
    fun addStatusUpdateListener(statusUpdateListener: StatusUpdateListener)
    fun removeStatusUpdateListener(statusUpdateListener: StatusUpdateListener)
    /**
     * Reports only success or an OpError, through EmptyOperation, whose onSuccess carries Unit
     * rather than data.
     */
    fun checkStatus(listener: EmptyOperation)
    /**
     * Some of these account values are nullable, so callers must handle an absent value.
     */
    fun getPaymentType(): AccountPaymentType?
    val accountType: Account.AccountType
    fun getAccountLevel(): AccountLevel?
    fun getPromotionMessageId(): Int?
    fun getAccountBalance(): Float
    fun getBillingProgram(): Int
    fun hasMemorixService(): Boolean
    fun hasAutoExtensionService(): Boolean
    fun hasTollRoadService(): Boolean
    fun hasAutoCloseParkingService(): Boolean
    fun hasParkingLotsService(): Boolean
    fun hasQuanerexService(): Boolean
    fun hasRemindersService(): Boolean
    /**
     * Both URL operations report a String on success.
     */
    fun performPushNotificationUrlOperation(url: String, listener: AsyncOperationListener<String>)
    fun performGenericOperation(url: String, listener: AsyncOperationListener<String>)
    val accountName: String
    fun getActiveOnStreetParkingSession(): ParkingSessionLite?
    fun getParkingLotPaymentTransaction(): ParkingLotPaymentTransactionLite?

    fun isStartParkingConfirmationEnabled(): Boolean
    /**
     * Setter paired with isStartParkingConfirmationEnabled; it is synchronous and takes no
     * listener.
     */
    fun setStartParkingConfirmationEnabled(enabled: Boolean)

    /**
     * Two overloads: one filters by AccountMessageFilter, the other takes the message type key.
     */
    fun getAccountMessages(typeFilter: AccountMessageFilter, listener: AsyncOperationListener<List<AccountMessage>>)
    fun getAccountMessages(key: String, callback: AsyncOperationListener<List<AccountMessage>>)
}
