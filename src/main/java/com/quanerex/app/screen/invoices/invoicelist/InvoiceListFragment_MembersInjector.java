/*
 * Fills InvoiceListFragment's presenter for Dagger. Each injectMembers call fetches a presenter
 * from presenterProvider and assigns it with injectPresenter; the provider's scope decides whether
 * instances share one presenter.
 */
package com.quanerex.app.screen.invoices.invoicelist;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvoiceListFragment_MembersInjector implements MembersInjector<InvoiceListFragment> {
    private final Provider<InvoiceListContract.Presenter> presenterProvider;

    public InvoiceListFragment_MembersInjector(Provider<InvoiceListContract.Presenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<InvoiceListFragment> create(Provider<InvoiceListContract.Presenter> presenterProvider) {
        return new InvoiceListFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(InvoiceListFragment instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(InvoiceListFragment instance, InvoiceListContract.Presenter presenter) {
        // Field assignment, so presenter must be visible here.
        instance.presenter = presenter;
    }
}
