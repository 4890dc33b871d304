/*
 * Sets the parkingTerminationManager field of a BluetoothBroadcastReceiver through Dagger's
 * MembersInjector contract. The provider is asked for a manager on each injectMembers call, and
 * the result is written straight into the receiver's field. The static inject method does the same
 * write with a manager the caller supplies.
 */
package com.quanerex.app.common.receiver;

import com.quanerex.app.parkingtermination.CPParkingTerminationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BluetoothBroadcastReceiver_MembersInjector implements MembersInjector<BluetoothBroadcastReceiver> {
  private final Provider<CPParkingTerminationManager> parkingTerminationManagerProvider;

  public BluetoothBroadcastReceiver_MembersInjector(
      Provider<CPParkingTerminationManager> parkingTerminationManagerProvider) {
    this.parkingTerminationManagerProvider = parkingTerminationManagerProvider;
  }

  public static MembersInjector<BluetoothBroadcastReceiver> create(
      Provider<CPParkingTerminationManager> parkingTerminationManagerProvider) {
    return new BluetoothBroadcastReceiver_MembersInjector(parkingTerminationManagerProvider);
  }

  @Override
  public void injectMembers(BluetoothBroadcastReceiver instance) {
    // The provider is queried at injection time, not at construction, so each call gets whatever
    // instance the provider yields at that moment.
    injectParkingTerminationManager(instance, parkingTerminationManagerProvider.get());
  }

  public static void injectParkingTerminationManager(BluetoothBroadcastReceiver instance,
      CPParkingTerminationManager parkingTerminationManager) {
    instance.parkingTerminationManager = parkingTerminationManager;
  }
}
