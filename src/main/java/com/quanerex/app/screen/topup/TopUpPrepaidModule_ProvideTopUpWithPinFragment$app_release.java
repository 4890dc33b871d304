/*
 * Declares the subcomponent that injects TopUpWithPinFragment, built from TopUpWithPinModule. It
 * also binds the subcomponent's Factory into the AndroidInjector factory map under that fragment's
 * class.
 */
package com.quanerex.app.screen.topup;

import com.quanerex.app.screen.topup.pin.TopUpWithPinFragment;
import com.quanerex.app.screen.topup.pin.TopUpWithPinModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = TopUpPrepaidModule_ProvideTopUpWithPinFragment$app_release.TopUpWithPinFragmentSubcomponent.class)
public abstract class TopUpPrepaidModule_ProvideTopUpWithPinFragment$app_release {
  private TopUpPrepaidModule_ProvideTopUpWithPinFragment$app_release() {}

  @Binds
  @IntoMap
  @ClassKey(TopUpWithPinFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TopUpWithPinFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = {
          TopUpWithPinModule.class
      }
  )
  public interface TopUpWithPinFragmentSubcomponent extends AndroidInjector<TopUpWithPinFragment> {
    // Bound into the map above; its create method takes the fragment instance and builds the
    // subcomponent that injects it.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TopUpWithPinFragment> {}
  }
}
