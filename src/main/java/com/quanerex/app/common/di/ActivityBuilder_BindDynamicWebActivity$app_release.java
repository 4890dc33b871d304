/*
 * Ties DynamicWebActivity to a subcomponent factory in dagger.android's class-keyed map, so a
 * DispatchingAndroidInjector can create the subcomponent and inject that activity.
 */
package com.quanerex.app.common.di;

import com.quanerex.app.common.web.activity.DynamicWebActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = ActivityBuilder_BindDynamicWebActivity$app_release.DynamicWebActivitySubcomponent.class
)
public abstract class ActivityBuilder_BindDynamicWebActivity$app_release {
  private ActivityBuilder_BindDynamicWebActivity$app_release() {}

  @Binds
  @IntoMap
  @ClassKey(DynamicWebActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DynamicWebActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface DynamicWebActivitySubcomponent extends AndroidInjector<DynamicWebActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DynamicWebActivity> {}
  }
}
