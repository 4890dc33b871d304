/*
 * Supplies a MainUserLocationManager by passing the MainActivity and a UserLocationManager from
 * two providers to the static MainModule.provideMainLocationManager. get() resolves both at call
 * time. The static helper lets callers that hold instances skip the providers, and it rejects a
 * null result.
 */
package com.quanerex.app.screen.main;

import air.com.cellogroup.common.userlocation.UserLocationManager;

import com.quanerex.app.screen.main.manager.userlocation.MainUserLocationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvideMainLocationManagerFactory implements Factory<MainUserLocationManager> {
  private final Provider<MainActivity> activityProvider;

  private final Provider<UserLocationManager> userLocationManagerProvider;

  public MainModule_ProvideMainLocationManagerFactory(Provider<MainActivity> activityProvider,
      Provider<UserLocationManager> userLocationManagerProvider) {
    this.activityProvider = activityProvider;
    this.userLocationManagerProvider = userLocationManagerProvider;
  }

  @Override
  public MainUserLocationManager get() {
    // The activity is resolved before the location manager, and both are fetched anew on each
    // call.
    return provideMainLocationManager(activityProvider.get(), userLocationManagerProvider.get());
  }

  public static MainModule_ProvideMainLocationManagerFactory create(
      Provider<MainActivity> activityProvider,
      Provider<UserLocationManager> userLocationManagerProvider) {
    return new MainModule_ProvideMainLocationManagerFactory(activityProvider, userLocationManagerProvider);
  }

  public static MainUserLocationManager provideMainLocationManager(MainActivity activity,
      UserLocationManager userLocationManager) {
    // Throws NullPointerException if MainModule.provideMainLocationManager returns null.
    return Preconditions.checkNotNullFromProvides(MainModule.provideMainLocationManager(activity, userLocationManager));
  }
}
