/*
 * Supplies a PaymentManager by resolving an API client, an AccountManager and a Storage and
 * passing them to AppModule's payment provide method. get() reads the three providers, then calls
 * the static provide method, which throws if the module returns null.
 */
package com.quanerex.app.common.di;

import com.quanerex.app.api.QuanerexApi;
import com.quanerex.app.data.manager.AccountManager;
import com.quanerex.app.data.manager.PaymentManager;
import com.quanerex.app.storage.Storage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePaymentManager$app_releaseFactory implements Factory<PaymentManager> {
  /**
   * Module that performs the PaymentManager construction; set once at construction.
   */
  private final AppModule module;

  private final Provider<QuanerexApi> apiProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<Storage> storageProvider;

  public AppModule_ProvidePaymentManager$app_releaseFactory(AppModule module,
      Provider<QuanerexApi> apiProvider, Provider<AccountManager> accountManagerProvider,
      Provider<Storage> storageProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.storageProvider = storageProvider;
  }

  /**
   * Resolves api, account manager and storage in that order and builds a new result each time;
   * this class stores none.
   */
  @Override
  public PaymentManager get() {
    return providePaymentManager$app_release(module, apiProvider.get(), accountManagerProvider.get(), storageProvider.get());
  }

  public static AppModule_ProvidePaymentManager$app_releaseFactory create(AppModule module,
      Provider<QuanerexApi> apiProvider, Provider<AccountManager> accountManagerProvider,
      Provider<Storage> storageProvider) {
    return new AppModule_ProvidePaymentManager$app_releaseFactory(module, apiProvider, accountManagerProvider, storageProvider);
  }

  /**
   * Usable without providers when the three dependencies are already at hand.
   */
  public static PaymentManager providePaymentManager$app_release(AppModule module,
      QuanerexApi api, AccountManager accountManager, Storage storage) {
    return Preconditions.checkNotNullFromProvides(module.providePaymentManager$app_release(api, accountManager, storage));
  }
}
