/*
 * Fills the presenter field of a MainParkingSummaryFragment: injectMembers pulls one presenter
 * from the provider and hands it to the static injectPresenter, which assigns it directly. The
 * fragment must be injected before it uses the presenter, since until then the field keeps
 * whatever value it already had.
 */
package com.quanerex.app.screen.main.parkingsummary;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainParkingSummaryFragment_MembersInjector implements MembersInjector<MainParkingSummaryFragment> {
    private final Provider<MainParkingSummaryContract.Presenter> presenterProvider;

    public MainParkingSummaryFragment_MembersInjector(
            Provider<MainParkingSummaryContract.Presenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<MainParkingSummaryFragment> create(
            Provider<MainParkingSummaryContract.Presenter> presenterProvider) {
        return new MainParkingSummaryFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(MainParkingSummaryFragment instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * Works on any instance and replaces a presenter that is already set.
     */
    public static void injectPresenter(MainParkingSummaryFragment instance,
            MainParkingSummaryContract.Presenter presenter) {
        instance.presenter = presenter;
    }
}
