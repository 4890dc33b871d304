/*
 * Dagger module that supplies the contract's presenter as a MainProfileSelectionPresenter built on
 * the injected AccountManager.
 */
package com.quanerex.app.screen.main.profileselection

import com.quanerex.app.data.manager.AccountManager
import dagger.Module
import dagger.Provides

@Module
class MainProfileSelectionModule {

    @Provides
    fun provideMainProfileSelectionPresenter(accountManager: AccountManager): MainProfileSelectionContract.Presenter {
        return MainProfileSelectionPresenter(accountManager)
    }
}
