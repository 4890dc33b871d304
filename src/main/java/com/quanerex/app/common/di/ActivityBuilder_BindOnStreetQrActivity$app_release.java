/*
 * Registers injection support for OnStreetQrActivity with dagger.android by declaring a child
 * subcomponent built from OnStreetQrModule and mapping its factory under the activity's class.
 */
package com.quanerex.app.common.di;

import com.quanerex.app.screen.onstreerqr.OnStreetQrActivity;
import com.quanerex.app.screen.onstreerqr.OnStreetQrModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivityBuilder_BindOnStreetQrActivity$app_release.OnStreetQrActivitySubcomponent.class
)
public abstract class ActivityBuilder_BindOnStreetQrActivity$app_release {
  private ActivityBuilder_BindOnStreetQrActivity$app_release() {}

  @Binds
  @IntoMap
  @ClassKey(OnStreetQrActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OnStreetQrActivitySubcomponent.Factory builder);

  /**
   * The factory's create call takes the activity instance and yields this subcomponent, which
   * injects the activity from OnStreetQrModule and the parent component's bindings.
   */
  @Subcomponent(modules = OnStreetQrModule.class)
  public interface OnStreetQrActivitySubcomponent extends AndroidInjector<OnStreetQrActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OnStreetQrActivity> {}
  }
}
