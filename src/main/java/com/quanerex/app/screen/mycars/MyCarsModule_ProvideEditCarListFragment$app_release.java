/*
 * Registers injection for EditCarListFragment: the subcomponent installs EditCarListModule, so its
 * presenter factory can receive the fragment being injected.
 */
package com.quanerex.app.screen.mycars;

import com.quanerex.app.screen.mycars.editcarlist.EditCarListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = MyCarsModule_ProvideEditCarListFragment$app_release.EditCarListFragmentSubcomponent.class
)
public abstract class MyCarsModule_ProvideEditCarListFragment$app_release {
  private MyCarsModule_ProvideEditCarListFragment$app_release() {}

  /**
   * Keyed by EditCarListFragment.class, this entry is what the fragment's injection looks up; a
   * second binding under the same key would be a duplicate map key error.
   */
  @Binds
  @IntoMap
  @ClassKey(EditCarListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EditCarListFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = {
      MyCarsModule.EditCarListModule.class
  })
  public interface EditCarListFragmentSubcomponent extends AndroidInjector<EditCarListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EditCarListFragment> {}
  }
}
