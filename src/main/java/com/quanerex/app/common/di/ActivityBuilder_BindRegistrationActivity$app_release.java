/*
 * Declares the dagger.android subcomponent for RegistrationActivity, built with
 * RegistrationModule, and binds its factory into the injector-factory map under the activity
 * class, so a parent component that includes this module can inject the activity.
 */
package com.quanerex.app.common.di;

import com.quanerex.app.screen.authentication.registration.RegistrationActivity;
import com.quanerex.app.screen.authentication.registration.RegistrationModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivityBuilder_BindRegistrationActivity$app_release.RegistrationActivitySubcomponent.class
)
public abstract class ActivityBuilder_BindRegistrationActivity$app_release {
  private ActivityBuilder_BindRegistrationActivity$app_release() {}

  @Binds
  @IntoMap
  @ClassKey(RegistrationActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RegistrationActivitySubcomponent.Factory builder);

  @Subcomponent(modules = RegistrationModule.class)
  public interface RegistrationActivitySubcomponent extends AndroidInjector<RegistrationActivity> {
    /**
     * This factory type is what the map entry above binds, so it has to extend
     * AndroidInjector.Factory for the same activity type.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RegistrationActivity> {}
  }
}
