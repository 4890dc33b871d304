/*
 * Registers LoginActivity with dagger.android. The nested subcomponent injects LoginActivity using
 * LoginModule, and its factory is bound into the map keyed by activity class.
 */
package com.quanerex.app.common.di;

import com.quanerex.app.screen.authentication.login.LoginActivity;
import com.quanerex.app.screen.authentication.login.LoginModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = ActivityBuilder_BindLoginActivity$app_release.LoginActivitySubcomponent.class
)
public abstract class ActivityBuilder_BindLoginActivity$app_release {
  private ActivityBuilder_BindLoginActivity$app_release() {}

  /**
   * This map entry is how an injection call for a LoginActivity finds the subcomponent's factory.
   */
  @Binds
  @IntoMap
  @ClassKey(LoginActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LoginActivitySubcomponent.Factory builder);

  @Subcomponent(modules = LoginModule.class)
  public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoginActivity> {}
  }
}
