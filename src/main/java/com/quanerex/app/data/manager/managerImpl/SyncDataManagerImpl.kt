/*
 * Syncs data by starting three fetches (cars, locations and parking lots) at once. When all three
 * succeed, an app status check runs, and its outcome becomes the final result. The three success
 * callbacks share a countdown that decides when the check starts. The three error callbacks share
 * a flag that limits fetch-stage failure reports to one. Because the check runs only if no fetch
 * failed, the listener hears at most one outcome, provided each fetch answers once.
 */
package com.quanerex.app.data.manager.managerImpl

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.EmptyOperation
import air.com.cellogroup.common.data.entity.City
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.api.error.OpError

import com.quanerex.app.data.entity.Car
import com.quanerex.app.data.entity.ParkingLot
import com.quanerex.app.data.manager.AppManager
import com.quanerex.app.data.manager.CarManager
import com.quanerex.app.data.manager.LocationManager
import com.quanerex.app.data.manager.ParkingLotsManager
import com.quanerex.app.data.manager.SyncDataManager

class SyncDataManagerImpl constructor(
    private val carManager: CarManager,
    private val locationManager: LocationManager,
    private val parkingLotsManager: ParkingLotsManager,
    private val appManager: AppManager
) : SyncDataManager {

    override fun syncData(listener: SyncDataManager.SyncDataListener) {
        CLog.i(TAG, "syncData", "enter")
        // Status check runs once all sync requests succeed; only the first failure is reported
        var dataSyncCount = TOTAL_SYNC_OBJECTS
        // The count and this flag are locals captured by all three anonymous listeners, so every
        // callback reads and writes the same two values.
        var failedSyncReported = false
        carManager.getCars(object : AsyncOperationListener<List<Car>> {
            override fun onSuccess(data: List<Car>) {
                CLog.i(TAG, "syncData::onSuccess", "enter")
                // With 3 at the start, the first two successes leave 2 and then 1, and the third
                // leaves 0 and continues.
                dataSyncCount--
                if (dataSyncCount == 0) {
                    continueSyncData(listener)
                }
            }

            override fun opErrorOccurred(opError: OpError) {
                CLog.i(TAG, "syncData::opErrorOccurred", "enter")
                // A second or third failure is only logged, and the listener is not called again.
                if (!failedSyncReported) {
                    failedSyncReported = true
                    listener.syncDataFailed(opError)
                }
            }
        })
        locationManager.getLocations(object : AsyncOperationListener<List<City>> {
            override fun onSuccess(data: List<City>) {
                CLog.i(TAG, "syncData::onSuccess", "enter")
                dataSyncCount--
                if (dataSyncCount == 0) {
                    continueSyncData(listener)
                }
            }

            override fun opErrorOccurred(opError: OpError) {
                CLog.i(TAG, "syncData::opErrorOccurred", "enter")
                if (!failedSyncReported) {
                    failedSyncReported = true
                    listener.syncDataFailed(opError)
                }
            }
        })
        parkingLotsManager.getParkingLots(false, false, object : AsyncOperationListener<List<ParkingLot>> {
            override fun onSuccess(data: List<ParkingLot>) {
                CLog.i(TAG, "syncData::onSuccess", "enter")
                dataSyncCount--
                if (dataSyncCount == 0) {
                    continueSyncData(listener)
                }
            }

            override fun opErrorOccurred(opError: OpError) {
                CLog.i(TAG, "syncData::opErrorOccurred", "enter")
                if (!failedSyncReported) {
                    failedSyncReported = true
                    listener.syncDataFailed(opError)
                }
            }
        })
    }

    /**
     * Reports through the same listener without consulting the failure flag. It is reached only
     * when every fetch succeeded, so its result is the only report.
     */
    private fun continueSyncData(listener: SyncDataManager.SyncDataListener) {
        CLog.i(TAG, "continueSyncData", "enter")
        appManager.checkStatus(object : EmptyOperation {
            override fun opErrorOccurred(opError: OpError) {
                CLog.i(TAG, "continueSyncData", "checkStatusFailed")
                listener.syncDataFailed(opError)
            }

            override fun onSuccess(data: Unit) {
                CLog.i(TAG, "continueSyncData", "checkStatusSucceeded")
                listener.syncDataSucceeded()
            }
        })
    }

    companion object {
        /**
         * Must equal the number of fetches started in syncData. With a smaller value the check
         * starts early, and with a larger one it never starts.
         */
        private const val TOTAL_SYNC_OBJECTS = 3
        private val TAG: String = "SyncDataManagerImpl"
    }
}
