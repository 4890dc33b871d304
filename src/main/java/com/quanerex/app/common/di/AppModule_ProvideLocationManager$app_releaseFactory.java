/*
 * Supplies a LocationManager by resolving an API client, an AccountManager and a Storage from
 * their providers and passing them to AppModule's location provide method. get() resolves the
 * three providers, then calls the static provide method, which rejects a null result from the
 * module.
 */
package com.quanerex.app.common.di;

import com.quanerex.app.api.QuanerexApi;
import com.quanerex.app.data.manager.AccountManager;
import com.quanerex.app.data.manager.LocationManager;
import com.quanerex.app.storage.Storage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideLocationManager$app_releaseFactory implements Factory<LocationManager> {
  /**
   * Module that builds the LocationManager; fixed at construction and shared by all calls.
   */
  private final AppModule module;

  private final Provider<QuanerexApi> apiProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<Storage> storageProvider;

  public AppModule_ProvideLocationManager$app_releaseFactory(AppModule module,
      Provider<QuanerexApi> apiProvider, Provider<AccountManager> accountManagerProvider,
      Provider<Storage> storageProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.storageProvider = storageProvider;
  }

  /**
   * Each call resolves api, account manager and storage in that order, as Java evaluates arguments
   * left to right, and builds a new result through the module.
   */
  @Override
  public LocationManager get() {
    return provideLocationManager$app_release(module, apiProvider.get(), accountManagerProvider.get(), storageProvider.get());
  }

  public static AppModule_ProvideLocationManager$app_releaseFactory create(AppModule module,
      Provider<QuanerexApi> apiProvider, Provider<AccountManager> accountManagerProvider,
      Provider<Storage> storageProvider) {
    return new AppModule_ProvideLocationManager$app_releaseFactory(module, apiProvider, accountManagerProvider, storageProvider);
  }

  /**
   * Callers that already hold the three dependencies can use this directly and skip the providers.
   */
  public static LocationManager provideLocationManager$app_release(AppModule module,
      QuanerexApi api, AccountManager accountManager, Storage storage) {
    return Preconditions.checkNotNullFromProvides(module.provideLocationManager$app_release(api, accountManager, storage));
  }
}
