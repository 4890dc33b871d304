/*
 * Sets the presenter field of a PushNotificationActivity from a Provider of the push notification
 * presenter. injectMembers asks the provider for a presenter and passes it to the static
 * injectPresenter, which other code can also call directly with a presenter it already holds.
 */
package com.quanerex.app.screen.push;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PushNotificationActivity_MembersInjector implements MembersInjector<PushNotificationActivity> {
  private final Provider<PushNotificationContract.Presenter> presenterProvider;

  public PushNotificationActivity_MembersInjector(
      Provider<PushNotificationContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PushNotificationActivity> create(
      Provider<PushNotificationContract.Presenter> presenterProvider) {
    return new PushNotificationActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PushNotificationActivity instance) {
    // The provider is queried on each call, so injecting twice may give the activity a different
    // presenter, depending on that provider's scoping.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PushNotificationActivity instance,
      PushNotificationContract.Presenter presenter) {
    // The field is written directly with no null check, so a null presenter is stored as given.
    instance.presenter = presenter;
  }
}
