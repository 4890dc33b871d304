/*
 * Provides AuthManager to Dagger. get() draws QuanerexApi, Storage and AccountManager from the
 * stored providers and passes them, in the module method's parameter order, to a static helper
 * that calls the module and rejects null. create() is a static shortcut for the constructor.
 */
package com.quanerex.app.common.di;

import com.quanerex.app.api.QuanerexApi;
import com.quanerex.app.data.manager.AccountManager;
import com.quanerex.app.data.manager.AuthManager;
import com.quanerex.app.storage.Storage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAuthManager$app_releaseFactory implements Factory<AuthManager> {
  private final AppModule module;

  private final Provider<QuanerexApi> apiProvider;

  private final Provider<Storage> storageProvider;

  /**
   * AccountManager also comes in as a provider, so it is looked up only when get() runs, not when
   * this factory is built.
   */
  private final Provider<AccountManager> accountManagerProvider;

  public AppModule_ProvideAuthManager$app_releaseFactory(AppModule module,
      Provider<QuanerexApi> apiProvider, Provider<Storage> storageProvider,
      Provider<AccountManager> accountManagerProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.storageProvider = storageProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public AuthManager get() {
    return provideAuthManager$app_release(module, apiProvider.get(), storageProvider.get(), accountManagerProvider.get());
  }

  public static AppModule_ProvideAuthManager$app_releaseFactory create(AppModule module,
      Provider<QuanerexApi> apiProvider, Provider<Storage> storageProvider,
      Provider<AccountManager> accountManagerProvider) {
    return new AppModule_ProvideAuthManager$app_releaseFactory(module, apiProvider, storageProvider, accountManagerProvider);
  }

  public static AuthManager provideAuthManager$app_release(AppModule instance, QuanerexApi api,
      Storage storage, AccountManager accountManager) {
    // Returns the module's AuthManager unchanged once it is known not to be null.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthManager$app_release(api, storage, accountManager));
  }
}
