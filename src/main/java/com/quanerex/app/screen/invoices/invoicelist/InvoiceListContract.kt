/*
 * Defines both sides of the invoice list MVP pair. The presenter receives user events: a chosen
 * year, a year-choice request, and download or share presses. The view offers paired show and hide
 * calls for the list, the empty state and the loading indicator, plus actions to open or share a
 * PDF and confirm a download.
 */
package com.quanerex.app.screen.invoices.invoicelist

import air.com.cellogroup.common.data.entity.Invoice
import com.quanerex.app.base.presentation.BasePresenter
import com.quanerex.app.base.presentation.BaseView

interface InvoiceListContract {

    abstract class Presenter : BasePresenter<InvoiceListContract.View>() {
        abstract fun newDateSelected(year: Int)
        abstract fun chooseNewDateSelected()
        abstract fun downloadButtonPressed(invoice: Invoice)
        abstract fun shareButtonPressed(invoice: Invoice)
    }

    interface View : BaseView {
        fun showInvoices(invoices: List<Invoice>)
        fun hideInvoices()
        fun showDateSelection(year: Int)
        fun showEmptyState(year: Int)
        fun hideEmptyState()
        fun showInvoicesContentLoading()
        fun hideInvoicesContentLoading()
        fun showPdfView(invoice: Invoice)
        fun sharePdf(url: String)
        fun showDownloadCompleted()
    }
}
