/*
 * Supplies a ParkingLotsManager from five dependencies: API client, AccountManager, AppManager,
 * Storage and InfoManager. get() resolves each provider in that order and passes the values to the
 * static provide method. That method calls AppModule and checks the result for null. Because
 * InfoManager comes through a provider, building a ParkingLotsManager can also trigger building an
 * InfoManager, depending on what that provider returns.
 */
package com.quanerex.app.common.di;

import com.quanerex.app.api.QuanerexApi;
import com.quanerex.app.data.manager.AccountManager;
import com.quanerex.app.data.manager.AppManager;
import com.quanerex.app.data.manager.InfoManager;
import com.quanerex.app.data.manager.ParkingLotsManager;
import com.quanerex.app.storage.Storage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideParkingLotsManager$app_releaseFactory implements Factory<ParkingLotsManager> {
  /**
   * Module that owns the ParkingLotsManager construction logic; set once and reused.
   */
  private final AppModule module;

  private final Provider<QuanerexApi> apiProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<Storage> storageProvider;

  /**
   * Provider for the InfoManager dependency, the only one here that is itself a manager built from
   * the API and storage.
   */
  private final Provider<InfoManager> infoManagerProvider;

  public AppModule_ProvideParkingLotsManager$app_releaseFactory(AppModule module,
      Provider<QuanerexApi> apiProvider, Provider<AccountManager> accountManagerProvider,
      Provider<AppManager> appManagerProvider, Provider<Storage> storageProvider,
      Provider<InfoManager> infoManagerProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.appManagerProvider = appManagerProvider;
    this.storageProvider = storageProvider;
    this.infoManagerProvider = infoManagerProvider;
  }

  /**
   * Five provider lookups happen before the module is called; any provider that throws stops
   * construction before the module runs.
   */
  @Override
  public ParkingLotsManager get() {
    return provideParkingLotsManager$app_release(module, apiProvider.get(), accountManagerProvider.get(), appManagerProvider.get(), storageProvider.get(), infoManagerProvider.get());
  }

  public static AppModule_ProvideParkingLotsManager$app_releaseFactory create(AppModule module,
      Provider<QuanerexApi> apiProvider, Provider<AccountManager> accountManagerProvider,
      Provider<AppManager> appManagerProvider, Provider<Storage> storageProvider,
      Provider<InfoManager> infoManagerProvider) {
    return new AppModule_ProvideParkingLotsManager$app_releaseFactory(module, apiProvider, accountManagerProvider, appManagerProvider, storageProvider, infoManagerProvider);
  }

  /**
   * Parameter order matches the module method: api, accountManager, appManager, storage,
   * infoManager.
   */
  public static ParkingLotsManager provideParkingLotsManager$app_release(AppModule module,
      QuanerexApi api, AccountManager accountManager, AppManager appManager, Storage storage,
      InfoManager infoManager) {
    // Throws a NullPointerException when the module returns null, so no null ParkingLotsManager
    // leaves this method.
    return Preconditions.checkNotNullFromProvides(module.provideParkingLotsManager$app_release(api, accountManager, appManager, storage, infoManager));
  }
}
