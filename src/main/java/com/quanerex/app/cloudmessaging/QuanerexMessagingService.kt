/*
 * Receives Firebase Cloud Messaging callbacks. It uploads refreshed push tokens for logged-in
 * users and turns incoming messages into a system notification that opens the splash screen.
 * Dependencies are injected in onCreate, before any callback uses them. Each received message is
 * first logged as JSON and passed to silent-notification handling. Only messages that parse into a
 * UserNotification are then posted, all under one channel and one notification id.
 */
package com.quanerex.app.cloudmessaging

import air.com.cellogroup.common.EmptyOperation
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.log.CPLogger
import air.com.cellogroup.common.server.api.error.OpError
import air.com.cellogroup.common.util.PendingIntentUtils
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import com.quanerex.app.R
import com.quanerex.app.data.entity.UserNotification
import com.quanerex.app.data.manager.AccountManager
import com.quanerex.app.data.manager.AuthManager
import com.quanerex.app.helper.CPPushNotificationParser
import com.quanerex.app.screen.splash.SplashActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import dagger.android.AndroidInjection
import org.json.JSONObject
import javax.inject.Inject

class QuanerexMessagingService : FirebaseMessagingService() {

    @Inject
    lateinit var accountManager: AccountManager
    @Inject
    lateinit var authManager: AuthManager

    override fun onCreate() {
        // Injection runs first so the lateinit managers are set before any callback; reading them
        // uninitialised would throw.
        AndroidInjection.inject(this)
        super.onCreate()

        CLog.i(TAG, "onCreate", "enter")
    }

    override fun onNewToken(token: String) {
        // Tokens issued while logged out are dropped here and are not stored for later upload.
        if (!accountManager.isUserLoggedIn()) {
            return
        }

        CLog.i(TAG, "onNewToken", "Token received")
        sendRegistrationToken(token)
    }

    private fun sendRegistrationToken(token: String) {
        CLog.i(TAG, "sendRegistrationToken", "Sending token")

        // Success and failure are only logged; nothing retries a failed save.
        authManager.savePushToken(token, object : EmptyOperation {
            override fun onSuccess(data: Unit) {
                CLog.i(TAG, "sendRegistrationToken::onSuccess", "pushTokenSaved")
            }

            override fun opErrorOccurred(opError: OpError) {
                CLog.i(TAG, "sendRegistrationToken::opErrorOccurred", "error - $opError")
            }
        })
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)

        CLog.i(TAG, "onMessageReceived", "message - $message")

        logPushNotification(message)
        SilentNotificationUtil.handleSilentNotification(message)

        // Messages that fail to parse or convert stop here, after logging and silent handling have
        // already run.
        val userNotificationDto = CPPushNotificationParser.parsePushNotification(message) ?: return

        val userNotification = UserNotification.fromDTO(userNotificationDto) ?: return

        postNotification(this, userNotification)
    }

    private fun postNotification(context: Context, userNotification: UserNotification) {
        CLog.i(TAG, "postNotification", userNotification.toString())

        // Without a NotificationManager nothing is posted.
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager ?: return

        val intent = SplashActivity.getStartIntent(this, userNotification)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent, so its extras are
        // replaced by those of the latest notification.
        val pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntentUtils.createImmutableIntent(PendingIntent.FLAG_UPDATE_CURRENT))

        // Channels exist only from Android O. The id "default" must match the one passed to the
        // builder below, and re-creating an existing channel does not add a second one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel("default", "Task", NotificationManager.IMPORTANCE_DEFAULT)
            notificationChannel.description = "Push notification"

            notificationManager.createNotificationChannel(notificationChannel)
        }

        val notificationBuilder = NotificationCompat.Builder(context, "default")
            .setSmallIcon(R.mipmap.ic_notification)
            .setContentTitle(userNotification.title)
            .setContentText(userNotification.subTitle)
            .setAutoCancel(true)
            .setVibrate(longArrayOf(0, 500))
            .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
            .setContentIntent(pendingIntent)

        // The fixed id 0 makes each new notification replace the one already shown.
        notificationManager.notify(0, notificationBuilder.build())
    }

    private fun logPushNotification(message: RemoteMessage) {
        // A data map that cannot be converted falls back to an empty string, so logging never
        // throws.
        val messageDataJSON: String = try {
            JSONObject(message.data as Map<*, *>).toString()
        } catch (exc: Exception) {
            ""
        }

        CPLogger.log(TAG, "Received push notification with data - $messageDataJSON")
    }


    companion object {
        private const val TAG = "QuanerexMessagingService"
    }
}
