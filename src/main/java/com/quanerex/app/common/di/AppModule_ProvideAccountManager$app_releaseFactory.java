/*
 * Supplies AccountManager to Dagger by calling the module's provider method with a QuanerexApi and
 * a Storage drawn from their providers. create() and the constructor only store the module and the
 * providers. get() resolves both values and hands them to the static helper, which can also be
 * called directly with values already in hand.
 */
package com.quanerex.app.common.di;

import com.quanerex.app.api.QuanerexApi;
import com.quanerex.app.data.manager.AccountManager;
import com.quanerex.app.storage.Storage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAccountManager$app_releaseFactory implements Factory<AccountManager> {
  private final AppModule module;

  private final Provider<QuanerexApi> apiProvider;

  private final Provider<Storage> storageProvider;

  public AppModule_ProvideAccountManager$app_releaseFactory(AppModule module,
      Provider<QuanerexApi> apiProvider, Provider<Storage> storageProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public AccountManager get() {
    // Nothing is cached here, so each get() resolves both providers and asks the module again.
    return provideAccountManager$app_release(module, apiProvider.get(), storageProvider.get());
  }

  public static AppModule_ProvideAccountManager$app_releaseFactory create(AppModule module,
      Provider<QuanerexApi> apiProvider, Provider<Storage> storageProvider) {
    return new AppModule_ProvideAccountManager$app_releaseFactory(module, apiProvider, storageProvider);
  }

  public static AccountManager provideAccountManager$app_release(AppModule instance,
      QuanerexApi api, Storage storage) {
    // A null from the module throws here instead of being passed on.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountManager$app_release(api, storage));
  }
}
