/*
 * Dagger members injector that fills the parkingSessionManager field of a
 * ParkingTerminationService. injectMembers asks the provider for a manager on each call and
 * delegates to the static injectParkingSessionManager, which other generated code can also call
 * directly with a manager it already holds.
 */
package com.quanerex.app.parkingtermination;

import com.quanerex.app.data.manager.ParkingSessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ParkingTerminationService_MembersInjector implements MembersInjector<ParkingTerminationService> {
  private final Provider<ParkingSessionManager> parkingSessionManagerProvider;

  public ParkingTerminationService_MembersInjector(
      Provider<ParkingSessionManager> parkingSessionManagerProvider) {
    this.parkingSessionManagerProvider = parkingSessionManagerProvider;
  }

  public static MembersInjector<ParkingTerminationService> create(
      Provider<ParkingSessionManager> parkingSessionManagerProvider) {
    return new ParkingTerminationService_MembersInjector(parkingSessionManagerProvider);
  }

  @Override
  public void injectMembers(ParkingTerminationService instance) {
    injectParkingSessionManager(instance, parkingSessionManagerProvider.get());
  }

  public static void injectParkingSessionManager(ParkingTerminationService instance,
      ParkingSessionManager parkingSessionManager) {
    // Writes the field directly, so the field must be visible from this package rather than
    // private.
    instance.parkingSessionManager = parkingSessionManager;
  }
}
