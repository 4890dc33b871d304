/*
 * Hooks TopUpPrePaidSelectionFragment into dagger.android. It declares a subcomponent built from
 * TopUpPrePaidSelectionModule and binds that subcomponent's Factory into the class-keyed map of
 * AndroidInjector factories.
 */
package com.quanerex.app.screen.topup;

import com.quanerex.app.screen.topup.selection.TopUpPrePaidSelectionFragment;
import com.quanerex.app.screen.topup.selection.TopUpPrePaidSelectionModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = TopUpPrepaidModule_ProvideTopUpPrepaidSelectionFragment$app_release.TopUpPrePaidSelectionFragmentSubcomponent.class)
public abstract class TopUpPrepaidModule_ProvideTopUpPrepaidSelectionFragment$app_release {
  private TopUpPrepaidModule_ProvideTopUpPrepaidSelectionFragment$app_release() {}

  /**
   * The ClassKey must match the fragment's exact class, because the injector map is looked up by
   * the runtime class of the fragment being injected.
   */
  @Binds
  @IntoMap
  @ClassKey(TopUpPrePaidSelectionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TopUpPrePaidSelectionFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = {
          TopUpPrePaidSelectionModule.class
      }
  )
  public interface TopUpPrePaidSelectionFragmentSubcomponent extends AndroidInjector<TopUpPrePaidSelectionFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TopUpPrePaidSelectionFragment> {}
  }
}
