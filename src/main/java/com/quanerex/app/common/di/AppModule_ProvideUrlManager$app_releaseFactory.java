/*
 * Supplies a UrlManager to Dagger's object graph by passing the API client and the account manager
 * to AppModule.provideUrlManager$app_release. The providers are stored at construction and
 * resolved only inside get. The module result then goes through a null check, so a null return
 * stops injection with an exception.
 */
package com.quanerex.app.common.di;

import com.quanerex.app.api.QuanerexApi;
import com.quanerex.app.data.manager.AccountManager;
import com.quanerex.app.data.manager.UrlManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_ProvideUrlManager$app_releaseFactory implements Factory<UrlManager> {
  private final AppModule module;

  private final Provider<QuanerexApi> apiProvider;

  private final Provider<AccountManager> accountManagerProvider;

  public AppModule_ProvideUrlManager$app_releaseFactory(AppModule module,
      Provider<QuanerexApi> apiProvider, Provider<AccountManager> accountManagerProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public UrlManager get() {
    // Resolves the API first and the account manager second on each call; every get invokes the
    // module method again.
    return provideUrlManager$app_release(module, apiProvider.get(), accountManagerProvider.get());
  }

  public static AppModule_ProvideUrlManager$app_releaseFactory create(AppModule module,
      Provider<QuanerexApi> apiProvider, Provider<AccountManager> accountManagerProvider) {
    return new AppModule_ProvideUrlManager$app_releaseFactory(module, apiProvider, accountManagerProvider);
  }

  public static UrlManager provideUrlManager$app_release(AppModule instance, QuanerexApi api,
      AccountManager accountManager) {
    // Throws NullPointerException if the module method yields null instead of handing null to the
    // class being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideUrlManager$app_release(api, accountManager));
  }
}
