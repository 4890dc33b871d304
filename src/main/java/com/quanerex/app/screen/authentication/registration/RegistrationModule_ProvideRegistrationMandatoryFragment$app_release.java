/*
 * Dagger module that registers how RegistrationMandatoryFragment gets injected. It declares a
 * subcomponent using RegistrationMandatoryModule and binds the subcomponent's factory into the
 * AndroidInjector factory map under the fragment's class key, so injecting that fragment goes
 * through this subcomponent.
 */
package com.quanerex.app.screen.authentication.registration;

import com.quanerex.app.screen.authentication.registration.mandatory.RegistrationMandatoryFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = RegistrationModule_ProvideRegistrationMandatoryFragment$app_release.RegistrationMandatoryFragmentSubcomponent.class
)
public abstract class RegistrationModule_ProvideRegistrationMandatoryFragment$app_release {
  private RegistrationModule_ProvideRegistrationMandatoryFragment$app_release() {}

  @Binds
  @IntoMap
  @ClassKey(RegistrationMandatoryFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RegistrationMandatoryFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = RegistrationModule.RegistrationMandatoryModule.class
  )
  public interface RegistrationMandatoryFragmentSubcomponent extends AndroidInjector<RegistrationMandatoryFragment> {
    /**
     * Given a fragment instance, this factory creates the subcomponent that injects it.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<RegistrationMandatoryFragment> {}
  }
}
