/*
 * Declares the two halves of the password-creation screen. The View receives commands that put
 * each of the three fields (code, password, confirmation) into or out of an error state, open the
 * success dialogs, and choose SMS or email wording. The Presenter receives the phone number, the
 * first-time flag, edit notifications and the final create request.
 */
package com.quanerex.app.screen.authentication.registration.createpassword

import com.quanerex.app.base.presentation.BasePresenter
import com.quanerex.app.base.presentation.BaseView

interface CreatePasswordContract {
    // ----------------------------------------------------------------------
    // : View
    // ----------------------------------------------------------------------
    interface View : BaseView {
        /**
         * Each show method for a field error has an exit counterpart below that takes the same
         * field back out of its error state.
         */
        fun showCodeNotValid()
        fun showPasswordNotValid()
        fun showPasswordSuccessfullyUpdated()
        fun showRegistrationSuccessful()
        fun showPasswordConfirmationMismatch()
        fun showSMSBasedUI()
        fun showEmailBasedUI()
        fun showIllegalCharacterMessage()
        fun exitCodeNotValidMode()
        fun exitPasswordNotValidMode()
        fun exitPasswordMismatchMode()
    }

    // ----------------------------------------------------------------------
    // : Presenter
    // ----------------------------------------------------------------------
    abstract class Presenter : BasePresenter<View>() {
        abstract fun phoneNumberProvided(phoneNumber: String)
        abstract fun viewIsCreatingPasswordForTheFirstTime(firstTime: Boolean)
        /**
         * All three values arrive as the raw field text, with no checking done by the view.
         */
        abstract fun createPasswordRequested(
            code: String,
            password: String,
            passwordConfirmation: String
        )

        abstract fun codeEdited()
        abstract fun passwordEdited(password: String)
        abstract fun passwordConfirmationEdited()
    }
}
