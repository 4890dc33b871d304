/*
 * Creates the main screen's map layers manager from four dependencies: ParkingSessionManager,
 * ParkingLotsManager, LocationManager and Storage. Each is pulled from its provider when get()
 * runs and passed, in that order, to MainModule's companion provide method. No module instance is
 * held, because the companion is reached statically. Every call to get() produces a new result
 * from the companion method, with no caching at this level.
 */
package com.quanerex.app.screen.main;

import com.quanerex.app.data.manager.LocationManager;
import com.quanerex.app.data.manager.ParkingLotsManager;
import com.quanerex.app.data.manager.ParkingSessionManager;
import com.quanerex.app.screen.main.manager.maplayers.MainMapLayersManager;
import com.quanerex.app.storage.Storage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_Companion_ProvideMainMapLayersManagerFactory implements Factory<MainMapLayersManager> {
  /**
   * The first of the four providers; its value is passed first to the companion method.
   */
  private final Provider<ParkingSessionManager> parkingSessionManagerProvider;

  private final Provider<ParkingLotsManager> parkingLotsManagerProvider;

  private final Provider<LocationManager> locationManagerProvider;

  /**
   * Storage is also used by the account manager factory. Whether both receive the same instance
   * depends on this provider's binding.
   */
  private final Provider<Storage> storageProvider;

  public MainModule_Companion_ProvideMainMapLayersManagerFactory(
      Provider<ParkingSessionManager> parkingSessionManagerProvider,
      Provider<ParkingLotsManager> parkingLotsManagerProvider,
      Provider<LocationManager> locationManagerProvider, Provider<Storage> storageProvider) {
    this.parkingSessionManagerProvider = parkingSessionManagerProvider;
    this.parkingLotsManagerProvider = parkingLotsManagerProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public MainMapLayersManager get() {
    // Arguments are evaluated left to right: session, lots, location, then storage. A provider
    // that throws stops the ones after it from being called.
    return provideMainMapLayersManager(parkingSessionManagerProvider.get(), parkingLotsManagerProvider.get(), locationManagerProvider.get(), storageProvider.get());
  }

  public static MainModule_Companion_ProvideMainMapLayersManagerFactory create(
      Provider<ParkingSessionManager> parkingSessionManagerProvider,
      Provider<ParkingLotsManager> parkingLotsManagerProvider,
      Provider<LocationManager> locationManagerProvider, Provider<Storage> storageProvider) {
    // create takes the same four providers in the same order as the constructor and only stores
    // them.
    return new MainModule_Companion_ProvideMainMapLayersManagerFactory(parkingSessionManagerProvider, parkingLotsManagerProvider, locationManagerProvider, storageProvider);
  }

  public static MainMapLayersManager provideMainMapLayersManager(
      ParkingSessionManager parkingSessionManager, ParkingLotsManager parkingLotsManager,
      LocationManager locationManager, Storage storage) {
    // checkNotNullFromProvides turns a null manager from the companion method into a
    // NullPointerException, so this method never returns null.
    return Preconditions.checkNotNullFromProvides(MainModule.Companion.provideMainMapLayersManager(parkingSessionManager, parkingLotsManager, locationManager, storage));
  }
}
