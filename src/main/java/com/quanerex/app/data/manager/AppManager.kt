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
     * Receives statusUpdated and is registered and unregistered through the two methods below.
     */
    interface StatusUpdateListener {
        fun statusUpdated()
    }

    val isVersionUpdateAvailable: Boolean
    fun changeLanguage(language: String, listener: EmptyOperation)
    fun addStatusUpdateListener(statusUpdateListener: StatusUpdateListener)
    fun removeStatusUpdateListener(statusUpdateListener: StatusUpdateListener)
    fun checkStatus(listener: EmptyOperation)
    /**
     * These account values are nullable, so callers must handle an absent value.
     */
    val paymentType: AccountPaymentType?
    val accountType: Account.AccountType?
    val accountLevel: AccountLevel?
    val promotionMessageId: Int?
    val accountBalance: Float
    val billingProgram: Int
    fun hasMemorixService(): Boolean
    fun hasAutoExtensionService(): Boolean
    fun hasTollRoadService(): Boolean
    fun hasAutoCloseParkingService(): Boolean
    fun hasParkingLotsService(): Boolean
    fun hasQuanerexService(): Boolean
    fun hasRemindersService(): Boolean
    /**
     * Both URL operations report a String that may be null on success.
     */
    fun performPushNotificationUrlOperation(url: String, listener: AsyncOperationListener<String?>)
    fun performGenericOperation(url: String, listener: AsyncOperationListener<String?>)
    val accountName: String
    /**
     * Both session values are nullable, so callers must handle the case where there is no session.
     */
    val activeOnStreetParkingSession: ParkingSessionLite?
    val parkingLotPaymentTransaction: ParkingLotPaymentTransactionLite?

    val isStartParkingConfirmationEnabled: Boolean
    fun setStartParkingConfirmationEnabled(enabled: Boolean)

    /**
     * Two overloads: one filters by AccountMessageFilter, the other takes an id that may be null.
     */
    fun getAccountMessages(typeFilter: AccountMessageFilter, listener: AsyncOperationListener<List<AccountMessage>>)
    fun getAccountMessages(id: String?, callback: AsyncOperationListener<List<AccountMessage>>)
}
