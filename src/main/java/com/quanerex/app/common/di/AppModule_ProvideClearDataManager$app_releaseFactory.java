/*
 * Produces ClearDataManager for Dagger from a LocationManager and a ParkingLotsManager; its inputs
 * are other managers rather than the API, Storage or a Context. get() resolves both providers and
 * passes them to the static helper, which calls the module's method and rejects null. create()
 * only wraps the constructor.
 */
package com.quanerex.app.common.di;

import com.quanerex.app.data.manager.ClearDataManager;
import com.quanerex.app.data.manager.LocationManager;
import com.quanerex.app.data.manager.ParkingLotsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideClearDataManager$app_releaseFactory implements Factory<ClearDataManager> {
  private final AppModule module;

  /**
   * This is held as a provider, so the LocationManager is looked up on each get() call rather than
   * at construction.
   */
  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<ParkingLotsManager> parkingLotsManagerProvider;

  public AppModule_ProvideClearDataManager$app_releaseFactory(AppModule module,
      Provider<LocationManager> locationManagerProvider,
      Provider<ParkingLotsManager> parkingLotsManagerProvider) {
    this.module = module;
    this.locationManagerProvider = locationManagerProvider;
    this.parkingLotsManagerProvider = parkingLotsManagerProvider;
  }

  @Override
  public ClearDataManager get() {
    // locationManager is resolved before parkingLotsManager, matching the helper's parameter
    // order.
    return provideClearDataManager$app_release(module, locationManagerProvider.get(), parkingLotsManagerProvider.get());
  }

  public static AppModule_ProvideClearDataManager$app_releaseFactory create(AppModule module,
      Provider<LocationManager> locationManagerProvider,
      Provider<ParkingLotsManager> parkingLotsManagerProvider) {
    return new AppModule_ProvideClearDataManager$app_releaseFactory(module, locationManagerProvider, parkingLotsManagerProvider);
  }

  public static ClearDataManager provideClearDataManager$app_release(AppModule instance,
      LocationManager locationManager, ParkingLotsManager parkingLotsManager) {
    // A null result from the module throws here instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideClearDataManager$app_release(locationManager, parkingLotsManager));
  }
}
