/*
 * Loads a selected year's invoices into the view and downloads invoice PDFs, either to share or to
 * keep. Each year change clears the list, shows a loader and asks InfoManager for that year; late
 * replies for an older year are dropped by comparing against currentYear. Share and download
 * presses both record the invoice and mode in shared fields, which the download listener reads
 * when the handler reports progress and completion. The listener is attached in viewCreated and
 * detached in viewDestroyed, so downloads only reach a live view.
 */
package com.quanerex.app.screen.invoices.invoicelist

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.data.entity.Invoice
import air.com.cellogroup.common.download.DownloadHandler
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.api.error.OpError
import air.com.cellogroup.common.util.DateTimeUtils

import com.quanerex.app.data.manager.InfoManager

import java.util.Locale

/**
 * Presenter implementation for the invoice list contract.
 */
class InvoiceListPresenter (
    private val infoManager: InfoManager,
    private val downloadHandler: DownloadHandler
) : InvoiceListContract.Presenter() {

    /**
     * Year of the most recent request; async replies for any other year are ignored.
     */
    private var currentYear = DateTimeUtils.getCurrentYear()
    /**
     * Set by the last share or download press and read in downloadCompleted; a later press
     * overrides an earlier pending one.
     */
    private var isSharing = false
    private var actionInvoice: Invoice? = null

    /**
     * The first load uses the current year; the download listener is attached only after that
     * request is issued.
     */
    override fun viewCreated(view: InvoiceListContract.View) {
        CLog.i(TAG, "viewCreated", "enter")
        super.viewCreated(view)
        newDateSelected(DateTimeUtils.getCurrentYear())
        downloadHandler.setDownloadListener(downloadListener)
    }

    override fun viewDestroyed() {
        super.viewDestroyed()
        // Detaching stops the handler from calling back into this presenter once the view is gone.
        downloadHandler.setDownloadListener(null)
    }

    override fun newDateSelected(year: Int) {
        CLog.i(TAG, "newDateSelected", "year - $year")
        currentYear = year
        getView()?.hideEmptyState()
        getView()?.hideInvoices()
        getView()?.showInvoicesContentLoading()
        infoManager.getInvoices(year, object : AsyncOperationListener<List<Invoice>> {
            override fun onSuccess(data: List<Invoice>) {
                CLog.i(TAG, "newDateSelected::onSuccess", "Size - ${data.size}")
                // Drops stale replies: pick 2022, then 2023 before 2022 returns, and the 2022
                // result arrives with currentYear 2023 and is ignored.
                if (year != currentYear) return
                getView()?.hideInvoicesContentLoading()
                if (data.isNotEmpty()) {
                    getView()?.showInvoices(data)
                } else {
                    // currentYear equals year here because the guard above passed.
                    getView()?.showEmptyState(currentYear)
                }
            }
            override fun opErrorOccurred(opError: OpError) {
                CLog.i(TAG, "newDateSelected::opErrorOccurred", "error - $opError")
                if (year != currentYear) return
                getView()?.hideInvoicesContentLoading()
                getView()?.showErrorMessage(opError)
            }
        })
    }

    override fun shareButtonPressed(invoice: Invoice) {
        CLog.i(TAG, "shareButtonPressed", "enter")
        isSharing = true
        actionInvoice = invoice
        // Sharing saves to the app's external files dir without a notification;
        // downloadButtonPressed uses the public dir with a notification.
        downloadHandler.download(createDownloadPrefs(invoice, false, true))
    }

    override fun downloadButtonPressed(invoice: Invoice) {
        CLog.i(TAG, "downloadButtonPressed", "enter")
        isSharing = false
        actionInvoice = invoice
        downloadHandler.download(createDownloadPrefs(invoice, true, false))
    }

    override fun chooseNewDateSelected() {
        CLog.i(TAG, "chooseNewDateSelected", "enter")
        getView()?.showDateSelection(currentYear)
    }

    private val downloadListener = object : DownloadHandler.DownloadListener {
        override fun downloadCompleted(fileUrl: String) {
            CLog.i(TAG, "downloadCompleted", "url - $fileUrl")
            getView()?.hideLoading()
            if (isSharing) {
                getView()?.sharePdf(fileUrl)
            } else {
                getView()?.showDownloadCompleted()
            }
        }

        override fun statusChanged(status: DownloadHandler.DownloadStatus) {
            // Any status other than DOWNLOAD_STARTED ends loading and opens the PDF view once for
            // the recorded invoice, then clears it so later statuses don't reopen it.
            when (status.status) {
                DownloadHandler.Status.DOWNLOAD_STARTED -> {
                    getView()?.showLoading()
                }
                else -> {
                    getView()?.hideLoading()
                    actionInvoice?.let {
                        getView()?.showPdfView(it)
                    }
                    actionInvoice = null
                }
            }
        }
    }

    private fun createDownloadPrefs(invoice: Invoice, notify: Boolean, filesDir: Boolean): DownloadHandler.Preferences {
        // Locale.ENGLISH keeps ASCII digits whatever the device locale; if getYear gives 2023 and
        // getMonth gives 3, the name is invoice_cello_2023_03.pdf.
        val name = String.format(Locale.ENGLISH, INVOICE_DOWNLOAD_NAME,
            DateTimeUtils.getYear(invoice.date), DateTimeUtils.getMonth(invoice.date))
        val destination = if (filesDir) {
            DownloadHandler.Preferences.Destination.EXTERNAL_FILES_DIR
        } else {
            DownloadHandler.Preferences.Destination.EXTERNAL_PUBLIC_DIR
        }
        // A null invoice URL becomes an empty string; override replaces an existing file with the
        // same name.
        return DownloadHandler.Preferences(
            url = invoice.url ?: "",
            fileFileName = name,
            destination = destination,
            override = true,
            showNotification = notify
        )
    }

    companion object {
        private const val TAG = "InvoiceListPresenter"
        private const val INVOICE_DOWNLOAD_NAME = "invoice_cello_%d_%02d.pdf"
    }
}
