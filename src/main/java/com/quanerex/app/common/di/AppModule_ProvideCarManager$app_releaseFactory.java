/*
 * Builds CarManager for Dagger by resolving QuanerexApi, AccountManager and Storage from providers
 * and handing them to the module's provider method through a static helper that checks for null.
 * The factory stores references only, so dependencies are fetched when get() is called.
 */
package com.quanerex.app.common.di;

import com.quanerex.app.api.QuanerexApi;
import com.quanerex.app.data.manager.AccountManager;
import com.quanerex.app.data.manager.CarManager;
import com.quanerex.app.storage.Storage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideCarManager$app_releaseFactory implements Factory<CarManager> {
  private final AppModule module;

  private final Provider<QuanerexApi> apiProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<Storage> storageProvider;

  public AppModule_ProvideCarManager$app_releaseFactory(AppModule module,
      Provider<QuanerexApi> apiProvider, Provider<AccountManager> accountManagerProvider,
      Provider<Storage> storageProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public CarManager get() {
    // The order here is api, accountManager, storage, unlike AppManager's api, storage,
    // accountManager. The three types differ, so a mismatched order would not compile.
    return provideCarManager$app_release(module, apiProvider.get(), accountManagerProvider.get(), storageProvider.get());
  }

  public static AppModule_ProvideCarManager$app_releaseFactory create(
      AppModule module, Provider<QuanerexApi> apiProvider,
      Provider<AccountManager> accountManagerProvider, Provider<Storage> storageProvider) {
    return new AppModule_ProvideCarManager$app_releaseFactory(module, apiProvider, accountManagerProvider, storageProvider);
  }

  public static CarManager provideCarManager$app_release(AppModule instance, QuanerexApi api,
      AccountManager accountManager, Storage storage) {
    // Throws when the module yields null, so no null CarManager leaves this factory.
    return Preconditions.checkNotNullFromProvides(instance.provideCarManager$app_release(api, accountManager, storage));
  }
}
