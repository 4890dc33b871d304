/*
 * Supplies QuanerexApi to Dagger straight from the module's no-argument provider method, so this
 * factory stores no providers, only the module. get() goes through the static helper, which
 * rejects a null result.
 */
package com.quanerex.app.common.di;

import com.quanerex.app.api.QuanerexApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideQuanerexApiFactory implements Factory<QuanerexApi> {
  private final AppModule module;

  public AppModule_ProvideQuanerexApiFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public QuanerexApi get() {
    return provideQuanerexApi(module);
  }

  public static AppModule_ProvideQuanerexApiFactory create(AppModule module) {
    return new AppModule_ProvideQuanerexApiFactory(module);
  }

  public static QuanerexApi provideQuanerexApi(AppModule instance) {
    // A null from provideQuanerexApi throws here instead of reaching the factories that depend on
    // the API.
    return Preconditions.checkNotNullFromProvides(instance.provideQuanerexApi());
  }
}
