package com.quanerex.app.screen.main

import air.com.cellogroup.common.Backend
import android.Manifest
import android.app.Activity
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.app.AppTest
import com.quanerex.app.R
import com.quanerex.app.screen.promotion.PromotionActivity
import com.quanerex.app.screen.splash.SplashActivity
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The main screen as the splash opens it for a logged-in user, and what its job tests do on it. */
object MainScreen {
    /** Inside zone 101 (Central, Riverton), the zone that charges at every hour. */
    const val CENTRAL_LAT = -37.8145
    const val CENTRAL_LNG = 144.9620

    fun token(): String = AppTest.app.accountManager.currentAccount.token

    /**
     * Logs a user with [cars] in, lets [before] set the account up at the backend, puts the device at
     * the centre of zone Central unless [located] is false, and opens the main screen through the splash.
     */
    fun open(vararg cars: String = arrayOf("ABC123"), located: Boolean = true, before: () -> Unit = {}): MainActivity {
        AppTest.loggedInUser()
        cars.forEach { AppTest.backend("AddCar", JSONObject().put("Number", it), token = token()) }
        before()
        if (located) standAt(CENTRAL_LAT, CENTRAL_LNG)
        return fromSplash()
    }

    /** The main screen as the app opens it: the splash loads the account's status, a promotion is closed. */
    fun fromSplash(): MainActivity {
        val splash = AppTest.launch(SplashActivity::class.java)
        var next = AppTest.awaitNextActivity()
        if (next.component!!.className == PromotionActivity::class.java.name) {
            shadowOf(splash).receiveResult(next, Activity.RESULT_CANCELED, null)
            next = AppTest.awaitNextActivity()
        }
        return Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
    }

    /** Grants location and reports a precise fix at ([lat], [lng]) from the GPS provider. */
    fun standAt(lat: Double, lng: Double) {
        shadowOf(AppTest.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val locationManager = AppTest.app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(locationManager).setLocationEnabled(true)
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat; longitude = lng; accuracy = 5f; time = System.currentTimeMillis()
        })
    }

    fun MainActivity.text(id: Int): String = findViewById<TextView>(id).text.toString()

    fun MainActivity.click(id: Int) {
        findViewById<View>(id).performClick()
        Backend.awaitMain { true }
    }

    /** The view of the dialog fragment (bottom sheet, summary, tariffs) shown under [tag], once it shows. */
    fun MainActivity.dialogView(tag: String = "BottomSheet"): View {
        var view: View? = null
        Backend.awaitMain { (supportFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.view?.also { view = it } != null }
        return view!!
    }

    /** Clicks the row of a list under [root] that shows [text], or the view [childId] in that row. */
    fun clickRow(root: View, text: String, childId: Int? = null) {
        var row: View? = null
        Backend.awaitMain { findRow(root, text)?.also { row = it } != null }
        (childId?.let { row!!.findViewById(it) } ?: row!!).performClick()
        Backend.awaitMain { true }
    }

    private fun findRow(view: View, text: String): View? {
        if (view is RecyclerView) {
            for (i in 0 until view.childCount) {
                val child = view.getChildAt(i)
                if (texts(child).any { it == text }) return child
            }
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) findRow(view.getChildAt(i), text)?.let { return it }
        return null
    }

    fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The message of the app's latest dialog (CPDialog) while it shows. */
    fun latestDialogMessage(): String? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        ?.findViewById<TextView>(R.id.commonDialogMessage)?.text?.toString()

    /** Presses the first (confirming) button of the app's latest dialog. */
    fun confirmLatestDialog() {
        ShadowDialog.getLatestDialog()!!.findViewById<View>(R.id.commonDialogButton1).performClick()
        Backend.awaitMain { true }
    }

    /** The account's open parking sessions as the backend holds them. */
    fun backendSessions() = AppTest.backend("GetActiveParkingSessions", token = token()).getJSONArray("ActiveParks")
}
