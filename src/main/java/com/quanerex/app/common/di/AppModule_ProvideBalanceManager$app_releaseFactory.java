/*
 * Gives Dagger a BalanceManager that the module builds from a QuanerexApi and an AccountManager;
 * it takes no Storage. The factory holds providers and resolves them only inside get(), which
 * defers to a static helper that checks the module's result for null.
 */
package com.quanerex.app.common.di;

import com.quanerex.app.api.QuanerexApi;
import com.quanerex.app.data.manager.AccountManager;
import com.quanerex.app.data.manager.BalanceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideBalanceManager$app_releaseFactory implements Factory<BalanceManager> {
  private final AppModule module;

  private final Provider<QuanerexApi> apiProvider;

  private final Provider<AccountManager> accountManagerProvider;

  public AppModule_ProvideBalanceManager$app_releaseFactory(AppModule module,
      Provider<QuanerexApi> apiProvider, Provider<AccountManager> accountManagerProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public BalanceManager get() {
    // Both providers are asked on every call, so any caching has to come from how those providers
    // were built.
    return provideBalanceManager$app_release(module, apiProvider.get(), accountManagerProvider.get());
  }

  public static AppModule_ProvideBalanceManager$app_releaseFactory create(AppModule module,
      Provider<QuanerexApi> apiProvider, Provider<AccountManager> accountManagerProvider) {
    return new AppModule_ProvideBalanceManager$app_releaseFactory(module, apiProvider, accountManagerProvider);
  }

  public static BalanceManager provideBalanceManager$app_release(AppModule instance,
      QuanerexApi api, AccountManager accountManager) {
    // Throws on a null module result, so a caller either gets a BalanceManager or an exception.
    return Preconditions.checkNotNullFromProvides(instance.provideBalanceManager$app_release(api, accountManager));
  }
}
