/*
 * Dagger module that registers how CreatePasswordFragment gets injected. It declares a
 * subcomponent built with CreatePasswordModule and binds that subcomponent's factory into the map
 * of AndroidInjector factories keyed by the fragment class, so an injector lookup for that class
 * reaches this factory.
 */
package com.quanerex.app.screen.authentication.registration;

import com.quanerex.app.screen.authentication.registration.createpassword.CreatePasswordFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = RegistrationModule_ProvideCreatePasswordFragment$app_release.CreatePasswordFragmentSubcomponent.class
)
public abstract class RegistrationModule_ProvideCreatePasswordFragment$app_release {
  /**
   * Private constructor on an abstract class: Dagger only reads its annotations, and it cannot be
   * instantiated.
   */
  private RegistrationModule_ProvideCreatePasswordFragment$app_release() {}

  @Binds
  @IntoMap
  @ClassKey(CreatePasswordFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CreatePasswordFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent's graph includes CreatePasswordModule, which supplies the fragment's
   * presenter.
   */
  @Subcomponent(
      modules = RegistrationModule.CreatePasswordModule.class
  )
  public interface CreatePasswordFragmentSubcomponent extends AndroidInjector<CreatePasswordFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CreatePasswordFragment> {}
  }
}
