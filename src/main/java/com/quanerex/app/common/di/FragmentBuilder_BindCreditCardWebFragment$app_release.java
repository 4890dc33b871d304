/*
 * Registers an injector for CreditCardWebFragment with dagger.android. The module declares a
 * subcomponent and binds that subcomponent's factory into a map keyed by the fragment's class.
 * When the fragment requests injection, dagger.android uses its class to find this factory and
 * inject its fields.
 */
package com.quanerex.app.common.di;

import com.quanerex.app.common.web.fragment.CreditCardWebFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = FragmentBuilder_BindCreditCardWebFragment$app_release.CreditCardWebFragmentSubcomponent.class
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public abstract class FragmentBuilder_BindCreditCardWebFragment$app_release {
  private FragmentBuilder_BindCreditCardWebFragment$app_release() {
  }

  // Each class key may appear in the map only once across the graph, so a second binding for this
  // fragment would fail the build.
  @Binds
  @IntoMap
  @ClassKey(CreditCardWebFragment.class)
  abstract AndroidInjector.Factory<? extends Object> bindAndroidInjectorFactory(
      CreditCardWebFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface CreditCardWebFragmentSubcomponent extends AndroidInjector<CreditCardWebFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CreditCardWebFragment> {
    }
  }
}
