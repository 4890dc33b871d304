/*
 * Connects ParkingHistoryActivity to dagger.android. The map entry below keys the activity class
 * to the factory of a subcomponent that has ParkingHistoryModule installed and injects that
 * activity.
 */
package com.quanerex.app.common.di;

import com.quanerex.app.screen.parkinghistory.ParkingHistoryActivity;
import com.quanerex.app.screen.parkinghistory.ParkingHistoryModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = ActivityBuilder_BindHistoryActivity$app_release.ParkingHistoryActivitySubcomponent.class
)
public abstract class ActivityBuilder_BindHistoryActivity$app_release {
  private ActivityBuilder_BindHistoryActivity$app_release() {}

  /**
   * Without this map entry, a DispatchingAndroidInjector has no factory for ParkingHistoryActivity
   * and fails at runtime when that activity asks to be injected.
   */
  @Binds
  @IntoMap
  @ClassKey(ParkingHistoryActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ParkingHistoryActivitySubcomponent.Factory builder);

  @Subcomponent(modules = ParkingHistoryModule.class)
  public interface ParkingHistoryActivitySubcomponent extends AndroidInjector<ParkingHistoryActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ParkingHistoryActivity> {}
  }
}
