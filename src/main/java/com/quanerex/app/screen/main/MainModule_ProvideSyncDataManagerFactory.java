/*
 * Supplies a MainSyncManager by fetching an AppManager from its provider and passing it to the
 * static MainModule.provideSyncDataManager, and a null result from that method is rejected with an
 * exception. Each get() repeats the provider lookup and the module call, so nothing is cached
 * here.
 */
package com.quanerex.app.screen.main;

import com.quanerex.app.data.manager.AppManager;
import com.quanerex.app.screen.main.manager.sync.MainSyncManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvideSyncDataManagerFactory implements Factory<MainSyncManager> {
    private final Provider<AppManager> appManagerProvider;

    public MainModule_ProvideSyncDataManagerFactory(Provider<AppManager> appManagerProvider) {
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public MainSyncManager get() {
        return provideSyncDataManager(appManagerProvider.get());
    }

    public static MainModule_ProvideSyncDataManagerFactory create(Provider<AppManager> appManagerProvider) {
        return new MainModule_ProvideSyncDataManagerFactory(appManagerProvider);
    }

    /**
     * Callable without a provider, and throws NullPointerException if the module returns null.
     */
    public static MainSyncManager provideSyncDataManager(AppManager appManager) {
        return Preconditions.checkNotNullFromProvides(MainModule.provideSyncDataManager(appManager));
    }
}
