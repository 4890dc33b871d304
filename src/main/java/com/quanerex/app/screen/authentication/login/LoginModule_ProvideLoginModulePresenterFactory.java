/*
 * Dagger factory that builds a LoginContract.Presenter through
 * LoginModule.provideLoginModulePresenter. get resolves an AccountManager and a Storage from their
 * providers, then goes through the static provideLoginModulePresenter, which rejects a null
 * result. The constructor and create only store the module and providers; nothing is resolved
 * until get runs.
 */
package com.quanerex.app.screen.authentication.login;

import com.quanerex.app.data.manager.AccountManager;
import com.quanerex.app.storage.Storage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_ProvideLoginModulePresenterFactory implements Factory<LoginContract.Presenter> {
  private final LoginModule module;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<Storage> storageProvider;

  public LoginModule_ProvideLoginModulePresenterFactory(LoginModule module,
      Provider<AccountManager> accountManagerProvider, Provider<Storage> storageProvider) {
    this.module = module;
    this.accountManagerProvider = accountManagerProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public LoginContract.Presenter get() {
    // Each call resolves both dependencies and calls the module again, so this factory caches
    // nothing itself.
    return provideLoginModulePresenter(module, accountManagerProvider.get(), storageProvider.get());
  }

  public static LoginModule_ProvideLoginModulePresenterFactory create(LoginModule module,
      Provider<AccountManager> accountManagerProvider, Provider<Storage> storageProvider) {
    return new LoginModule_ProvideLoginModulePresenterFactory(module, accountManagerProvider, storageProvider);
  }

  public static LoginContract.Presenter provideLoginModulePresenter(LoginModule instance,
      AccountManager accountManager, Storage storage) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null,
    // instead of handing null on to the consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideLoginModulePresenter(accountManager, storage));
  }
}
