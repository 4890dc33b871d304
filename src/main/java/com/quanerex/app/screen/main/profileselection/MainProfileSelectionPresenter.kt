/*
 * Decides what the profile selection view offers: once a view attaches, it loads all accounts
 * through AccountManager with the loader showing, then picks a switch or registration offer.
 * Presses from the view go straight back to its invoke methods. Every view call is skipped while
 * no view is attached.
 */
package com.quanerex.app.screen.main.profileselection

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.data.entity.Account
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.api.error.OpError
import com.quanerex.app.data.manager.AccountManager

class MainProfileSelectionPresenter(private val accountManager: AccountManager): MainProfileSelectionContract.Presenter() {

    companion object {
        private const val TAG = "MainProfileSelectionPresenter"
    }

    override fun viewCreated(view: MainProfileSelectionContract.View){
        CLog.i(TAG, "viewCreated", "enter")
        super.viewCreated(view)
        prepareForSwitchAccounts()
    }

    override fun switchProfileSelected(newAccount: Account) {
        CLog.i(TAG, "switchProfileSelected", "enter")
        view?.invokeAccountSwitching(newAccount)
    }

    override fun businessRegistrationPressed() {
        CLog.i(TAG, "businessRegistrationPressed", "enter")
        view?.invokeBusinessRegistration()
    }

    override fun privateRegistrationPressed() {
        CLog.i(TAG, "privateRegistrationPressed", "enter")
        view?.invokePrivateRegistration()
    }


    private fun prepareForSwitchAccounts(){
        CLog.i(TAG, "prepareForSwitchAccounts", "enter")
        view?.showLoading()
        accountManager.getAccounts(object: AsyncOperationListener<List<Account>> {

            override fun onSuccess(data: List<Account>) {
                CLog.i(TAG, "getAccountsSucceeded", "enter")
                view?.hideLoading()
                showUIBasedOnAccounts(data)
            }

            // On failure only the loader is hidden; no offer is shown and the error is not passed
            // to the view.
            override fun opErrorOccurred(opError: OpError) {
                CLog.i(TAG, "opErrorOccurred", "enter")
                view?.hideLoading()

            }
        })
    }

    // Offers a switch to the first account of another type, or registration of the missing account type
    private fun showUIBasedOnAccounts(accounts: List<Account>){
        val currentAccountType = accountManager.getCurrentAccount().type
        // With more than one account, the first one of another type is offered, e.g. current
        // Private with accounts Private, Business, Business offers the first Business; if all
        // share the current type nothing is shown.
        if(accounts.size > 1){
            for(account in accounts){
                if(account.type != currentAccountType){
                    view?.showAccountSelection(account)
                    return
                }
            }
        } else {
            // Zero or one account: a current Private account is offered business registration, and
            // any other type private registration.
            if(currentAccountType == Account.AccountType.Private) {
                view?.showBusinessRegistrationView()
            } else {
                view?.showPrivateRegistrationView()
            }
        }
    }

}
