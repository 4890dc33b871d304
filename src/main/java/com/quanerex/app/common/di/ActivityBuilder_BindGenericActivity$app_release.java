/*
 * Registers UpsellActivity with dagger.android. The subcomponent declared here injects that
 * activity, and its factory is mapped under UpsellActivity's class for a
 * DispatchingAndroidInjector to find.
 */
package com.quanerex.app.common.di;

import com.quanerex.app.screen.upsell.UpsellActivity;
import com.quanerex.app.screen.upsell.UpsellModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = ActivityBuilder_BindGenericActivity$app_release.UpsellActivitySubcomponent.class
)
public abstract class ActivityBuilder_BindGenericActivity$app_release {
  private ActivityBuilder_BindGenericActivity$app_release() {}

  @Binds
  @IntoMap
  @ClassKey(UpsellActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      UpsellActivitySubcomponent.Factory builder);

  /**
   * UpsellModule contributes bindings that are seen only inside this subcomponent, on top of
   * everything the parent component provides.
   */
  @Subcomponent(modules = UpsellModule.class)
  public interface UpsellActivitySubcomponent extends AndroidInjector<UpsellActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UpsellActivity> {}
  }
}
