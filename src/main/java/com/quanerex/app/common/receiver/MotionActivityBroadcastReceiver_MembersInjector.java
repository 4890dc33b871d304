/*
 * Fills the parkingTerminationManager field of a MotionActivityBroadcastReceiver under Dagger's
 * MembersInjector contract. The constructor or create stores a provider, and injectMembers pulls
 * one manager from it per call. The static injectParkingTerminationManager writes that value into
 * the receiver's field, so a caller that already holds a manager can skip the provider.
 */
package com.quanerex.app.common.receiver;

import com.quanerex.app.parkingtermination.CPParkingTerminationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MotionActivityBroadcastReceiver_MembersInjector implements MembersInjector<MotionActivityBroadcastReceiver> {
  private final Provider<CPParkingTerminationManager> parkingTerminationManagerProvider;

  public MotionActivityBroadcastReceiver_MembersInjector(
      Provider<CPParkingTerminationManager> parkingTerminationManagerProvider) {
    this.parkingTerminationManagerProvider = parkingTerminationManagerProvider;
  }

  public static MembersInjector<MotionActivityBroadcastReceiver> create(
      Provider<CPParkingTerminationManager> parkingTerminationManagerProvider) {
    return new MotionActivityBroadcastReceiver_MembersInjector(parkingTerminationManagerProvider);
  }

  @Override
  public void injectMembers(MotionActivityBroadcastReceiver instance) {
    injectParkingTerminationManager(instance, parkingTerminationManagerProvider.get());
  }

  public static void injectParkingTerminationManager(MotionActivityBroadcastReceiver instance,
      CPParkingTerminationManager parkingTerminationManager) {
    // Writes the field directly with no null check, so a null argument leaves the receiver holding
    // null.
    instance.parkingTerminationManager = parkingTerminationManager;
  }
}
