/*
 * Ties SplashActivity into dagger.android injection. A subcomponent built with SplashModule
 * injects it, and its factory is bound under SplashActivity's class key in the injector map.
 */
package com.quanerex.app.common.di;

import com.quanerex.app.screen.splash.SplashActivity;
import com.quanerex.app.screen.splash.SplashModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = ActivityBuilder_BindSplashActivity$app_release.SplashActivitySubcomponent.class
)
public abstract class ActivityBuilder_BindSplashActivity$app_release {
  private ActivityBuilder_BindSplashActivity$app_release() {}

  @Binds
  @IntoMap
  @ClassKey(SplashActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SplashActivitySubcomponent.Factory builder);

  @Subcomponent(modules = SplashModule.class)
  public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SplashActivity> {}
  }
}
