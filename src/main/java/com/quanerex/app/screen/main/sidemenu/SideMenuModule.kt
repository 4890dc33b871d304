/*
 * Dagger module that builds the side menu presenter from the three data managers supplied by the
 * graph and returns it typed as the contract's Presenter.
 */
package com.quanerex.app.screen.main.sidemenu

import com.quanerex.app.data.manager.AccountManager
import com.quanerex.app.data.manager.AppManager
import com.quanerex.app.data.manager.ProfileManager

import dagger.Module
import dagger.Provides

@Module
class SideMenuModule {

    @Provides
    fun provideSideMenuPresenter(
        profileManager: ProfileManager,
        accountManager: AccountManager,
        appManager: AppManager
    ): SideMenuContract.Presenter {
        return SideMenuPresenter(profileManager, accountManager, appManager)
    }
}
