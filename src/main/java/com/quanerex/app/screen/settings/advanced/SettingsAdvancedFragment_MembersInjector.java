/*
 * Assigns SettingsAdvancedFragment's presenter field from a held provider. The instance injector
 * and the static setter end in the same field write.
 */
package com.quanerex.app.screen.settings.advanced;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsAdvancedFragment_MembersInjector implements MembersInjector<SettingsAdvancedFragment> {
    private final Provider<SettingsAdvancedContract.Presenter> presenterProvider;

    public SettingsAdvancedFragment_MembersInjector(Provider<SettingsAdvancedContract.Presenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<SettingsAdvancedFragment> create(Provider<SettingsAdvancedContract.Presenter> presenterProvider) {
        return new SettingsAdvancedFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(SettingsAdvancedFragment instance) {
        // Calls get() on each injection, so the presenter is not fixed when the injector is made.
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(SettingsAdvancedFragment instance, SettingsAdvancedContract.Presenter presenter) {
        // Overwrites whatever presenter the fragment held before.
        instance.presenter = presenter;
    }
}
