/*
 * Helpers for the parking-termination flow that start foreground services, post notifications,
 * schedule background work and tear these down again. makeServiceForeground builds a channel
 * notification and promotes an already running service with it. The two show*Notification methods
 * post a user notification under the fixed id 102, which clearNotifications later cancels, so each
 * new post replaces the previous one. scheduleAutoTerminationWorker enqueues the request that
 * ParkingTerminationWorker builds, while stopAllPendingJobs stops ParkingTerminationService and
 * cancels scheduled job 103. The object keeps no state of its own; every method works only on the
 * Context or Service passed in.
 */
package com.quanerex.app.parkingtermination

import air.com.cellogroup.common.helper.AppLifeCycleWatcher
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.log.CPLogger
import air.com.cellogroup.common.util.PendingIntentUtils
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.app.TaskStackBuilder
import android.app.job.JobScheduler
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.graphics.Color
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.WorkManager
import com.quanerex.app.R
import com.quanerex.app.cloudmessaging.entitiy.SendLogMessageData
import com.quanerex.app.data.manager.bluetoothnotifications.BluetoothNotificationActionBroadcastReceiver
import com.quanerex.app.data.manager.bluetoothnotifications.BluetoothNotificationsDevice
import com.quanerex.app.logs.SendLogService
import com.quanerex.app.screen.splash.SplashActivity

object ServiceUtils {
    private const val TAG = "ServiceUtils"

    /**
     * Public channel id for callers; the methods here never read it and take the channel id as a
     * parameter instead.
     */
    const val FOREGROUND_CHANNEL_ID = "Quanerex.notifications"

    /**
     * Only one value exists, so the API 34 branch in makeServiceForeground has a single case; a
     * new value needs its own branch there to pass a matching type to startForeground.
     */
    enum class ForegroundServiceType {
        SHORT_SERVICE
    }

    /**
     * ContextCompat uses startForegroundService on API 26+ and plain startService below; the
     * started service must then call startForeground itself, for example through
     * makeServiceForeground, within the system time limit.
     */
    fun startForegroundService(
        context: Context, intent: Intent
    ) {
        ContextCompat.startForegroundService(
            context,
            intent
        )
    }

    /**
     * Starts SendLogService as a foreground service with the start intent it builds from data.
     */
    fun startLogService(context: Context, data: SendLogMessageData) {
        startForegroundService(context, SendLogService.getStartIntent(context, data))
    }

    /**
     * On API 26+ the channel is created first, which is harmless if the id already exists, and
     * text becomes the notification title; below that the app name is the title and text the body.
     * If no NotificationManager can be obtained on API 26+, the notification stays null, the
     * method only logs and returns, and startForeground is never called.
     */
    fun makeServiceForeground(
        service: Service,
        text: String,
        notificationId: Int,
        channelName: String,
        channelId: String,
        type: ForegroundServiceType = ForegroundServiceType.SHORT_SERVICE
    ) {
        var notification: Notification? = null
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel =
                NotificationChannel(
                    channelId,
                    channelName,
                    NotificationManager.IMPORTANCE_DEFAULT
                )
            notificationChannel.lightColor = Color.BLUE
            notificationChannel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
            val notificationManager =
                service.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
            if (notificationManager != null) {
                // The channel must exist before anything is posted to channelId on API 26+,
                // otherwise the notification is not shown.
                notificationManager.createNotificationChannel(notificationChannel)

                notification = Notification.Builder(service, channelId)
                    .setSmallIcon(R.mipmap.ic_notification)
                    .setContentTitle(text)
                    .setCategory(Notification.CATEGORY_SERVICE)
                    .build()
            }

        } else {
            notification = NotificationCompat.Builder(service, channelId)
                .setContentTitle(service.getString(R.string.app_name))
                .setContentText(text)
                .setAutoCancel(true)
                .build()
        }
        if (notification == null) {
            CPLogger.log("Notification is null", TAG)
            return
        }
        // From API 34 the foreground service type is passed explicitly, mapped from
        // ForegroundServiceType; older versions use the overload without a type.
        if (Build.VERSION.SDK_INT >= 34) {
            when (type) {
                ForegroundServiceType.SHORT_SERVICE -> {
                    service.startForeground(
                        notificationId, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_SHORT_SERVICE
                    )
                }
            }
        } else {
            service.startForeground(notificationId, notification)
        }
    }

    /**
     * Does nothing but log while the app is in the foreground. Otherwise the channel is created
     * with channelId as both its id and its visible name, and tapping the notification opens
     * SplashActivity through a task stack. The closing log of app and channel enablement runs even
     * when no NotificationManager was available and nothing was posted.
     */
    fun showAutoTerminationNotification(
        context: Context,
        text: String,
        channelId: String
    ) {
        if (AppLifeCycleWatcher.isAppInForeground()) {
            CPLogger.log("App is in foreground", "ParkingTermination")
            return
        }
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager

        if (notificationManager != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val notificationChannel =
                    NotificationChannel(
                        channelId,
                        channelId,
                        NotificationManager.IMPORTANCE_DEFAULT
                    )

                notificationManager.createNotificationChannel(notificationChannel)
            }

            val notificationBuilder = NotificationCompat.Builder(context, channelId)
                .setContentTitle(context.getString(R.string.app_name))
                .setSmallIcon(R.mipmap.ic_notification)
                .setCategory(Notification.CATEGORY_SERVICE)
                .setAutoCancel(true)
                .setContentText(text)
                .setStyle(NotificationCompat.BigTextStyle().bigText(text))

            // With CLEAR_TOP, a SplashActivity already in the task is brought forward and the
            // activities above it are closed.
            val i = Intent(context, SplashActivity::class.java)
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

            val taskStackBuilder = TaskStackBuilder.create(context)
            taskStackBuilder.addNextIntent(i)
            // Request code 0 together with FLAG_UPDATE_CURRENT makes repeated calls reuse and
            // update the same pending intent instead of creating new ones.
            val pIntent = taskStackBuilder.getPendingIntent(
                0, PendingIntentUtils.createImmutableIntent(
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
            )
            notificationBuilder.setContentIntent(pIntent)

            val notification = notificationBuilder.build()

            // Same id as the Bluetooth notification and as clearNotifications, so posting either
            // notification replaces the other.
            val notificationId = 102;
            notificationManager.notify(notificationId, notification)
        }

        val isChannelEnabled = isChannelEnabled(context, channelId)
        val isApplicationEnabled = NotificationManagerCompat.from(context).areNotificationsEnabled()
        CLog.i(TAG, "showAutoTerminationNotification", "channel enabled: $isChannelEnabled")
        CPLogger.log(
            "App notifications enabled - $isApplicationEnabled, notification channel $channelId enabled - $isChannelEnabled",
            "ParkingTermination"
        )
    }

    /**
     * Below API 26 there are no channels, so the app-wide setting is returned. A channel that has
     * not been created yet counts as enabled; a channel with importance IMPORTANCE_NONE, which
     * means it is blocked, gives false. False is also returned when the system service is not a
     * NotificationManager.
     */
    private fun isChannelEnabled(context: Context, channelId: String): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return NotificationManagerCompat.from(context).areNotificationsEnabled()
        }
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE)
        if (notificationManager is NotificationManager) {
            val channel = notificationManager.getNotificationChannel(channelId)
            channel?.let {
                return it.importance != NotificationManager.IMPORTANCE_NONE
            } ?: return true
        }
        return false
    }

    /**
     * Posts a notification showing the device name with two actions, ignore always and ignore for
     * now, each a broadcast to BluetoothNotificationActionBroadcastReceiver that carries the
     * device address; tapping the body opens SplashActivity. Returns without posting if no
     * NotificationManager is available.
     */
    fun showBluetoothDeviceNotification(
        context: Context,
        device: BluetoothNotificationsDevice,
        channelId: String
    ) {
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager ?: return

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel =
                NotificationChannel(
                    channelId,
                    channelId,
                    NotificationManager.IMPORTANCE_DEFAULT
                )

            notificationManager.createNotificationChannel(notificationChannel)
        }

        val notificationBuilder = NotificationCompat.Builder(context, channelId)
            .setContentTitle(context.getString(R.string.app_name))
            .setSmallIcon(R.mipmap.ic_notification)
            .setCategory(Notification.CATEGORY_SERVICE)
            .setAutoCancel(true)
            .setContentText(device.name)
            .setStyle(
                NotificationCompat.BigTextStyle().bigText(
                    device.name
                )
            )

        val i = Intent(context, SplashActivity::class.java)
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

        val actionIgnoreAlwaysIntent = Intent(
            context,
            BluetoothNotificationActionBroadcastReceiver::class.java
        )
        actionIgnoreAlwaysIntent.action = "action_ignore_always"
        actionIgnoreAlwaysIntent.putExtra(
            "extra_device_address",
            device.address
        )
        // Both action pending intents use request code 0, but their actions differ, so the system
        // keeps them as separate pending intents; FLAG_UPDATE_CURRENT swaps in the latest device
        // address each time.
        val actionIgnoreAlwaysPendingIntent = PendingIntent.getBroadcast(
            context, 0, actionIgnoreAlwaysIntent,
            PendingIntentUtils.createMutableIntent(PendingIntent.FLAG_UPDATE_CURRENT)
        )
        val actionIgnoreAlways = NotificationCompat.Action(
            null,
            context.getString(R.string.bluetooth_notifications_action_ignore_always),
            actionIgnoreAlwaysPendingIntent
        )

        val actionIgnoreForNowIntent = Intent(
            context,
            BluetoothNotificationActionBroadcastReceiver::class.java
        )
        actionIgnoreForNowIntent.action = "action_ignore_for_now"
        actionIgnoreForNowIntent.putExtra(
            "extra_device_address",
            device.address
        )
        val actionIgnoreForNowPendingIntent = PendingIntent.getBroadcast(
            context, 0, actionIgnoreForNowIntent,
            PendingIntentUtils.createMutableIntent(PendingIntent.FLAG_UPDATE_CURRENT)
        )
        val actionIgnoreForNow = NotificationCompat.Action(
            null,
            context.getString(R.string.bluetooth_notifications_action_ignore_for_now),
            actionIgnoreForNowPendingIntent
        )

        val taskStackBuilder = TaskStackBuilder.create(context)
        taskStackBuilder.addNextIntent(i)

        val pIntent = taskStackBuilder.getPendingIntent(
            0,
            PendingIntentUtils.createImmutableIntent(PendingIntent.FLAG_UPDATE_CURRENT)
        )
        notificationBuilder.setContentIntent(pIntent)

        notificationBuilder.addAction(actionIgnoreAlways)
        notificationBuilder.addAction(actionIgnoreForNow)

        val notification = notificationBuilder.build()

        // Shares id 102 with the auto-termination notification, so whichever is posted last is the
        // one shown.
        val notificationId = 102
        notificationManager.notify(notificationId, notification)
    }

    /**
     * The connected-network constraint makes WorkManager hold the request until some network is
     * available. Each call enqueues a new request; nothing here checks whether one for the same
     * sessionId is already queued.
     */
    fun scheduleAutoTerminationWorker(
        context: Context,
        sessionId: Long
    ) {
        CPLogger.log("autoTerminateSession::opErrorOccurred Starting worker....", TAG);
        val builder = ParkingTerminationWorker.createBuilder(sessionId)
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
        builder.setConstraints(constraints)
        WorkManager.getInstance(context)
            .enqueue(builder.build())
        CPLogger.log("ParkingTerminationWorker enqueued", TAG)
    }

    /**
     * Stops ParkingTerminationService if it is running and cancels the JobScheduler job with id
     * 103; a missing scheduler is skipped.
     */
    fun stopAllPendingJobs(context: Context) {
        context.stopService(Intent(context, ParkingTerminationService::class.java))

        // Get a handle to the Job Scheduler
        val scheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as? JobScheduler
        scheduler?.cancel(103)
    }

    /**
     * Removes the notification with id 102, which is whichever of the two notifications was posted
     * last.
     */
    fun clearNotifications(context: Context) {
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
        notificationManager?.cancel(102)
    }
}
