/*
 * Lets dagger.android inject MainProfileSelectionFragment by declaring a subcomponent that
 * installs MainProfileSelectionModule, and by binding its factory into the factory map under the
 * fragment class.
 */
package com.quanerex.app.screen.main;

import com.quanerex.app.screen.main.profileselection.MainProfileSelectionFragment;
import com.quanerex.app.screen.main.profileselection.MainProfileSelectionModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = MainModule_ProvideMainProfileSelectionFragment$app_release.MainProfileSelectionFragmentSubcomponent.class
)
public abstract class MainModule_ProvideMainProfileSelectionFragment$app_release {
  /**
   * Blocks instantiation, since Dagger reads the class only for its declarations.
   */
  private MainModule_ProvideMainProfileSelectionFragment$app_release() {
  }

  /**
   * ClassKey ties the entry to the fragment's exact class, so lookup is by that class.
   */
  @Binds
  @IntoMap
  @ClassKey(MainProfileSelectionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MainProfileSelectionFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = MainProfileSelectionModule.class)
  public interface MainProfileSelectionFragmentSubcomponent extends AndroidInjector<MainProfileSelectionFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MainProfileSelectionFragment> {
    }
  }
}
