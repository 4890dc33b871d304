/*
 * Supplies a ParkingSessionManager, the widest dependency set among these factories, with seven
 * inputs: API client, AccountManager, LocationManager, AppManager, ParkingLotsManager, CarManager
 * and Storage. get() resolves every provider left to right and passes the values to the static
 * provide method, which calls AppModule and rejects a null result. Since ParkingLotsManager itself
 * comes from a provider, one call here can start the building of further managers first.
 */
package com.quanerex.app.common.di;

import com.quanerex.app.api.QuanerexApi;
import com.quanerex.app.data.manager.AccountManager;
import com.quanerex.app.data.manager.AppManager;
import com.quanerex.app.data.manager.CarManager;
import com.quanerex.app.data.manager.LocationManager;
import com.quanerex.app.data.manager.ParkingLotsManager;
import com.quanerex.app.data.manager.ParkingSessionManager;
import com.quanerex.app.storage.Storage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideParkingSessionManager$app_releaseFactory implements Factory<ParkingSessionManager> {
  /**
   * Module whose parking session provide method takes all seven resolved values.
   */
  private final AppModule module;

  private final Provider<QuanerexApi> apiProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Provider for ParkingLotsManager, a dependency that can itself require an InfoManager and other
   * managers when resolved.
   */
  private final Provider<ParkingLotsManager> parkingLotsManagerProvider;

  private final Provider<CarManager> carManagerProvider;

  private final Provider<Storage> storageProvider;

  /**
   * Stores each provider without calling it; nothing is resolved until get() runs.
   */
  public AppModule_ProvideParkingSessionManager$app_releaseFactory(AppModule module,
      Provider<QuanerexApi> apiProvider, Provider<AccountManager> accountManagerProvider,
      Provider<LocationManager> locationManagerProvider, Provider<AppManager> appManagerProvider,
      Provider<ParkingLotsManager> parkingLotsManagerProvider,
      Provider<CarManager> carManagerProvider, Provider<Storage> storageProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.appManagerProvider = appManagerProvider;
    this.parkingLotsManagerProvider = parkingLotsManagerProvider;
    this.carManagerProvider = carManagerProvider;
    this.storageProvider = storageProvider;
  }

  /**
   * One call makes seven provider lookups, then exactly one module call; nothing is cached, so a
   * second call repeats all eight steps.
   */
  @Override
  public ParkingSessionManager get() {
    return provideParkingSessionManager$app_release(module, apiProvider.get(), accountManagerProvider.get(), locationManagerProvider.get(), appManagerProvider.get(), parkingLotsManagerProvider.get(), carManagerProvider.get(), storageProvider.get());
  }

  /**
   * Static entry point with the same argument order as the constructor, which it calls directly.
   */
  public static AppModule_ProvideParkingSessionManager$app_releaseFactory create(AppModule module,
      Provider<QuanerexApi> apiProvider, Provider<AccountManager> accountManagerProvider,
      Provider<LocationManager> locationManagerProvider, Provider<AppManager> appManagerProvider,
      Provider<ParkingLotsManager> parkingLotsManagerProvider,
      Provider<CarManager> carManagerProvider, Provider<Storage> storageProvider) {
    return new AppModule_ProvideParkingSessionManager$app_releaseFactory(module, apiProvider, accountManagerProvider, locationManagerProvider, appManagerProvider, parkingLotsManagerProvider, carManagerProvider, storageProvider);
  }

  /**
   * Argument order matches the module signature: api, account, location, app, parking lots, car
   * manager, storage.
   */
  public static ParkingSessionManager provideParkingSessionManager$app_release(AppModule module,
      QuanerexApi api, AccountManager accountManager, LocationManager locationManager,
      AppManager appManager, ParkingLotsManager parkingLotsManager, CarManager carManager,
      Storage storage) {
    // A null from the module raises a NullPointerException here instead of being returned.
    return Preconditions.checkNotNullFromProvides(module.provideParkingSessionManager$app_release(api, accountManager, locationManager, appManager, parkingLotsManager, carManager, storage));
  }
}
