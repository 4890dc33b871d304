package com.quanerex.app.common.di;

import com.quanerex.app.data.manager.AccountManager;
import com.quanerex.app.data.manager.LocationManager;
import com.quanerex.app.data.manager.LogoutManager;
import com.quanerex.app.data.manager.ParkingSessionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a LogoutManager built from an AccountManager, a LocationManager and a
 * ParkingSessionManager, all taken from providers. get() resolves them in that order and passes
 * them to the static provide method. That method calls AppModule and throws if the module returns
 * null. Resolving the parking session provider may itself resolve further managers, so one get()
 * here can start a chain of provider calls.
 */
public final class AppModule_ProvideLogoutManager$app_releaseFactory implements Factory<LogoutManager> {
  /**
   * Module whose logout provide method receives the three resolved managers.
   */
  private final AppModule module;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<ParkingSessionManager> parkingSessionManagerProvider;

  public AppModule_ProvideLogoutManager$app_releaseFactory(AppModule module,
      Provider<AccountManager> accountManagerProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<ParkingSessionManager> parkingSessionManagerProvider) {
    this.module = module;
    this.accountManagerProvider = accountManagerProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.parkingSessionManagerProvider = parkingSessionManagerProvider;
  }

  /**
   * Nothing is cached here; a second call repeats all three provider lookups and a second module
   * call.
   */
  @Override
  public LogoutManager get() {
    return provideLogoutManager$app_release(module, accountManagerProvider.get(), locationManagerProvider.get(), parkingSessionManagerProvider.get());
  }

  public static AppModule_ProvideLogoutManager$app_releaseFactory create(AppModule module,
      Provider<AccountManager> accountManagerProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<ParkingSessionManager> parkingSessionManagerProvider) {
    return new AppModule_ProvideLogoutManager$app_releaseFactory(module, accountManagerProvider, locationManagerProvider, parkingSessionManagerProvider);
  }

  /**
   * The arguments pass to the module in the same order as its parameters: account, location, then
   * parking session manager.
   */
  public static LogoutManager provideLogoutManager$app_release(AppModule module,
      AccountManager accountManager, LocationManager locationManager,
      ParkingSessionManager parkingSessionManager) {
    // Throws a NullPointerException if the module yields null, so a LogoutManager is always
    // returned on success.
    return Preconditions.checkNotNullFromProvides(module.provideLogoutManager$app_release(accountManager, locationManager, parkingSessionManager));
  }
}
