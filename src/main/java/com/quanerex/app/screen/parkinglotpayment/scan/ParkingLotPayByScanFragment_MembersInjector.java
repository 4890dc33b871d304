/*
 * Supplies a ParkingLotPayByScanFragment with its presenter. create and the constructor only keep
 * the provider, and injectMembers draws the presenter from it.
 */
package com.quanerex.app.screen.parkinglotpayment.scan;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ParkingLotPayByScanFragment_MembersInjector implements MembersInjector<ParkingLotPayByScanFragment> {
    private final Provider<ParkingLotPayByScanContract.Presenter> presenterProvider;

    public ParkingLotPayByScanFragment_MembersInjector(Provider<ParkingLotPayByScanContract.Presenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ParkingLotPayByScanFragment> create(Provider<ParkingLotPayByScanContract.Presenter> presenterProvider) {
        return new ParkingLotPayByScanFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ParkingLotPayByScanFragment instance) {
        // The provider decides whether this is a new or a shared presenter; this class only passes
        // the value on.
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(ParkingLotPayByScanFragment instance, ParkingLotPayByScanContract.Presenter presenter) {
        // Direct field assignment, usable without a provider.
        instance.presenter = presenter;
    }
}
