/*
 * Sets the presenter field of a SettingsServicesFragment from a Provider of the services settings
 * presenter. injectMembers obtains a presenter from the provider and delegates to the static
 * injectPresenter, which performs the plain field assignment.
 */
package com.quanerex.app.screen.settings.services;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsServicesFragment_MembersInjector implements MembersInjector<SettingsServicesFragment> {
  private final Provider<SettingsServicesContract.Presenter> presenterProvider;

  public SettingsServicesFragment_MembersInjector(
      Provider<SettingsServicesContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SettingsServicesFragment> create(
      Provider<SettingsServicesContract.Presenter> presenterProvider) {
    return new SettingsServicesFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SettingsServicesFragment instance) {
    // A presenter is requested from the provider on every injection rather than once at
    // construction.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SettingsServicesFragment instance,
      SettingsServicesContract.Presenter presenter) {
    // The field is assigned without a null check, so whatever the provider or caller passes is
    // stored.
    instance.presenter = presenter;
  }
}
