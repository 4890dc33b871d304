/*
 * Supplies a PermissionHandler to Dagger by passing the MainActivity from its provider to
 * MainModule.Companion.provideMainPermissionHandler and rejecting a null result.
 */
package com.quanerex.app.screen.main;

import air.com.cellogroup.common.permission.PermissionHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_Companion_ProvideMainPermissionHandlerFactory implements Factory<PermissionHandler> {
  private final Provider<MainActivity> mainActivityProvider;

  public MainModule_Companion_ProvideMainPermissionHandlerFactory(
      Provider<MainActivity> mainActivityProvider) {
    this.mainActivityProvider = mainActivityProvider;
  }

  @Override
  public PermissionHandler get() {
    // Resolves the activity on each call and keeps no handler, so repeated get() calls reach the
    // module method each time.
    return provideMainPermissionHandler(mainActivityProvider.get());
  }

  public static MainModule_Companion_ProvideMainPermissionHandlerFactory create(
      Provider<MainActivity> mainActivityProvider) {
    return new MainModule_Companion_ProvideMainPermissionHandlerFactory(mainActivityProvider);
  }

  public static PermissionHandler provideMainPermissionHandler(MainActivity mainActivity) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(MainModule.Companion.provideMainPermissionHandler(mainActivity));
  }
}
