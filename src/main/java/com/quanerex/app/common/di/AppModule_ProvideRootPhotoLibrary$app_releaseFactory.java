/*
 * Supplies a String from AppModule to injection. The module is called again on every get(), so
 * this class holds no cached value of its own.
 */
package com.quanerex.app.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideRootPhotoLibrary$app_releaseFactory implements Factory<String> {
  private final AppModule module;

  public AppModule_ProvideRootPhotoLibrary$app_releaseFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideRootPhotoLibrary$app_release(module);
  }

  public static AppModule_ProvideRootPhotoLibrary$app_releaseFactory create(AppModule module) {
    return new AppModule_ProvideRootPhotoLibrary$app_releaseFactory(module);
  }

  public static String provideRootPhotoLibrary$app_release(AppModule instance) {
    // A null from the module throws NullPointerException, so consumers always receive a non-null
    // String.
    return Preconditions.checkNotNull(instance.provideRootPhotoLibrary$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
