/*
 * Lets dagger.android inject BlockedUserActivity. The module declares a child subcomponent for the
 * activity and adds that subcomponent's factory to the class-keyed factory map that a
 * DispatchingAndroidInjector consults.
 */
package com.quanerex.app.common.di;

import com.quanerex.app.screen.authentication.blockeduser.BlockedUserActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = ActivityBuilder_BindBlockedUserActivity$app_release.BlockedUserActivitySubcomponent.class
)
public abstract class ActivityBuilder_BindBlockedUserActivity$app_release {
  private ActivityBuilder_BindBlockedUserActivity$app_release() {}

  @Binds
  @IntoMap
  @ClassKey(BlockedUserActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BlockedUserActivitySubcomponent.Factory builder);

  /**
   * Lists no modules, so the activity can only receive bindings that already exist in the parent
   * component.
   */
  @Subcomponent
  public interface BlockedUserActivitySubcomponent extends AndroidInjector<BlockedUserActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BlockedUserActivity> {}
  }
}
