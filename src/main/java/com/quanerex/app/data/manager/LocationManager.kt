/*
 * Adds a QR code lookup on top of SharedLocationManager. It loads all cities, walks each city's
 * zones and reports the first city and zone whose combined codes appear in the scanned text, or
 * null if none match.
 */
package com.quanerex.app.data.manager

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.data.SharedLocationManager
import air.com.cellogroup.common.data.entity.City
import air.com.cellogroup.common.data.entity.CityZoneWrapper
import air.com.cellogroup.common.server.api.error.OpError
import air.com.cellogroup.common.server.quanerex.QuanerexApi
import air.com.cellogroup.common.storage.SharedStorage

class LocationManager(accountManager: AccountManager, api: QuanerexApi, storage: SharedStorage) :
        SharedLocationManager(accountManager, api, storage) {

    fun getCityZoneByQrCode(qrCode: String, listener: AsyncOperationListener<CityZoneWrapper?>) {
        getLocations(object : AsyncOperationListener<List<City>> {
            override fun onSuccess(data: List<City>) {
                data.forEach { city ->
                    city.code?.let { cityCode ->
                        getCityZones(city.id)?.forEach { zone ->
                            zone.code?.let { zoneCode ->
                                if (qrCode.contains(cityCode + zoneCode)) {
                                    listener.onSuccess(CityZoneWrapper(city, zone))
                                    // forEach is inline, so this returns from onSuccess itself.
                                    // That ends the search at the first match in list order and
                                    // stops the null result below from also being sent.
                                    return
                                }
                            }
                        }
                    }
                }
                listener.onSuccess(null)
            }

            override fun opErrorOccurred(error: OpError) {
                listener.opErrorOccurred(error)
            }
        })
    }
}
