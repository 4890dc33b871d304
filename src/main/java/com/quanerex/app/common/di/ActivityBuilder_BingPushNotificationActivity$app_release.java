/*
 * Enables dagger.android injection of PushNotificationActivity by declaring a child subcomponent
 * that uses PushNotificationModule and binding that subcomponent's factory into the map of
 * injector factories under the activity class.
 */
package com.quanerex.app.common.di;

import com.quanerex.app.screen.push.PushNotificationActivity;
import com.quanerex.app.screen.push.PushNotificationModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivityBuilder_BingPushNotificationActivity$app_release.PushNotificationActivitySubcomponent.class
)
public abstract class ActivityBuilder_BingPushNotificationActivity$app_release {
  private ActivityBuilder_BingPushNotificationActivity$app_release() {}

  @Binds
  @IntoMap
  @ClassKey(PushNotificationActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PushNotificationActivitySubcomponent.Factory builder);

  /**
   * Extending AndroidInjector for PushNotificationActivity gives the subcomponent its inject
   * method; the bindings it adds come from PushNotificationModule, on top of the parent's.
   */
  @Subcomponent(modules = PushNotificationModule.class)
  public interface PushNotificationActivitySubcomponent extends AndroidInjector<PushNotificationActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PushNotificationActivity> {}
  }
}
