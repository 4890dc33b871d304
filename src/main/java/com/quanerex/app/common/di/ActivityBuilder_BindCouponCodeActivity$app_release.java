/*
 * Hooks CouponCodeActivity into dagger.android. The @Binds entry below places a factory for the
 * activity's subcomponent into the class-keyed map, and the subcomponent injects the activity when
 * it is created.
 */
package com.quanerex.app.common.di;

import com.quanerex.app.screen.couponcode.CouponCodeActivity;
import com.quanerex.app.screen.couponcode.CouponCodeModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = ActivityBuilder_BindCouponCodeActivity$app_release.CouponCodeActivitySubcomponent.class
)
public abstract class ActivityBuilder_BindCouponCodeActivity$app_release {
  private ActivityBuilder_BindCouponCodeActivity$app_release() {}

  @Binds
  @IntoMap
  @ClassKey(CouponCodeActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CouponCodeActivitySubcomponent.Factory builder);

  /**
   * CouponCodeModule extends the parent graph for this activity alone, so other activities cannot
   * see its bindings.
   */
  @Subcomponent(modules = CouponCodeModule.class)
  public interface CouponCodeActivitySubcomponent extends AndroidInjector<CouponCodeActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CouponCodeActivity> {}
  }
}
