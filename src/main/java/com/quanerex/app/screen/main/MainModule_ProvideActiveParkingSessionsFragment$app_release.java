/*
 * Registers an injector for ActiveParkingSessionsFragment. It declares a subcomponent that
 * installs ActiveParkingSessionsModule and binds that subcomponent's factory into the map of
 * AndroidInjector factories keyed by the fragment class, where dagger.android looks it up when
 * injecting the fragment.
 */
package com.quanerex.app.screen.main;

import com.quanerex.app.screen.main.activeparkingsessions.ActiveParkingSessionsFragment;
import com.quanerex.app.screen.main.activeparkingsessions.ActiveParkingSessionsModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = MainModule_ProvideActiveParkingSessionsFragment$app_release.ActiveParkingSessionsFragmentSubcomponent.class
)
public abstract class MainModule_ProvideActiveParkingSessionsFragment$app_release {
  /**
   * The private constructor keeps the class from being instantiated, since it only carries
   * annotations and an abstract binding.
   */
  private MainModule_ProvideActiveParkingSessionsFragment$app_release() {
  }

  @Binds
  @IntoMap
  @ClassKey(ActiveParkingSessionsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ActiveParkingSessionsFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = ActiveParkingSessionsModule.class)
  public interface ActiveParkingSessionsFragmentSubcomponent extends AndroidInjector<ActiveParkingSessionsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ActiveParkingSessionsFragment> {
    }
  }
}
