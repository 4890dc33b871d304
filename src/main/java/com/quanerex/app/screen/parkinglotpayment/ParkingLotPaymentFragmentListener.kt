package com.quanerex.app.screen.parkinglotpayment

import air.com.cellogroup.common.data.entity.CityZoneWrapper

/**
 * [ParkingLotPaymentActivity] should implement this to get fragment events.
 */
interface ParkingLotPaymentFragmentListener {
    /**
     * The host returns this zone to its caller and closes.
     */
    fun cityZoneSelectionRequested(cityZoneWrapper: CityZoneWrapper)
    /**
     * The host closes without setting a result.
     */
    fun parkingLotPaymentCompleted()
}
