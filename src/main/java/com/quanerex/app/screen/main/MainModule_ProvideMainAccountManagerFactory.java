/*
 * Supplies a MainAccountManager by passing Storage, AuthManager and AppManager from three
 * providers to MainModule.provideMainAccountManager. The call goes to a static method on
 * MainModule directly, not to its Companion, and a null result is rejected.
 */
package com.quanerex.app.screen.main;

import com.quanerex.app.data.manager.AppManager;
import com.quanerex.app.data.manager.AuthManager;
import com.quanerex.app.screen.main.manager.account.MainAccountManager;
import com.quanerex.app.storage.Storage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvideMainAccountManagerFactory implements Factory<MainAccountManager> {
  private final Provider<Storage> storageProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers without calling them, so building this factory builds no storage or
   * managers.
   */
  public MainModule_ProvideMainAccountManagerFactory(Provider<Storage> storageProvider,
      Provider<AuthManager> authManagerProvider, Provider<AppManager> appManagerProvider) {
    this.storageProvider = storageProvider;
    this.authManagerProvider = authManagerProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public MainAccountManager get() {
    // Resolves storage, then the auth manager, then the app manager on each call, and keeps no
    // instance between calls.
    return provideMainAccountManager(storageProvider.get(), authManagerProvider.get(), appManagerProvider.get());
  }

  public static MainModule_ProvideMainAccountManagerFactory create(
      Provider<Storage> storageProvider, Provider<AuthManager> authManagerProvider,
      Provider<AppManager> appManagerProvider) {
    return new MainModule_ProvideMainAccountManagerFactory(storageProvider, authManagerProvider, appManagerProvider);
  }

  public static MainAccountManager provideMainAccountManager(Storage storage,
      AuthManager authManager, AppManager appManager) {
    // NullPointerException replaces a null return from the module method.
    return Preconditions.checkNotNullFromProvides(MainModule.provideMainAccountManager(storage, authManager, appManager));
  }
}
