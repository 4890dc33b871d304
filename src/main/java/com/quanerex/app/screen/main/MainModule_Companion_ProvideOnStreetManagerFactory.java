/*
 * Supplies a MainOnStreetManager to Dagger by resolving six providers and passing their values to
 * MainModule.Companion.provideOnStreetManager. The constructor or create stores the providers.
 * get() resolves them at call time and hands them to the static provideOnStreetManager, which
 * callers that already hold instances can also call directly. A null from the module method
 * becomes an exception rather than a return value.
 */
package com.quanerex.app.screen.main;

import com.quanerex.app.data.manager.AccountServicesManager;
import com.quanerex.app.data.manager.AppManager;
import com.quanerex.app.data.manager.CarManager;
import com.quanerex.app.data.manager.LocationManager;
import com.quanerex.app.data.manager.ParkingSessionManager;
import com.quanerex.app.screen.main.manager.onstreet.MainOnStreetManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_Companion_ProvideOnStreetManagerFactory implements Factory<MainOnStreetManager> {
  private final Provider<ParkingSessionManager> sessionManagerProvider;

  private final Provider<CarManager> carManagerProvider;

  private final Provider<MainActivity> mainActivityProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<AccountServicesManager> accountServicesManagerProvider;

  private final Provider<LocationManager> locationManagerProvider;

  /**
   * Keeps the providers unresolved, so no dependency is built until get() runs. The parameter
   * order matches create and the module method's argument order.
   */
  public MainModule_Companion_ProvideOnStreetManagerFactory(
      Provider<ParkingSessionManager> sessionManagerProvider,
      Provider<CarManager> carManagerProvider, Provider<MainActivity> mainActivityProvider,
      Provider<AppManager> appManagerProvider,
      Provider<AccountServicesManager> accountServicesManagerProvider,
      Provider<LocationManager> locationManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.carManagerProvider = carManagerProvider;
    this.mainActivityProvider = mainActivityProvider;
    this.appManagerProvider = appManagerProvider;
    this.accountServicesManagerProvider = accountServicesManagerProvider;
    this.locationManagerProvider = locationManagerProvider;
  }

  @Override
  public MainOnStreetManager get() {
    // Providers are resolved left to right on every call, from the session manager first to the
    // location manager last. Nothing is cached here, so each get() asks the module method for a
    // manager again.
    return provideOnStreetManager(sessionManagerProvider.get(), carManagerProvider.get(), mainActivityProvider.get(), appManagerProvider.get(), accountServicesManagerProvider.get(), locationManagerProvider.get());
  }

  /**
   * Equivalent to the constructor, offered as a static entry point.
   */
  public static MainModule_Companion_ProvideOnStreetManagerFactory create(
      Provider<ParkingSessionManager> sessionManagerProvider,
      Provider<CarManager> carManagerProvider, Provider<MainActivity> mainActivityProvider,
      Provider<AppManager> appManagerProvider,
      Provider<AccountServicesManager> accountServicesManagerProvider,
      Provider<LocationManager> locationManagerProvider) {
    return new MainModule_Companion_ProvideOnStreetManagerFactory(sessionManagerProvider, carManagerProvider, mainActivityProvider, appManagerProvider, accountServicesManagerProvider, locationManagerProvider);
  }

  public static MainOnStreetManager provideOnStreetManager(
      ParkingSessionManager sessionManager, CarManager carManager, MainActivity mainActivity,
      AppManager appManager, AccountServicesManager accountServicesManager,
      LocationManager locationManager) {
    // Throws NullPointerException if MainModule.Companion.provideOnStreetManager returns null, so
    // get() never hands out null.
    return Preconditions.checkNotNullFromProvides(MainModule.Companion.provideOnStreetManager(sessionManager, carManager, mainActivity, appManager, accountServicesManager, locationManager));
  }
}
