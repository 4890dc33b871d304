/*
 * Checks the invoices screen against the backend for the current year and for a year picked from
 * the menu. Each test logs in, creates a closed parking so that this year has an invoice, then
 * waits for the list to show one row and reads its invoice number. The first test goes on to share
 * that invoice: the screen queues a PDF download, and the test completes it by hand and catches
 * the chooser that wraps the send intent. The second picks last year through the date menu and
 * waits for that year's invoice to replace the row.
 */
package com.quanerex.app.screen

import air.com.cellogroup.common.Backend
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.app.AppTest
import com.quanerex.app.R
import com.quanerex.app.screen.invoices.InvoicesActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class InvoicesJobTest {

    @Test
    fun theYearsInvoiceIsListedAndSharedAsPdfForSending() {
        AppTest.loggedInUser()
        // The closed parking gives this year its one invoice.
        AppTest.closedParking("INV1")

        val activity = AppTest.launch(InvoicesActivity::class.java)
        val list = activity.findViewById<RecyclerView>(R.id.invoicesRecyclerView)
        Backend.awaitMain { list.adapter!!.itemCount == 1 }
        // The RecyclerView makes view holders only after measure and layout, so without this
        // findViewHolderForAdapterPosition would return null.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        val number = row.findViewById<TextView>(R.id.invoiceNumberText).text.toString()
        // Invoice numbers end with a dash, the year and a two-digit month; Calendar.MONTH counts
        // from 0, so March is 2 and +1 with %02d gives "03".
        assertTrue(number, number.endsWith("-" + Calendar.getInstance().get(Calendar.YEAR) +
            "%02d".format(Calendar.getInstance().get(Calendar.MONTH) + 1)))

        // Share downloads the invoice's PDF through the system's download manager, then hands it on.
        row.findViewById<android.view.View>(R.id.share_button).performClick()
        val downloads = shadowOf(activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        assertEquals(1, downloads.requestCount)
        val id = 0L // the shadow download manager numbers its requests from 0 in each test
        val request = downloads.getRequest(id)
        // The download must point at the backend's invoice path for exactly the number shown in
        // the row.
        assertEquals("${Backend.BASE_URL}web/invoice/$number", shadowOf(request).uri.toString())
        // The shadow never finishes a download itself; marking it successful and sending the
        // completion broadcast for this id is what lets the screen go on.
        shadowOf(request).status = DownloadManager.STATUS_SUCCESSFUL
        activity.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))

        val chooser = AppTest.awaitNextActivity()
        // The started activity is a chooser; the share intent it offers travels in EXTRA_INTENT.
        val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        // The shared file is marked as a PDF.
        assertEquals("application/pdf", share.type)
    }

    @Test
    fun lastYearChosenFromTheYearMenuListsThatYearsInvoice() {
        AppTest.login(AppTest.PAST_CUSTOMER)
        // An invoice this year too (data.json has the two years before): an empty year's hint blinks
        // for ever, which would keep Robolectric's frames running instead of failing on a wrong year.
        AppTest.closedParking("INV2")
        val activity = AppTest.launch(InvoicesActivity::class.java)
        val list = activity.findViewById<RecyclerView>(R.id.invoicesRecyclerView)
        Backend.awaitMain { list.adapter!!.itemCount == 1 }

        shadowOf(activity).clickMenuItem(R.id.menu_select_date)
        // Goes back one year from the current one in the date picker.
        AppTest.pickDate(yearsBack = 1)
        Backend.awaitMain {
            // Layout is redone on each check because the adapter's rows change when last year's
            // answer arrives.
            list.measure(0, 0); list.layout(0, 0, 1080, 1920)
            list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.invoiceNumberText).text
                .endsWith("-${Calendar.getInstance().get(Calendar.YEAR) - 1}06")
        }
    }
}
