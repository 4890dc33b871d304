/*
 * Supplies a SyncDataManager from a CarManager, a LocationManager, a ParkingLotsManager and an
 * AppManager, all taken from providers. It needs no API client or storage directly. get() resolves
 * the four providers left to right and passes them to the static provide method, which calls
 * AppModule and rejects a null result. Resolving ParkingLotsManager can itself require further
 * managers, so one call may build several objects before this one.
 */
package com.quanerex.app.common.di;

import com.quanerex.app.data.manager.AppManager;
import com.quanerex.app.data.manager.CarManager;
import com.quanerex.app.data.manager.LocationManager;
import com.quanerex.app.data.manager.ParkingLotsManager;
import com.quanerex.app.data.manager.SyncDataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideSyncDataManager$app_releaseFactory implements Factory<SyncDataManager> {
  /**
   * Module whose sync-data provide method receives the four resolved managers.
   */
  private final AppModule module;

  private final Provider<CarManager> carManagerProvider;

  private final Provider<LocationManager> locationManagerProvider;

  /**
   * Provider for ParkingLotsManager, the dependency here that can pull in its own set of managers
   * when resolved.
   */
  private final Provider<ParkingLotsManager> parkingLotsManagerProvider;

  private final Provider<AppManager> appManagerProvider;

  public AppModule_ProvideSyncDataManager$app_releaseFactory(AppModule module,
      Provider<CarManager> carManagerProvider, Provider<LocationManager> locationManagerProvider,
      Provider<ParkingLotsManager> parkingLotsManagerProvider,
      Provider<AppManager> appManagerProvider) {
    this.module = module;
    this.carManagerProvider = carManagerProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.parkingLotsManagerProvider = parkingLotsManagerProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Four provider lookups then one module call per invocation; nothing is reused between calls.
   */
  @Override
  public SyncDataManager get() {
    return provideSyncDataManager$app_release(module, carManagerProvider.get(), locationManagerProvider.get(), parkingLotsManagerProvider.get(), appManagerProvider.get());
  }

  public static AppModule_ProvideSyncDataManager$app_releaseFactory create(AppModule module,
      Provider<CarManager> carManagerProvider, Provider<LocationManager> locationManagerProvider,
      Provider<ParkingLotsManager> parkingLotsManagerProvider,
      Provider<AppManager> appManagerProvider) {
    return new AppModule_ProvideSyncDataManager$app_releaseFactory(module, carManagerProvider, locationManagerProvider, parkingLotsManagerProvider, appManagerProvider);
  }

  /**
   * Argument order matches the module method: car, location, parking lots, app manager.
   */
  public static SyncDataManager provideSyncDataManager$app_release(AppModule module,
      CarManager carManager, LocationManager locationManager,
      ParkingLotsManager parkingLotsManager, AppManager appManager) {
    // Throws a NullPointerException if the module returns null, so a non-null SyncDataManager is
    // returned on success.
    return Preconditions.checkNotNullFromProvides(module.provideSyncDataManager$app_release(carManager, locationManager, parkingLotsManager, appManager));
  }
}
