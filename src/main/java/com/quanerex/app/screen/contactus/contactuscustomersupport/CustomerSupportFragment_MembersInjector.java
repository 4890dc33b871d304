/*
 * Fills CustomerSupportFragment's presenter for Dagger. injectMembers asks presenterProvider for a
 * value on every call and writes it through the static injectPresenter, which callers can also use
 * to set a presenter themselves, for example in tests.
 */
package com.quanerex.app.screen.contactus.contactuscustomersupport;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerSupportFragment_MembersInjector implements MembersInjector<CustomerSupportFragment> {
    private final Provider<CustomerSupportContract.Presenter> presenterProvider;

    public CustomerSupportFragment_MembersInjector(Provider<CustomerSupportContract.Presenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<CustomerSupportFragment> create(Provider<CustomerSupportContract.Presenter> presenterProvider) {
        return new CustomerSupportFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(CustomerSupportFragment instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(CustomerSupportFragment instance, CustomerSupportContract.Presenter presenter) {
        // A direct field assignment, which requires presenter to be visible from this package.
        instance.presenter = presenter;
    }
}
