/*
 * Wires ParkingLotPaymentActivity into dagger.android: the class-keyed map entry points to the
 * factory of a subcomponent whose bindings come from ParkingLotPaymentModule plus whatever the
 * parent component offers.
 */
package com.quanerex.app.common.di;

import com.quanerex.app.screen.parkinglotpayment.ParkingLotPaymentActivity;
import com.quanerex.app.screen.parkinglotpayment.ParkingLotPaymentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivityBuilder_BindParkingLotPaymentActivity$app_release.ParkingLotPaymentActivitySubcomponent.class
)
public abstract class ActivityBuilder_BindParkingLotPaymentActivity$app_release {
  /**
   * A private constructor on an abstract class means nothing can create this module, so it
   * contributes only its declarations.
   */
  private ActivityBuilder_BindParkingLotPaymentActivity$app_release() {}

  @Binds
  @IntoMap
  @ClassKey(ParkingLotPaymentActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ParkingLotPaymentActivitySubcomponent.Factory builder);

  @Subcomponent(modules = ParkingLotPaymentModule.class)
  public interface ParkingLotPaymentActivitySubcomponent extends AndroidInjector<ParkingLotPaymentActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ParkingLotPaymentActivity> {}
  }
}
