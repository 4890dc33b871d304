/*
 * Keeps a cached snapshot of the signed-in account's server status and runs the account calls that
 * go with it: messages, URL operations and language change. checkStatus fetches the status. Its
 * success handler writes the cached fields, which the has…Service methods, the accessors and
 * getAccountLevel then read, falling back to fixed defaults until a status with code 200 has been
 * parsed. Every network call reads the current account's token at call time and hands an anonymous
 * callback to QuanerexApi. It reports back through the caller's listener with either a value or an
 * OpError. Registered StatusUpdateListeners are told after each full status refresh, before the
 * caller's own listener.
 */
package com.quanerex.app.data.manager.managerImpl

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.EmptyOperation
import air.com.cellogroup.common.data.entity.Account.AccountType
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.log.CPLogger
import air.com.cellogroup.common.server.api.error.OpError
import air.com.cellogroup.common.server.quanerex.ApiCallback
import air.com.cellogroup.common.server.quanerex.QuanerexApi
import air.com.cellogroup.common.server.quanerex.GenericCallback
import air.com.cellogroup.common.server.response.BaseResponse
import air.com.cellogroup.common.server.response.ChangeLanguageResponse
import air.com.cellogroup.common.server.response.ErrorResponse
import air.com.cellogroup.common.server.response.GetAccountMessagesResponse
import air.com.cellogroup.common.server.response.GetStatusResponse

import com.quanerex.app.data.entity.AccountLevel
import com.quanerex.app.data.entity.AccountMessage
import com.quanerex.app.data.entity.AccountMessageFilter
import com.quanerex.app.data.entity.AccountPaymentType
import com.quanerex.app.data.entity.AccountSettings
import com.quanerex.app.data.entity.BillingProgram
import com.quanerex.app.data.entity.ParkingLotPaymentTransactionLite
import com.quanerex.app.data.entity.ParkingSessionLite
import com.quanerex.app.data.manager.AccountManager
import com.quanerex.app.data.manager.AppManager
import com.quanerex.app.data.manager.AppManager.StatusUpdateListener
import com.quanerex.app.storage.Storage

/**
 * The token comes from accountManager and the confirmation-screen flag from storage; all other
 * state lives in the nullable fields below and only handleSuccessfulCheckStatus fills it.
 */
class AppManagerImpl(private val api: QuanerexApi,
                     private val storage: Storage,
                     private val accountManager: AccountManager) : AppManager {

    companion object {
        private const val TAG = "AppManagerImpl"
    }

    /**
     * Set in init to an empty list; addStatusUpdateListener keeps it free of duplicates as judged
     * by contains.
     */
    private lateinit var statusUpdateListeners: ArrayList<StatusUpdateListener>
    /**
     * Null until a status with code 200 arrives; the getters turn null into "", 0F or Private, so
     * callers cannot tell "not loaded" from a real default.
     */
    private var cachedAccountName: String? = null
    private var accountBalance: Float? = null
    private var cachedAccountType: AccountType? = null
    private var accountSettings: AccountSettings? = null
    private var activeOnStreetParkingSession: ParkingSessionLite? = null
    private var parkingLotPaymentTransaction: ParkingLotPaymentTransactionLite? = null
    /**
     * False unless a status response sets shouldUpdateVersion to true; a later full refresh with
     * the field missing resets it to false.
     */
    private var isUpdateVersionAvailable = false
    /**
     * Replaced on each full refresh, so a response without promotionMessageId clears an earlier id
     * to null.
     */
    private var promotionMessageID: Int? = null

    init {
        statusUpdateListeners = ArrayList()
    }

    /**
     * The listener gets onSuccess only after the caches are rewritten and status listeners
     * notified. It gets an OpError both for a transport failure and for a response whose status is
     * not 200.
     */
    override fun checkStatus(listener: EmptyOperation) {
        CLog.i(TAG, "checkStatus", "enter")
        val token = accountManager.getCurrentAccount()!!.getToken()
        api.getAccountStatus(token, object : ApiCallback<GetStatusResponse> {
            override fun onSuccess(response: GetStatusResponse) {
                CLog.i(TAG, "checkStatus::onSuccess", "enter")
                handleSuccessfulCheckStatus(listener, response)
            }

            override fun onFailure(error: ErrorResponse) {
                CLog.i(TAG, "checkStatus::onFailure", "Error - $error")
                listener.opErrorOccurred(OpError.fromResponse(error))
            }
        })
    }

    /**
     * A response can reach onSuccess and still carry a non-200 status, so the status code decides
     * between updating the caches and reporting an error built from the response.
     */
    private fun handleSuccessfulCheckStatus(listener: EmptyOperation, response: GetStatusResponse) {
        CLog.i(TAG, "handleSuccessfulCheckStatus", "Status - " + response.status)
        val status = response.status
        if (status == 200) {
            // Written before the type and settings checks, so an early return below leaves the new
            // name in place while later fields keep their previous values and no status listener
            // is notified.
            cachedAccountName = response.accountName ?: ""
            // A missing account type aborts the refresh with a general error instead of falling
            // back to Private.
            val type = response.accountType ?: run {
                CLog.e(TAG, "handleSuccessfulCheckStatus", "Failed parse type")
                CPLogger.log("Could not get account type", "GeneralError")
                listener.opErrorOccurred(OpError.generalError())
                return
            }
            // 2 marks a business account, anything else is private
            cachedAccountType = when (type) {
                2 -> AccountType.Business
                else -> AccountType.Private
            }
            // A missing balance is stored as 0F, not left null.
            accountBalance = response.accountBalance ?: 0F
            // If settings are absent or fromDTO yields null, the refresh stops here: name, type
            // and balance are already written, but the session, transaction, update flag and
            // promotion id are not.
            accountSettings = response.settings?.let { settings ->
                AccountSettings.fromDTO(settings)
            } ?: run {
                CLog.e(TAG, "handleSuccessfulCheckStatus", "Failed parse settings")
                CPLogger.log("Could not get account settings", "GeneralError")
                listener.opErrorOccurred(OpError.generalError())
                return
            }

            // Only the first entry counts: for [null, s1] the first element is null, so the cached
            // session becomes null even though s1 exists; an empty or missing list also clears it.
            activeOnStreetParkingSession =
                response.activeParkingSessions?.firstOrNull()?.let { session ->
                    ParkingSessionLite.fromDTO(session)
                }

            // The last parsable parking lot session wins
            parkingLotPaymentTransaction =
                response.activeParkingLotSessions?.filterNotNull()?.mapNotNull {
                    // For [null, a, b, c] where a fails to parse, filterNotNull leaves [a, b, c],
                    // mapNotNull leaves [b', c'], and c' is cached; a missing list or one with
                    // nothing parsable sets the field to null.
                    ParkingLotPaymentTransactionLite.fromDTO(it)
                }?.lastOrNull()

            isUpdateVersionAvailable = response.shouldUpdateVersion ?:false
            promotionMessageID = response.promotionMessageId
            // Status listeners run before the caller's listener, so they already see the new
            // values when statusUpdated is called.
            notifyStatusUpdated()
            listener.onSuccess(Unit)
        } else {
            listener.opErrorOccurred(OpError.fromResponse(response))
        }
    }

    /**
     * Called synchronously from the API callback, invoking listeners in registration order.
     */
    private fun notifyStatusUpdated() {
        CLog.i(TAG, "notifyStatusUpdated", "enter")
        for (listener in statusUpdateListeners) {
            listener.statusUpdated()
        }
    }

    //region Account messages
    override fun getAccountMessages(filter: AccountMessageFilter, listener: AsyncOperationListener<List<AccountMessage>>) {
        getAccountMessages(filter.value, listener)
    }

    /**
     * Fetches messages for a raw key, which the filter overload takes from filter.value.
     */
    override fun getAccountMessages(key: String, listener: AsyncOperationListener<List<AccountMessage>>) {
        CLog.i(TAG, "getAccountMessages", "enter")
        val token = accountManager.getCurrentAccount()!!.getToken()
        api.getAccountMessages(key, token, object : ApiCallback<GetAccountMessagesResponse> {
            override fun onSuccess(response: GetAccountMessagesResponse) {
                CLog.i(TAG, "getAccountMessages::onSuccess", "enter")
                handleSuccessfulGetAccountMessages(response, listener)
            }

            override fun onFailure(error: ErrorResponse) {
                CLog.i(TAG, "getAccountMessages::onFailure", "Error - $error")
                listener.opErrorOccurred(OpError.fromResponse(error))
            }
        })
    }

    private fun handleSuccessfulGetAccountMessages(response: GetAccountMessagesResponse, listener: AsyncOperationListener<List<AccountMessage>>) {
        CLog.i(TAG, "handleSuccessfulCheckStatus", "Status - " + response.status)
        val status = response.status
        if (status == 200) {
            val accountMessages = ArrayList<AccountMessage>()
            // Null entries and entries whose fromDTO gives null are skipped, and a missing list
            // still succeeds with an empty list; three DTOs with one unparsable yield two
            // messages.
            response.accountMessages?.filterNotNull()?.forEach { accountMessage ->
                AccountMessage.fromDTO(accountMessage)?.let { message ->
                    accountMessages.add(message)
                }
            }
            listener.onSuccess(accountMessages)
        } else {
            listener.opErrorOccurred(OpError.fromResponse(response))
        }
    }
    //endregion

    override fun performGenericOperation(url: String, listener: AsyncOperationListener<String>) {
        // Sends a request to the given URL with the account token and expects a BaseResponse
        // envelope; success delivers the response's message text.
        CLog.i(TAG, "performGenericOperation", "enter")
        val token = accountManager.getCurrentAccount()!!.getToken()
        api.performGeneralUrlRequest(token, url, object : ApiCallback<BaseResponse> {
            override fun onSuccess(response: BaseResponse) {
                CLog.i(TAG, "performGenericOperation::onSuccess", "enter")
                handleSuccessfulPerformGenericOperation(response, listener)
            }

            override fun onFailure(error: ErrorResponse) {
                CLog.i(TAG, "performGenericOperation::onFailure", "Error - $error")
                listener.opErrorOccurred(OpError.fromResponse(error))
            }
        })
    }

    private fun handleSuccessfulPerformGenericOperation(response: BaseResponse, listener: AsyncOperationListener<String>) {
        CLog.i(TAG, "handleSuccessfulPerformGenericOperation", "Status - " + response.status)
        if (response.status == 200) {
            // A 200 response without a message is reported as success with "".
            listener.onSuccess(response.message ?: "")
        } else {
            listener.opErrorOccurred(OpError.fromResponse(response))
        }
    }

    /**
     * Same API call as performGenericOperation but with a GenericCallback, so the raw response
     * string is passed on unchanged with no status check.
     */
    override fun performPushNotificationUrlOperation(url: String, listener: AsyncOperationListener<String>) {
        CLog.i(TAG, "performPushNotificationUrlOperation", "enter")
        val token = accountManager.getCurrentAccount()!!.getToken()
        api.performGeneralUrlRequest(token, url, object : GenericCallback {
            override fun onSuccess(response: String) {
                CLog.i(TAG, "performGenericOperation::onSuccess", "enter")
                listener.onSuccess(response)
            }

            override fun onFailure(error: ErrorResponse) {
                CLog.i(TAG, "performGenericOperation::onFailure", "Error - $error")
                listener.opErrorOccurred(OpError.fromResponse(error))
            }
        })
    }

    override fun changeLanguage(language: String, listener: EmptyOperation) {
        CLog.i(TAG, "changeLanguage", "Language - $language")
        val token = accountManager.getCurrentAccount()!!.getToken()
        api.changeAppLanguage(token, language, object : ApiCallback<ChangeLanguageResponse> {
            override fun onSuccess(response: ChangeLanguageResponse) {
                CLog.i(TAG, "changeLanguage::onSuccess", "enter")
                // The API language is switched as soon as the request succeeds at transport level,
                // before the status is checked. A non-200 response therefore still leaves the new
                // language set while the listener gets an error.
                api.setLanguage(language)
                handleSuccessfulChangeLanguage(response, listener)
            }

            override fun onFailure(error: ErrorResponse) {
                CLog.i(TAG, "changeLanguage::onFailure", "Error - $error")
                listener.opErrorOccurred(OpError.fromResponse(error))
            }
        })
    }

    private fun handleSuccessfulChangeLanguage(response: ChangeLanguageResponse, listener: EmptyOperation) {
        CLog.i(TAG, "handleSuccessfulChangeLanguage", "Status - " + response.status)
        if (response.status == 200) {
            listener.onSuccess(Unit)
        } else {
            listener.opErrorOccurred(OpError.fromResponse(response))
        }
    }

    /**
     * Adding the same listener twice has no effect, so it is notified once per refresh.
     */
    override fun addStatusUpdateListener(listener: StatusUpdateListener) {
        if (!statusUpdateListeners.contains(listener)) {
            statusUpdateListeners.add(listener)
            CLog.i(TAG, "addStatusUpdateListener", "listener added")
        }
    }

    override fun removeStatusUpdateListener(listener: StatusUpdateListener) {
        if (statusUpdateListeners.contains(listener)) {
            statusUpdateListeners.remove(listener)
            CLog.i(TAG, "removeStatusUpdateListener", "listener removed")
        }
    }

    /**
     * Each service flag reads the cached settings and is false until a refresh has stored them.
     */
    override fun hasParkingLotsService(): Boolean {
        return accountSettings?.parkingLotsService ?: false
    }

    override fun hasMemorixService(): Boolean {
        return accountSettings?.memorixService ?: false
    }

    override fun hasRemindersService(): Boolean {
        return accountSettings?.remindersService ?: false
    }

    override fun hasAutoCloseParkingService(): Boolean {
        return accountSettings?.autoCloseParkService ?: false
    }

    override fun hasAutoExtensionService(): Boolean {
        return accountSettings?.autoExtensionParkService ?: false
    }

    override fun hasTollRoadService(): Boolean {
        return accountSettings?.tollRoadService ?: false
    }

    override fun hasQuanerexService(): Boolean {
        return accountSettings?.serviceStatus ?: false
    }

    /**
     * Empty until checkStatus succeeds; a response without an account name also gives "".
     */
    override val accountName: String
        get() = cachedAccountName ?: ""

    /**
     * NON_PAID is returned while no settings are cached.
     */
    override fun getPaymentType(): AccountPaymentType {
        return accountSettings?.paymentType ?: AccountPaymentType.NON_PAID
    }

    override fun getAccountBalance(): Float {
        return accountBalance ?: 0F
    }

    /**
     * -1 is returned while no settings are cached; getAccountLevel passes it to
     * BillingProgram.fromRawType like any other raw value.
     */
    override fun getBillingProgram(): Int {
        return accountSettings?.billingProgram ?: -1
    }

    /**
     * Defaults to Private before the first refresh, so getAccountLevel treats an unloaded account
     * as private.
     */
    override val accountType: AccountType
        get() = cachedAccountType ?: AccountType.Private

    override fun getActiveOnStreetParkingSession(): ParkingSessionLite? {
        return activeOnStreetParkingSession
    }

    override fun getParkingLotPaymentTransaction(): ParkingLotPaymentTransactionLite? {
        return parkingLotPaymentTransaction
    }

    /**
     * Read from storage on every call, not from the server status, so it needs no refresh.
     */
    override fun isStartParkingConfirmationEnabled(): Boolean {
        return storage.isParkingConfirmationScreenEnabled()
    }

    override fun getPromotionMessageId(): Int? {
        return promotionMessageID
    }

    /**
     * Business gives BUSINESS whatever the payment type, and Private with PREPAID gives PREPAID.
     * Any other private account is BASIC when the billing program maps to BASIC and PREMIUM
     * otherwise. For example, Private with NON_PAID and a BASIC program gives BASIC; the same with
     * any other program gives PREMIUM.
     */
    override fun getAccountLevel(): AccountLevel {
        val accountType = this.accountType
        val paymentType = getPaymentType()
        val billingProgram = getBillingProgram()
        return if (accountType == AccountType.Private) {
            when (paymentType) {
                AccountPaymentType.PREPAID -> {
                    AccountLevel.PREPAID
                }

                else -> {
                    // Before settings load the raw value is -1, so the level then depends on what
                    // fromRawType returns for it.
                    when (BillingProgram.fromRawType(billingProgram)) {
                        BillingProgram.BASIC -> AccountLevel.BASIC
                        else -> AccountLevel.PREMIUM
                    }
                }
            }
        } else {
            AccountLevel.BUSINESS
        }
    }

    override fun isVersionUpdateAvailable(): Boolean {
        return isUpdateVersionAvailable
    }

    /**
     * Persists the choice in storage, where isStartParkingConfirmationEnabled reads it back.
     */
    override fun setStartParkingConfirmationEnabled(enabled: Boolean) {
        CLog.i(TAG, "setStartParkingConfirmationEnabled", "enabled - $enabled")
        storage.setParkingConfirmationScreenEnbaled(enabled)
    }
}
