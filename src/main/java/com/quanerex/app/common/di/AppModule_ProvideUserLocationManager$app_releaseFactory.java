/*
 * Supplies a UserLocationManager to Dagger's object graph by passing a Context to
 * AppModule.provideUserLocationManager$app_release. The context provider is resolved only when get
 * runs, and the module result is checked for null before it is returned.
 */
package com.quanerex.app.common.di;

import air.com.cellogroup.common.userlocation.UserLocationManager;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_ProvideUserLocationManager$app_releaseFactory implements Factory<UserLocationManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideUserLocationManager$app_releaseFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public UserLocationManager get() {
    // Each call resolves the context and invokes the module method again, so any sharing of the
    // manager must come from the module or from scoping.
    return provideUserLocationManager$app_release(module, contextProvider.get());
  }

  public static AppModule_ProvideUserLocationManager$app_releaseFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideUserLocationManager$app_releaseFactory(module, contextProvider);
  }

  public static UserLocationManager provideUserLocationManager$app_release(AppModule instance,
      Context context) {
    // A null from the module method raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideUserLocationManager$app_release(context));
  }
}
