/*
 * Supplies a ProfileManager by resolving an API client, an AccountManager and a Storage and
 * passing them to AppModule's profile provide method. get() reads the providers, then calls the
 * static provide method, which throws if the module's result is null.
 */
package com.quanerex.app.common.di;

import com.quanerex.app.api.QuanerexApi;
import com.quanerex.app.data.manager.AccountManager;
import com.quanerex.app.data.manager.ProfileManager;
import com.quanerex.app.storage.Storage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideProfileManager$app_releaseFactory implements Factory<ProfileManager> {
  /**
   * Module whose profile provide method builds the instance; fixed for the life of this factory.
   */
  private final AppModule module;

  private final Provider<QuanerexApi> apiProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<Storage> storageProvider;

  public AppModule_ProvideProfileManager$app_releaseFactory(AppModule module,
      Provider<QuanerexApi> apiProvider, Provider<AccountManager> accountManagerProvider,
      Provider<Storage> storageProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.storageProvider = storageProvider;
  }

  /**
   * Every call repeats all three provider lookups and one module call, as nothing is cached here.
   */
  @Override
  public ProfileManager get() {
    return provideProfileManager$app_release(module, apiProvider.get(), accountManagerProvider.get(), storageProvider.get());
  }

  public static AppModule_ProvideProfileManager$app_releaseFactory create(AppModule module,
      Provider<QuanerexApi> apiProvider, Provider<AccountManager> accountManagerProvider,
      Provider<Storage> storageProvider) {
    return new AppModule_ProvideProfileManager$app_releaseFactory(module, apiProvider, accountManagerProvider, storageProvider);
  }

  /**
   * Arguments pass to the module in the order api, account manager, storage.
   */
  public static ProfileManager provideProfileManager$app_release(AppModule module,
      QuanerexApi api, AccountManager accountManager, Storage storage) {
    return Preconditions.checkNotNullFromProvides(module.provideProfileManager$app_release(api, accountManager, storage));
  }
}
