/*
 * Bundles two resets under one call, clearing stored locations first and then parking lot data; it
 * keeps no state of its own.
 */
package com.quanerex.app.data.manager.managerImpl

import com.quanerex.app.data.manager.ClearDataManager
import com.quanerex.app.data.manager.LocationManager
import com.quanerex.app.data.manager.ParkingLotsManager

class ClearDataManagerImpl(
    private val locationManager: LocationManager,
    private val parkingLotsManager: ParkingLotsManager
) : ClearDataManager {

    override fun clearLanguageRelatedData() {
        locationManager.clearLocations()
        parkingLotsManager.clearParkingLotsData()
    }
}
