/*
 * Injects MainProfileSelectionFragment's presenter. create wraps the provider, and injectMembers
 * passes provider.get() on to injectPresenter.
 */
package com.quanerex.app.screen.main.profileselection;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainProfileSelectionFragment_MembersInjector implements MembersInjector<MainProfileSelectionFragment> {
    private final Provider<MainProfileSelectionContract.Presenter> presenterProvider;

    public MainProfileSelectionFragment_MembersInjector(Provider<MainProfileSelectionContract.Presenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<MainProfileSelectionFragment> create(Provider<MainProfileSelectionContract.Presenter> presenterProvider) {
        return new MainProfileSelectionFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(MainProfileSelectionFragment instance) {
        // One get() runs per injected fragment. Injecting the same fragment twice overwrites its
        // presenter with the second value.
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(MainProfileSelectionFragment instance, MainProfileSelectionContract.Presenter presenter) {
        // Can also be called on its own, to set a given presenter without going through the
        // provider.
        instance.presenter = presenter;
    }
}
