/*
 * Defines the two sides of the login screen: the presenter takes user actions and answers by
 * calling view methods that switch between recovery and login states or open other screens.
 */
package com.quanerex.app.screen.authentication.login

import com.quanerex.app.base.presentation.BasePresenter
import com.quanerex.app.base.presentation.BaseView

class LoginContract {

    interface View : BaseView {
        fun loginCompleted()
        fun showInvalidPhoneNumber(phone: String)
        fun showCreatePasswordScreen(phoneNumber: String)
        fun showRegistrationScreen(phoneNumber: String)
        fun showForgotPasswordScreen(phoneNumber: String)
        /**
         * The presenter calls this only for a number that passes its format check, and expects
         * phoneNumberConfirmed back.
         */
        fun showPhoneNumberConfirmation(phone: String)
        fun moveToLoginState()
        fun moveToRecoveryState()
        fun showBlockedUserScreen()
    }

    abstract class Presenter : BasePresenter<View>() {
        abstract fun connectButtonPressed(userName: String, password: String)
        abstract fun forgotPasswordButtonPressed(userName: String)
        abstract fun phoneNumberConfirmed(phone: String)
        abstract fun phoneNumberEdited()
    }
}
