/*
 * Drives a password-creation screen. The presenter stores a phone number, sends either an SMS or
 * an email request depending on a first-time flag, checks the code and password locally, then asks
 * AccountManager to change the password and reports the result to the view. The edit callbacks
 * clear the matching error state on the view. phoneNumberProvided must run before
 * viewIsCreatingPasswordForTheFirstTime and createPasswordRequested, because each of those sends
 * nothing while phoneNumber is null. The first-time flag also decides which success message
 * performChangePassword shows.
 */
package com.quanerex.app.screen.authentication.registration.createpassword

import air.com.cellogroup.common.EmptyOperation
import air.com.cellogroup.common.data.entity.ChangePassword
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.log.CPLogger
import air.com.cellogroup.common.server.api.error.OpError
import air.com.cellogroup.common.util.ValidationUtils

import com.quanerex.app.data.manager.AccountManager

class CreatePasswordPresenter(private val accountManager: AccountManager) : CreatePasswordContract.Presenter() {
    companion object {
        private const val TAG = "CreatePasswordPresenter"
    }

    /**
     * Set only by phoneNumberProvided. Every server call in this class returns early, logging an
     * error, while it is null.
     */
    private var phoneNumber: String? = null
    /**
     * Read in the change-password success callback to choose between the registration and the
     * update success message. It defaults to false, so without a call to
     * viewIsCreatingPasswordForTheFirstTime the update message is shown.
     */
    private var isCreatingPasswordForTheFirstTime = false

    /**
     * Clears all three error states so a freshly attached view starts with no error shown.
     */
    override fun viewCreated(view: CreatePasswordContract.View) {
        super.viewCreated(view)
        view.exitCodeNotValidMode()
        view.exitPasswordMismatchMode()
        view.exitPasswordNotValidMode()
    }

    override fun phoneNumberProvided(phoneNumber: String) {
        CLog.i(TAG, "phoneNumberProvided", "phone - $phoneNumber")
        this.phoneNumber = phoneNumber
    }

    override fun codeEdited() {
        CLog.i(TAG, "codeEdited", "enter")
        view?.exitCodeNotValidMode()
    }

    override fun passwordEdited(password: String) {
        CLog.i(TAG, "passwordEdited", "enter")
        // An empty password skips the illegal-character check and only clears the invalid state,
        // so emptying the field removes the message.
        if (password.isNotEmpty() && ValidationUtils.isPasswordContainsIllegalCharacters(password)) {
            view?.showIllegalCharacterMessage()
        } else {
            view?.exitPasswordNotValidMode()
        }
    }

    override fun passwordConfirmationEdited() {
        CLog.i(TAG, "passwordConfirmationEdited", "enter")
        view?.exitPasswordMismatchMode()
    }

    /**
     * The order of checks matters. A missing phone aborts silently. Illegal characters abort at
     * once, even with an empty code, and skip the validation log. Code and length or format errors
     * are collected so both show together. The confirmation is compared only after those pass. For
     * example, code "" and password "abc" shows both the code and the password error and logs both
     * strings.
     */
    override fun createPasswordRequested(code: String, password: String, passwordConfirmation: String) {
        CLog.i(TAG, "passwordConfirmationEdited", "enter")
        val phone = phoneNumber
        if (phone == null) {
            CLog.e(TAG, "createPasswordRequested", "no phone!!")
            return
        }
        val errors = mutableListOf<String>()
        var isValidationSucceeded = true
        if (code.isEmpty()) {
            errors.add("Code is empty")
            view?.showCodeNotValid()
            isValidationSucceeded = false
        }
        // This runs before the length check, so a short password with illegal characters gets only
        // the illegal-character message.
        if (ValidationUtils.isPasswordContainsIllegalCharacters(password)) {
            view?.showIllegalCharacterMessage()
            return
        } else if (password.length < 8 || password.length > 50 || !ValidationUtils.isValidPassword(password)) {
            errors.add("Invalid password")
            view?.showPasswordNotValid()
            isValidationSucceeded = false
        }
        if (!isValidationSucceeded) {
            CPLogger.log("Create password button pressed with errors: $errors", "CreatePassword")
            return
        }
        if (passwordConfirmation != password) {
            view?.showPasswordConfirmationMismatch()
            CPLogger.log("Create password button pressed with mismatch password", "CreatePassword")
            return
        }
        CPLogger.log("Create password button pressed without errors. going to create password", "CreatePassword")
        // ChangePassword gets null as its first argument, followed by phone, password and code.
        performChangePassword(ChangePassword(null, phone, password, code))
    }

    /**
     * Choosing the UI also sends the request. true shows the SMS UI and sends an SMS for
     * phoneNumber, and false shows the email UI and sends the email request for the same phone.
     */
    override fun viewIsCreatingPasswordForTheFirstTime(firstTime: Boolean) {
        isCreatingPasswordForTheFirstTime = firstTime
        if (firstTime) {
            view?.showSMSBasedUI()
            sendSMS()
        } else {
            view?.showEmailBasedUI()
            sendEmail()
        }
    }

    /**
     * Loading is shown before the call and hidden in both callbacks, so the view is not left
     * loading after a reply. Because the callbacks use view?, they do nothing once the view is
     * gone.
     */
    private fun performChangePassword(changePassword: ChangePassword) {
        CLog.i(TAG, "performChangePassword", "enter")
        view?.showLoading()
        accountManager.changePassword(changePassword, object : EmptyOperation {
            override fun onSuccess(data: Unit) {
                CLog.i(TAG, "performChangePassword::onSuccess", "enter")
                view?.hideLoading()
                if (isCreatingPasswordForTheFirstTime) {
                    view?.showRegistrationSuccessful()
                } else {
                    view?.showPasswordSuccessfullyUpdated()
                }
            }

            override fun opErrorOccurred(opError: OpError) {
                CLog.i(TAG, "performChangePassword::opErrorOccurred", "error - $opError")
                view?.hideLoading()
                view?.showErrorMessage(opError)
            }
        })
    }

    /**
     * Results are only logged. The view gets no feedback on whether the send succeeded or failed.
     */
    private fun sendEmail() {
        CLog.i(TAG, "sendEmail", "enter")
        val phone = phoneNumber
        if (phone == null) {
            CLog.e(TAG, "sendEmail", "no phone!!")
            return
        }
        accountManager.recoverAccountByEmail(phone, object : EmptyOperation {
            override fun onSuccess(data: Unit) {
                CLog.i(TAG, "sendEmail::onSuccess", "enter")
            }

            override fun opErrorOccurred(opError: OpError) {
                CLog.i(TAG, "sendEmail::opErrorOccurred", "error - $opError")
            }
        })
    }

    /**
     * As in sendEmail, the outcome only reaches the log.
     */
    private fun sendSMS() {
        CLog.i(TAG, "sendSMS", "enter")
        val phone = phoneNumber
        if (phone == null) {
            CLog.e(TAG, "sendSMS", "no phone!!")
            return
        }
        accountManager.recoverAccountBySms(phone, object : EmptyOperation {
            override fun onSuccess(data: Unit) {
                CLog.i(TAG, "sendSMS::passwordRecoverySuccess", "enter")
            }

            override fun opErrorOccurred(opError: OpError) {
                CLog.i(TAG, "sendSMS::opErrorOccurred", "error - $opError")
            }
        })
    }
}
