/*
 * Fills GenericActivity's presenter field. injectMembers takes a presenter from the provider and
 * assigns it through the static injectPresenter. Callers can also use that static method to set a
 * presenter directly.
 */
package com.quanerex.app.screen.generic;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GenericActivity_MembersInjector implements MembersInjector<GenericActivity> {
  private final Provider<GenericContract.Presenter> presenterProvider;

  public GenericActivity_MembersInjector(Provider<GenericContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GenericActivity> create(
      Provider<GenericContract.Presenter> presenterProvider) {
    return new GenericActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(GenericActivity instance) {
    // Asks the provider on every injection, so repeated calls may assign different presenters.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(GenericActivity instance, GenericContract.Presenter presenter) {
    // Writes straight to the field, so presenter must be visible from this package.
    instance.presenter = presenter;
  }
}
