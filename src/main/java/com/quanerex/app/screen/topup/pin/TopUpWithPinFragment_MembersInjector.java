/*
 * Fills a TopUpWithPinFragment's presenter field. injectMembers fetches a presenter from the held
 * Provider and passes it to the static injectPresenter, which assigns the field directly.
 */
package com.quanerex.app.screen.topup.pin;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopUpWithPinFragment_MembersInjector implements MembersInjector<TopUpWithPinFragment> {
  private final Provider<TopUpWithPinContract.Presenter> presenterProvider;

  public TopUpWithPinFragment_MembersInjector(
      Provider<TopUpWithPinContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TopUpWithPinFragment> create(
      Provider<TopUpWithPinContract.Presenter> presenterProvider) {
    return new TopUpWithPinFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TopUpWithPinFragment instance) {
    // A presenter is requested from the provider on each injection, not cached here.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(TopUpWithPinFragment instance,
      TopUpWithPinContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
