/*
 * Fills the userLocationManager field of a DrivingLocationDetectorService. injectMembers takes one
 * UserLocationManager from the provider and passes it to the static setter, which writes the field
 * directly. Because of that direct write, the field must not be private.
 */
package com.quanerex.app.parkingtermination.motion;

import air.com.cellogroup.common.userlocation.UserLocationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DrivingLocationDetectorService_MembersInjector implements MembersInjector<DrivingLocationDetectorService> {
  private final Provider<UserLocationManager> userLocationManagerProvider;

  public DrivingLocationDetectorService_MembersInjector(
      Provider<UserLocationManager> userLocationManagerProvider) {
    this.userLocationManagerProvider = userLocationManagerProvider;
  }

  public static MembersInjector<DrivingLocationDetectorService> create(
      Provider<UserLocationManager> userLocationManagerProvider) {
    return new DrivingLocationDetectorService_MembersInjector(userLocationManagerProvider);
  }

  @Override
  public void injectMembers(DrivingLocationDetectorService instance) {
    // The provider is asked for a value on every injection, so instances share one manager only if
    // the provider is scoped that way.
    injectUserLocationManager(instance, userLocationManagerProvider.get());
  }

  public static void injectUserLocationManager(DrivingLocationDetectorService instance,
      UserLocationManager userLocationManager) {
    // This can also be called with a ready manager and no Provider; it overwrites whatever the
    // field already holds.
    instance.userLocationManager = userLocationManager;
  }
}
