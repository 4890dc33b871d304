/*
 * Job test for replacing the payment card through the web page the screen loads. cardPage waits
 * for the WebView's loaded URL. The test then fires onPageFinished by hand, submits the card form
 * itself over HTTP, and passes the redirect target to the screen's WebViewClient as if the browser
 * had followed it. The screen must then confirm the update, finish with a result that
 * didCreditCardUpdated accepts, and the backend must report the new masked card.
 */
package com.quanerex.app.screen.creditcardupdate

import air.com.cellogroup.common.Backend
import android.app.Activity
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.app.AppTest
import com.quanerex.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

@RunWith(RobolectricTestRunner::class)
class CreditCardUpdateJobTest {

    /** Waits for the card page the screen loads into its web view; answers the view and the page's URL. */
    private fun cardPage(activity: Activity): Pair<WebView, String> {
        var webView: WebView? = null
        // Polls until the view exists and has loaded a URL; the captured webView is returned
        // alongside that URL.
        Backend.awaitMain {
            webView = activity.findViewById(R.id.webView)
            webView?.let { shadowOf(it).lastLoadedUrl } != null
        }
        return webView!! to shadowOf(webView!!).lastLoadedUrl
    }

    /** Submits the card form as the browser would; answers the URL the page redirects to. */
    private fun submitCard(pageUrl: String, holder: String, number: String, expiry: String, type: Int = 1): String {
        // Each value is URL-encoded, so "Test User" is sent as Test+User and the spaces in the
        // card number become + as well.
        val query = listOf("holder" to holder, "number" to number, "expiry" to expiry, "type" to "$type")
            .joinToString("&") { (k, v) -> k + "=" + URLEncoder.encode(v, "UTF-8") }
        val connection = URL("$pageUrl/submit?$query").openConnection() as HttpURLConnection
        // Redirects are not followed, so the 302 and its Location header can be read instead of
        // the target page.
        connection.instanceFollowRedirects = false
        assertEquals(302, connection.responseCode)
        return connection.getHeaderField("Location")
    }

    @Test
    fun aCardEnteredOnTheWebPageBecomesThePaymentMethod() {
        AppTest.loggedInUser()
        val activity = AppTest.launch(CreditCardUpdateActivity::class.java)
        val (webView, pageUrl) = cardPage(activity)
        val client = shadowOf(webView).webViewClient

        // Robolectric does not run real page loads, so the finished event is sent by hand; the
        // details container must become visible afterwards.
        client.onPageFinished(webView, pageUrl)
        Backend.awaitMain { activity.findViewById<View>(R.id.detailsContainer).visibility == View.VISIBLE }

        val endUrl = submitCard(pageUrl, "Test User", "4111 1111 1111 1111", "12/30")
        // true from shouldOverrideUrlLoading means the screen handles the end URL itself instead
        // of letting the WebView load it.
        assertTrue(client.shouldOverrideUrlLoading(webView, endUrl))

        assertEquals("Your credit card was updated", AppTest.dialogMessage())
        AppTest.pressDialogOk()
        assertTrue(activity.isFinishing)
        // The result code and intent the screen set must together be recognised as a completed
        // card update.
        assertTrue(CreditCardUpdateActivity.didCreditCardUpdated(shadowOf(activity).resultCode, shadowOf(activity).resultIntent))
        val method = AppTest.backend("GetCurrentPaymentMethod", token = AppTest.app.accountManager.currentAccount.token)
            .getJSONObject("PaymentMethod")
        // The backend keeps only the last four digits: 4111 1111 1111 1111 becomes **** 1111.
        assertEquals("**** 1111", method.getString("Number"))
    }
}
