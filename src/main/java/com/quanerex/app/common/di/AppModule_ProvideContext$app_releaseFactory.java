/*
 * Supplies Context to the object graph. Each get() takes the Application from its provider and
 * passes it to the module's provideContext$app_release, with no caching here. A null from the
 * module method fails at once with an exception from Preconditions.checkNotNullFromProvides
 * instead of being handed on.
 */
package com.quanerex.app.common.di;

import android.app.Application;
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
public final class AppModule_ProvideContext$app_releaseFactory implements Factory<Context> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvideContext$app_releaseFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    return provideContext$app_release(module, applicationProvider.get());
  }

  // The static create and provideContext$app_release let callers build the factory or call the
  // module method directly.
  public static AppModule_ProvideContext$app_releaseFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_ProvideContext$app_releaseFactory(module, applicationProvider);
  }

  public static Context provideContext$app_release(AppModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideContext$app_release(application));
  }
}
