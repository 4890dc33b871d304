/*
 * Supplies MainLayoutsManager by passing a LocationManager from its provider to
 * MainModule.Companion.provideLayoutsManager. Unlike module-instance factories, it holds no module
 * because the provider method is reached through the Companion object. Each get() resolves the
 * LocationManager again and rejects a null result.
 */
package com.quanerex.app.screen.main;

import com.quanerex.app.data.manager.LocationManager;
import com.quanerex.app.screen.main.manager.layouts.MainLayoutsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_Companion_ProvideLayoutsManagerFactory implements Factory<MainLayoutsManager> {
  private final Provider<LocationManager> locationManagerProvider;

  public MainModule_Companion_ProvideLayoutsManagerFactory(
      Provider<LocationManager> locationManagerProvider) {
    // The only dependency; it is read lazily inside get().
    this.locationManagerProvider = locationManagerProvider;
  }

  @Override
  public MainLayoutsManager get() {
    return provideLayoutsManager(locationManagerProvider.get());
  }

  public static MainModule_Companion_ProvideLayoutsManagerFactory create(
      Provider<LocationManager> locationManagerProvider) {
    return new MainModule_Companion_ProvideLayoutsManagerFactory(locationManagerProvider);
  }

  public static MainLayoutsManager provideLayoutsManager(LocationManager locationManager) {
    // A null from the Companion method becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(MainModule.Companion.provideLayoutsManager(locationManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
