/*
 * Dagger factory producing a RegistrationMandatoryContract.Presenter from
 * RegistrationModule.RegistrationMandatoryModule, which needs an AccountManager and an
 * InfoManager. get resolves both from their providers, then the static
 * provideRegistrationMandatoryPresenter calls the module method and rejects a null result. The
 * constructor and create only keep the module and providers, so neither dependency is resolved
 * before get.
 */
package com.quanerex.app.screen.authentication.registration;

import com.quanerex.app.data.manager.AccountManager;
import com.quanerex.app.data.manager.InfoManager;
import com.quanerex.app.screen.authentication.registration.mandatory.RegistrationMandatoryContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegistrationModule_RegistrationMandatoryModule_ProvideRegistrationMandatoryPresenterFactory implements Factory<RegistrationMandatoryContract.Presenter> {
  private final RegistrationModule.RegistrationMandatoryModule module;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<InfoManager> infoManagerProvider;

  /**
   * Stores the module instance alongside the providers because the module method being called is
   * an instance method.
   */
  public RegistrationModule_RegistrationMandatoryModule_ProvideRegistrationMandatoryPresenterFactory(
      RegistrationModule.RegistrationMandatoryModule module,
      Provider<AccountManager> accountManagerProvider, Provider<InfoManager> infoManagerProvider) {
    this.module = module;
    this.accountManagerProvider = accountManagerProvider;
    this.infoManagerProvider = infoManagerProvider;
  }

  @Override
  public RegistrationMandatoryContract.Presenter get() {
    // Both providers are queried on every call, in the order AccountManager then InfoManager, and
    // the module is invoked anew each time.
    return provideRegistrationMandatoryPresenter(module, accountManagerProvider.get(), infoManagerProvider.get());
  }

  public static RegistrationModule_RegistrationMandatoryModule_ProvideRegistrationMandatoryPresenterFactory create(
      RegistrationModule.RegistrationMandatoryModule module,
      Provider<AccountManager> accountManagerProvider, Provider<InfoManager> infoManagerProvider) {
    return new RegistrationModule_RegistrationMandatoryModule_ProvideRegistrationMandatoryPresenterFactory(module, accountManagerProvider, infoManagerProvider);
  }

  public static RegistrationMandatoryContract.Presenter provideRegistrationMandatoryPresenter(
      RegistrationModule.RegistrationMandatoryModule instance, AccountManager accountManager,
      InfoManager infoManager) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideRegistrationMandatoryPresenter(accountManager, infoManager));
  }
}
