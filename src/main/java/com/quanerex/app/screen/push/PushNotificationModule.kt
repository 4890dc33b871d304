/*
 * Supplies the push notification presenter for injection, creating a new PushNotificationPresenter
 * from the provided AppManager on every request.
 */
package com.quanerex.app.screen.push

import com.quanerex.app.data.manager.AppManager

import dagger.Module
import dagger.Provides

@Module
class PushNotificationModule {

    @Provides
    fun providePushNotificationPresenter(appManager: AppManager): PushNotificationContract.Presenter {
        return PushNotificationPresenter(appManager)
    }
}
