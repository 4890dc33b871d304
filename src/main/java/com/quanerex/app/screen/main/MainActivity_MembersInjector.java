/*
 * Populates the main activity's thirteen injected fields. One is the Android injector inherited
 * from its base activity. The other twelve are managers for sync, screen-level account, on-street
 * parking, parking lots, user location, permissions, logout, app, location, data-level account,
 * parking sessions and map layers. The constructor and create only store providers, so nothing is
 * built until injectMembers runs. That method calls get() once on each provider, in a fixed order,
 * and passes each result to a matching static setter. The setters can also be called one at a
 * time, for example to assign a single field without touching the other twelve.
 */
package com.quanerex.app.screen.main;

import air.com.cellogroup.common.permission.PermissionHandler;

import com.quanerex.app.base.BaseFragmentInjectionActivity_MembersInjector;
import com.quanerex.app.data.manager.AccountManager;
import com.quanerex.app.data.manager.AppManager;
import com.quanerex.app.data.manager.LocationManager;
import com.quanerex.app.data.manager.LogoutManager;
import com.quanerex.app.data.manager.ParkingSessionManager;
import com.quanerex.app.screen.main.manager.account.MainAccountManager;
import com.quanerex.app.screen.main.manager.maplayers.MainMapLayersManager;
import com.quanerex.app.screen.main.manager.onstreet.MainOnStreetManager;
import com.quanerex.app.screen.main.manager.parkinglots.MainParkingLotsManager;
import com.quanerex.app.screen.main.manager.sync.MainSyncManager;
import com.quanerex.app.screen.main.manager.userlocation.MainUserLocationManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Feeds the activity's syncDataManager field, whose type is MainSyncManager; this provider is
   * named after the field, not the type.
   */
  private final Provider<MainSyncManager> syncDataManagerProvider;

  /**
   * Supplies the screen-level MainAccountManager. accountManagerProvider below supplies the
   * separate data-level AccountManager, and the activity receives both.
   */
  private final Provider<MainAccountManager> mainAccountManagerProvider;

  private final Provider<MainOnStreetManager> onStreetManagerProvider;

  private final Provider<MainParkingLotsManager> parkingLotsManagerProvider;

  /**
   * Supplies MainUserLocationManager for the userLocationManager field. This is a different type
   * from the data-level LocationManager that comes from locationManagerProvider.
   */
  private final Provider<MainUserLocationManager> userLocationManagerProvider;

  private final Provider<PermissionHandler> permissionHandlerProvider;

  private final Provider<LogoutManager> logoutManagerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<ParkingSessionManager> parkingSessionManagerProvider;

  private final Provider<MainMapLayersManager> mainMapLayersManagerProvider;

  /**
   * Every parameter has a distinct Provider type argument. Passing providers in the wrong order
   * therefore fails to compile rather than wiring a manager into the wrong field.
   */
  public MainActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MainSyncManager> syncDataManagerProvider,
      Provider<MainAccountManager> mainAccountManagerProvider,
      Provider<MainOnStreetManager> onStreetManagerProvider,
      Provider<MainParkingLotsManager> parkingLotsManagerProvider,
      Provider<MainUserLocationManager> userLocationManagerProvider,
      Provider<PermissionHandler> permissionHandlerProvider,
      Provider<LogoutManager> logoutManagerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<ParkingSessionManager> parkingSessionManagerProvider,
      Provider<MainMapLayersManager> mainMapLayersManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.syncDataManagerProvider = syncDataManagerProvider;
    this.mainAccountManagerProvider = mainAccountManagerProvider;
    this.onStreetManagerProvider = onStreetManagerProvider;
    this.parkingLotsManagerProvider = parkingLotsManagerProvider;
    this.userLocationManagerProvider = userLocationManagerProvider;
    this.permissionHandlerProvider = permissionHandlerProvider;
    this.logoutManagerProvider = logoutManagerProvider;
    this.appManagerProvider = appManagerProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.parkingSessionManagerProvider = parkingSessionManagerProvider;
    this.mainMapLayersManagerProvider = mainMapLayersManagerProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MainSyncManager> syncDataManagerProvider,
      Provider<MainAccountManager> mainAccountManagerProvider,
      Provider<MainOnStreetManager> onStreetManagerProvider,
      Provider<MainParkingLotsManager> parkingLotsManagerProvider,
      Provider<MainUserLocationManager> userLocationManagerProvider,
      Provider<PermissionHandler> permissionHandlerProvider,
      Provider<LogoutManager> logoutManagerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<ParkingSessionManager> parkingSessionManagerProvider,
      Provider<MainMapLayersManager> mainMapLayersManagerProvider) {
    // Arguments are forwarded in the same order as the constructor's parameters.
    return new MainActivity_MembersInjector(androidInjectorProvider, syncDataManagerProvider, mainAccountManagerProvider, onStreetManagerProvider, parkingLotsManagerProvider, userLocationManagerProvider, permissionHandlerProvider, logoutManagerProvider, appManagerProvider, locationManagerProvider, accountManagerProvider, parkingSessionManagerProvider, mainMapLayersManagerProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The base-class field is written first, through the base activity's static helper. The twelve
    // manager fields follow in the order the providers are declared. Because each get() may create
    // an object, any managers built here are created in this sequence.
    BaseFragmentInjectionActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectSyncDataManager(instance, syncDataManagerProvider.get());
    injectMainAccountManager(instance, mainAccountManagerProvider.get());
    injectOnStreetManager(instance, onStreetManagerProvider.get());
    injectParkingLotsManager(instance, parkingLotsManagerProvider.get());
    injectUserLocationManager(instance, userLocationManagerProvider.get());
    injectPermissionHandler(instance, permissionHandlerProvider.get());
    injectLogoutManager(instance, logoutManagerProvider.get());
    injectAppManager(instance, appManagerProvider.get());
    injectLocationManager(instance, locationManagerProvider.get());
    injectAccountManager(instance, accountManagerProvider.get());
    injectParkingSessionManager(instance, parkingSessionManagerProvider.get());
    // After this call every field has been assigned exactly once. Calling injectMembers again
    // overwrites all thirteen with results from new get() calls.
    injectMainMapLayersManager(instance, mainMapLayersManagerProvider.get());
  }

  /**
   * Each of the twelve setters below is a single unchecked assignment. A null from a provider
   * would be stored as is, and every target field must be reachable from this package.
   */
  public static void injectSyncDataManager(MainActivity instance, MainSyncManager syncDataManager) {
    instance.syncDataManager = syncDataManager;
  }

  public static void injectMainAccountManager(MainActivity instance,
      MainAccountManager mainAccountManager) {
    instance.mainAccountManager = mainAccountManager;
  }

  public static void injectOnStreetManager(MainActivity instance,
      MainOnStreetManager onStreetManager) {
    instance.onStreetManager = onStreetManager;
  }

  public static void injectParkingLotsManager(MainActivity instance,
      MainParkingLotsManager parkingLotsManager) {
    instance.parkingLotsManager = parkingLotsManager;
  }

  public static void injectUserLocationManager(MainActivity instance,
      MainUserLocationManager userLocationManager) {
    instance.userLocationManager = userLocationManager;
  }

  public static void injectPermissionHandler(MainActivity instance,
      PermissionHandler permissionHandler) {
    instance.permissionHandler = permissionHandler;
  }

  public static void injectLogoutManager(MainActivity instance, LogoutManager logoutManager) {
    instance.logoutManager = logoutManager;
  }

  public static void injectAppManager(MainActivity instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectLocationManager(MainActivity instance,
      LocationManager locationManager) {
    instance.locationManager = locationManager;
  }

  public static void injectAccountManager(MainActivity instance, AccountManager accountManager) {
    instance.accountManager = accountManager;
  }

  public static void injectParkingSessionManager(MainActivity instance,
      ParkingSessionManager parkingSessionManager) {
    instance.parkingSessionManager = parkingSessionManager;
  }

  public static void injectMainMapLayersManager(MainActivity instance,
      MainMapLayersManager mainMapLayersManager) {
    instance.mainMapLayersManager = mainMapLayersManager;
  }
}
