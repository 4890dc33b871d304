/*
 * Builds an InfoManager on request by taking an API client, an AccountManager and a Storage from
 * their providers and passing them to the matching AppModule method. get() resolves the three
 * providers and hands the values to the static provide method, which checks the module's result
 * for null before returning it.
 */
package com.quanerex.app.common.di;

import com.quanerex.app.api.QuanerexApi;
import com.quanerex.app.data.manager.AccountManager;
import com.quanerex.app.data.manager.InfoManager;
import com.quanerex.app.storage.Storage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideInfoManager$app_releaseFactory implements Factory<InfoManager> {
  /**
   * Module whose provide method does the actual construction; set once in the constructor and used
   * by every get() call.
   */
  private final AppModule module;

  private final Provider<QuanerexApi> apiProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<Storage> storageProvider;

  public AppModule_ProvideInfoManager$app_releaseFactory(AppModule module,
      Provider<QuanerexApi> apiProvider, Provider<AccountManager> accountManagerProvider,
      Provider<Storage> storageProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.storageProvider = storageProvider;
  }

  /**
   * No InfoManager is kept here, so each call asks all three providers again and calls the module
   * anew.
   */
  @Override
  public InfoManager get() {
    return provideInfoManager$app_release(module, apiProvider.get(), accountManagerProvider.get(), storageProvider.get());
  }

  public static AppModule_ProvideInfoManager$app_releaseFactory create(AppModule module,
      Provider<QuanerexApi> apiProvider, Provider<AccountManager> accountManagerProvider,
      Provider<Storage> storageProvider) {
    return new AppModule_ProvideInfoManager$app_releaseFactory(module, apiProvider, accountManagerProvider, storageProvider);
  }

  public static InfoManager provideInfoManager$app_release(AppModule module, QuanerexApi api,
      AccountManager accountManager, Storage storage) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(module.provideInfoManager$app_release(api, accountManager, storage));
  }
}
