/*
 * Fetches location layouts through LocationManager, but skips a request until the new position is
 * far enough from the last successfully served one. The required distance comes from the previous
 * response's travelDistance. Only the latest request id is kept, and the earlier id is handed to
 * locationManager.dispose before a new request starts. On success the listener gets the finished
 * call before it receives the layouts.
 */
package com.quanerex.app.screen.main.manager.layouts

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.data.entity.LocationLayouts
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.api.error.OpError
import air.com.cellogroup.common.userlocation.GeoLocation
import com.quanerex.app.data.manager.LocationManager

class MainLayoutsManagerImpl(private val locationManager: LocationManager) : MainLayoutsManager {

    companion object {
        private const val TAG = "MainLayoutsManagerImpl"
    }

    private var listener: MainLayoutsManager.Listener? = null

    /**
     * Stays null until the first success, so the first call always fetches.
     */
    private var lastDataLocation: GeoLocation? = null
    private var distanceToTravelForNextData: Float = 0f

    private var layoutRequestId: String? = null

    override fun setListener(listener: MainLayoutsManager.Listener?) {
        this.listener = listener
    }

    override fun getLocationLayouts(geoLocation: GeoLocation) {
        CLog.i(TAG, "getLocationLayouts", "Geo location - $geoLocation")
        lastDataLocation?.let {
            // The scaled distance is compared with the threshold. For example, 0.2 becomes 200,
            // which is skipped when the threshold is 250.
            val distance = (it.distanceTo(geoLocation) * 1000).toDouble()
            CLog.i(TAG, "getLocationLayouts", "Distance between locations - $distance")
            if (distance < distanceToTravelForNextData) return
        }
        CLog.i(TAG, "getLocationLayouts", "Getting locations")
        layoutRequestId?.let { locationManager.dispose(it) }
        listener?.gettingLocationLayoutsInProgress()
        layoutRequestId =
            locationManager.getLocationLayoutsByGeoLocation(geoLocation, object : AsyncOperationListener<LocationLayouts> {
                override fun onSuccess(data: LocationLayouts) {
                    CLog.i(TAG, "getLocationLayouts::onSuccess", "Geo location - $geoLocation")
                    listener?.gettingLocationLayoutsFinished()
                    distanceToTravelForNextData = data.travelDistance
                    lastDataLocation = geoLocation
                    listener?.layoutsReceived(data)
                }

                // On error, neither the last location nor the threshold changes, so later calls
                // are still measured from the last successful fetch.
                override fun opErrorOccurred(opError: OpError) {
                    listener?.gettingLocationLayoutsFinished()
                    CLog.i(TAG, "getLocationLayouts::opErrorOccurred", "error - $opError")
                }
            })
    }

    /**
     * Neither layoutRequestId nor the listener is cleared here.
     */
    override fun dispose() {
        CLog.i(TAG, "dispose", "enter")
        layoutRequestId?.let { locationManager.dispose(it) }
    }
}
