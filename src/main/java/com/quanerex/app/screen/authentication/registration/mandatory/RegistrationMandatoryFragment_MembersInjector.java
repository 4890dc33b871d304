/*
 * Injects a presenter into a RegistrationMandatoryFragment by pulling one from the stored provider
 * and writing it to the fragment's presenter field.
 */
package com.quanerex.app.screen.authentication.registration.mandatory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegistrationMandatoryFragment_MembersInjector implements MembersInjector<RegistrationMandatoryFragment> {
  private final Provider<RegistrationMandatoryContract.Presenter> presenterProvider;

  public RegistrationMandatoryFragment_MembersInjector(
      Provider<RegistrationMandatoryContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RegistrationMandatoryFragment> create(
      Provider<RegistrationMandatoryContract.Presenter> presenterProvider) {
    return new RegistrationMandatoryFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RegistrationMandatoryFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so a presenter can be set without going through a provider; the direct assignment
   * needs the fragment's presenter field to be visible in this package, and making that field
   * private would break this line.
   */
  public static void injectPresenter(RegistrationMandatoryFragment instance,
      RegistrationMandatoryContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
