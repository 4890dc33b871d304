/*
 * Creates the main screen's parking lots manager by passing a ParkingLotsManager, an
 * AccountManager and a ParkingSessionManager to MainModule's companion provide method. The three
 * values come from their providers each time get() runs. The static provideMainParkingLotsManager
 * applies the non-null check and can be called directly. Because the companion is reached
 * statically, the factory stores only the three providers and no module.
 */
package com.quanerex.app.screen.main;

import com.quanerex.app.data.manager.AccountManager;
import com.quanerex.app.data.manager.ParkingLotsManager;
import com.quanerex.app.data.manager.ParkingSessionManager;
import com.quanerex.app.screen.main.manager.parkinglots.MainParkingLotsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_Companion_ProvideMainParkingLotsManagerFactory implements Factory<MainParkingLotsManager> {
  private final Provider<ParkingLotsManager> parkingLotsManagerProvider;

  /**
   * This is the data-level AccountManager, not the screen-level MainAccountManager produced by the
   * account factory.
   */
  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<ParkingSessionManager> parkingSessionManagerProvider;

  public MainModule_Companion_ProvideMainParkingLotsManagerFactory(
      Provider<ParkingLotsManager> parkingLotsManagerProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<ParkingSessionManager> parkingSessionManagerProvider) {
    this.parkingLotsManagerProvider = parkingLotsManagerProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.parkingSessionManagerProvider = parkingSessionManagerProvider;
  }

  @Override
  public MainParkingLotsManager get() {
    // All three providers are queried on each call, in argument order: lots, account, session.
    // Each get() on this factory therefore triggers three provider calls plus one companion call.
    return provideMainParkingLotsManager(parkingLotsManagerProvider.get(), accountManagerProvider.get(), parkingSessionManagerProvider.get());
  }

  public static MainModule_Companion_ProvideMainParkingLotsManagerFactory create(
      Provider<ParkingLotsManager> parkingLotsManagerProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<ParkingSessionManager> parkingSessionManagerProvider) {
    // A static alternative to the constructor that returns the concrete factory type rather than
    // just Factory.
    return new MainModule_Companion_ProvideMainParkingLotsManagerFactory(parkingLotsManagerProvider, accountManagerProvider, parkingSessionManagerProvider);
  }

  public static MainParkingLotsManager provideMainParkingLotsManager(
      ParkingLotsManager parkingLotsManager, AccountManager accountManager,
      ParkingSessionManager parkingSessionManager) {
    // A null MainParkingLotsManager from the companion method causes a NullPointerException here,
    // so a non-null result is guaranteed to callers.
    return Preconditions.checkNotNullFromProvides(MainModule.Companion.provideMainParkingLotsManager(parkingLotsManager, accountManager, parkingSessionManager));
  }
}
