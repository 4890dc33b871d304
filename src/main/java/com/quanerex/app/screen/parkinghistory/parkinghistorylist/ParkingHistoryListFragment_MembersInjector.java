/*
 * Fills the presenter field of a ParkingHistoryListFragment: injectMembers takes one presenter
 * from the stored Provider and passes it to injectPresenter, which assigns it directly.
 */
package com.quanerex.app.screen.parkinghistory.parkinghistorylist;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ParkingHistoryListFragment_MembersInjector implements
    MembersInjector<ParkingHistoryListFragment> {
  private final Provider<ParkingHistoryListContract.Presenter> presenterProvider;

  public ParkingHistoryListFragment_MembersInjector(
      Provider<ParkingHistoryListContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ParkingHistoryListFragment> create(
      Provider<ParkingHistoryListContract.Presenter> presenterProvider) {
    return new ParkingHistoryListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ParkingHistoryListFragment instance) {
    // The provider is queried at each injection, so whether fragments share a presenter depends on
    // how that provider is bound.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ParkingHistoryListFragment instance,
      ParkingHistoryListContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
