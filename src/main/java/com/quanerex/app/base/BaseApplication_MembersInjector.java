/*
 * Copies eleven dependencies into a BaseApplication by plain field assignment, implementing
 * Dagger's MembersInjector. A component builds one injector through create and hands it one
 * Provider per field. Each injectMembers call then pulls one value from every provider and passes
 * it to the matching static inject method. The static methods each touch a single field, so they
 * can also be used on their own without any providers. Nothing is stored beyond the providers, so
 * one injector can fill any number of instances.
 */
package com.quanerex.app.base;

import com.quanerex.app.api.QuanerexApi;
import com.quanerex.app.data.manager.AccountManager;
import com.quanerex.app.data.manager.AccountServicesManager;
import com.quanerex.app.data.manager.AuthManager;
import com.quanerex.app.data.manager.InfoManager;
import com.quanerex.app.data.manager.LocationManager;
import com.quanerex.app.data.manager.LogoutManager;
import com.quanerex.app.data.manager.ParkingSessionManager;
import com.quanerex.app.parkingtermination.CPParkingTerminationManager;
import com.quanerex.app.storage.Storage;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Each inject method below writes directly to a field on BaseApplication, which lives in this same
 * package; making any of those fields private would stop this class from compiling.
 */
public final class BaseApplication_MembersInjector implements MembersInjector<BaseApplication> {
  /**
   * Providers are kept rather than values, so get() runs again on every injection, and any reuse
   * of instances depends on each provider's own binding.
   */
  private final Provider<LogoutManager> logoutManagerProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<InfoManager> infoManagerProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<ParkingSessionManager> parkingSessionManagerProvider;

  private final Provider<CPParkingTerminationManager> terminationStarterProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<Storage> storageProvider;

  private final Provider<AccountServicesManager> accountServiceManagerProvider;

  private final Provider<QuanerexApi> apiProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Stores the eleven providers as given with no null check; a null provider only shows up as a
   * NullPointerException once injectMembers reaches its get() call.
   */
  public BaseApplication_MembersInjector(
      Provider<LogoutManager> logoutManagerProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<InfoManager> infoManagerProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<ParkingSessionManager> parkingSessionManagerProvider,
      Provider<CPParkingTerminationManager> terminationStarterProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<Storage> storageProvider,
      Provider<AccountServicesManager> accountServiceManagerProvider,
      Provider<QuanerexApi> apiProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.logoutManagerProvider = logoutManagerProvider;
    this.authManagerProvider = authManagerProvider;
    this.infoManagerProvider = infoManagerProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.parkingSessionManagerProvider = parkingSessionManagerProvider;
    this.terminationStarterProvider = terminationStarterProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.storageProvider = storageProvider;
    this.accountServiceManagerProvider = accountServiceManagerProvider;
    this.apiProvider = apiProvider;
    this.androidInjectorProvider = androidInjectorProvider;
  }

  /**
   * Takes the same parameter order as the constructor. Because every provider carries a different
   * type argument, passing two of them in swapped positions, for example auth and info, is a
   * compile error rather than a silent mix-up.
   */
  public static MembersInjector<BaseApplication> create(
      Provider<LogoutManager> logoutManagerProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<InfoManager> infoManagerProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<ParkingSessionManager> parkingSessionManagerProvider,
      Provider<CPParkingTerminationManager> terminationStarterProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<Storage> storageProvider,
      Provider<AccountServicesManager> accountServiceManagerProvider,
      Provider<QuanerexApi> apiProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new BaseApplication_MembersInjector(logoutManagerProvider, authManagerProvider, infoManagerProvider, locationManagerProvider, parkingSessionManagerProvider, terminationStarterProvider, accountManagerProvider, storageProvider, accountServiceManagerProvider, apiProvider, androidInjectorProvider);
  }

  /**
   * Fields are filled in declaration order, from the logout manager first to the Android injector
   * last. Each get() runs just before its own assignment, so if the storage provider throws, the
   * first seven fields are already set and the last four keep their prior values.
   */
  @Override
  public void injectMembers(BaseApplication instance) {
    injectLogoutManager(instance, logoutManagerProvider.get());
    injectAuthManager(instance, authManagerProvider.get());
    injectInfoManager(instance, infoManagerProvider.get());
    injectLocationManager(instance, locationManagerProvider.get());
    injectParkingSessionManager(instance, parkingSessionManagerProvider.get());
    injectTerminationStarter(instance, terminationStarterProvider.get());
    injectAccountManager(instance, accountManagerProvider.get());
    injectStorage(instance, storageProvider.get());
    injectAccountServiceManager(instance, accountServiceManagerProvider.get());
    injectApi(instance, apiProvider.get());
    injectAndroidInjector(instance, androidInjectorProvider.get());
  }

  /**
   * Overwrites the field unconditionally, including with null. Because the method is static, a
   * caller can set this one dependency on an existing application without building the whole
   * injector.
   */
  public static void injectLogoutManager(BaseApplication instance, LogoutManager logoutManager) {
    instance.logoutManager = logoutManager;
  }

  public static void injectAuthManager(BaseApplication instance, AuthManager authManager) {
    instance.authManager = authManager;
  }

  public static void injectInfoManager(BaseApplication instance, InfoManager infoManager) {
    instance.infoManager = infoManager;
  }

  public static void injectLocationManager(BaseApplication instance,
      LocationManager locationManager) {
    instance.locationManager = locationManager;
  }

  public static void injectParkingSessionManager(BaseApplication instance,
      ParkingSessionManager parkingSessionManager) {
    instance.parkingSessionManager = parkingSessionManager;
  }

  /**
   * The provider, the parameter and the target field are all named terminationStarter, while the
   * type is CPParkingTerminationManager. Renaming the field on BaseApplication means renaming the
   * assignment here too.
   */
  public static void injectTerminationStarter(BaseApplication instance,
      CPParkingTerminationManager terminationStarter) {
    instance.terminationStarter = terminationStarter;
  }

  public static void injectAccountManager(BaseApplication instance,
      AccountManager accountManager) {
    instance.accountManager = accountManager;
  }

  public static void injectStorage(BaseApplication instance, Storage storage) {
    instance.storage = storage;
  }

  public static void injectAccountServiceManager(BaseApplication instance,
      AccountServicesManager accountServiceManager) {
    instance.accountServiceManager = accountServiceManager;
  }

  public static void injectApi(BaseApplication instance, QuanerexApi api) {
    instance.api = api;
  }

  /**
   * This field is assigned last by injectMembers, so a failure in any provider leaves it unset.
   */
  public static void injectAndroidInjector(BaseApplication instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }
}
