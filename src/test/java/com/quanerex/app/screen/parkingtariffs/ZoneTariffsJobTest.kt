/*
 * Checks that a zone row's tariff icon in the destination dialog opens that zone's tariff page.
 * The page is titled with the city and zone. webViewIn searches the page's view tree for a
 * WebView, and the test polls until the web view has loaded a URL.
 */
package com.quanerex.app.screen.parkingtariffs

import air.com.cellogroup.common.Backend
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import com.quanerex.app.R
import com.quanerex.app.screen.main.MainScreen
import com.quanerex.app.screen.main.MainScreen.click
import com.quanerex.app.screen.main.MainScreen.clickRow
import com.quanerex.app.screen.main.MainScreen.dialogView
import com.quanerex.app.screen.parkingtariffs.zonetariffs.SingleTariffFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ZoneTariffsJobTest {

    /**
     * Depth-first, children in order: the first WebView met is returned, null when the tree has
     * none.
     */
    private fun webViewIn(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { webViewIn(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun theTariffIconOfAZoneShowsThatZonesTariffPage() {
        val main = MainScreen.open(located = false)

        main.click(R.id.destinationText)
        clickRow(main.dialogView(), "Riverton")
        // The third argument makes clickRow press the tariff icon in the zone row rather than the
        // row.
        clickRow(main.dialogView(), "Central", R.id.tariffIcon)

        // The tariff page is looked up as a dialog by the fragment's class name.
        val tariffs = main.dialogView(SingleTariffFragment::class.java.name)
        assertEquals("Riverton - Central", tariffs.findViewById<TextView>(R.id.zoneTariffTitle).text.toString())
        var url: String? = null
        // The URL is loaded asynchronously; the poll ends once one has loaded and keeps it in url.
        Backend.awaitMain { webViewIn(tariffs)?.let { shadowOf(it).lastLoadedUrl }?.also { url = it } != null }
        // The tariffs page is addressed by the city and zone codes.
        assertTrue(url!!, url!!.endsWith("RVT101"))
    }
}
