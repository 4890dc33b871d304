/*
 * Supplies the login presenter to dependency injection by building a LoginPresenter from the
 * injected account manager and storage.
 */
package com.quanerex.app.screen.authentication.login

import com.quanerex.app.data.manager.AccountManager
import com.quanerex.app.storage.Storage
import dagger.Module
import dagger.Provides

@Module
class LoginModule {

    @Provides
    fun provideLoginModulePresenter(
        accountManager: AccountManager,
        storage: Storage
    ): LoginContract.Presenter {
        return LoginPresenter(accountManager, storage)
    }
}
