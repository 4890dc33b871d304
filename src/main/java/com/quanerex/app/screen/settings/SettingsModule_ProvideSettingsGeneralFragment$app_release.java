/*
 * Declares how SettingsGeneralFragment gets injected via dagger.android. A subcomponent built on
 * SettingsModule.SettingsGeneralModule does the injection. Its Factory is bound into a map under
 * the SettingsGeneralFragment class key, so an injector lookup by fragment class reaches this
 * subcomponent.
 */
package com.quanerex.app.screen.settings;

import com.quanerex.app.screen.settings.general.SettingsGeneralFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = SettingsModule_ProvideSettingsGeneralFragment$app_release.SettingsGeneralFragmentSubcomponent.class
)
public abstract class SettingsModule_ProvideSettingsGeneralFragment$app_release {
  private SettingsModule_ProvideSettingsGeneralFragment$app_release() {}

  /**
   * The class key must match the fragment type the subcomponent injects, or lookup for that
   * fragment would find no factory.
   */
  @Binds
  @IntoMap
  @ClassKey(SettingsGeneralFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SettingsGeneralFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = SettingsModule.SettingsGeneralModule.class)
  public interface SettingsGeneralFragmentSubcomponent extends AndroidInjector<SettingsGeneralFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SettingsGeneralFragment> {}
  }
}
