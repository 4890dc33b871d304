/*
 * Builds the main screen's MainUserLocationManager from the MainActivity and a
 * UserLocationManager, both read from providers when get() runs. The construction is delegated
 * through the static provideMainLocationManager to MainModule's companion object. Callers holding
 * both values can use that static method without a factory.
 */
package com.quanerex.app.screen.main;

import air.com.cellogroup.common.userlocation.UserLocationManager;

import com.quanerex.app.screen.main.manager.userlocation.MainUserLocationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_Companion_ProvideMainLocationManagerFactory implements Factory<MainUserLocationManager> {
  private final Provider<MainActivity> activityProvider;

  private final Provider<UserLocationManager> userLocationManagerProvider;

  public MainModule_Companion_ProvideMainLocationManagerFactory(
      Provider<MainActivity> activityProvider,
      Provider<UserLocationManager> userLocationManagerProvider) {
    this.activityProvider = activityProvider;
    this.userLocationManagerProvider = userLocationManagerProvider;
  }

  @Override
  public MainUserLocationManager get() {
    // The activity is fetched on every call, so each manager is built around whatever MainActivity
    // instance the provider returns at that time.
    return provideMainLocationManager(activityProvider.get(), userLocationManagerProvider.get());
  }

  public static MainModule_Companion_ProvideMainLocationManagerFactory create(
      Provider<MainActivity> activityProvider,
      Provider<UserLocationManager> userLocationManagerProvider) {
    return new MainModule_Companion_ProvideMainLocationManagerFactory(activityProvider, userLocationManagerProvider);
  }

  public static MainUserLocationManager provideMainLocationManager(MainActivity activity,
      UserLocationManager userLocationManager) {
    // A null result from the companion method triggers a NullPointerException here instead of
    // being handed to the activity.
    return Preconditions.checkNotNullFromProvides(MainModule.Companion.provideMainLocationManager(activity, userLocationManager));
  }
}
