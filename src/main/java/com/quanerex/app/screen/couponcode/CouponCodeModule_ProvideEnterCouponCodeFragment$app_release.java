/*
 * Registers the subcomponent that injects EnterCouponCodeFragment. The abstract binding puts the
 * subcomponent's Factory into the class-keyed map of AndroidInjector factories, and the
 * subcomponent installs EnterCouponCodeModule. The private constructor keeps this holder of
 * bindings from being instantiated.
 */
package com.quanerex.app.screen.couponcode;

import com.quanerex.app.screen.couponcode.entercouponcode.EnterCouponCodeFragment;
import com.quanerex.app.screen.couponcode.entercouponcode.EnterCouponCodeModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CouponCodeModule_ProvideEnterCouponCodeFragment$app_release.EnterCouponCodeFragmentSubcomponent.class)
public abstract class CouponCodeModule_ProvideEnterCouponCodeFragment$app_release {
  private CouponCodeModule_ProvideEnterCouponCodeFragment$app_release() {
  }

  @Binds
  @IntoMap
  @ClassKey(EnterCouponCodeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EnterCouponCodeFragmentSubcomponent.Factory builder);

  /**
   * Bindings from EnterCouponCodeModule, such as the presenter that needs a BalanceManager, are
   * visible only inside this subcomponent.
   */
  @Subcomponent(modules = {
      EnterCouponCodeModule.class
  })
  public interface EnterCouponCodeFragmentSubcomponent extends AndroidInjector<EnterCouponCodeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EnterCouponCodeFragment> {
    }
  }
}
