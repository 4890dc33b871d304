/*
 * Makes MyProfileActivity injectable through dagger.android: a subcomponent using MyProfileModule
 * is declared on this module, and its factory goes into the map of injector factories keyed by
 * activity class.
 */
package com.quanerex.app.common.di;

import com.quanerex.app.screen.myprofile.MyProfileActivity;
import com.quanerex.app.screen.myprofile.MyProfileModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivityBuilder_BindMyProfileActivity$app_release.MyProfileActivitySubcomponent.class
)
public abstract class ActivityBuilder_BindMyProfileActivity$app_release {
  private ActivityBuilder_BindMyProfileActivity$app_release() {}

  /**
   * No body is needed: Dagger binds the subcomponent factory as the map value, and a duplicate
   * class key would be rejected.
   */
  @Binds
  @IntoMap
  @ClassKey(MyProfileActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MyProfileActivitySubcomponent.Factory builder);

  @Subcomponent(modules = MyProfileModule.class)
  public interface MyProfileActivitySubcomponent extends AndroidInjector<MyProfileActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MyProfileActivity> {}
  }
}
