/*
 * Assigns a PrepaidTransactionsFragment its presenter. injectMembers pulls one presenter from the
 * held Provider and passes it to the static injectPresenter, which writes the field directly.
 */
package com.quanerex.app.screen.topup.prepaidtransactions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrepaidTransactionsFragment_MembersInjector implements MembersInjector<PrepaidTransactionsFragment> {
  private final Provider<PrepaidTransactionsContract.Presenter> presenterProvider;

  public PrepaidTransactionsFragment_MembersInjector(
      Provider<PrepaidTransactionsContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PrepaidTransactionsFragment> create(
      Provider<PrepaidTransactionsContract.Presenter> presenterProvider) {
    return new PrepaidTransactionsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PrepaidTransactionsFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PrepaidTransactionsFragment instance,
      PrepaidTransactionsContract.Presenter presenter) {
    // Direct field assignment, so the fragment's presenter field must not be private and must be
    // visible within this package.
    instance.presenter = presenter;
  }
}
