/*
 * Creates AppManager for Dagger from QuanerexApi, Storage and AccountManager. The constructor and
 * create() only keep references, so building this factory resolves nothing. get() pulls each
 * dependency from its provider and sends them through the static helper, which invokes the
 * module's provider method and checks the result.
 */
package com.quanerex.app.common.di;

import com.quanerex.app.api.QuanerexApi;
import com.quanerex.app.data.manager.AccountManager;
import com.quanerex.app.data.manager.AppManager;
import com.quanerex.app.storage.Storage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAppManager$app_releaseFactory implements Factory<AppManager> {
  private final AppModule module;

  private final Provider<QuanerexApi> apiProvider;

  private final Provider<Storage> storageProvider;

  private final Provider<AccountManager> accountManagerProvider;

  public AppModule_ProvideAppManager$app_releaseFactory(AppModule module,
      Provider<QuanerexApi> apiProvider, Provider<Storage> storageProvider,
      Provider<AccountManager> accountManagerProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.storageProvider = storageProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public AppManager get() {
    // Arguments are evaluated left to right on every call, so if a provider throws, the later
    // providers and the module method are never reached.
    return provideAppManager$app_release(module, apiProvider.get(), storageProvider.get(), accountManagerProvider.get());
  }

  public static AppModule_ProvideAppManager$app_releaseFactory create(AppModule module,
      Provider<QuanerexApi> apiProvider, Provider<Storage> storageProvider,
      Provider<AccountManager> accountManagerProvider) {
    return new AppModule_ProvideAppManager$app_releaseFactory(module, apiProvider, storageProvider, accountManagerProvider);
  }

  public static AppManager provideAppManager$app_release(AppModule instance, QuanerexApi api,
      Storage storage, AccountManager accountManager) {
    // Because of the null check, a module method that returns null fails here with an exception
    // rather than later at a missing AppManager.
    return Preconditions.checkNotNullFromProvides(instance.provideAppManager$app_release(api, storage, accountManager));
  }
}
