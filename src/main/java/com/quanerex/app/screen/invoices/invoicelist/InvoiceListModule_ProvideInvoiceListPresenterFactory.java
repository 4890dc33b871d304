/*
 * Produces the invoice list presenter by passing an InfoManager and the hosting InvoicesActivity
 * to the module's provide method. Each dependency is read from its provider when get() runs. get()
 * delegates to the static provideInvoiceListPresenter, which rejects a null result. Other callers
 * can use that same static method with values they already hold.
 */
package com.quanerex.app.screen.invoices.invoicelist;

import com.quanerex.app.data.manager.InfoManager;
import com.quanerex.app.screen.invoices.InvoicesActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InvoiceListModule_ProvideInvoiceListPresenterFactory implements Factory<InvoiceListContract.Presenter> {
  private final InvoiceListModule module;

  private final Provider<InfoManager> infoManagerProvider;

  private final Provider<InvoicesActivity> activityProvider;

  public InvoiceListModule_ProvideInvoiceListPresenterFactory(InvoiceListModule module,
      Provider<InfoManager> infoManagerProvider, Provider<InvoicesActivity> activityProvider) {
    this.module = module;
    this.infoManagerProvider = infoManagerProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public InvoiceListContract.Presenter get() {
    // Both providers are queried on every call, so two get() calls receive the same InfoManager or
    // activity only if those providers return the same instance.
    return provideInvoiceListPresenter(module, infoManagerProvider.get(), activityProvider.get());
  }

  public static InvoiceListModule_ProvideInvoiceListPresenterFactory create(
      InvoiceListModule module, Provider<InfoManager> infoManagerProvider,
      Provider<InvoicesActivity> activityProvider) {
    return new InvoiceListModule_ProvideInvoiceListPresenterFactory(module, infoManagerProvider, activityProvider);
  }

  public static InvoiceListContract.Presenter provideInvoiceListPresenter(InvoiceListModule instance,
      InfoManager infoManager, InvoicesActivity activity) {
    // A null presenter from the module causes a NullPointerException here instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.provideInvoiceListPresenter(infoManager, activity));
  }
}
