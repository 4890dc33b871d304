/*
 * Produces MainLayoutsManager from a LocationManager by calling the static
 * MainModule.provideLayoutsManager. No module instance is kept. Each get() fetches a
 * LocationManager, builds a new manager through that method and throws if it returns null.
 */
package com.quanerex.app.screen.main;

import com.quanerex.app.data.manager.LocationManager;
import com.quanerex.app.screen.main.manager.layouts.MainLayoutsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvideLayoutsManagerFactory implements Factory<MainLayoutsManager> {
  private final Provider<LocationManager> locationManagerProvider;

  public MainModule_ProvideLayoutsManagerFactory(
      Provider<LocationManager> locationManagerProvider) {
    // Stored unresolved so the LocationManager is obtained only when a layouts manager is
    // requested.
    this.locationManagerProvider = locationManagerProvider;
  }

  @Override
  public MainLayoutsManager get() {
    return provideLayoutsManager(locationManagerProvider.get());
  }

  public static MainModule_ProvideLayoutsManagerFactory create(
      Provider<LocationManager> locationManagerProvider) {
    return new MainModule_ProvideLayoutsManagerFactory(locationManagerProvider);
  }

  public static MainLayoutsManager provideLayoutsManager(LocationManager locationManager) {
    // Calls MainModule directly rather than through a Companion object; a null result triggers a
    // NullPointerException.
    return Preconditions.checkNotNull(MainModule.provideLayoutsManager(locationManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
