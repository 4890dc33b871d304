/*
 * Supplies an OnStreetQrContract.Presenter by delegating to the module's instance method
 * provideOnStreetQrPresenter. The constructor only stores the module and two providers. get
 * resolves a LocationManager and the OnStreetQrActivity, then hands them with the module to the
 * static helper, which rejects a null result from the module.
 */
package com.quanerex.app.screen.onstreerqr;

import com.quanerex.app.data.manager.LocationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnStreetQrModule_ProvideOnStreetQrPresenterFactory implements
    Factory<OnStreetQrContract.Presenter> {
  private final OnStreetQrModule module;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<OnStreetQrActivity> activityProvider;

  public OnStreetQrModule_ProvideOnStreetQrPresenterFactory(OnStreetQrModule module,
      Provider<LocationManager> locationManagerProvider,
      Provider<OnStreetQrActivity> activityProvider) {
    this.module = module;
    this.locationManagerProvider = locationManagerProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public OnStreetQrContract.Presenter get() {
    // Both providers are read on each call, location manager first and then the activity, matching
    // the parameter order of the module method.
    return provideOnStreetQrPresenter(module, locationManagerProvider.get(), activityProvider.get());
  }

  public static OnStreetQrModule_ProvideOnStreetQrPresenterFactory create(
      OnStreetQrModule module, Provider<LocationManager> locationManagerProvider,
      Provider<OnStreetQrActivity> activityProvider) {
    return new OnStreetQrModule_ProvideOnStreetQrPresenterFactory(module, locationManagerProvider,
        activityProvider);
  }

  public static OnStreetQrContract.Presenter provideOnStreetQrPresenter(OnStreetQrModule instance,
      LocationManager locationManager, OnStreetQrActivity activity) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // instead of letting null reach the activity.
    return Preconditions.checkNotNullFromProvides(instance.provideOnStreetQrPresenter(locationManager, activity));
  }
}
