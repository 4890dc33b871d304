/*
 * Declares a subcomponent for FavoriteLocationsFragment that installs FavoriteLocationsModule, and
 * binds its factory into the AndroidInjector factory map under the fragment's class.
 */
package com.quanerex.app.screen.main;

import com.quanerex.app.screen.main.favoritelocations.FavoriteLocationsFragment;
import com.quanerex.app.screen.main.favoritelocations.FavoriteLocationsModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = MainModule_ProvideFavoriteLocationsFragment$app_release.FavoriteLocationsFragmentSubcomponent.class
)
public abstract class MainModule_ProvideFavoriteLocationsFragment$app_release {
  private MainModule_ProvideFavoriteLocationsFragment$app_release() {
  }

  /**
   * The ClassKey must be unique within the map, and Dagger rejects a second entry for
   * FavoriteLocationsFragment.
   */
  @Binds
  @IntoMap
  @ClassKey(FavoriteLocationsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FavoriteLocationsFragmentSubcomponent.Factory builder);

  /**
   * dagger.android calls this factory for each fragment it injects, so each injection gets its own
   * subcomponent instance.
   */
  @Subcomponent(modules = FavoriteLocationsModule.class)
  public interface FavoriteLocationsFragmentSubcomponent extends AndroidInjector<FavoriteLocationsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FavoriteLocationsFragment> {
    }
  }
}
