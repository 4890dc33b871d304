/*
 * Fills the presenter field of an UpsellActivity from a presenter Provider, so Dagger can inject
 * an activity it did not construct. injectMembers gets one presenter from the provider and passes
 * it to the static injectPresenter, which assigns the field.
 */
package com.quanerex.app.screen.upsell;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpsellActivity_MembersInjector implements MembersInjector<UpsellActivity> {
  private final Provider<UpsellContract.Presenter> presenterProvider;

  public UpsellActivity_MembersInjector(Provider<UpsellContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UpsellActivity> create(
      Provider<UpsellContract.Presenter> presenterProvider) {
    return new UpsellActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(UpsellActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(UpsellActivity instance,
      UpsellContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
