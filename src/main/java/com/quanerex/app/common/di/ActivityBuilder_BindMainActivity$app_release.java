/*
 * Registers MainActivity in the dagger.android injector map, keyed by its class, with a
 * subcomponent that installs MainModule.
 */
package com.quanerex.app.common.di;

import com.quanerex.app.screen.main.MainActivity;
import com.quanerex.app.screen.main.MainModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = ActivityBuilder_BindMainActivity$app_release.MainActivitySubcomponent.class
)
public abstract class ActivityBuilder_BindMainActivity$app_release {
  private ActivityBuilder_BindMainActivity$app_release() {}

  @Binds
  @IntoMap
  @ClassKey(MainActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MainActivitySubcomponent.Factory builder);

  /**
   * Bindings from MainModule exist only inside this subcomponent, so they are used only when
   * injecting MainActivity.
   */
  @Subcomponent(modules = MainModule.class)
  public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MainActivity> {}
  }
}
