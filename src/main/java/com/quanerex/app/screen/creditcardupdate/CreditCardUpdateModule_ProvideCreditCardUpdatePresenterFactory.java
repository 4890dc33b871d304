/*
 * Builds the credit card update presenter on request by calling the module's provide method with a
 * PaymentManager and an InfoManager. Both are taken from their providers at the moment get() runs.
 * No result is cached here, so each get() call runs the module method again. The static create and
 * provideCreditCardUpdatePresenter methods let other code build the factory, or run the same
 * provisioning without one.
 */
package com.quanerex.app.screen.creditcardupdate;

import com.quanerex.app.data.manager.InfoManager;
import com.quanerex.app.data.manager.PaymentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreditCardUpdateModule_ProvideCreditCardUpdatePresenterFactory implements Factory<CreditCardUpdateContract.Presenter> {
  private final CreditCardUpdateModule module;

  private final Provider<PaymentManager> paymentManagerProvider;

  private final Provider<InfoManager> infoManagerProvider;

  public CreditCardUpdateModule_ProvideCreditCardUpdatePresenterFactory(CreditCardUpdateModule module,
      Provider<PaymentManager> paymentManagerProvider, Provider<InfoManager> infoManagerProvider) {
    this.module = module;
    this.paymentManagerProvider = paymentManagerProvider;
    this.infoManagerProvider = infoManagerProvider;
  }

  @Override
  public CreditCardUpdateContract.Presenter get() {
    // Both dependencies are fetched before the module is called, so a failure inside either
    // provider surfaces here and the module method never runs.
    return provideCreditCardUpdatePresenter(module, paymentManagerProvider.get(), infoManagerProvider.get());
  }

  public static CreditCardUpdateModule_ProvideCreditCardUpdatePresenterFactory create(
      CreditCardUpdateModule module, Provider<PaymentManager> paymentManagerProvider,
      Provider<InfoManager> infoManagerProvider) {
    return new CreditCardUpdateModule_ProvideCreditCardUpdatePresenterFactory(module, paymentManagerProvider, infoManagerProvider);
  }

  public static CreditCardUpdateContract.Presenter provideCreditCardUpdatePresenter(
      CreditCardUpdateModule instance, PaymentManager paymentManager, InfoManager infoManager) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
    // presenter handed out by this factory is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideCreditCardUpdatePresenter(paymentManager, infoManager));
  }
}
