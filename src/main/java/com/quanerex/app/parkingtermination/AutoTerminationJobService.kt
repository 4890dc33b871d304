/*
 * Runs a scheduled job that ends a parking session without user action. The scheduler hands in
 * extras with a session id, an optional location and a stop method. onStartJob turns them into
 * StopParkingDetails and passes them to ParkingSessionManager.stopParking. The job reports itself
 * still running, and the stored JobParameters let the asynchronous callbacks call jobFinished
 * after showing a notification. The service runs in the foreground from onCreate until onDestroy.
 */
package com.quanerex.app.parkingtermination

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.extension.stopForegroundService
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.log.CPLogger
import air.com.cellogroup.common.server.api.error.OpError
import air.com.cellogroup.common.userlocation.GeoLocation
import android.app.job.JobParameters
import android.app.job.JobService
import com.quanerex.app.R
import com.quanerex.app.data.entity.StopParkingAnswer
import com.quanerex.app.data.entity.StopParkingDetails
import com.quanerex.app.data.manager.ParkingSessionManager
import dagger.android.AndroidInjection
import javax.inject.Inject

class AutoTerminationJobService : JobService() {

    /**
     * Kept from onStartJob so the asynchronous stopParking callbacks can pass it to jobFinished;
     * it is null until a job starts.
     */
    private var params: JobParameters? = null

    @Inject
    lateinit var parkingSessionManager: ParkingSessionManager

    override fun onCreate() {
        // Injection runs before super.onCreate so parkingSessionManager is set before any job can
        // start.
        AndroidInjection.inject(this)
        super.onCreate()

        val notificationDescription = this.getString(R.string.parking_termination_service_notification)

        // Promotes the service to the foreground as soon as it is created, under notification id
        // 101.
        ServiceUtils.makeServiceForeground(
            this,
            notificationDescription,
            101,
            "Quanerex",
            "Quanerex")
    }

    override fun onStartJob(params: JobParameters?): Boolean {
        CPLogger.log("onStartJob starting job", TAG)
        CLog.i(TAG, "onStartJob", "enter")

        this.params = params
        val extras = params?.extras
        if (extras != null) {
            val sessionId = extras.getLong("EXTRA_SESSION_ID", -1)
            // -1 is the default when the id extra is absent, so a job scheduled without a session
            // does no work and returns false.
            if (sessionId != -1L) {

                CLog.i(TAG, "onStartJob", "found session id - $sessionId")

                // -1.0 marks a missing location component
                val locationLat = extras.getDouble("EXTRA_LOCATION_LAT", -1.0)
                val locationLog = extras.getDouble("EXTRA_LOCATION_LNG", -1.0)
                val locationAcc = extras.getDouble("EXTRA_LOCATION_ACC", -1.0)

                // A location is sent only when all three parts are present; if any one is -1.0,
                // stopping goes ahead with a null location.
                val geoLocation = if (locationLat != -1.0 && locationLog != -1.0 && locationAcc != -1.0) {
                    CLog.i(TAG, "onStartJob", "found location")
                    GeoLocation(locationLat, locationLog, locationAcc.toFloat())
                } else {
                    null
                }

                // Without a method extra, the stop is reported as BT.
                val stopParkingMethodValue = extras.getInt("EXTRA_STOP_PARKING_METHOD", StopParkingDetails.StopParkingMethod.BT.toInt())
                val stopMethod = StopParkingDetails.StopParkingMethod.fromInt(stopParkingMethodValue)

                autoTerminateSession(sessionId, stopMethod, geoLocation)

                // True tells the scheduler the work goes on after this returns; the job stays open
                // until a callback calls jobFinished.
                return true
            } else {
                CPLogger.log("onStartJob no session id, returning false...", TAG)
                CLog.i(TAG, "onStartJob", "no session id, returning false...")
            }
        }
        return false
    }

    override fun onDestroy() {
        super.onDestroy()
        CLog.i(TAG, "onDestroy", "stopping...")
        stopForegroundService(true)
    }

    private fun autoTerminateSession(sessionId: Long,
                                     stopParkingMethod: StopParkingDetails.StopParkingMethod = StopParkingDetails.StopParkingMethod.BT,
                                     geoLocation: GeoLocation?) {
        CPLogger.log("autoTerminateSession - enter", TAG)
        val stopParkingDetails = StopParkingDetails(sessionId, stopParkingMethod, geoLocation)

        parkingSessionManager.stopParking(stopParkingDetails, object : AsyncOperationListener<StopParkingAnswer> {
            override fun onSuccess(data: StopParkingAnswer) {
                CLog.i(TAG, "autoTerminateSession::onSuccess", "message - ${data.message}")
                CPLogger.log("autoTerminateSession::onSuccess", TAG)

                // Any other status finishes the job without a notification.
                if (data.status == StopParkingAnswer.Status.StopParkingSucceeded) {
                    ServiceUtils.showAutoTerminationNotification(this@AutoTerminationJobService, data.message
                            ?: "", "Quanerex")
                }
                // false asks the scheduler not to reschedule, whatever the answer's status.
                jobFinished(params, false)
            }

            override fun opErrorOccurred(opError: OpError) {
                CLog.i(TAG, "autoTerminateSession::opErrorOccurred", "Error - $opError")
                CPLogger.log("autoTerminateSession::opErrorOccurred Error - $opError", TAG)

                // On error the user always sees a failure notification, and the job is likewise
                // ended without a retry.
                ServiceUtils.showAutoTerminationNotification(this@AutoTerminationJobService,
                        this@AutoTerminationJobService.getString(R.string.memorix_saving_mode_notification_text_failed),
                        "Quanerex")
                jobFinished(params, false)
            }
        })
    }

    /**
     * Returning false means a job stopped by the system before a callback arrives is not
     * rescheduled.
     */
    override fun onStopJob(params: JobParameters?): Boolean {
        return false
    }

    companion object {
        private const val TAG = "AutoTerminationJobService"
    }
}
