/*
 * Stops a parking session from WorkManager, scheduled through a one-time request built by
 * createBuilder that carries the session ID in its input data. startWork tries to run in the
 * foreground, then turns the callback-based stopParking call into a future with
 * CallbackToFutureAdapter. Both stopParking callbacks and the early-stop path complete with
 * success, and the outcome reaches the user through notifications. ParkingSessionManager comes
 * from the application object, because the worker is built from only a context and parameters.
 */
package com.quanerex.app.parkingtermination

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.log.CPLogger
import air.com.cellogroup.common.server.api.error.OpError

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.pm.ServiceInfo
import android.graphics.Color
import android.os.Build

import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.app.NotificationCompat
import androidx.work.Data
import androidx.work.ForegroundInfo
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkerParameters

import com.quanerex.app.R
import com.quanerex.app.base.BaseApplication
import com.quanerex.app.data.entity.StopParkingAnswer
import com.quanerex.app.data.entity.StopParkingDetails
import com.quanerex.app.data.manager.ParkingSessionManager
import com.google.common.util.concurrent.ListenableFuture

class ParkingTerminationWorker(context: Context, params: WorkerParameters) :
    ListenableWorker(context, params) {

    companion object {
        private const val TAG = "ParkingTerminationWorker"

        /**
         * This Data key is separate from the service's intent extra key. The two are never shared.
         */
        private const val EXTRA_SESSION_ID = "session_id"

        private const val NOTIFICATION_ID = 123

        /**
         * Returns the builder rather than a built request, so callers can add more settings. The
         * work is expedited and runs as normal work when the expedited quota is used up.
         */
        fun createBuilder(sessionID: Long): OneTimeWorkRequest.Builder {
            val builder = OneTimeWorkRequest.Builder(ParkingTerminationWorker::class.java)
            val data = Data.Builder()
            builder.setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
            data.putLong(EXTRA_SESSION_ID, sessionID)
            builder.setInputData(data.build())
            return builder
        }

        /**
         * Returns -1 when the key is absent, for example if the request was not built by
         * createBuilder.
         */
        fun getSessionId(worker: ParkingTerminationWorker): Long =
            worker.inputData.getLong(EXTRA_SESSION_ID, -1)
    }

    /**
     * Foreground promotion is skipped when no notification can be built. runAttemptCount starts at
     * 0, so the first run logs attempt 1.
     */
    override fun startWork(): ListenableFuture<Result> {
        createForegroundInfo()?.let { setForegroundAsync(it) }
        CPLogger.log("Starting auto termination worker - attempt ${runAttemptCount + 1}")
        return CallbackToFutureAdapter.getFuture { completer ->
            autoTerminateSession(completer)
            // The resolver's return value serves as the future's debug label.
            TAG
        }
    }

    /**
     * WorkManager asks for this foreground info when it runs expedited work as a foreground
     * service on older platforms.
     */
    override fun getForegroundInfoAsync(): ListenableFuture<ForegroundInfo> {
        CPLogger.log(tag = TAG, message = "getForegroundInfoAsync - enter")
        return CallbackToFutureAdapter.getFuture { completer ->
            createNotification()?.let {
                completer.set(ForegroundInfo(NOTIFICATION_ID, it))
            }
        }
    }

    override fun onStopped() {
        super.onStopped()
        CPLogger.log(tag = TAG, message = "onStopped")
    }

    private fun autoTerminateSession(completer: CallbackToFutureAdapter.Completer<Result>) {
        CPLogger.log(tag = TAG, message = "autoTerminateSession - enter")
        // A worker cancelled before it starts completes with success and makes no network call.
        if (isStopped) {
            completer.set(Result.success())
            CPLogger.log(tag = TAG, message = "autoTerminateSession - worker is stopped, aborting...")
            return
        }
        val sessionId = getSessionId(this)
        val stopParkingDetails = StopParkingDetails(
            sessionId,
            StopParkingDetails.StopParkingMethod.BT
        )

        // With no session manager, no request is sent.
        getSessionManager()?.stopParking(
            details = stopParkingDetails,
            object : AsyncOperationListener<StopParkingAnswer> {
                override fun onSuccess(data: StopParkingAnswer) {
                    CPLogger.log(tag = TAG, message = "autoTerminateSession::onSuccess")
                    if (data.status == StopParkingAnswer.Status.StopParkingSucceeded) {
                        val message = data.message ?: ""
                        ServiceUtils.showAutoTerminationNotification(
                            applicationContext,
                            message,
                            "Quanerex"
                        )
                    }
                    completer.set(Result.success())
                }

                override fun opErrorOccurred(opError: OpError) {
                    CPLogger.log(tag = TAG,
                        message = "autoTerminateSession::opErrorOccurred Error - $opError")
                    // Unlike the service, every error here, connection errors included, shows the
                    // failure notification and does not schedule another attempt.
                    val message =
                        applicationContext.getString(R.string.memorix_saving_mode_notification_text_failed)
                    ServiceUtils.showAutoTerminationNotification(applicationContext,
                        message,
                        "Quanerex")
                    completer.set(Result.success())
                }
            })
    }

    /**
     * A null result means the application object is not a BaseApplication.
     */
    private fun getSessionManager(): ParkingSessionManager? {
        val baseApp = applicationContext as? BaseApplication
        return baseApp?.parkingSessionManager
    }

    /**
     * On Android 14 and later, the short-service type is passed, matching the service's foreground
     * type. Returns null when no notification is available.
     */
    private fun createForegroundInfo(): ForegroundInfo? {
        createNotification()?.let {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                ForegroundInfo(
                    NOTIFICATION_ID,
                    it,
                    ServiceInfo.FOREGROUND_SERVICE_TYPE_SHORT_SERVICE
                )
            } else {
                ForegroundInfo(NOTIFICATION_ID, it)
            }
        }
        return null
    }

    private fun createNotification(): Notification? {
        val context = applicationContext
        // The same string serves as both the channel ID and the user-visible channel name.
        val notificationChannelId = "Quanerex.notifications"
        val notificationTitle = "Quanerex.notifications"
        val importance = NotificationManager.IMPORTANCE_DEFAULT

        // Creating a channel that already exists has no effect, so doing it on every call is
        // harmless. Without a NotificationManager the result is null.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(notificationChannelId,
                notificationTitle,
                importance)
            channel.lightColor = Color.BLUE
            channel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
            channel.setSound(null, null)
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channel)
                Notification.Builder(context, notificationChannelId)
                    .setSmallIcon(R.mipmap.ic_notification)
                    .setContentTitle(context.getString(R.string.parking_termination_service_notification))
                    .setCategory(Notification.CATEGORY_SERVICE)
                    .build()
            } else null
        } else {
            // Below Android 8 there are no notification channels, so NotificationCompat ignores
            // the channel ID.
            NotificationCompat.Builder(context, notificationChannelId)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(context.getString(R.string.parking_termination_service_notification))
                .setAutoCancel(true)
                .build()
        }
    }
}
