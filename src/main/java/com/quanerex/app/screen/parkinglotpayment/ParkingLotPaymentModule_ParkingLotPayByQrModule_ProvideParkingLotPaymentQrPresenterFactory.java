/*
 * Produces the ParkingLotPayByScanContract.Presenter declared by the nested
 * ParkingLotPayByQrModule. The factory holds that module plus providers for the parking-lot
 * manager, the ParkingLotPaymentActivity and the LocationManager. get resolves all three and
 * forwards them, with the module, to the static method, which calls the module's
 * provideParkingLotPaymentQrPresenter and refuses a null result. The module here is the same one
 * that the scan fragment's subcomponent lists.
 */
package com.quanerex.app.screen.parkinglotpayment;

import com.quanerex.app.data.manager.LocationManager;
import com.quanerex.app.data.manager.ParkingLotsManager;
import com.quanerex.app.screen.parkinglotpayment.scan.ParkingLotPayByScanContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ParkingLotPaymentModule_ParkingLotPayByQrModule_ProvideParkingLotPaymentQrPresenterFactory
    implements Factory<ParkingLotPayByScanContract.Presenter> {
  private final ParkingLotPaymentModule.ParkingLotPayByQrModule module;

  private final Provider<ParkingLotsManager> parkingLotManagerProvider;

  private final Provider<ParkingLotPaymentActivity> activityProvider;

  private final Provider<LocationManager> locationManagerProvider;

  public ParkingLotPaymentModule_ParkingLotPayByQrModule_ProvideParkingLotPaymentQrPresenterFactory(
      ParkingLotPaymentModule.ParkingLotPayByQrModule module,
      Provider<ParkingLotsManager> parkingLotManagerProvider,
      Provider<ParkingLotPaymentActivity> activityProvider,
      Provider<LocationManager> locationManagerProvider) {
    // The module is kept as an instance because its provide method is called on the instance, not
    // statically.
    this.module = module;
    this.parkingLotManagerProvider = parkingLotManagerProvider;
    this.activityProvider = activityProvider;
    this.locationManagerProvider = locationManagerProvider;
  }

  @Override
  public ParkingLotPayByScanContract.Presenter get() {
    // Each call resolves all three providers anew, in parameter order: parking-lot manager,
    // activity, then location manager.
    return provideParkingLotPaymentQrPresenter(module, parkingLotManagerProvider.get(), activityProvider.get(), locationManagerProvider.get());
  }

  public static ParkingLotPaymentModule_ParkingLotPayByQrModule_ProvideParkingLotPaymentQrPresenterFactory create(
      ParkingLotPaymentModule.ParkingLotPayByQrModule module,
      Provider<ParkingLotsManager> parkingLotManagerProvider,
      Provider<ParkingLotPaymentActivity> activityProvider,
      Provider<LocationManager> locationManagerProvider) {
    return new ParkingLotPaymentModule_ParkingLotPayByQrModule_ProvideParkingLotPaymentQrPresenterFactory(module, parkingLotManagerProvider, activityProvider, locationManagerProvider);
  }

  public static ParkingLotPayByScanContract.Presenter provideParkingLotPaymentQrPresenter(
      ParkingLotPaymentModule.ParkingLotPayByQrModule instance,
      ParkingLotsManager parkingLotManager, ParkingLotPaymentActivity activity,
      LocationManager locationManager) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so get
    // never hands back null.
    return Preconditions.checkNotNullFromProvides(instance.provideParkingLotPaymentQrPresenter(parkingLotManager, activity, locationManager));
  }
}
