/*
 * Checks and submits the mandatory registration form. When the view is created, the presenter
 * clears the name, email and post code errors and starts loading the institute list, which it
 * keeps for getInstitutes. The view supplies the phone through registrationDetailsProvided and the
 * chosen institute through setInstituteKey. registrationRequested runs every field check so all
 * errors appear at once, then builds RegistrationDetails and calls AccountManager.register. Both
 * callbacks hide loading, and the result either completes registration or shows the error.
 */
package com.quanerex.app.screen.authentication.registration.mandatory

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.EmptyOperation
import air.com.cellogroup.common.data.entity.Institute
import air.com.cellogroup.common.data.entity.RegistrationDetails
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.api.error.OpError
import air.com.cellogroup.common.util.ValidationUtils

import com.quanerex.app.data.manager.AccountManager
import com.quanerex.app.data.manager.InfoManager

class RegistrationMandatoryPresenter(
        private val accountManager: AccountManager,
        private val infoManager: InfoManager
) : RegistrationMandatoryContract.Presenter() {
    companion object {
        private const val TAG = "RegistrationMandatoryPresenter"
    }

    private var phoneNumber: String? = null
    /**
     * Null until the institute request succeeds, and it stays null if the request fails.
     */
    private var institutes: Array<Institute>? = null
    /**
     * Stays -1 until setInstituteKey is called, and is sent as it stands in the registration
     * details.
     */
    private var instituteKey = -1

    override fun viewCreated(view: RegistrationMandatoryContract.View) {
        CLog.i(TAG, "viewCreated", "enter")
        super.viewCreated(view)
        with (view) {
            exitNameNotValidMode()
            exitEmailNotValidMode()
            exitPostCodeNotValidMode()
        }
        // The list arrives asynchronously, so getInstitutes can return null until the reply comes.
        loadInstitutes()
    }

    override fun registrationDetailsProvided(phoneNumber: String) {
        CLog.i(TAG, "registrationDetailsProvided", "enter")
        this.phoneNumber = phoneNumber
        view?.setPhoneNumber(phoneNumber)
    }

    /**
     * A missing phone aborts with no view feedback. Otherwise the checks do not return early, so
     * every invalid field is flagged in one pass.
     */
    override fun registrationRequested(name: String, email: String, postCode: String, uniqueId: String, university: String,
                                       agreeToReceiveNewsLetter: Boolean, isApprovedTermsOfService: Boolean) {
        CLog.i(TAG, "registrationRequested", "enter")

        val phone = phoneNumber
        if (phone == null) {
            CLog.e(TAG, "registrationRequested", "NO NUMBER!!")
            return
        }
        var isValidationSucceeded = true
        if (!ValidationUtils.isValidEmail(email)) {
            view?.showEmailNotValidError()
            isValidationSucceeded = false
        }

        // First word is the first name, the rest form the last name
        val names = name.split(" ").filter { it.isNotEmpty() }
        val firstName: String
        var lastName: String
        // At least two words are needed. "Ann" fails, while "Ann Lee Smith" gives firstName "Ann"
        // and lastName "Lee Smith". Empty pieces from repeated spaces are dropped first, so "Ann
        // Lee" still yields two words.
        if (names.size <= 1) {
            view?.showNameNotValidError()
            isValidationSucceeded = false
            firstName = ""
            lastName = ""
        } else {
            firstName = names[0]
            lastName = names[1]
            for (i in 2 until names.size) {
                lastName += " ${names[i]}"
            }
        }

        // Only the length is checked: exactly four characters of any kind.
        if (postCode.length != 4) {
            view?.showPostCodeNotValidError()
            isValidationSucceeded = false
        }

        if (!isApprovedTermsOfService) {
            view?.showTermsOfServiceNotChecked()
            isValidationSucceeded = false
        }

        if (!isValidationSucceeded) {
            return
        }

        // instituteKey is passed even when it is still -1. The first and sixth arguments are null.
        val details = RegistrationDetails(
            null,
            phone,
            firstName,
            lastName,
            email,
            null,
            instituteKey,
            postCode,
            uniqueId,
            agreeToReceiveNewsLetter
        )

        // Loading is hidden in both callbacks, so it is cleared on success and on failure alike.
        view?.showLoading()
        accountManager.register(details, object : EmptyOperation {
            override fun onSuccess(data: Unit) {
                CLog.i(TAG, "registrationRequested::registrationSucceeded", "enter")
                view?.hideLoading()
                view?.invokeRegistrationCompletion()
            }

            override fun opErrorOccurred(opError: OpError) {
                CLog.i(TAG, "registrationRequested::opErrorOccurred", "Error - $opError")
                view?.hideLoading()
                view?.showErrorMessage(opError)
            }
        })
    }

    override fun emailEdited() {
        CLog.i(TAG, "emailEdited", "enter")
        view?.exitEmailNotValidMode()
    }

    override fun nameEdited() {
        CLog.i(TAG, "nameEdited", "enter")
        view?.exitNameNotValidMode()
    }

    override fun postCodeEdited() {
        CLog.i(TAG, "postCodeEdited", "enter")
        view?.exitPostCodeNotValidMode()
    }

    override fun uniqueIdEdited() {
        view?.exitUniqueIdNotValidMode()
    }

    override fun getInstitutes(): Array<Institute>? {
        return institutes
    }

    override fun setInstituteKey(key: Int) {
        instituteKey = key
    }

    /**
     * A failure is shown to the view as an error and leaves institutes null. The request is not
     * retried.
     */
    private fun loadInstitutes() {
        infoManager.getInstitutes(object: AsyncOperationListener<Array<Institute>> {
            override fun onSuccess(data: Array<Institute>) {
                institutes = data
            }

            override fun opErrorOccurred(opError: OpError) {
                view?.showErrorMessage(opError)
            }
        })
    }

}
