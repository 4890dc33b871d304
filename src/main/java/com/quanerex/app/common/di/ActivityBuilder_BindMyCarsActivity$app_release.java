/*
 * Hooks MyCarsActivity into dagger.android by declaring a subcomponent that injects it and binding
 * that subcomponent's factory under MyCarsActivity's class in the multibound factory map.
 */
package com.quanerex.app.common.di;

import com.quanerex.app.screen.mycars.MyCarsActivity;
import com.quanerex.app.screen.mycars.MyCarsModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = ActivityBuilder_BindMyCarsActivity$app_release.MyCarsActivitySubcomponent.class
)
public abstract class ActivityBuilder_BindMyCarsActivity$app_release {
  private ActivityBuilder_BindMyCarsActivity$app_release() {}

  @Binds
  @IntoMap
  @ClassKey(MyCarsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MyCarsActivitySubcomponent.Factory builder);

  @Subcomponent(modules = MyCarsModule.class)
  public interface MyCarsActivitySubcomponent extends AndroidInjector<MyCarsActivity> {
    /**
     * Needs no methods, because AndroidInjector.Factory already declares create, which takes the
     * activity and returns the subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MyCarsActivity> {}
  }
}
