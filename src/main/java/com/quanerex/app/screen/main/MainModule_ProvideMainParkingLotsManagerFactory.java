/*
 * Supplies a MainParkingLotsManager built by MainModule.provideMainParkingLotsManager from a
 * ParkingLotsManager, an AccountManager and a ParkingSessionManager. The three providers stay
 * unresolved until get(), which resolves them and passes them on through the static helper. That
 * helper also checks the result for null.
 */
package com.quanerex.app.screen.main;

import com.quanerex.app.data.manager.AccountManager;
import com.quanerex.app.data.manager.ParkingLotsManager;
import com.quanerex.app.data.manager.ParkingSessionManager;
import com.quanerex.app.screen.main.manager.parkinglots.MainParkingLotsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvideMainParkingLotsManagerFactory implements Factory<MainParkingLotsManager> {
  private final Provider<ParkingLotsManager> parkingLotsManagerProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<ParkingSessionManager> parkingSessionManagerProvider;

  /**
   * Arguments come in the order parking lots, account, session. The three types differ, so mixing
   * them up fails to compile.
   */
  public MainModule_ProvideMainParkingLotsManagerFactory(
      Provider<ParkingLotsManager> parkingLotsManagerProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<ParkingSessionManager> parkingSessionManagerProvider) {
    this.parkingLotsManagerProvider = parkingLotsManagerProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.parkingSessionManagerProvider = parkingSessionManagerProvider;
  }

  @Override
  public MainParkingLotsManager get() {
    // Each call resolves all three providers in declaration order and builds through the module
    // again; the factory holds no result.
    return provideMainParkingLotsManager(parkingLotsManagerProvider.get(), accountManagerProvider.get(), parkingSessionManagerProvider.get());
  }

  public static MainModule_ProvideMainParkingLotsManagerFactory create(
      Provider<ParkingLotsManager> parkingLotsManagerProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<ParkingSessionManager> parkingSessionManagerProvider) {
    return new MainModule_ProvideMainParkingLotsManagerFactory(parkingLotsManagerProvider, accountManagerProvider, parkingSessionManagerProvider);
  }

  public static MainParkingLotsManager provideMainParkingLotsManager(
      ParkingLotsManager parkingLotsManager, AccountManager accountManager,
      ParkingSessionManager parkingSessionManager) {
    // A null from the module method ends in NullPointerException, not a null injection.
    return Preconditions.checkNotNullFromProvides(MainModule.provideMainParkingLotsManager(parkingLotsManager, accountManager, parkingSessionManager));
  }
}
