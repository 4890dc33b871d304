/*
 * Declares the MainCarsFragment subcomponent, which installs MainCarsModule, and binds its factory
 * into the AndroidInjector factory map under MainCarsFragment's class.
 */
package com.quanerex.app.screen.main;

import com.quanerex.app.screen.main.cars.MainCarsFragment;
import com.quanerex.app.screen.main.cars.MainCarsModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = MainModule_ProvideMainCarsFragment$app_release.MainCarsFragmentSubcomponent.class
)
public abstract class MainModule_ProvideMainCarsFragment$app_release {
  /**
   * Not instantiable; the module exists only for its annotations.
   */
  private MainModule_ProvideMainCarsFragment$app_release() {
  }

  @Binds
  @IntoMap
  @ClassKey(MainCarsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MainCarsFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = MainCarsModule.class)
  public interface MainCarsFragmentSubcomponent extends AndroidInjector<MainCarsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MainCarsFragment> {
    }
  }
}
