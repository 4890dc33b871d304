/*
 * Declares injection for EditProfileFragment through a subcomponent that installs
 * EditProfileModule, with its factory added to a class-keyed map.
 */
package com.quanerex.app.screen.myprofile;

import com.quanerex.app.screen.myprofile.editprofile.EditProfileFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = MyProfileModule_ProvideEditProfileFragment$app_release.EditProfileFragmentSubcomponent.class
)
public abstract class MyProfileModule_ProvideEditProfileFragment$app_release {
  private MyProfileModule_ProvideEditProfileFragment$app_release() {}

  /**
   * Binding the subcomponent factory under EditProfileFragment.class is what lets the fragment's
   * injection reach EditProfileModule; without this entry a lookup by that class finds nothing
   * from this module.
   */
  @Binds
  @IntoMap
  @ClassKey(EditProfileFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EditProfileFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = {
      MyProfileModule.EditProfileModule.class
  })
  public interface EditProfileFragmentSubcomponent extends AndroidInjector<EditProfileFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EditProfileFragment> {}
  }
}
