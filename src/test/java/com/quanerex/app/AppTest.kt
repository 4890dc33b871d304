package com.quanerex.app

import air.com.cellogroup.common.Backend
import air.com.cellogroup.common.EmptyOperation
import air.com.cellogroup.common.camera.CodeScanner
import air.com.cellogroup.common.server.api.error.OpError
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.MotionEvent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.quanerex.app.base.BaseApplication
import com.quanerex.app.screen.main.MainActivity
import com.quanerex.app.screen.promotion.PromotionActivity
import com.quanerex.app.screen.splash.SplashActivity
import java.time.Duration
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.atomic.AtomicLong

/**
 * What the app's job tests share: the app as Robolectric built it from the manifest, the backend
 * stand-in, and a user that exists at the backend and is logged in through the app's own
 * AccountManager.
 */
object AppTest {
    private val nextPhone = AtomicLong(System.currentTimeMillis() % 100_000_000)
    const val PASSWORD = "password1"

    val app: BaseApplication get() = RuntimeEnvironment.getApplication() as BaseApplication

    /** A fresh phone number, unknown to the backend. */
    fun newPhone() = "04" + (nextPhone.incrementAndGet() % 100_000_000).toString().padStart(8, '0')

    /** Calls the backend stand-in directly, for setting a test up; answers its JSON. */
    fun backend(method: String, body: JSONObject? = null, query: String = "", token: String? = null): JSONObject {
        Backend.start()
        val connection = URL("${Backend.BASE_URL}Smartphone/$method$query").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        token?.let { connection.setRequestProperty("Authorization", it) }
        connection.outputStream.use { it.write((body?.toString() ?: "").toByteArray()) }
        return JSONObject(connection.inputStream.bufferedReader().readText())
    }

    /** A user registered at the backend with [PASSWORD], logged in through the app. */
    fun loggedInUser(): String {
        val phone = newPhone()
        backend("Registration", JSONObject().put("PhoneNumber", phone).put("FirstName", "Test")
            .put("LastName", "User").put("Email", "test@example.com"))
        backend("AccountRecovery", query = "?userName=$phone&recoverAccountType=1")
        backend("ChangePassword", JSONObject().put("UserName", phone).put("Password", PASSWORD).put("SecretCode", "123456"))
        return login(phone)
    }

    /** A customer in the stand-in's data.json: PAST1 parked on 15 June last year, PAST2 the year before. */
    const val PAST_CUSTOMER = "0499000001"

    /** Logs the user [phone] with [PASSWORD] in through the app. */
    fun login(phone: String): String {
        Backend.start()
        awaitOperation { app.accountManager.login(phone, PASSWORD, it) }
        return phone
    }

    /** Runs an operation of the app's managers and waits for its success; fails on its error. */
    fun awaitOperation(operation: (EmptyOperation) -> Unit) {
        var done = false
        var failure: OpError? = null
        operation(object : EmptyOperation {
            override fun onSuccess(data: Unit) { done = true }
            override fun opErrorOccurred(error: OpError) { failure = error }
        })
        Backend.awaitMain { done || failure != null }
        check(failure == null) { "operation failed: $failure" }
    }

    /** Starts [type] with [intent], and waits until it starts another activity; answers that one's intent. */
    fun <T : Activity> launch(type: Class<T>, intent: Intent = Intent(app, type)): T =
        Robolectric.buildActivity(type, intent).setup().get()

    /**
     * A logged-in user's main screen as the app reaches it: the splash checks the account's status
     * and the startup promotion, closed here, comes before it. [setUp] prepares the user at the
     * backend before the app starts.
     */
    fun mainScreen(setUp: () -> Unit = {}): MainActivity {
        loggedInUser()
        setUp()
        val splash = launch(SplashActivity::class.java)
        var next = awaitNextActivity()
        if (next.component?.className == PromotionActivity::class.java.name) {
            shadowOf(splash).receiveResult(next, Activity.RESULT_CANCELED, null)
            next = awaitNextActivity()
        }
        val main = launch(MainActivity::class.java, next)
        while (shadowOf(app).nextStartedActivity != null) { }
        return main
    }

    /** Hands the camera scanner that [owner] started (its codeScanner) a frame showing [text] as a QR code. */
    fun scanQr(owner: Any, text: String): String? {
        val scanner = owner.javaClass.getDeclaredField("codeScanner").apply { isAccessible = true }.get(owner) as CodeScanner
        return scanner.decode(qrImage(text))
    }

    /** An image showing [text] as a QR code. */
    fun qrImage(text: String): Bitmap {
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200)
        val frame = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)
        for (x in 0 until 200) for (y in 0 until 200) frame.setPixel(x, y, if (matrix[x, y]) Color.BLACK else Color.WHITE)
        return frame
    }

    /** Lets [activity] draw frames for about a second, so that its animations run to their end. */
    fun frames(activity: Activity) {
        val decor = activity.window.decorView
        val canvas = Canvas(Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888))
        repeat(60) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            decor.draw(canvas)
        }
    }

    fun awaitNextActivity(): Intent {
        var next: Intent? = null
        Backend.awaitMain { shadowOf(app).nextStartedActivity?.also { next = it } != null }
        return next!!
    }

    /** The logged-in user's token, for setting a test up at the backend directly. */
    val token: String get() = app.accountManager.getCurrentAccount().token

    /** A parking of [car] in zone 101, started and stopped at the backend for the logged-in user. */
    fun closedParking(car: String) {
        val session = backend("StartParking", JSONObject().put("CarNumber", car).put("CityID", 1)
            .put("ZoneID", 101), token = token).getJSONObject("Session")
        backend("StopParking", JSONObject().put("TransactionID", session.getLong("ID")), token = token)
    }

    /** Waits for a dialog on screen that holds the view [id] (by default a CPDialog's message). */
    fun awaitDialog(id: Int = R.id.commonDialogMessage): Dialog {
        var dialog: Dialog? = null
        Backend.awaitMain {
            dialog = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(id) != null }
            dialog != null
        }
        return dialog!!
    }

    fun Dialog.text(id: Int = R.id.commonDialogMessage): String = findViewById<TextView>(id).text.toString()

    /** The message of the CPDialog on screen. */
    fun dialogMessage(): String = awaitDialog().text()

    /** Presses the OK button of the CPDialog on screen. */
    fun pressDialogOk() {
        awaitDialog().findViewById<View>(R.id.commonDialogButton1).performClick()
    }

    /**
     * In the date dialog on screen, taps [month] (1 to 12) when given and the year [yearsBack] before
     * this one, lets the list centre it, and confirms.
     */
    fun pickDate(yearsBack: Int, month: Int? = null) {
        val dialog = awaitDialog(R.id.dateSelectionConfirmationButton)
        val years = dialog.findViewById<RecyclerView>(R.id.dateSelectionYearRecyclerView)
        Backend.awaitMain { years.findViewHolderForAdapterPosition(yearsBack) != null }
        month?.let { dialog.findViewById<View>(R.id.monthContainer).findViewWithTag<View>("$it").performClick() }
        val year = years.findViewHolderForAdapterPosition(yearsBack)!!.itemView
        val at = IntArray(2).also { year.getLocationInWindow(it) }
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            dialog.window!!.decorView.dispatchTouchEvent(
                MotionEvent.obtain(0, 0, action, at[0] + year.width / 2f, at[1] + year.height / 2f, 0))
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        dialog.findViewById<View>(R.id.dateSelectionConfirmationButton).performClick()
    }

    /** Lays the activity's views out on a phone-sized screen, so that lists bind their rows. */
    fun layout(activity: Activity) {
        val root = activity.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
    }
}
