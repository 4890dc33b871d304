/*
 * Checks rules of the common library without the app's own classes. Most cases build inputs in
 * memory and assert on the result: OpError from parsed responses, push data from an intent extra,
 * QR text from a drawn image, and CPEncryptor output. Only the login case needs the local backend.
 * It starts the backend with Backend.start and then runs the main looper through Backend.awaitMain
 * until a listener callback has fired.
 */
package air.com.cellogroup.common

import air.com.cellogroup.common.camera.CodeScanner
import air.com.cellogroup.common.data.SharedAccountManager
import air.com.cellogroup.common.helper.CPEncryptor
import air.com.cellogroup.common.pushnotifications.CPPushNotificationParser
import air.com.cellogroup.common.pushnotifications.PushNotificationData
import air.com.cellogroup.common.server.api.error.OpError
import air.com.cellogroup.common.server.response.BaseResponse
import air.com.cellogroup.common.server.response.ErrorResponse
import air.com.cellogroup.common.server.urls.ApiConfiguration
import air.com.cellogroup.common.storage.SharedStorage
import android.app.Application
import android.content.Intent
import com.google.gson.Gson
import com.quanerex.app.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// The library's rules need no app: a plain Application stands in for BaseApplication.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LibraryRulesTest {

    /**
     * Gson maps the JSON onto BaseResponse, so each case starts from the kind of object
     * OpError.fromResponse receives.
     */
    private fun response(json: String) = Gson().fromJson(json, BaseResponse::class.java)

    @Test
    fun serverStatusBecomesOpError() {
        // A 400 keeps the per-field Errors map and counts as a bad request.
        val badContent = OpError.fromResponse(response("""{"Status":400,"Message":"bad","Errors":{"Email":"not valid"}}"""))
        assertEquals(OpError.ErrorType.API_FAILURE, badContent.type)
        assertEquals("not valid", badContent.errors!!["Email"])
        assertTrue(badContent.isBadRequestError)

        // With status 500, errors comes out null even though the JSON carries an Errors map.
        val serverError = OpError.fromResponse(response("""{"Status":500,"Errors":{"Email":"x"}}"""))
        assertNull(serverError.errors)
        assertTrue(serverError.isInternalServerError)

        // An empty body with no Status maps to UNKNOWN, and a TIMEOUT ErrorResponse counts as a
        // connection error.
        assertEquals(OpError.ErrorType.UNKNOWN, OpError.fromResponse(response("{}")).type)
        assertTrue(OpError.fromResponse(ErrorResponse(ErrorResponse.Type.TIMEOUT, "")).isConnectionError)
    }

    @Test
    fun wrongPasswordAtTheBackendIsAnAuthorisationFailure() {
        Backend.start()
        val context = RuntimeEnvironment.getApplication()
        val common = QuanerexCommon(ApiConfiguration(Backend.BASE_URL, 10, "1.0", "Android", "test", false, 35))
        // The storage name keeps the account this test stores apart from other storage.
        val manager = SharedAccountManager(common.api, SharedStorage(common.createStorageManager(context, "library-test")))
        var failure: OpError? = null
        var succeeded = false
        // The callbacks arrive on the main looper and only set these locals. awaitMain keeps
        // idling the looper until one of them is set, or fails after twenty seconds.
        manager.login("0400000001", "wrong-password", listener = object : EmptyOperation {
            override fun onSuccess(data: Unit) { succeeded = true }
            override fun opErrorOccurred(error: OpError) { failure = error }
        })
        Backend.awaitMain { succeeded || failure != null }
        assertTrue(!succeeded)
        // A wrong password must end in the error path, classed as an authorisation failure rather
        // than a generic API failure.
        assertTrue(failure!!.isAuthorizationFailedError)
    }

    @Test
    fun pushPayloadIsParsedFromTheDataExtra() {
        val json = """{"PageContentType":1,"NotificationMessage":{"Title":"T","Message":"M","ShowActionButton":true},
            "PageContent":"http://localhost/x.png","PageActionButton":{"ActionData":null,"Text":"Go","ButtonType":1,"ActionType":2},
            "DataType":3}"""
        // The parser reads the JSON from the intent's Data extra and turns the numeric fields into
        // enums: for example, PageContentType 1 becomes IMAGE_URL and DataType 3 becomes
        // CRITICAL_ACTION.
        val data = CPPushNotificationParser.parsePushNotification(Intent().putExtra("Data", json))!!
        assertEquals(PushNotificationData.PageContentType.IMAGE_URL, data.pageContentType)
        assertEquals(PushNotificationData.DataType.CRITICAL_ACTION, data.dataType)
        assertEquals(PushNotificationData.PageActionButton.ActionType.ACTIVITY, data.pageActionButton.actionType)
        assertEquals("M", data.notificationMessage.message)

        // A payload holding only DataType gives null rather than a partly filled object.
        assertNull(CPPushNotificationParser.parsePushNotification(Intent().putExtra("Data", """{"DataType":3}""")))
    }

    @Test
    fun aStillImageIsReadBeforeTheCameraStartsAndReportedToNoOne() {
        val reported = mutableListOf<String>()
        // The listener records every detection, so the empty list afterwards shows that decode
        // returns the text without calling barcodeDetected.
        val scanner = CodeScanner(object : CodeScanner.Listener {
            override fun barcodeDetected(value: String) { reported.add(value) }
            override fun errorOccurred(error: Exception) {}
        }, 256)
        assertEquals("RVT101", scanner.decode(AppTest.qrImage("RVT101")))
        assertTrue(reported.isEmpty())
    }

    @Test
    fun storedValuesSurviveTheEncryptorRoundTrip() {
        // A fixed 16-byte IV holding 0 to 15 lets two separate CPEncryptor instances produce
        // matching results.
        val iv = ByteArray(16) { it.toByte() }
        val secret = CPEncryptor("key", iv).encrypt("0400000001".toByteArray())!!
        assertNotEquals("0400000001", secret)
        assertEquals("0400000001", CPEncryptor("key", iv).decrypt(secret))
        // The same IV with a different key must not give the plain text back.
        assertNotEquals("0400000001", CPEncryptor("other", iv).decrypt(secret))
    }
}
