/*
 * Wires CommonWebActivity into dagger.android. A DispatchingAndroidInjector looks up the
 * activity's class, takes the factory bound below, and builds a new subcomponent that injects the
 * activity.
 */
package com.quanerex.app.common.di;

import com.quanerex.app.common.web.activity.CommonWebActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = ActivityBuilder_BindCommonWebActivity$app_release.CommonWebActivitySubcomponent.class
)
public abstract class ActivityBuilder_BindCommonWebActivity$app_release {
  private ActivityBuilder_BindCommonWebActivity$app_release() {}

  /**
   * The ClassKey must be unique across all modules feeding the same map; a second entry for
   * CommonWebActivity is a Dagger build error.
   */
  @Binds
  @IntoMap
  @ClassKey(CommonWebActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CommonWebActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface CommonWebActivitySubcomponent extends AndroidInjector<CommonWebActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CommonWebActivity> {}
  }
}
