/*
 * Fills EnterCouponCodeFragment's presenter for Dagger: create wraps the provider, and each
 * injectMembers call takes presenterProvider.get() and passes it to injectPresenter. The same
 * fragment injected twice receives whatever the provider returns the second time.
 */
package com.quanerex.app.screen.couponcode.entercouponcode;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnterCouponCodeFragment_MembersInjector implements MembersInjector<EnterCouponCodeFragment> {
    private final Provider<EnterCouponCodeContract.Presenter> presenterProvider;

    public EnterCouponCodeFragment_MembersInjector(Provider<EnterCouponCodeContract.Presenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<EnterCouponCodeFragment> create(Provider<EnterCouponCodeContract.Presenter> presenterProvider) {
        return new EnterCouponCodeFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(EnterCouponCodeFragment instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(EnterCouponCodeFragment instance, EnterCouponCodeContract.Presenter presenter) {
        // Writes the field directly, so it must not be private.
        instance.presenter = presenter;
    }
}
