/*
 * Builds the ParkingHistoryListContract.Presenter through ParkingHistoryListModule. The
 * constructor only stores the module and two providers, so nothing is resolved until get, which
 * pulls an InfoManager and a ProfileManager and hands them with the module to the static provider
 * method. The create method and the static method let callers either build a reusable factory or
 * call the module once with instances they already have.
 */
package com.quanerex.app.screen.parkinghistory.parkinghistorylist;

import com.quanerex.app.data.manager.InfoManager;
import com.quanerex.app.data.manager.ProfileManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ParkingHistoryListModule_ProvideParkingHistoryListPresenterFactory implements
    Factory<ParkingHistoryListContract.Presenter> {
  private final ParkingHistoryListModule module;

  private final Provider<InfoManager> infoManagerProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  public ParkingHistoryListModule_ProvideParkingHistoryListPresenterFactory(
      ParkingHistoryListModule module, Provider<InfoManager> infoManagerProvider,
      Provider<ProfileManager> profileManagerProvider) {
    this.module = module;
    this.infoManagerProvider = infoManagerProvider;
    this.profileManagerProvider = profileManagerProvider;
  }

  @Override
  public ParkingHistoryListContract.Presenter get() {
    // Both managers are fetched fresh from their providers on every get, info manager first, then
    // profile manager.
    return provideParkingHistoryListPresenter(module, infoManagerProvider.get(), profileManagerProvider.get());
  }

  public static ParkingHistoryListModule_ProvideParkingHistoryListPresenterFactory create(
      ParkingHistoryListModule module, Provider<InfoManager> infoManagerProvider,
      Provider<ProfileManager> profileManagerProvider) {
    return new ParkingHistoryListModule_ProvideParkingHistoryListPresenterFactory(module, infoManagerProvider, profileManagerProvider);
  }

  public static ParkingHistoryListContract.Presenter provideParkingHistoryListPresenter(
      ParkingHistoryListModule instance, InfoManager infoManager, ProfileManager profileManager) {
    // A null presenter from the module fails here with a NullPointerException rather than being
    // returned to the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideParkingHistoryListPresenter(infoManager, profileManager));
  }
}
