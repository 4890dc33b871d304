/*
 * Provides the prepaid-transactions presenter to Dagger. get asks the provider for a
 * PaymentManager on every call and passes it, with the PrepaidTransactionsModule, to the static
 * providePrepaidTransactionsPresenter. That method has the module build the presenter and checks
 * the result is not null. The static method can also be called directly by a component that
 * already holds a PaymentManager, skipping this factory object.
 */
package com.quanerex.app.screen.topup.prepaidtransactions;

import com.quanerex.app.data.manager.PaymentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrepaidTransactionsModule_ProvidePrepaidTransactionsPresenterFactory implements Factory<PrepaidTransactionsContract.Presenter> {
  private final PrepaidTransactionsModule module;

  private final Provider<PaymentManager> paymentManagerProvider;

  public PrepaidTransactionsModule_ProvidePrepaidTransactionsPresenterFactory(
      PrepaidTransactionsModule module,
      javax.inject.Provider<PaymentManager> paymentManagerProvider) {
    this.module = module;
    this.paymentManagerProvider = paymentManagerProvider;
  }

  @Override
  public PrepaidTransactionsContract.Presenter get() {
    // Each get repeats the provider lookup and the module call, so any caching of the presenter
    // has to come from scoping outside this class.
    return providePrepaidTransactionsPresenter(module, paymentManagerProvider.get());
  }

  public static PrepaidTransactionsModule_ProvidePrepaidTransactionsPresenterFactory create(
      PrepaidTransactionsModule module,
      javax.inject.Provider<PaymentManager> paymentManagerProvider) {
    return new PrepaidTransactionsModule_ProvidePrepaidTransactionsPresenterFactory(module, paymentManagerProvider);
  }

  public static PrepaidTransactionsContract.Presenter providePrepaidTransactionsPresenter(
      PrepaidTransactionsModule instance, PaymentManager paymentManager) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePrepaidTransactionsPresenter(paymentManager));
  }
}
