/*
 * Supplies a PromotionManager from an API client, a Storage, an AppManager and an AccountManager.
 * get() resolves them in that order and passes them to the static provide method, which calls
 * AppModule and rejects a null result. Unlike most of these factories, storage comes before the
 * account manager here, and the constructor, create and provide method all keep that same order.
 */
package com.quanerex.app.common.di;

import com.quanerex.app.api.QuanerexApi;
import com.quanerex.app.bl.startupmessage.manager.PromotionManager;
import com.quanerex.app.data.manager.AccountManager;
import com.quanerex.app.data.manager.AppManager;
import com.quanerex.app.storage.Storage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePromotionManager$app_releaseFactory implements Factory<PromotionManager> {
  /**
   * Module that builds the PromotionManager; set once and shared by all calls.
   */
  private final AppModule module;

  private final Provider<QuanerexApi> apiProvider;

  private final Provider<Storage> storageProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<AccountManager> accountManagerProvider;

  public AppModule_ProvidePromotionManager$app_releaseFactory(AppModule module,
      Provider<QuanerexApi> apiProvider, Provider<Storage> storageProvider,
      Provider<AppManager> appManagerProvider, Provider<AccountManager> accountManagerProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.storageProvider = storageProvider;
    this.appManagerProvider = appManagerProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  /**
   * Provider lookups run api, storage, app manager, account manager, left to right, before the
   * module is called.
   */
  @Override
  public PromotionManager get() {
    return providePromotionManager$app_release(module, apiProvider.get(), storageProvider.get(), appManagerProvider.get(), accountManagerProvider.get());
  }

  public static AppModule_ProvidePromotionManager$app_releaseFactory create(AppModule module,
      Provider<QuanerexApi> apiProvider, Provider<Storage> storageProvider,
      Provider<AppManager> appManagerProvider, Provider<AccountManager> accountManagerProvider) {
    return new AppModule_ProvidePromotionManager$app_releaseFactory(module, apiProvider, storageProvider, appManagerProvider, accountManagerProvider);
  }

  /**
   * Parameter order must match the module method: api, storage, appManager, accountManager.
   */
  public static PromotionManager providePromotionManager$app_release(AppModule module,
      QuanerexApi api, Storage storage, AppManager appManager,
      AccountManager accountManager) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.providePromotionManager$app_release(api, storage, appManager, accountManager));
  }
}
