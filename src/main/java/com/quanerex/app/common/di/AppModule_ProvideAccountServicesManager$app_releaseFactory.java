/*
 * Builds an AccountServicesManager for Dagger from four dependencies: AppManager, AccountManager,
 * Storage and QuanerexApi. get() resolves each provider in that order and passes the values to the
 * static helper, which calls the module's provider method and rejects a null result. The static
 * create() only wraps the module and the providers, so no dependency is resolved until get() runs.
 */
package com.quanerex.app.common.di;

import com.quanerex.app.api.QuanerexApi;
import com.quanerex.app.data.manager.AccountManager;
import com.quanerex.app.data.manager.AccountServicesManager;
import com.quanerex.app.data.manager.AppManager;
import com.quanerex.app.storage.Storage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAccountServicesManager$app_releaseFactory implements Factory<AccountServicesManager> {
  private final AppModule module;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<Storage> storageProvider;

  private final Provider<QuanerexApi> apiProvider;

  public AppModule_ProvideAccountServicesManager$app_releaseFactory(AppModule module,
      Provider<AppManager> appManagerProvider, Provider<AccountManager> accountManagerProvider,
      Provider<Storage> storageProvider, Provider<QuanerexApi> apiProvider) {
    this.module = module;
    this.appManagerProvider = appManagerProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.storageProvider = storageProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public AccountServicesManager get() {
    // The argument order must match the module method's parameters (appManager, accountManager,
    // storage, api). AppManager is itself built from an AccountManager, so resolving it first may
    // create or fetch an AccountManager before the second argument does.
    return provideAccountServicesManager$app_release(module, appManagerProvider.get(), accountManagerProvider.get(), storageProvider.get(), apiProvider.get());
  }

  public static AppModule_ProvideAccountServicesManager$app_releaseFactory create(AppModule module,
      Provider<AppManager> appManagerProvider, Provider<AccountManager> accountManagerProvider,
      Provider<Storage> storageProvider, Provider<QuanerexApi> apiProvider) {
    return new AppModule_ProvideAccountServicesManager$app_releaseFactory(module, appManagerProvider, accountManagerProvider, storageProvider, apiProvider);
  }

  public static AccountServicesManager provideAccountServicesManager$app_release(AppModule instance,
      AppManager appManager, AccountManager accountManager, Storage storage, QuanerexApi api) {
    // This throws rather than returning null, so every AccountServicesManager handed out by this
    // factory is non-null.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountServicesManager$app_release(appManager, accountManager, storage, api));
  }
}
