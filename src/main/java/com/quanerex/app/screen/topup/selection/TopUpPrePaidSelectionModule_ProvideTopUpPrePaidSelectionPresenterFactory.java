/*
 * Supplies the prepaid top-up selection presenter by asking TopUpPrePaidSelectionModule to build
 * it from a PaymentManager. get() pulls a PaymentManager from its provider at call time and passes
 * it, with the module, to the static provideTopUpPrePaidSelectionPresenter, which rejects a null
 * result.
 */
package com.quanerex.app.screen.topup.selection;

import com.quanerex.app.data.manager.PaymentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TopUpPrePaidSelectionModule_ProvideTopUpPrePaidSelectionPresenterFactory implements Factory<TopUpPrePaidSelectionContract.Presenter> {
  private final TopUpPrePaidSelectionModule module;

  private final Provider<PaymentManager> paymentManagerProvider;

  public TopUpPrePaidSelectionModule_ProvideTopUpPrePaidSelectionPresenterFactory(
      TopUpPrePaidSelectionModule module, Provider<PaymentManager> paymentManagerProvider) {
    this.module = module;
    this.paymentManagerProvider = paymentManagerProvider;
  }

  @Override
  public TopUpPrePaidSelectionContract.Presenter get() {
    // Each get() fetches the manager afresh, so whether the presenter shares a PaymentManager
    // depends on that provider's binding.
    return provideTopUpPrePaidSelectionPresenter(module, paymentManagerProvider.get());
  }

  public static TopUpPrePaidSelectionModule_ProvideTopUpPrePaidSelectionPresenterFactory create(
      TopUpPrePaidSelectionModule module, Provider<PaymentManager> paymentManagerProvider) {
    return new TopUpPrePaidSelectionModule_ProvideTopUpPrePaidSelectionPresenterFactory(module, paymentManagerProvider);
  }

  public static TopUpPrePaidSelectionContract.Presenter provideTopUpPrePaidSelectionPresenter(
      TopUpPrePaidSelectionModule instance, PaymentManager paymentManager) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null presenter is never handed out.
    return Preconditions.checkNotNullFromProvides(instance.provideTopUpPrePaidSelectionPresenter(paymentManager));
  }
}
