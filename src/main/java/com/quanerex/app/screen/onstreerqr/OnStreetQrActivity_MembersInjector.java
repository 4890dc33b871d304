/*
 * Fills the presenter field of an existing OnStreetQrActivity: injectMembers asks the stored
 * Provider for one presenter and passes it to injectPresenter, which callers can also use directly
 * with a presenter they already hold.
 */
package com.quanerex.app.screen.onstreerqr;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnStreetQrActivity_MembersInjector
    implements MembersInjector<OnStreetQrActivity> {
  private final Provider<OnStreetQrContract.Presenter> presenterProvider;

  public OnStreetQrActivity_MembersInjector(
      Provider<OnStreetQrContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OnStreetQrActivity> create(
      Provider<OnStreetQrContract.Presenter> presenterProvider) {
    return new OnStreetQrActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OnStreetQrActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(OnStreetQrActivity instance,
      OnStreetQrContract.Presenter presenter) {
    // The field is assigned directly from this class, so it must stay visible within this package
    // rather than private.
    instance.presenter = presenter;
  }
}
