/*
 * Drives the two web-page screens through Robolectric and checks what their WebView loads and how
 * each screen reacts. The dynamic screen gets its URL from the backend, so those tests start
 * Backend first and wait on the main thread for the load or the error dialog. The plain screen is
 * given its URL directly, so its test starts no backend and asserts as soon as the launch returns.
 */
package com.quanerex.app.common.web

import air.com.cellogroup.common.Backend
import android.webkit.WebView
import android.widget.TextView
import com.quanerex.app.AppTest
import com.quanerex.app.R
import com.quanerex.app.common.web.activity.CommonWebActivity
import com.quanerex.app.common.web.activity.DynamicWebActivity
import com.quanerex.app.data.entity.WebPageType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class WebPagesJobTest {

    @Test
    fun theTermsPageLoadsTheUrlTheBackendHandsOut() {
        Backend.start()
        val activity = AppTest.launch(DynamicWebActivity::class.java,
            DynamicWebActivity.getStartIntent(AppTest.app, WebPageType.TERMS_OF_SERVICE, "Terms"))
        val web = shadowOf(activity.findViewById<WebView>(R.id.webView))
        // The dynamic screen loads its URL only after the backend answers, so lastLoadedUrl stays
        // null until then.
        Backend.awaitMain { web.lastLoadedUrl != null }
        // Only the path suffix is checked, so the test holds whatever host the backend puts in
        // front of it.
        assertTrue(web.lastLoadedUrl, web.lastLoadedUrl.endsWith("/web/info/TAndC"))
        assertEquals("Terms", activity.title)
    }

    @Test
    fun aPageTheBackendDoesNotKnowShowsTheErrorAndClosesOnOk() {
        Backend.start()
        val activity = AppTest.launch(DynamicWebActivity::class.java,
            DynamicWebActivity.getStartIntent(AppTest.app, WebPageType.CREDIT_CARD_UPDATE))
        // Nothing loads for this page type; the screen shows an error dialog instead.
        Backend.awaitMain { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The dialog's first button closes the screen as well as the dialog.
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.commonDialogButton1).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aPlainWebPageLoadsItsUrlWithItsTitle() {
        val activity = AppTest.launch(CommonWebActivity::class.java,
            CommonWebActivity.getStartIntent(AppTest.app, "${Backend.BASE_URL}web/info/FAQ", "FAQ"))
        // The URL is read right after launch with no wait, so the screen loads it while it is
        // being created.
        assertEquals("${Backend.BASE_URL}web/info/FAQ", shadowOf(activity.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        assertEquals("FAQ", activity.title)
    }
}
