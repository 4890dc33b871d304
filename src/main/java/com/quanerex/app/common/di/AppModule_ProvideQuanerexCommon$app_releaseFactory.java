/*
 * Supplies the QuanerexCommon instance from AppModule to injection. The constructor and create
 * only store the module. Each get() goes through the static provide method, which calls the module
 * and rejects a null result.
 */
package com.quanerex.app.common.di;

import air.com.cellogroup.common.QuanerexCommon;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideQuanerexCommon$app_releaseFactory implements Factory<QuanerexCommon> {
  private final AppModule module;

  public AppModule_ProvideQuanerexCommon$app_releaseFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public QuanerexCommon get() {
    return provideQuanerexCommon$app_release(module);
  }

  public static AppModule_ProvideQuanerexCommon$app_releaseFactory create(AppModule module) {
    return new AppModule_ProvideQuanerexCommon$app_releaseFactory(module);
  }

  public static QuanerexCommon provideQuanerexCommon$app_release(AppModule instance) {
    // If the module returns null, this throws NullPointerException with the message instead of
    // injecting null.
    return Preconditions.checkNotNull(instance.provideQuanerexCommon$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
