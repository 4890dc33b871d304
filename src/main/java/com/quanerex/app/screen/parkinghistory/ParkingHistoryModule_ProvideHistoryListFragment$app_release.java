/*
 * Registers, under the ParkingHistoryListFragment class key, the factory of a subcomponent that
 * injects that fragment. Dagger's Android injection looks up a fragment's class in the resulting
 * map to find the factory that builds its injector.
 */
package com.quanerex.app.screen.parkinghistory;

import com.quanerex.app.screen.parkinghistory.parkinghistorylist.ParkingHistoryListFragment;
import com.quanerex.app.screen.parkinghistory.parkinghistorylist.ParkingHistoryListModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ParkingHistoryModule_ProvideHistoryListFragment$app_release.ParkingHistoryListFragmentSubcomponent.class
)
public abstract class ParkingHistoryModule_ProvideHistoryListFragment$app_release {
  /**
   * The private constructor stops this abstract module from being instantiated; it carries only
   * binding declarations.
   */
  private ParkingHistoryModule_ProvideHistoryListFragment$app_release() {}

  @Binds
  @IntoMap
  @ClassKey(ParkingHistoryListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ParkingHistoryListFragmentSubcomponent.Factory builder);

  /**
   * Bindings inside each subcomponent built here come from ParkingHistoryListModule.
   */
  @Subcomponent(
      modules = {
          ParkingHistoryListModule.class
      }
  )
  public interface ParkingHistoryListFragmentSubcomponent extends AndroidInjector<ParkingHistoryListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ParkingHistoryListFragment> {
    }
  }
}
