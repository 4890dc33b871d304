/*
 * Supplies the location permission presenter by passing the LocationPermissionActivity from its
 * provider to the module's provide method. get() delegates to the static
 * provideLocationPermissionPresenter. That method also serves callers that already hold a module
 * and an activity.
 */
package com.quanerex.app.screen.locationpermission;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationPermissionModule_ProvideLocationPermissionPresenterFactory implements Factory<LocationPermissionContract.Presenter> {
  private final LocationPermissionModule module;

  private final Provider<LocationPermissionActivity> activityProvider;

  public LocationPermissionModule_ProvideLocationPermissionPresenterFactory(
      LocationPermissionModule module, Provider<LocationPermissionActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public LocationPermissionContract.Presenter get() {
    // The activity is read from its provider on each call rather than stored, so the presenter
    // receives whatever instance the provider returns at that moment.
    return provideLocationPermissionPresenter(module, activityProvider.get());
  }

  public static LocationPermissionModule_ProvideLocationPermissionPresenterFactory create(
      LocationPermissionModule module, Provider<LocationPermissionActivity> activityProvider) {
    return new LocationPermissionModule_ProvideLocationPermissionPresenterFactory(module, activityProvider);
  }

  public static LocationPermissionContract.Presenter provideLocationPermissionPresenter(
      LocationPermissionModule instance, LocationPermissionActivity activity) {
    // The result passes through checkNotNullFromProvides, so this method either returns a non-null
    // presenter or throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLocationPermissionPresenter(activity));
  }
}
