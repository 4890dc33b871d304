/*
 * Injects a SettingsGeneralFragment's presenter. The provider given to create is read in
 * injectMembers, and injectPresenter stores the result in the fragment.
 */
package com.quanerex.app.screen.settings.general;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsGeneralFragment_MembersInjector implements MembersInjector<SettingsGeneralFragment> {
    private final Provider<SettingsGeneralContract.Presenter> presenterProvider;

    public SettingsGeneralFragment_MembersInjector(Provider<SettingsGeneralContract.Presenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<SettingsGeneralFragment> create(Provider<SettingsGeneralContract.Presenter> presenterProvider) {
        return new SettingsGeneralFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(SettingsGeneralFragment instance) {
        // One provider call is made per injected fragment, and this class keeps no presenter of
        // its own.
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(SettingsGeneralFragment instance, SettingsGeneralContract.Presenter presenter) {
        // The fragment's field must be reachable from this package for this assignment to compile.
        instance.presenter = presenter;
    }
}
