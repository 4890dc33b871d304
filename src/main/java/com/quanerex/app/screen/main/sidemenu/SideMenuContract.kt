/*
 * Pairs the side menu's presenter and view: the presenter is bound to this View, which exposes
 * calls to show menu settings, the profile, and account level with balance.
 */
package com.quanerex.app.screen.main.sidemenu

import com.quanerex.app.base.presentation.BasePresenter
import com.quanerex.app.base.presentation.BaseView
import com.quanerex.app.data.entity.AccountLevel
import com.quanerex.app.data.entity.AccountProfile

interface SideMenuContract {

    abstract class Presenter: BasePresenter<View>()

    interface View: BaseView {
        fun showMenu(settings: SideMenuSettings)
        fun showProfile(profile: AccountProfile)
        fun showAccountDetails(accountLevel: AccountLevel, balance: Float)
    }
}
