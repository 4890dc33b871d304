/*
 * Defines the contract between the mandatory-registration screen and its presenter. The view
 * reports field edits, the submit and the institute choice, and the presenter answers through show
 * and exit error-mode calls, loading, and a completion call. Presenter is an abstract class built
 * on BasePresenter typed to this View, and implementations override viewCreated from it.
 */
package com.quanerex.app.screen.authentication.registration.mandatory

import air.com.cellogroup.common.data.entity.Institute

import com.quanerex.app.base.presentation.BasePresenter
import com.quanerex.app.base.presentation.BaseView

interface RegistrationMandatoryContract {
    abstract class Presenter : BasePresenter<View>() {
        abstract fun registrationDetailsProvided(phoneNumber: String)
        /**
         * uniqueId and university default to empty strings so callers may omit them. The other
         * parameters must be passed.
         */
        abstract fun registrationRequested(
            name: String,
            email: String,
            postCode: String,
            uniqueId: String = "",
            university: String = "",
            agreeToReceiveNewsLetter: Boolean,
            isApprovedTermsOfService: Boolean
        )
        abstract fun emailEdited()
        abstract fun nameEdited()
        abstract fun postCodeEdited()
        abstract fun uniqueIdEdited()
        /**
         * The return type is nullable, so callers must handle a list that is not available.
         */
        abstract fun getInstitutes(): Array<Institute>?
        abstract fun setInstituteKey(key: Int)
    }

    interface View : BaseView {
        fun invokeRegistrationCompletion()
        fun exitEmailNotValidMode()
        fun showEmailNotValidError()
        fun exitNameNotValidMode()
        fun showNameNotValidError()
        fun exitUniqueIdNotValidMode()
        fun exitPostCodeNotValidMode()
        fun showPostCodeNotValidError()
        fun setPhoneNumber(number: String)
        fun showTermsOfServiceNotChecked()
    }
}
