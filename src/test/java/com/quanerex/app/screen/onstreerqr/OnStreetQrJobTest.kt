/*
 * Checks QR scanning into on-street parking. A zone code sets the destination and, once confirmed,
 * starts parking in that zone; a code of no zone shows the wrong-code message. The scan activity
 * is built by hand from the intent the main screen started, given a code through AppTest.scanQr,
 * and its result is handed back to main with receiveResult.
 */
package com.quanerex.app.screen.onstreerqr

import air.com.cellogroup.common.Backend
import android.Manifest
import android.view.View
import android.widget.TextView
import com.quanerex.app.AppTest
import com.quanerex.app.R
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class OnStreetQrJobTest {

    private fun token() = AppTest.app.accountManager.getCurrentAccount().token

    @Test
    fun scanningAZoneCodeStartsParkingInThatZone() {
        // The car is added in the setup block before main opens, so it is the only car and is
        // chosen without a question.
        val main = AppTest.mainScreen { AppTest.backend("AddCar", JSONObject().put("Number", "QR101"), token = token()) }
        main.findViewById<View>(R.id.scanQrContainer).performClick()
        val scanScreen = AppTest.awaitNextActivity()
        assertEquals(OnStreetQrActivity::class.java.name, scanScreen.component!!.className)

        shadowOf(AppTest.app).grantPermissions(Manifest.permission.CAMERA)
        // Camera permission is granted before the activity is built and set up, so the scanner can
        // start.
        val qr = Robolectric.buildActivity(OnStreetQrActivity::class.java, scanScreen).setup().get()
        AppTest.scanQr(qr, "https://parking.example/zone/RVT101")
        Backend.awaitMain { qr.isFinishing }
        // Delivers the scan's result code and intent to main, which then sets the destination and
        // asks to start.
        shadowOf(main).receiveResult(scanScreen, shadowOf(qr).resultCode, shadowOf(qr).resultIntent)

        assertEquals("Riverton > Central", main.findViewById<TextView>(R.id.destinationText).text.toString())
        assertEquals("Start parking in Riverton, Central?", AppTest.dialogMessage())
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.commonDialogButton1).performClick()
        var sessions = JSONObject()
        // Polls the backend until an active session exists; sessions keeps the last response for
        // the checks below.
        Backend.awaitMain {
            sessions = AppTest.backend("GetActiveParkingSessions", token = token())
            sessions.getJSONArray("ActiveParks").length() > 0
        }
        val session = sessions.getJSONArray("ActiveParks").getJSONObject(0)
        assertEquals(101, session.getInt("ZoneID"))
        assertEquals("QR101", session.getString("CarNumber"))
    }

    @Test
    fun aCodeOfNoZoneSaysSo() {
        AppTest.loggedInUser()
        shadowOf(AppTest.app).grantPermissions(Manifest.permission.CAMERA)
        val qr = Robolectric.buildActivity(OnStreetQrActivity::class.java, OnStreetQrActivity.getStartIntent(AppTest.app)).setup().get()
        // A code that names no zone ends in the wrong-code dialog, with no result delivered
        // anywhere.
        AppTest.scanQr(qr, "XYZ999")
        assertEquals(qr.getString(R.string.scan_qr_wrong_code), AppTest.dialogMessage())
    }
}
