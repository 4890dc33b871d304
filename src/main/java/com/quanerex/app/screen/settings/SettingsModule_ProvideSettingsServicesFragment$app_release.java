/*
 * Wires SettingsServicesFragment into dagger.android injection. A subcomponent using
 * SettingsModule.SettingsServicesModule performs the injection. Its Factory is contributed to a
 * class-keyed map, so an injector request for a SettingsServicesFragment resolves to this
 * subcomponent's factory.
 */
package com.quanerex.app.screen.settings;

import com.quanerex.app.screen.settings.services.SettingsServicesFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = SettingsModule_ProvideSettingsServicesFragment$app_release.SettingsServicesFragmentSubcomponent.class
)
public abstract class SettingsModule_ProvideSettingsServicesFragment$app_release {
  private SettingsModule_ProvideSettingsServicesFragment$app_release() {}

  @Binds
  @IntoMap
  @ClassKey(SettingsServicesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SettingsServicesFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = SettingsModule.SettingsServicesModule.class)
  public interface SettingsServicesFragmentSubcomponent extends AndroidInjector<SettingsServicesFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SettingsServicesFragment> {}
  }
}
