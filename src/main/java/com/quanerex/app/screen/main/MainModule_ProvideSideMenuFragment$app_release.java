/*
 * Binds an AndroidInjector factory for SideMenuFragment. The subcomponent declared here installs
 * SideMenuModule, and its factory is entered in the injector map under the fragment class.
 */
package com.quanerex.app.screen.main;

import com.quanerex.app.screen.main.sidemenu.SideMenuFragment;
import com.quanerex.app.screen.main.sidemenu.SideMenuModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = MainModule_ProvideSideMenuFragment$app_release.SideMenuFragmentSubcomponent.class
)
public abstract class MainModule_ProvideSideMenuFragment$app_release {
  /**
   * Private and empty, since the module is used only for its annotations.
   */
  private MainModule_ProvideSideMenuFragment$app_release() {
  }

  @Binds
  @IntoMap
  @ClassKey(SideMenuFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SideMenuFragmentSubcomponent.Factory builder);

  /**
   * Bindings from SideMenuModule reach only this subcomponent, and so only SideMenuFragment's
   * injection.
   */
  @Subcomponent(modules = SideMenuModule.class)
  public interface SideMenuFragmentSubcomponent extends AndroidInjector<SideMenuFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SideMenuFragment> {
    }
  }
}
