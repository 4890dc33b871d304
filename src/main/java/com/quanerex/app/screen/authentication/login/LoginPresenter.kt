/*
 * Drives login as a two-step flow. In the starting recovery state, connect only checks the phone
 * number's format and asks the view to confirm it. Confirmation queries the account state to
 * choose login, registration or password creation. An existing account moves the flow to login
 * state, where connect logs in; editing the number returns to recovery state. Authorization
 * failures are counted in storage, and the fifth stores a block end time 17 seconds ahead, which
 * viewCreated and that failure path both check before showing the blocked screen.
 */
package com.quanerex.app.screen.authentication.login

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.EmptyOperation
import air.com.cellogroup.common.data.entity.AccountState
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.log.CPLogger
import air.com.cellogroup.common.server.api.error.OpError
import com.quanerex.app.data.manager.AccountManager
import com.quanerex.app.storage.Storage
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

class LoginPresenter(
    private val accountManager: AccountManager,
    private val storage: Storage
) : LoginContract.Presenter() {

    companion object {
        private val TAG = "LoginPresenter"
    }

    /**
     * Starts true, so the first press only checks the number. Only an EXISTS answer sets it false,
     * and any edit of the number sets it back to true.
     */
    private var inRecoveryState = true

    override fun viewCreated(view: LoginContract.View) {
        CLog.i(TAG, "viewCreated", "enter")
        super.viewCreated(view)
        // Check if the user is blocked
        handleBlockedUser()
    }

    /**
     * Example: "0412345678" passes with ten characters; "0312345678" fails on the prefix, and
     * "05123" fails on length.
     */
    private fun isPhoneNumberValid(phone: String): Boolean {
        return (phone.startsWith("04") ||
                phone.startsWith("05")) &&
                phone.length >= 10
    }

    override fun connectButtonPressed(userName: String, password: String) {
        CLog.i(TAG, "connectButtonPressed", "userName = $userName")
        if (inRecoveryState) {
            if (isPhoneNumberValid(userName)) {
                view?.showPhoneNumberConfirmation(userName)
            } else {
                view?.showInvalidPhoneNumber(userName)
            }
        } else {
            doLogin(userName, password)
        }
    }


    override fun phoneNumberEdited() {
        CLog.i(TAG, "phoneNumberEdited", "enter")
        inRecoveryState = true
        view?.moveToRecoveryState()
    }


    override fun forgotPasswordButtonPressed(userName: String) {
        CLog.i(TAG, "forgotPasswordButtonPressed", "enter")
        view?.showForgotPasswordScreen(userName)
    }


    override fun phoneNumberConfirmed(phone: String) {
        CLog.i(TAG, "registrationCompleted", "enter")
        checkIfUserExists(phone)
    }


    private fun checkIfUserExists(phoneNumber: String) {
        CLog.i(TAG, "checkIfUserExists", "enter")
        view?.showLoading()
        // The view may be detached before the answer arrives, which is why every callback reaches
        // it through a safe call.
        accountManager.getAccountState(phoneNumber, object : AsyncOperationListener<AccountState> {
            override fun onSuccess(data: AccountState) {
                CLog.i(TAG, "checkIfUserExists::onSuccess", "enter")
                view?.hideLoading()
                // The branches cover all three account states; none of them changes the recovery
                // flag except EXISTS.
                when (data) {
                    AccountState.EXISTS -> {
                        CPLogger.log("User exists, moving to login state", "Login")
                        inRecoveryState = false
                        view?.moveToLoginState()
                    }
                    AccountState.NOT_EXISTS -> {
                        CPLogger.log("User not exists, moving to registration", "Login")
                        view?.showRegistrationScreen(phoneNumber)
                    }
                    AccountState.PASSWORD_NOT_CREATED -> {
                        CPLogger.log(
                            "User exist but password not created yet, moving to password creation",
                            "Login"
                        )
                        view?.showCreatePasswordScreen(phoneNumber)
                    }
                }
            }

            override fun opErrorOccurred(opError: OpError) {
                CLog.i(TAG, "opErrorOccurred", opError.toString())
                view?.hideLoading()
                view?.showErrorMessage(opError)
            }

        })
    }


    private fun doLogin(phoneNumber: String, password: String) {
        CLog.i(TAG, "doLogin", "username - $phoneNumber")
        view?.showLoading()
        accountManager.login(phoneNumber, password, object : EmptyOperation {
            override fun onSuccess(data: Unit) {
                CLog.i(TAG, "doLogin::onSuccess", "enter")
                view?.apply {
                    hideLoading()
                    loginCompleted()
                }

            }

            override fun opErrorOccurred(opError: OpError) {
                CLog.i(TAG, "doLogin::opErrorOccurred", opError.toString())
                view?.let {
                    it.hideLoading()
                    // Only authorization failures are counted; any other error leaves the stored
                    // count as it is and just shows the message.
                    if (opError.isAuthorizationFailedError) {
                        val failedAttempts = storage.totalFailedLoginAttempts + 1
                        // Example: a stored count of 4 becomes 5 here, so the count is reset to 0
                        // and the block starts; a stored 2 becomes 3 and is saved.
                        if (failedAttempts == 5) {
                            // Resetting the count gives the user five fresh attempts once the
                            // block ends.
                            storage.totalFailedLoginAttempts = 0
                            val numberOfMillisecondsInFuture: Long = Date().time + TimeUnit.SECONDS.toMillis(17)
                            storage.blockedUserEndDate = numberOfMillisecondsInFuture
                            handleBlockedUser()
                            // Returning skips the error message, so the user sees only the blocked
                            // screen.
                            return
                        } else {
                            storage.totalFailedLoginAttempts = failedAttempts
                        }
                    }
                    it.showErrorMessage(opError)

                }
            }
        })
    }

    private fun handleBlockedUser() {
        CLog.i(TAG, "handleBlockedUser", "enter")
        val curTime = Calendar.getInstance().timeInMillis
        // Subtracting now from the stored end time gives a negative result once the block ends, or
        // while the blocked screen's reset value of zero is stored.
        val remainingTimeoutInMillis = storage.blockedUserEndDate - curTime
        // The blocked screen is shown while any part of the block remains, so a check made
        // partway through a 17 second block still shows it.
        if (remainingTimeoutInMillis > 0) {
            view?.showBlockedUserScreen()
        }
    }
}
