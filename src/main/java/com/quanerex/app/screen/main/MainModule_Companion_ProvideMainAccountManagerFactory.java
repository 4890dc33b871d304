/*
 * Creates the main screen's account manager by passing Storage, AuthManager and AppManager from
 * their providers to the provide method on MainModule's companion object. The companion is reached
 * through the static Companion field. For that reason this factory holds no module instance,
 * unlike the presenter factories that keep a module field.
 */
package com.quanerex.app.screen.main;

import com.quanerex.app.data.manager.AppManager;
import com.quanerex.app.data.manager.AuthManager;
import com.quanerex.app.screen.main.manager.account.MainAccountManager;
import com.quanerex.app.storage.Storage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_Companion_ProvideMainAccountManagerFactory implements Factory<MainAccountManager> {
  private final Provider<Storage> storageProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<AppManager> appManagerProvider;

  public MainModule_Companion_ProvideMainAccountManagerFactory(Provider<Storage> storageProvider,
      Provider<AuthManager> authManagerProvider, Provider<AppManager> appManagerProvider) {
    this.storageProvider = storageProvider;
    this.authManagerProvider = authManagerProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public MainAccountManager get() {
    // The three providers are called left to right, in argument order, before the companion method
    // runs.
    return provideMainAccountManager(storageProvider.get(), authManagerProvider.get(), appManagerProvider.get());
  }

  public static MainModule_Companion_ProvideMainAccountManagerFactory create(
      Provider<Storage> storageProvider, Provider<AuthManager> authManagerProvider,
      Provider<AppManager> appManagerProvider) {
    return new MainModule_Companion_ProvideMainAccountManagerFactory(storageProvider, authManagerProvider, appManagerProvider);
  }

  public static MainAccountManager provideMainAccountManager(Storage storage,
      AuthManager authManager, AppManager appManager) {
    // checkNotNullFromProvides throws a NullPointerException if the companion method returns null,
    // so callers always get a non-null MainAccountManager.
    return Preconditions.checkNotNullFromProvides(MainModule.Companion.provideMainAccountManager(storage, authManager, appManager));
  }
}
