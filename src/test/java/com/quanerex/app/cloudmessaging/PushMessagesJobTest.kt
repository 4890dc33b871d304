/*
 * Feeds QuanerexMessagingService built RemoteMessages and follows what they lead to. A Data
 * payload becomes a system notification, whose intent opens the splash and then the push screen. A
 * SilentData log request either sends the log directly or, when the direct send fails, starts
 * SendLogService to send it. Each test logs a user in first and waits on the main looper for the
 * outcome.
 */
package com.quanerex.app.cloudmessaging

import air.com.cellogroup.common.Backend
import air.com.cellogroup.common.log.CLog
import android.app.NotificationManager
import android.content.Context
import android.widget.TextView
import com.google.firebase.messaging.RemoteMessage
import com.quanerex.app.AppTest
import com.quanerex.app.R
import com.quanerex.app.logs.SendLogService
import com.quanerex.app.screen.push.PushNotificationActivity
import com.quanerex.app.screen.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.io.File
import java.net.ServerSocket
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class PushMessagesJobTest {

    /**
     * Builds a fresh service for each message and calls onMessageReceived with a single data
     * entry, so no messaging server is involved.
     */
    private fun receive(key: String, value: String) =
        Robolectric.buildService(QuanerexMessagingService::class.java).create().get()
            .onMessageReceived(RemoteMessage.Builder("app@fcm").addData(key, value).build())

    @Test
    fun aPushIsShownAsANotificationThatOpensThePushScreen() {
        AppTest.loggedInUser()
        receive("Data", """{"PageContentType":0,"NotificationMessage":{"Title":"Street works","Message":"Zone 2 closed"},
            "PageContent":"Zone 2 is closed on Monday.","PageActionButton":{"Text":"Close","ActionType":0}}""")

        val notifications = AppTest.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // single fails unless exactly one notification was posted.
        val notification = shadowOf(notifications).allNotifications.single()
        assertEquals("Street works", shadowOf(notification).contentTitle)
        val open = shadowOf(notification.contentIntent).savedIntent
        assertEquals(SplashActivity::class.java.name, open.component!!.className)

        // The splash started from that intent routes to the push screen before any promotion or
        // main screen.
        AppTest.launch(SplashActivity::class.java, open)
        val push = AppTest.awaitNextActivity()
        assertEquals(PushNotificationActivity::class.java.name, push.component!!.className)
        val screen = AppTest.launch(PushNotificationActivity::class.java, push)
        assertEquals("Zone 2 is closed on Monday.", screen.findViewById<TextView>(R.id.pushNotificationText).text.toString())
    }

    @Test
    fun aSilentMessageAskingForTheLogSendsIt() {
        AppTest.loggedInUser()
        // Logging is switched on so that LogHelper's success line reaches ShadowLog. The finally
        // block switches it off again even when the wait times out.
        CLog.shouldLog = true
        // Start and end date are both today, in dd-MM-yyyy, so the requested range covers this
        // run's log.
        val today = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(Date())
        receive("SilentData", """{"Key":"Send_Log","Value":{"StartDate":"$today","EndDate":"$today","Email":"support@example.com"}}""")
        try {
            Backend.awaitMain { ShadowLog.getLogsForTag("LogHelper").any { it.msg.contains("[onSuccess]") } }
        } finally {
            CLog.shouldLog = false
        }
    }

    @Test
    fun aLogRequestWhoseDirectSendFailsIsSentByTheLogService() {
        val phone = AppTest.loggedInUser()
        // ServerSocket(0) picks a free port and closes it at once, so the direct send finds
        // nothing listening and fails.
        AppTest.app.api.recreateServices("http://localhost:${ServerSocket(0).use { it.localPort }}/")
        val today = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(Date())
        receive("SilentData", """{"Key":"Send_Log","Value":{"StartDate":"$today","EndDate":"$today","Email":"support@example.com"}}""")
        // peek leaves the started service queued for nextStartedService below.
        Backend.awaitMain { shadowOf(AppTest.app).peekNextStartedService() != null }

        val started = shadowOf(AppTest.app).nextStartedService
        assertEquals(SendLogService::class.java.name, started.component!!.className)
        // The API must point back at the running backend before the service runs its command, or
        // its send would fail too.
        AppTest.app.api.recreateServices(Backend.BASE_URL)
        Robolectric.buildService(SendLogService::class.java, started).create().startCommand(0, 1)
        // The backend writes each received log to target/backend.log. A line naming the recipient
        // and ending with this user's phone shows that the service delivered this user's log.
        Backend.awaitMain {
            File("target/backend.log").readLines().any { it.startsWith("[log to support@example.com]") && it.endsWith("from $phone") }
        }
    }
}
