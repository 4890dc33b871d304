/*
 * Fills the presenter field of a MainDestinationsFragment with a presenter drawn from the provider
 * it has held since construction.
 */
package com.quanerex.app.screen.main.destinations;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainDestinationsFragment_MembersInjector implements MembersInjector<MainDestinationsFragment> {
    private final Provider<MainDestinationsContract.Presenter> presenterProvider;

    public MainDestinationsFragment_MembersInjector(Provider<MainDestinationsContract.Presenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<MainDestinationsFragment> create(Provider<MainDestinationsContract.Presenter> presenterProvider) {
        return new MainDestinationsFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(MainDestinationsFragment instance) {
        // The provider is queried on every injection, not when this injector is built, so building
        // it with create does not itself ask for a presenter.
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(MainDestinationsFragment instance, MainDestinationsContract.Presenter presenter) {
        // This is a plain field write, so the fragment's presenter field must be visible from this
        // package.
        instance.presenter = presenter;
    }
}
