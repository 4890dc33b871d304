/*
 * Adds ParkingLotPayByScanFragment to the class-keyed map of injector factories, backed by a
 * subcomponent whose only module is ParkingLotPaymentModule.ParkingLotPayByQrModule, so bindings
 * inside it, such as the scan presenter, come from that module.
 */
package com.quanerex.app.screen.parkinglotpayment;

import com.quanerex.app.screen.parkinglotpayment.scan.ParkingLotPayByScanFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ParkingLotPaymentModule_ProvideParkingLotPaymentQrFragment$app_release.ParkingLotPayByScanFragmentSubcomponent.class
)
public abstract class ParkingLotPaymentModule_ProvideParkingLotPaymentQrFragment$app_release {
  private ParkingLotPaymentModule_ProvideParkingLotPaymentQrFragment$app_release() {}

  /**
   * The binding is abstract, so the subcomponent's Factory itself becomes the map value stored
   * under the fragment's class.
   */
  @Binds
  @IntoMap
  @ClassKey(ParkingLotPayByScanFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ParkingLotPayByScanFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = {
          ParkingLotPaymentModule.ParkingLotPayByQrModule.class
      }
  )
  public interface ParkingLotPayByScanFragmentSubcomponent extends AndroidInjector<ParkingLotPayByScanFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ParkingLotPayByScanFragment> {
    }
  }
}
