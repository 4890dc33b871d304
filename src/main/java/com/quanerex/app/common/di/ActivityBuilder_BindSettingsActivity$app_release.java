/*
 * Hooks SettingsActivity into dagger.android by putting the factory of a SettingsModule-based
 * child subcomponent into the class-keyed map of injector factories, so the activity can be
 * injected from the parent component.
 */
package com.quanerex.app.common.di;

import com.quanerex.app.screen.settings.SettingsActivity;
import com.quanerex.app.screen.settings.SettingsModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivityBuilder_BindSettingsActivity$app_release.SettingsActivitySubcomponent.class
)
public abstract class ActivityBuilder_BindSettingsActivity$app_release {
  private ActivityBuilder_BindSettingsActivity$app_release() {}

  @Binds
  @IntoMap
  @ClassKey(SettingsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SettingsActivitySubcomponent.Factory builder);

  @Subcomponent(modules = SettingsModule.class)
  public interface SettingsActivitySubcomponent extends AndroidInjector<SettingsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SettingsActivity> {}
  }
}
