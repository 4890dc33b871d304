/*
 * Supplies a PermissionHandler from MainModule.provideMainPermissionHandler, called with the
 * MainActivity its one provider yields. This version calls MainModule directly rather than its
 * Companion.
 */
package com.quanerex.app.screen.main;

import air.com.cellogroup.common.permission.PermissionHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvideMainPermissionHandlerFactory implements Factory<PermissionHandler> {
  private final Provider<MainActivity> mainActivityProvider;

  public MainModule_ProvideMainPermissionHandlerFactory(
      Provider<MainActivity> mainActivityProvider) {
    this.mainActivityProvider = mainActivityProvider;
  }

  @Override
  public PermissionHandler get() {
    // The activity is fetched on every call and the handler is not cached.
    return provideMainPermissionHandler(mainActivityProvider.get());
  }

  public static MainModule_ProvideMainPermissionHandlerFactory create(
      Provider<MainActivity> mainActivityProvider) {
    return new MainModule_ProvideMainPermissionHandlerFactory(mainActivityProvider);
  }

  public static PermissionHandler provideMainPermissionHandler(MainActivity mainActivity) {
    // NullPointerException is thrown if the module method returns null.
    return Preconditions.checkNotNullFromProvides(MainModule.provideMainPermissionHandler(mainActivity));
  }
}
