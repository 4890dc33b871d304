/*
 * Hosts the pay-by-scan screen for one parking lot and reports its outcome back to whoever started
 * it. The lot arrives as a Serializable extra built by getStartIntent, and onCreate shows the scan
 * fragment only when that extra can be read. The fragment reports events through
 * ParkingLotPaymentFragmentListener: a city zone selection becomes an OK result carrying the zone,
 * which the caller reads with getCityZoneResult, while a completed payment just closes the screen.
 */
package com.quanerex.app.screen.parkinglotpayment

import air.com.cellogroup.common.data.entity.CityZoneWrapper
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import com.quanerex.app.R
import com.quanerex.app.base.BaseFragmentInjectionActivity
import com.quanerex.app.data.entity.ParkingLot
import com.quanerex.app.screen.parkinglotpayment.scan.ParkingLotPayByScanFragment
import java.io.Serializable

class ParkingLotPaymentActivity :
    BaseFragmentInjectionActivity(),
    ParkingLotPaymentFragmentListener {

    companion object {
        private const val CITY_ZONE_RESULT = "CITY_ZONE_RESULT"
        private const val EXTRA_PARKING_LOT = "extra_parking_lot"
        fun getStartIntent(context: Context, parkingLot: ParkingLot) =
            Intent(context, ParkingLotPaymentActivity::class.java).apply {
                // The cast picks the Serializable overload of putExtra, so ParkingLot must
                // implement Serializable or this throws ClassCastException.
                putExtra(EXTRA_PARKING_LOT, parkingLot as Serializable)
            }

        /**
         * Returns null when the result intent has no zone extra or holds another type.
         */
        fun getCityZoneResult(intent: Intent): CityZoneWrapper? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra(CITY_ZONE_RESULT, CityZoneWrapper::class.java)
            } else {
                @Suppress("DEPRECATION") // Suppressed for API levels < 33
                intent.getSerializableExtra(CITY_ZONE_RESULT) as? CityZoneWrapper
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_parking_lot_payment)
        val parkingLot: ParkingLot? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(EXTRA_PARKING_LOT, ParkingLot::class.java)
        } else {
            @Suppress("DEPRECATION") // Suppressed for API levels < 33
            intent.getSerializableExtra(EXTRA_PARKING_LOT) as? ParkingLot
        }
        if (parkingLot != null) {
            // After recreation the fragment manager restores the existing fragment, so replacing
            // it again would discard its state.
            if (savedInstanceState == null) showQrScreen(parkingLot)
        } else {
            // Without a lot there is nothing to pay for, so the screen closes at once.
            finish()
        }
    }

    private fun showQrScreen(parkingLot: ParkingLot) {
        replaceFragment(R.id.fragmentContainer, ParkingLotPayByScanFragment.newInstance(parkingLot))
    }

    override fun cityZoneSelectionRequested(cityZoneWrapper: CityZoneWrapper) {
        val resultIntent = Intent()
        resultIntent.putExtra(CITY_ZONE_RESULT, cityZoneWrapper as Serializable)
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    /**
     * No result is set, so the caller receives the default canceled result and no zone.
     */
    override fun parkingLotPaymentCompleted() {
        finish()
    }
}
