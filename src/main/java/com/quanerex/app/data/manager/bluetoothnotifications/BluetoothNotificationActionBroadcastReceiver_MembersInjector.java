/*
 * Injects a BluetoothNotificationsManager into a BluetoothNotificationActionBroadcastReceiver
 * using Dagger's MembersInjector contract. The manager type lives in this same package, so it
 * needs no import. injectMembers asks the held provider for a manager on each call and passes it
 * to the static injectBluetoothNotificationsManager, which only writes the receiver's field.
 */
package com.quanerex.app.data.manager.bluetoothnotifications;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BluetoothNotificationActionBroadcastReceiver_MembersInjector implements MembersInjector<BluetoothNotificationActionBroadcastReceiver> {
  private final Provider<BluetoothNotificationsManager> bluetoothNotificationsManagerProvider;

  public BluetoothNotificationActionBroadcastReceiver_MembersInjector(
      Provider<BluetoothNotificationsManager> bluetoothNotificationsManagerProvider) {
    this.bluetoothNotificationsManagerProvider = bluetoothNotificationsManagerProvider;
  }

  public static MembersInjector<BluetoothNotificationActionBroadcastReceiver> create(
      Provider<BluetoothNotificationsManager> bluetoothNotificationsManagerProvider) {
    return new BluetoothNotificationActionBroadcastReceiver_MembersInjector(bluetoothNotificationsManagerProvider);
  }

  @Override
  public void injectMembers(BluetoothNotificationActionBroadcastReceiver instance) {
    // The provider's get runs here rather than in the constructor, so building the injector does
    // not create or look up a manager.
    injectBluetoothNotificationsManager(instance, bluetoothNotificationsManagerProvider.get());
  }

  public static void injectBluetoothNotificationsManager(
      BluetoothNotificationActionBroadcastReceiver instance,
      BluetoothNotificationsManager bluetoothNotificationsManager) {
    instance.bluetoothNotificationsManager = bluetoothNotificationsManager;
  }
}
