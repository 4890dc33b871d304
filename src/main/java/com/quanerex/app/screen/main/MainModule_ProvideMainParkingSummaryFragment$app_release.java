/*
 * Gives MainParkingSummaryFragment its own subcomponent, built with MainParkingSummaryModule, and
 * enters that subcomponent's factory in the AndroidInjector factory map keyed by the fragment's
 * class.
 */
package com.quanerex.app.screen.main;

import com.quanerex.app.screen.main.parkingsummary.MainParkingSummaryFragment;
import com.quanerex.app.screen.main.parkingsummary.MainParkingSummaryModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = MainModule_ProvideMainParkingSummaryFragment$app_release.MainParkingSummaryFragmentSubcomponent.class
)
public abstract class MainModule_ProvideMainParkingSummaryFragment$app_release {
  private MainModule_ProvideMainParkingSummaryFragment$app_release() {
  }

  /**
   * The abstract method body is never run; the annotations alone tell Dagger to add the map entry.
   */
  @Binds
  @IntoMap
  @ClassKey(MainParkingSummaryFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MainParkingSummaryFragmentSubcomponent.Factory builder);

  /**
   * Factory.create takes the fragment instance to be injected.
   */
  @Subcomponent(modules = MainParkingSummaryModule.class)
  public interface MainParkingSummaryFragmentSubcomponent extends AndroidInjector<MainParkingSummaryFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MainParkingSummaryFragment> {
    }
  }
}
