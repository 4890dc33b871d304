/*
 * Sets the presenter field of a LocationPermissionActivity, taking a fresh value from its provider
 * each time injectMembers runs. Unlike the credit card and main activity injectors, it writes no
 * Android injector field.
 */
package com.quanerex.app.screen.locationpermission;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationPermissionActivity_MembersInjector implements MembersInjector<LocationPermissionActivity> {
  private final Provider<LocationPermissionContract.Presenter> presenterProvider;

  public LocationPermissionActivity_MembersInjector(
      Provider<LocationPermissionContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LocationPermissionActivity> create(
      Provider<LocationPermissionContract.Presenter> presenterProvider) {
    return new LocationPermissionActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LocationPermissionActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(LocationPermissionActivity instance,
      LocationPermissionContract.Presenter presenter) {
    // A direct field write with no null check. Because it is static, code can assign the presenter
    // without building this injector.
    instance.presenter = presenter;
  }
}
