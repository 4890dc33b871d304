/*
 * Supplies a MotionParkingTerminationManager built from an Android Context. get() takes the
 * Context from its provider and passes it to AppModule through the static provide method, which
 * rejects a null result.
 */
package com.quanerex.app.common.di;

import android.content.Context;

import com.quanerex.app.parkingtermination.motion.MotionParkingTerminationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideMotionParkingTerminationManager$app_releaseFactory implements Factory<MotionParkingTerminationManager> {
  private final AppModule module;

  /**
   * Source of the Context, read again on every get() call.
   */
  private final Provider<Context> contextProvider;

  public AppModule_ProvideMotionParkingTerminationManager$app_releaseFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Builds a new instance through the module on each call; this class keeps none.
   */
  @Override
  public MotionParkingTerminationManager get() {
    return provideMotionParkingTerminationManager$app_release(module, contextProvider.get());
  }

  public static AppModule_ProvideMotionParkingTerminationManager$app_releaseFactory create(
      AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideMotionParkingTerminationManager$app_releaseFactory(module, contextProvider);
  }

  public static MotionParkingTerminationManager provideMotionParkingTerminationManager$app_release(
      AppModule module, Context context) {
    // A null from the module becomes a NullPointerException here rather than being returned.
    return Preconditions.checkNotNullFromProvides(module.provideMotionParkingTerminationManager$app_release(context));
  }
}
