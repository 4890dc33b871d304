/*
 * Supplies a SupportManager built from an API client and an AccountManager. get() resolves both
 * providers and passes the values to the static provide method, which calls AppModule and throws
 * if the module returns null. Unlike several sibling factories, no Storage is requested.
 */
package com.quanerex.app.common.di;

import com.quanerex.app.api.QuanerexApi;
import com.quanerex.app.data.manager.AccountManager;
import com.quanerex.app.data.manager.SupportManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideSupportManager$app_releaseFactory implements Factory<SupportManager> {
  /**
   * Module that performs the SupportManager construction; fixed at construction.
   */
  private final AppModule module;

  private final Provider<QuanerexApi> apiProvider;

  private final Provider<AccountManager> accountManagerProvider;

  public AppModule_ProvideSupportManager$app_releaseFactory(AppModule module,
      Provider<QuanerexApi> apiProvider, Provider<AccountManager> accountManagerProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  /**
   * Resolves the API client first, then the account manager, and calls the module once; repeated
   * calls repeat all steps.
   */
  @Override
  public SupportManager get() {
    return provideSupportManager$app_release(module, apiProvider.get(), accountManagerProvider.get());
  }

  public static AppModule_ProvideSupportManager$app_releaseFactory create(AppModule module,
      Provider<QuanerexApi> apiProvider, Provider<AccountManager> accountManagerProvider) {
    return new AppModule_ProvideSupportManager$app_releaseFactory(module, apiProvider, accountManagerProvider);
  }

  public static SupportManager provideSupportManager$app_release(AppModule module,
      QuanerexApi api, AccountManager accountManager) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideSupportManager$app_release(api, accountManager));
  }
}
