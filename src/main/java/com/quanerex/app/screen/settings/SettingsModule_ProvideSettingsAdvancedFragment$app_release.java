/*
 * Registers a subcomponent that injects SettingsAdvancedFragment instances through dagger.android.
 * The binding puts the subcomponent's Factory into a map keyed by the fragment class, where
 * AndroidInjector looks it up. The subcomponent installs SettingsModule.SettingsAdvancedModule to
 * supply that fragment's dependencies.
 */
package com.quanerex.app.screen.settings;

import com.quanerex.app.screen.settings.advanced.SettingsAdvancedFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = SettingsModule_ProvideSettingsAdvancedFragment$app_release.SettingsAdvancedFragmentSubcomponent.class
)
public abstract class SettingsModule_ProvideSettingsAdvancedFragment$app_release {
  /**
   * The private constructor keeps this holder of binding declarations from being instantiated or
   * subclassed.
   */
  private SettingsModule_ProvideSettingsAdvancedFragment$app_release() {}

  @Binds
  @IntoMap
  @ClassKey(SettingsAdvancedFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SettingsAdvancedFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = SettingsModule.SettingsAdvancedModule.class)
  public interface SettingsAdvancedFragmentSubcomponent extends AndroidInjector<SettingsAdvancedFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SettingsAdvancedFragment> {}
  }
}
