/*
 * Fills the presenter field of a TopUpPrePaidSelectionFragment from a presenter Provider, so
 * Dagger can inject an object it did not construct. injectMembers asks the provider for a
 * presenter on each call and hands it to the static injectPresenter, which assigns the field.
 */
package com.quanerex.app.screen.topup.selection;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopUpPrePaidSelectionFragment_MembersInjector implements MembersInjector<TopUpPrePaidSelectionFragment> {
  private final Provider<TopUpPrePaidSelectionContract.Presenter> presenterProvider;

  public TopUpPrePaidSelectionFragment_MembersInjector(
      Provider<TopUpPrePaidSelectionContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TopUpPrePaidSelectionFragment> create(
      Provider<TopUpPrePaidSelectionContract.Presenter> presenterProvider) {
    return new TopUpPrePaidSelectionFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TopUpPrePaidSelectionFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(TopUpPrePaidSelectionFragment instance,
      TopUpPrePaidSelectionContract.Presenter presenter) {
    // Direct assignment needs the field to be non-private and reachable from this package.
    instance.presenter = presenter;
  }
}
