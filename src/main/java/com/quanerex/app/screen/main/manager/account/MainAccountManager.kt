/*
 * Declares the account operations the main screen uses: reading the user's country, phone, name
 * and type, loading account messages, pulling a promotion, and logging out. Results come back
 * through the Listener, which callers register with setListener.
 */
package com.quanerex.app.screen.main.manager.account

import air.com.cellogroup.common.data.entity.Account
import air.com.cellogroup.common.data.entity.Country

import com.quanerex.app.data.entity.AccountMessage

interface MainAccountManager {
    fun setListener(listener: Listener?)

    interface Listener {
        fun accountMessagesLoaded(messages: List<AccountMessage>)
        fun showPromotionNotification(accountMessage: AccountMessage)
        fun loggingOut()
        fun logOutCompleted()
    }

    val accountCountry: Country?
    val accountPhoneNumber: String
    val accountName: String
    val accountType: Account.AccountType
    fun loadRefreshAccountMessages()
    fun pullPromotionNotification()
    fun sendEmptyTokenAndLogout()
    fun dispose()
}
