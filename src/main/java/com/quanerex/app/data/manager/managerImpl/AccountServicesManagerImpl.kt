/*
 * Turns the current account's service requests into calls to QuanerexApi and answers availability
 * checks from AppManager and Storage. Each activate or deactivate method builds an
 * ActivateServiceDTO with one flag set and sends it with the account token through
 * api.activateService. Delivered responses pass through handleSuccessfulActivateService, and
 * failed requests go straight to the listener's opErrorOccurred. Memorix and auto close each pair
 * a remote availability flag with a locally stored user toggle, and a feature counts as enabled
 * only when both are true.
 */
package com.quanerex.app.data.manager.managerImpl

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.api.error.OpError
import air.com.cellogroup.common.server.quanerex.ApiCallback
import air.com.cellogroup.common.server.quanerex.QuanerexApi
import air.com.cellogroup.common.server.dto.ActivateServiceDTO
import air.com.cellogroup.common.server.response.ActivateServiceResponse
import air.com.cellogroup.common.server.response.BaseResponse
import air.com.cellogroup.common.server.response.ErrorResponse
import com.quanerex.app.data.manager.AccountManager
import com.quanerex.app.data.manager.AccountServicesManager
import com.quanerex.app.data.manager.AppManager
import com.quanerex.app.storage.Storage

/**
 * Keeps no mutable state of its own, so every check reads from the four injected collaborators at
 * call time and may give a different answer on the next call.
 */
class AccountServicesManagerImpl(
    private val appManager: AppManager,
    private val accountManager: AccountManager,
    private val storage: Storage,
    private val api: QuanerexApi
) : AccountServicesManager {
    companion object {
        private const val TAG = "AccountServicesManagerImpl"
    }

    override fun hasRemindersService(): Boolean = appManager.hasRemindersService()

    override fun hasTollRoadService(): Boolean = appManager.hasTollRoadService()


    /**
     * The token is read when the call starts, so the request uses whichever account is current at
     * that moment. The listener hears back only from the callback branch the api invokes.
     */
    override fun activatePremiumRescueService(listener: AsyncOperationListener<String>) {
        CLog.i(TAG, "activatePremiumRescueService", "enter")
        val authentication: String = accountManager.currentAccount.token
        // Only premiumRescue is passed; every other field keeps the DTO's default.
        val dto = ActivateServiceDTO(premiumRescue = true)
        api.activateService(authentication, dto, object : ApiCallback<ActivateServiceResponse> {
            override fun onSuccess(response: ActivateServiceResponse) {
                CLog.i(TAG, "activatePremiumRescueService::onSuccess", "enter")
                handleSuccessfulActivateService(response, listener)
            }

            override fun onFailure(error: ErrorResponse) {
                CLog.i(TAG, "activatePremiumRescueService::onFailure", "Error - $error")
                // A failed request skips the status check and is converted straight into an
                // OpError for the listener.
                listener.opErrorOccurred(OpError.fromResponse(error))
            }
        })
    }

    override fun activateTollRoadService(listener: AsyncOperationListener<String>) {
        CLog.i(TAG, "activateTollRoadService", "enter")
        val authentication: String = accountManager.currentAccount.token
        val dto = ActivateServiceDTO(tollRoad = true)
        api.activateService(authentication, dto, object : ApiCallback<ActivateServiceResponse> {
            override fun onSuccess(response: ActivateServiceResponse) {
                CLog.i(TAG, "activateTollRoadService::onSuccess", "enter")
                handleSuccessfulActivateService(response, listener)
            }

            override fun onFailure(error: ErrorResponse) {
                CLog.i(TAG, "activateTollRoadService::onFailure", "Error - $error")
                listener.opErrorOccurred(OpError.fromResponse(error))
            }
        })
    }

    override fun hasParkingLotsService(): Boolean = appManager.hasParkingLotsService()

    override fun activateParkingLotsService(listener: AsyncOperationListener<String>) {
        CLog.i(TAG, "activateParkingLotsService", "enter")
        val authentication: String = accountManager.currentAccount.token
        // Parking lots map to the provider flag of the DTO, not to a field with a parking name.
        val dto = ActivateServiceDTO(provider = true)
        api.activateService(authentication, dto, object : ApiCallback<ActivateServiceResponse> {
            override fun onSuccess(response: ActivateServiceResponse) {
                CLog.i(TAG, "activateParkingLotsService::onSuccess", "enter")
                handleSuccessfulActivateService(response, listener)
            }

            override fun onFailure(error: ErrorResponse) {
                CLog.i(TAG, "activateParkingLotsService::onFailure", "Error - $error")
                listener.opErrorOccurred(OpError.fromResponse(error))
            }
        })
    }

    override fun deactivateParkingLotsService(listener: AsyncOperationListener<String>) {
        CLog.i(TAG, "deactivateParkingLotsService", "enter")
        val authentication: String = accountManager.currentAccount.token
        // Deactivation goes to the same activateService endpoint with provider = false. A
        // delivered response still needs status 200 before the listener sees success.
        val dto = ActivateServiceDTO(provider = false)
        api.activateService(authentication, dto, object : ApiCallback<ActivateServiceResponse> {
            override fun onSuccess(response: ActivateServiceResponse) {
                CLog.i(TAG, "deactivateParkingLotsService::onSuccess", "enter")
                handleSuccessfulActivateService(response, listener)
            }

            override fun onFailure(error: ErrorResponse) {
                CLog.i(TAG, "deactivateParkingLotsService::onFailure", "Error - $error")
                listener.opErrorOccurred(OpError.fromResponse(error))
            }
        })
    }

    override fun isMemorixEnabledRemotely(): Boolean {
        // Remote availability comes from AppManager, not from a server call made here.
        return appManager.hasMemorixService()
    }

    override fun isMemorixEnabledLocally(): Boolean {
        return storage.isMemorixServiceEnabled()
    }

    /**
     * Both flags must hold. For example, local true and remote false gives false, so turning the
     * toggle on has no effect until the service is available remotely.
     */
    override fun isMemorixEnabled(): Boolean {
        return isMemorixEnabledLocally() && isMemorixEnabledRemotely()
    }

    /**
     * Writes only the local flag and sends no request, so this alone cannot make isMemorixEnabled
     * return true when the remote side is off.
     */
    override fun setMemorixEnabledLocally(enabled: Boolean) {
        storage.setMemorixServiceEnabled(enabled)
    }

    override fun activateMemorixService(listener: AsyncOperationListener<String>) {
        CLog.i(TAG, "activateMemorixService", "enter")
        val authentication: String = accountManager.currentAccount.token
        val dto = ActivateServiceDTO(memorix = true)
        api.activateService(authentication, dto, object : ApiCallback<ActivateServiceResponse> {
            override fun onSuccess(response: ActivateServiceResponse) {
                CLog.i(TAG, "activateMemorixService::onSuccess", "enter")
                handleSuccessfulActivateService(response, listener)
            }

            override fun onFailure(error: ErrorResponse) {
                CLog.i(TAG, "activateMemorixService::onFailure", "Error - $error")
                listener.opErrorOccurred(OpError.fromResponse(error))
            }
        })
    }

    override fun isAutoCloseParkEnabledRemotely(): Boolean {
        return appManager.hasAutoCloseParkingService()
    }

    override fun isAutoCloseParkEnabledLocally(): Boolean {
        return storage.isAutoCloseParkingEnabled()
    }

    override fun isAutoCloseParkEnabled(): Boolean {
        // Uses the same rule as isMemorixEnabled: the local toggle and remote availability must
        // both be true.
        return isAutoCloseParkEnabledLocally() && isAutoCloseParkEnabledRemotely()
    }

    /**
     * Changes only Storage and does not contact the server.
     */
    override fun setAutoCloseParkEnabledLocally(enabled: Boolean) {
        storage.setAutoCloseParkingEnabled(enabled)
    }

    override fun activateAutoCloseParkService(listener: AsyncOperationListener<String>) {
        CLog.i(TAG, "activateAutoCloseParkService", "enter")
        val authentication: String = accountManager.currentAccount.token
        val dto = ActivateServiceDTO(autoClose = true)
        // If Memorix is not available remotely, it is requested in the same call. For example,
        // with remote Memorix false, the DTO carries autoClose = true and memorix = true, so one
        // request covers both.
        if (!isMemorixEnabledRemotely()) {
            dto.memorix = true
        }
        api.activateService(authentication, dto, object : ApiCallback<ActivateServiceResponse> {
            override fun onSuccess(response: ActivateServiceResponse) {
                CLog.i(TAG, "activateAutoCloseParkService::onSuccess", "enter")
                handleSuccessfulActivateService(response, listener)
            }

            override fun onFailure(error: ErrorResponse) {
                CLog.i(TAG, "activateAutoCloseParkService::onFailure", "Error - $error")
                listener.opErrorOccurred(OpError.fromResponse(error))
            }
        })
    }

    /**
     * A delivered response is not enough: only status 200 reaches onSuccess, and any other status
     * goes to opErrorOccurred. A null message becomes an empty string.
     */
    private fun handleSuccessfulActivateService(response: BaseResponse, listener: AsyncOperationListener<String>) {
        // The status is logged before branching, so non-200 replies that reach onSuccess still
        // show up in the log.
        CLog.i(TAG, "handleSuccessfulActivateService", "Status = ${response.status}")
        if (response.status == 200) {
            listener.onSuccess(response.message ?: "")
        } else {
            listener.opErrorOccurred(OpError.fromResponse(response))
        }
    }

}
