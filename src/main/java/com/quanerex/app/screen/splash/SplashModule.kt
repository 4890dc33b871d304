package com.quanerex.app.screen.splash

import com.quanerex.app.bl.startupmessage.manager.PromotionManager
import com.quanerex.app.data.manager.AccountManager
import com.quanerex.app.data.manager.AuthManager
import com.quanerex.app.data.manager.SyncDataManager
import com.quanerex.app.storage.Storage
import dagger.Module
import dagger.Provides

@Module
class SplashModule {

    /**
     * Unscoped, so each injection builds a new presenter. It gets the notification the injected
     * activity was started with.
     */
    @Provides
    fun provideSplashPresenter(
        authManager: AuthManager,
        accountManager: AccountManager,
        syncDataManager: SyncDataManager,
        promotionManager: PromotionManager,
        activity: SplashActivity,
        storage: Storage
    ): SplashContract.Presenter {
        return SplashPresenter(authManager, accountManager, syncDataManager, promotionManager, storage, activity.userNotification)
    }
}
