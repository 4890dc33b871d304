/*
 * Dagger wiring for the payment screen. The contributed injector lets ParkingLotPayByScanFragment
 * be injected using the nested module. That module builds the fragment's presenter from the
 * parking lot and location managers. It also adds a permission handler bound to the hosting
 * ParkingLotPaymentActivity.
 */
package com.quanerex.app.screen.parkinglotpayment

import air.com.cellogroup.common.permission.PermissionHandlerImpl
import com.quanerex.app.data.manager.LocationManager
import com.quanerex.app.data.manager.ParkingLotsManager
import com.quanerex.app.screen.parkinglotpayment.scan.ParkingLotPayByScanContract
import com.quanerex.app.screen.parkinglotpayment.scan.ParkingLotPayByScanFragment
import com.quanerex.app.screen.parkinglotpayment.scan.ParkingLotPayByScanPresenter
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector

@Module
abstract class ParkingLotPaymentModule {

    @ContributesAndroidInjector(modules = [ParkingLotPayByQrModule::class])
    internal abstract fun provideParkingLotPaymentQrFragment(): ParkingLotPayByScanFragment

    @Module
    class ParkingLotPayByQrModule {
        @Provides
        fun provideParkingLotPaymentQrPresenter(
            parkingLotManager: ParkingLotsManager,
            activity: ParkingLotPaymentActivity,
            locationManager: LocationManager
        ): ParkingLotPayByScanContract.Presenter {
            // The handler is created per provision, so each injected presenter gets its own
            // instance tied to this activity.
            val permissionHandler = PermissionHandlerImpl(activity)
            return ParkingLotPayByScanPresenter(parkingLotManager, permissionHandler, locationManager)
        }
    }
}
