/*
 * Dagger module that supplies the upsell presenter as an UpsellPresenter built from the app and
 * info managers. Because the provider is unscoped, it creates a new instance for each request.
 */
package com.quanerex.app.screen.upsell

import com.quanerex.app.data.manager.AppManager
import com.quanerex.app.data.manager.InfoManager
import dagger.Module
import dagger.Provides

@Module
class UpsellModule {

    @Provides
    fun provideGenericPresenter(
        appManager: AppManager,
        infoManager: InfoManager
    ): UpsellContract.Presenter {
        return UpsellPresenter(appManager, infoManager)
    }
}
