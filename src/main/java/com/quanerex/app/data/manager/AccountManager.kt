package com.quanerex.app.data.manager

import air.com.cellogroup.common.EmptyOperation
import air.com.cellogroup.common.data.SharedAccountManager
import air.com.cellogroup.common.data.entity.Account
import air.com.cellogroup.common.data.entity.ChangePassword
import air.com.cellogroup.common.data.entity.RegistrationDetails
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.api.error.OpError
import air.com.cellogroup.common.server.quanerex.ApiCallback
import air.com.cellogroup.common.server.quanerex.QuanerexApi
import air.com.cellogroup.common.server.dto.ChangePasswordDTO
import air.com.cellogroup.common.server.response.ChangePasswordResponse
import air.com.cellogroup.common.server.response.ErrorResponse

import com.quanerex.app.storage.Storage

class AccountManager(api: QuanerexApi, storage: Storage) : SharedAccountManager(api, storage) {
    /**
     * Re-declared with the app's Storage type so that the phone-identification flag calls below
     * compile.
     */
    override val storage: Storage = storage

    /**
     * A method will register a user with the given details
     *
     * @param details  The user registration details
     * @param listener A {@link AsyncOperationListener} callback we will be notified on when the
     *                 action ends successfully or with error
     */
    fun register(details: RegistrationDetails, listener: EmptyOperation) {
        privateRegistration(details, object : EmptyOperation {
            override fun onSuccess(data: Unit) {
                // After registration the number still has to be identified, so isUserLoggedIn
                // reports false until this flag is cleared.
                storage.setShouldPerformPhoneNumberIdentification(true)
                listener.onSuccess(data)
            }

            override fun opErrorOccurred(error: OpError) {
                listener.opErrorOccurred(error)
            }
        })
    }

    fun login(phoneNumber: String, password: String, listener: EmptyOperation) {
        login(phoneNumber, password, "", null, object : EmptyOperation {
            override fun onSuccess(data: Unit) {
                // A password login counts as identified, so the flag is cleared before the caller
                // hears of success.
                storage.setShouldPerformPhoneNumberIdentification(false)
                listener.onSuccess(data)
            }

            override fun opErrorOccurred(error: OpError) {
                listener.opErrorOccurred(error)
            }
        })
    }

    /**
     * A method to change the user password
     *
     * @param details  The details we need to change the password
     * @param listener A {@link AsyncOperationListener} callback we will be notified on when the
     *                 action ends successfully or with error
     */
    fun changePassword(details: ChangePassword, listener: EmptyOperation) {
        CLog.i(TAG, "changePassword", "Details - $details")
        val changePasswordDetails = ChangePasswordDTO(
                details.userName,
                details.password,
                details.secretCode)
        // The request is made with the token of the account that is current before the change.
        val token = currentAccount.getToken()
        api!!.changePassword(token, changePasswordDetails, object : ApiCallback<ChangePasswordResponse> {
            override fun onSuccess(data: ChangePasswordResponse) {
                CLog.i(TAG, "changePassword::onSuccess", "enter")
                handleSuccessfulChangePassword(data, listener)
            }

            override fun onFailure(errorResponse: ErrorResponse) {
                CLog.i(TAG, "changePassword::onFailure", "Error - $errorResponse")
                listener.opErrorOccurred(OpError.fromResponse(errorResponse))
            }
        })
    }

    /**
     * A method to handle successful change password results
     *
     * @param response The successful response we get from the service
     * @param listener The listener we need to notify when done
     */
    private fun handleSuccessfulChangePassword(response: ChangePasswordResponse, listener: EmptyOperation) {
        CLog.i(TAG, "handleSuccessfulChangePassword", "Status = " + response.status)
        // Only status 200 counts as success. Any other status becomes an error built from the
        // response, even though the call itself returned.
        if (response.status == 200) {
            // The flag is cleared before the accounts are parsed, so it stays cleared even if the
            // parse then fails.
            storage.setShouldPerformPhoneNumberIdentification(false)
            val accounts = response.accounts
            if (accounts != null) {
                // Null entries and DTOs that Account.fromDTO cannot convert are dropped. If none
                // remain, the call ends with a general error.
                val newAccounts = accounts.filterNotNull()
                        .mapNotNull { accountDTO -> Account.fromDTO(accountDTO) }
                if (newAccounts.isNotEmpty()) {
                    CLog.i(TAG, "handleSuccessfulLogin", "Saving ($newAccounts) to disk")
                    storage.accounts = newAccounts
                    // The whole stored list is replaced, and the first parsed account becomes the
                    // current one.
                    storage.currentAccount = newAccounts[0]
                    clearTemporaryAccount()
                    listener.onSuccess(Unit)
                    return
                }
            }
            CLog.e(TAG, "handleSuccessfulLogin", "Could not parse accounts")
            listener.opErrorOccurred(OpError.generalError())
        } else {
            listener.opErrorOccurred(OpError.fromResponse(response))
        }
    }

    /**
     * Logged in only when the base check passes and no phone-number identification is pending, as
     * is the case right after register.
     */
    override fun isUserLoggedIn(): Boolean = !storage.shouldPerformPhoneNumberIdentification() && super.isUserLoggedIn()

    companion object {
        private const val TAG = "AccountManager"
    }
}
