/*
 * Supplies the main profile-selection presenter by taking an AccountManager from its provider and
 * handing it to the module's provide method. get() is the path used during injection, while
 * create() and the static provide method let callers build or run the same steps directly.
 */
package com.quanerex.app.screen.main.profileselection;

import com.quanerex.app.data.manager.AccountManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainProfileSelectionModule_ProvideMainProfileSelectionPresenterFactory implements Factory<MainProfileSelectionContract.Presenter> {
  private final MainProfileSelectionModule module;

  private final Provider<AccountManager> accountManagerProvider;

  public MainProfileSelectionModule_ProvideMainProfileSelectionPresenterFactory(
      MainProfileSelectionModule module, Provider<AccountManager> accountManagerProvider) {
    this.module = module;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public MainProfileSelectionContract.Presenter get() {
    // Nothing is cached here: each call asks the provider for an AccountManager and calls the
    // module again.
    return provideMainProfileSelectionPresenter(module, accountManagerProvider.get());
  }

  public static MainProfileSelectionModule_ProvideMainProfileSelectionPresenterFactory create(
      MainProfileSelectionModule module, Provider<AccountManager> accountManagerProvider) {
    return new MainProfileSelectionModule_ProvideMainProfileSelectionPresenterFactory(module, accountManagerProvider);
  }

  public static MainProfileSelectionContract.Presenter provideMainProfileSelectionPresenter(
      MainProfileSelectionModule instance, AccountManager accountManager) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
    // missing presenter fails here rather than later in the screen.
    return Preconditions.checkNotNullFromProvides(instance.provideMainProfileSelectionPresenter(accountManager));
  }
}
