/*
 * Supplies the top-up-with-PIN presenter to Dagger. get takes a PaymentManager from its provider
 * and passes it to the static provideTopUpWithPinPresenter. That method delegates construction to
 * the TopUpWithPinModule instance and rejects a null result. create only stores the module and
 * provider, so no PaymentManager is requested before the first get.
 */
package com.quanerex.app.screen.topup.pin;

import com.quanerex.app.data.manager.PaymentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TopUpWithPinModule_ProvideTopUpWithPinPresenterFactory implements Factory<TopUpWithPinContract.Presenter> {
  private final TopUpWithPinModule module;

  private final Provider<PaymentManager> paymentManagerProvider;

  public TopUpWithPinModule_ProvideTopUpWithPinPresenterFactory(TopUpWithPinModule module,
      javax.inject.Provider<PaymentManager> paymentManagerProvider) {
    this.module = module;
    this.paymentManagerProvider = paymentManagerProvider;
  }

  @Override
  public TopUpWithPinContract.Presenter get() {
    return provideTopUpWithPinPresenter(module, paymentManagerProvider.get());
  }

  public static TopUpWithPinModule_ProvideTopUpWithPinPresenterFactory create(
      TopUpWithPinModule module, javax.inject.Provider<PaymentManager> paymentManagerProvider) {
    return new TopUpWithPinModule_ProvideTopUpWithPinPresenterFactory(module, paymentManagerProvider);
  }

  public static TopUpWithPinContract.Presenter provideTopUpWithPinPresenter(
      TopUpWithPinModule instance, PaymentManager paymentManager) {
    // A null from the module method makes checkNotNullFromProvides throw a NullPointerException
    // here instead of handing null to the fragment.
    return Preconditions.checkNotNullFromProvides(instance.provideTopUpWithPinPresenter(paymentManager));
  }
}
