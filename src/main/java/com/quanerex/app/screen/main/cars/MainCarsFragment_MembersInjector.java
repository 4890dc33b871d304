/*
 * Puts a presenter from the provider into a MainCarsFragment's presenter field. injectMembers asks
 * the provider once per call, and the static injectPresenter writes the field directly.
 */
package com.quanerex.app.screen.main.cars;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainCarsFragment_MembersInjector implements MembersInjector<MainCarsFragment> {
    private final Provider<MainCarsContract.Presenter> presenterProvider;

    public MainCarsFragment_MembersInjector(Provider<MainCarsContract.Presenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<MainCarsFragment> create(Provider<MainCarsContract.Presenter> presenterProvider) {
        return new MainCarsFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(MainCarsFragment instance) {
        // Each call takes a new value from presenterProvider, so whether fragments share one
        // presenter depends on that provider.
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(MainCarsFragment instance, MainCarsContract.Presenter presenter) {
        instance.presenter = presenter;
    }
}
