/*
 * Supplies a Storage built from an Android Context: get() takes the Context from its provider and
 * passes it to AppModule through the static provide method, which rejects a null result.
 */
package com.quanerex.app.common.di;

import android.content.Context;

import com.quanerex.app.storage.Storage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideStorage$app_releaseFactory implements Factory<Storage> {
  private final AppModule module;

  /**
   * Provider of the Context, resolved anew on each get() call.
   */
  private final Provider<Context> contextProvider;

  public AppModule_ProvideStorage$app_releaseFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Builds through the module every time; no Storage is kept in this class.
   */
  @Override
  public Storage get() {
    return provideStorage$app_release(module, contextProvider.get());
  }

  public static AppModule_ProvideStorage$app_releaseFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideStorage$app_releaseFactory(module, contextProvider);
  }

  public static Storage provideStorage$app_release(AppModule module, Context context) {
    // A null from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideStorage$app_release(context));
  }
}
