/*
 * Dagger factory producing a CreatePasswordContract.Presenter from
 * RegistrationModule.CreatePasswordModule, which needs only an AccountManager. get resolves the
 * manager, then the static provideCreatePasswordPresenter invokes the module method and guards its
 * result against null. The constructor and create just keep the module and provider, so no
 * dependency is touched before get.
 */
package com.quanerex.app.screen.authentication.registration;

import com.quanerex.app.data.manager.AccountManager;
import com.quanerex.app.screen.authentication.registration.createpassword.CreatePasswordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegistrationModule_CreatePasswordModule_ProvideCreatePasswordPresenterFactory implements Factory<CreatePasswordContract.Presenter> {
  private final RegistrationModule.CreatePasswordModule module;

  private final Provider<AccountManager> managerProvider;

  public RegistrationModule_CreatePasswordModule_ProvideCreatePasswordPresenterFactory(
      RegistrationModule.CreatePasswordModule module, Provider<AccountManager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public CreatePasswordContract.Presenter get() {
    // No caching here: every get returns whatever the module method yields for a newly resolved
    // manager.
    return provideCreatePasswordPresenter(module, managerProvider.get());
  }

  public static RegistrationModule_CreatePasswordModule_ProvideCreatePasswordPresenterFactory create(
      RegistrationModule.CreatePasswordModule module, Provider<AccountManager> managerProvider) {
    return new RegistrationModule_CreatePasswordModule_ProvideCreatePasswordPresenterFactory(module, managerProvider);
  }

  public static CreatePasswordContract.Presenter provideCreatePasswordPresenter(
      RegistrationModule.CreatePasswordModule instance, AccountManager manager) {
    // A null from the module method surfaces as a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideCreatePasswordPresenter(manager));
  }
}
