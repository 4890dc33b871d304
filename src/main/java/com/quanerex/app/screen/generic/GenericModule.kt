/*
 * A Dagger module that builds the screen's presenter from the app and info managers. Because it is
 * unscoped, each injection gets a new instance.
 */
package com.quanerex.app.screen.generic

import com.quanerex.app.data.manager.AppManager
import com.quanerex.app.data.manager.InfoManager
import dagger.Module
import dagger.Provides

@Module
class GenericModule {

    @Provides
    fun provideGenericPresenter(appManager: AppManager, infoManager: InfoManager): GenericContract.Presenter = GenericPresenter(appManager, infoManager)

}
