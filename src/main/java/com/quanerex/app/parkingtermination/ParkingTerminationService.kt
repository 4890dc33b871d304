/*
 * Runs one automatic stop of a parking session, started by an intent from getStartIntent that
 * carries the session ID. A valid ID makes the service foreground and sends a single BT stop
 * request through ParkingSessionManager. A succeeded answer shows a notification. A connection
 * error hands the session to a scheduled worker, and any other error shows a failure notification.
 * sentSessionIds blocks repeat requests for the same ID, and pendingStopRequests counts requests
 * still in flight so the service stops itself only after the last callback. A missing intent, a
 * missing extra or an ID of -1 stops the service at once.
 */
package com.quanerex.app.parkingtermination

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.extension.stopForegroundService
import air.com.cellogroup.common.log.CPLogger
import air.com.cellogroup.common.server.api.error.OpError

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder

import com.quanerex.app.R
import com.quanerex.app.data.entity.StopParkingAnswer
import com.quanerex.app.data.entity.StopParkingDetails
import com.quanerex.app.data.manager.ParkingSessionManager

import dagger.android.AndroidInjection

import javax.inject.Inject

/**
 *Used to decide and perform auto termination logic
 */
class ParkingTerminationService : Service() {
    /**
     * Holds the ID from the most recent valid start command.
     */
    private var sessionId: Long? = null

    /**
     * Set by AndroidInjection in onCreate, so it is ready before any onStartCommand uses it.
     */
    @Inject
    lateinit var parkingSessionManager: ParkingSessionManager
    /**
     * Never reset. Within one service instance at most one stop request goes out per session ID;
     * later start commands for the same session ID do not send it again.
     */
    private val sentSessionIds = mutableSetOf<Long>()
    /**
     * Stop requests sent but not yet answered. It goes up before each send and down in each
     * callback. The service stops only at zero, so a second session started while the first is
     * pending keeps the service alive.
     */
    private var pendingStopRequests = 0

    override fun onCreate() {
        // Injection runs before super.onCreate, so lateinit fields are filled before any lifecycle
        // callback can read them.
        AndroidInjection.inject(this)
        super.onCreate()
        CPLogger.log(message = "onCreate", tag = TAG)
    }

    /**
     * The service is only started, never bound, so binding returns null.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    /**
     * Three rejection paths (no intent, no extra, ID of -1) stop the service and return the base
     * class's default mode instead of asking for redelivery.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        CPLogger.log(message = "onStartCommand", tag = TAG)

        if (intent == null) {
            CPLogger.log(message = "No Intent found",
                functionName = "onStartCommand",
                tag = TAG)
            stopSelfSafely()
            return super.onStartCommand(intent, flags, startId)
        }

        if (intent.hasExtra(EXTRA_SESSION_ID)) {
            // -1 marks an absent or invalid ID. For example, getStartIntent(context, 42) yields 42
            // and proceeds, while a bare intent yields -1 and is rejected.
            val willBeStopped = intent.getLongExtra(EXTRA_SESSION_ID, -1)
            if (willBeStopped != -1L) {
                CPLogger.log(message = "onStartCommand session id - $willBeStopped", tag = TAG)
                sessionId = willBeStopped
                // The service becomes foreground before the network call, so it is promoted for
                // the whole time the request is outstanding.
                startForegroundSafely()
                autoTerminateSession(willBeStopped)
            } else {
                CPLogger.log(message = "No session ID to stop",
                    functionName = "onStartCommand",
                    tag = TAG)
                stopSelfSafely()
                return super.onStartCommand(intent, flags, startId)
            }
        } else {
            CPLogger.log(message = "No session ID to stop",
                functionName = "onStartCommand",
                tag = TAG)
            stopSelfSafely()
            return super.onStartCommand(intent, flags, startId)
        }

        // If the process dies before stopSelf, the system redelivers this intent to a new
        // instance. That instance has an empty sentSessionIds, so it sends the request again.
        return START_REDELIVER_INTENT
    }

    override fun onDestroy() {
        super.onDestroy()
        CPLogger.log("onDestroy", TAG, false, TAG)
        // Foreground state is dropped on destroy, and any failure is only logged.
        stopForegroundSafely()
    }

    /**
     * A refused foreground start is caught and logged, so autoTerminateSession still runs
     * afterwards.
     */
    private fun startForegroundSafely() {
        CPLogger.log(functionName = "startForegroundSafely", tag = TAG, message = "Starting foreground")
        try {
            val notificationContent = getString(R.string.parking_termination_service_notification)
            ServiceUtils.makeServiceForeground(this,
                notificationContent,
                NOTIFICATION_ID,
                NOTIFICATION_CHANNEL_ID,
                NOTIFICATION_CHANNEL_NAME,
                ServiceUtils.ForegroundServiceType.SHORT_SERVICE)
        } catch (e: Exception) {
            val errMessage = e.message
            CPLogger.log(functionName = "startForegroundSafely",
                tag = TAG,
                message = "Failed to start foreground - $errMessage")
        }
    }

    private fun stopForegroundSafely() {
        CPLogger.log(functionName = "stopForegroundSafely", tag = TAG, message = "Stopping foreground")
        try {
            stopForegroundService(true)
        } catch (e: Exception) {
            val errorMessage = e.message
            CPLogger.log(functionName = "stopForegroundSafely",
                tag = TAG,
                message = "Failed to stop foreground - $errorMessage")
        }
    }

    /**
     * stopSelf() without a start ID ends the service even if later start commands have arrived,
     * which is why callers check pendingStopRequests first.
     */
    private fun stopSelfSafely() {
        CPLogger.log(functionName = "stopSafely", tag = TAG, message = "Stopping self")
        try {
            stopSelf()
        } catch (e: Exception) {
            val errorMessage = e.message
            CPLogger.log(functionName = "stopSafely",
                tag = TAG,
                message = "Failed to stop self - $errorMessage\"")
        }
    }

    private fun autoTerminateSession(sessionId: Long) {
        // add returns false for a repeat. With two starts for session 42, the first sends the
        // request and the second only logs; it stops the service only if nothing is pending.
        if (!sentSessionIds.add(sessionId)) {
            CPLogger.log(tag = TAG, message = "autoTerminateSession- Already sent, aborting")
            if (pendingStopRequests == 0) stopSelfSafely()
            return
        }

        // The counter goes up before the call, so a callback that fires synchronously decrements
        // from 1 to 0 instead of going negative.
        pendingStopRequests++
        parkingSessionManager.stopParking(
            details = StopParkingDetails(
                sessionId, StopParkingDetails.StopParkingMethod.BT
            ), object : AsyncOperationListener<StopParkingAnswer> {
                override fun onSuccess(data: StopParkingAnswer) {
                    CPLogger.log(tag = TAG, message = "autoTerminateSession::onSuccess")
                    // A notification appears only for a succeeded status, and a null message
                    // becomes empty text. Other statuses end quietly.
                    if (data.status == StopParkingAnswer.Status.StopParkingSucceeded) {
                        val message = data.message ?: ""
                        ServiceUtils.showAutoTerminationNotification(
                            this@ParkingTerminationService,
                            text = message,
                            channelId = NOTIFICATION_TITLE
                        )
                    }
                    // The counter is decremented first, then compared. The last outstanding answer
                    // is what stops the service.
                    if (--pendingStopRequests == 0) stopSelfSafely()
                }

                override fun opErrorOccurred(opError: OpError) {
                    CPLogger.log(tag = TAG,
                        message = "autoTerminateSession::opErrorOccurred Error - $opError")
                    // Connection errors pass the same session ID to a scheduled worker for a later
                    // attempt, with no failure shown to the user yet.
                    if (opError.isInternetConnectionError) {
                        ServiceUtils.scheduleAutoTerminationWorker(this@ParkingTerminationService, sessionId)
                    } else {
                        CPLogger.log(
                            tag = TAG,
                            message = "autoTerminateSession::opErrorOccurred Error occurred, stopping...."
                        )
                        val message =
                            getString(R.string.memorix_saving_mode_notification_text_failed)
                        ServiceUtils.showAutoTerminationNotification(
                            this@ParkingTerminationService,
                            text = message,
                            channelId = NOTIFICATION_TITLE
                        )
                    }
                    // Once no other stop request is pending, the service stops after any error,
                    // whether or not the worker was scheduled.
                    if (--pendingStopRequests == 0) stopSelfSafely()
                }
            })
    }

    companion object {
        private const val TAG = "ParkingTerminationService"

        // Intent extras
        private const val EXTRA_SESSION_ID = "EXTRA_SESSION_ID"

        // UI
        private const val NOTIFICATION_ID = 101
        private const val NOTIFICATION_TITLE = "Quanerex"
        private const val NOTIFICATION_CHANNEL_ID = "Quanerex"
        private const val NOTIFICATION_CHANNEL_NAME = "Quanerex"

        /**
         * The ID goes in as a Long extra. -1 must not be used as a real session ID, because
         * onStartCommand treats it as absent.
         */
        fun getStartIntent(context: Context, sessionId: Long): Intent {
            val intent = Intent(context, ParkingTerminationService::class.java)
            intent.putExtra(EXTRA_SESSION_ID, sessionId)

            return intent

        }
    }
}
