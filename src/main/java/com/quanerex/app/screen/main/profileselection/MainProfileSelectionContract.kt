/*
 * Pairs the profile selection view with its presenter: the presenter picks one of the three show
 * offers, and each pressed handler answers through the matching invoke method.
 */
package com.quanerex.app.screen.main.profileselection

import air.com.cellogroup.common.data.entity.Account
import com.quanerex.app.base.presentation.BasePresenter
import com.quanerex.app.base.presentation.BaseView

interface MainProfileSelectionContract {


    interface View : BaseView {
        /**
         * Offers switching to newAccount, which is later handed back unchanged to
         * switchProfileSelected.
         */
        fun showAccountSelection(newAccount: Account)
        fun showBusinessRegistrationView()
        fun showPrivateRegistrationView()
        fun invokePrivateRegistration()
        fun invokeBusinessRegistration()
        fun invokeAccountSwitching(newAccount: Account)
    }

    abstract class Presenter : BasePresenter<View>(){
        abstract fun switchProfileSelected(newAccount: Account)
        abstract fun businessRegistrationPressed()
        abstract fun privateRegistrationPressed()

    }






}
