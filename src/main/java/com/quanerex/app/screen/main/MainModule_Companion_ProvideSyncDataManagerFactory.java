/*
 * Supplies a MainSyncManager built by MainModule.Companion.provideSyncDataManager from the
 * AppManager its single provider yields.
 */
package com.quanerex.app.screen.main;

import com.quanerex.app.data.manager.AppManager;
import com.quanerex.app.screen.main.manager.sync.MainSyncManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_Companion_ProvideSyncDataManagerFactory implements Factory<MainSyncManager> {
  private final Provider<AppManager> appManagerProvider;

  public MainModule_Companion_ProvideSyncDataManagerFactory(
      Provider<AppManager> appManagerProvider) {
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public MainSyncManager get() {
    // AppManager is fetched at each call, so the scoping of AppManager's own provider decides
    // whether instances are shared.
    return provideSyncDataManager(appManagerProvider.get());
  }

  public static MainModule_Companion_ProvideSyncDataManagerFactory create(
      Provider<AppManager> appManagerProvider) {
    return new MainModule_Companion_ProvideSyncDataManagerFactory(appManagerProvider);
  }

  public static MainSyncManager provideSyncDataManager(AppManager appManager) {
    // A null result from the module method raises NullPointerException instead of reaching the
    // injection site.
    return Preconditions.checkNotNullFromProvides(MainModule.Companion.provideSyncDataManager(appManager));
  }
}
