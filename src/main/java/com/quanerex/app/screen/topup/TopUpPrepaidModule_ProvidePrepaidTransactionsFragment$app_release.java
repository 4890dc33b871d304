/*
 * Registers a Dagger subcomponent for PrepaidTransactionsFragment. The Binds/IntoMap method puts
 * that subcomponent's Factory into the map of AndroidInjector factories, keyed by the fragment's
 * class. The subcomponent installs PrepaidTransactionsModule to supply the fragment's
 * dependencies. dagger.android looks in this map by class when the fragment asks to be injected,
 * so a fragment without an entry here cannot be injected this way.
 */
package com.quanerex.app.screen.topup;

import com.quanerex.app.screen.topup.prepaidtransactions.PrepaidTransactionsFragment;
import com.quanerex.app.screen.topup.prepaidtransactions.PrepaidTransactionsModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = TopUpPrepaidModule_ProvidePrepaidTransactionsFragment$app_release.PrepaidTransactionsFragmentSubcomponent.class)
public abstract class TopUpPrepaidModule_ProvidePrepaidTransactionsFragment$app_release {
  private TopUpPrepaidModule_ProvidePrepaidTransactionsFragment$app_release() {}

  @Binds
  @IntoMap
  @ClassKey(PrepaidTransactionsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PrepaidTransactionsFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = {
          PrepaidTransactionsModule.class
      }
  )
  public interface PrepaidTransactionsFragmentSubcomponent extends AndroidInjector<PrepaidTransactionsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PrepaidTransactionsFragment> {}
  }
}
