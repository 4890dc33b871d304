/*
 * Wires MainDestinationsFragment into dagger.android through a subcomponent that installs
 * MainDestinationsModule, plus a map entry from the fragment class to that subcomponent's factory.
 */
package com.quanerex.app.screen.main;

import com.quanerex.app.screen.main.destinations.MainDestinationsFragment;
import com.quanerex.app.screen.main.destinations.MainDestinationsModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = MainModule_ProvideMainDestinationsFragment$app_release.MainDestinationsFragmentSubcomponent.class
)
public abstract class MainModule_ProvideMainDestinationsFragment$app_release {
  private MainModule_ProvideMainDestinationsFragment$app_release() {
  }

  /**
   * Without this entry, injecting MainDestinationsFragment finds no factory under its class.
   */
  @Binds
  @IntoMap
  @ClassKey(MainDestinationsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MainDestinationsFragmentSubcomponent.Factory builder);

  /**
   * Objects bound in MainDestinationsModule are visible only inside this subcomponent, alongside
   * the parent's bindings.
   */
  @Subcomponent(modules = MainDestinationsModule.class)
  public interface MainDestinationsFragmentSubcomponent extends AndroidInjector<MainDestinationsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MainDestinationsFragment> {
    }
  }
}
