/*
 * Fills the parkingSessionManager field of an existing AutoTerminationJobService. injectMembers
 * takes a value from the stored provider on each call and passes it to the static setter, which
 * callers may also invoke directly with a value they already hold.
 */
package com.quanerex.app.parkingtermination;

import com.quanerex.app.data.manager.ParkingSessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AutoTerminationJobService_MembersInjector implements MembersInjector<AutoTerminationJobService> {
  private final Provider<ParkingSessionManager> parkingSessionManagerProvider;

  public AutoTerminationJobService_MembersInjector(
      Provider<ParkingSessionManager> parkingSessionManagerProvider) {
    this.parkingSessionManagerProvider = parkingSessionManagerProvider;
  }

  public static MembersInjector<AutoTerminationJobService> create(
      Provider<ParkingSessionManager> parkingSessionManagerProvider) {
    return new AutoTerminationJobService_MembersInjector(parkingSessionManagerProvider);
  }

  @Override
  public void injectMembers(AutoTerminationJobService instance) {
    // Calling get here rather than in the constructor delays resolving the manager until a service
    // instance is actually injected.
    injectParkingSessionManager(instance, parkingSessionManagerProvider.get());
  }

  public static void injectParkingSessionManager(AutoTerminationJobService instance,
      ParkingSessionManager parkingSessionManager) {
    instance.parkingSessionManager = parkingSessionManager;
  }
}
