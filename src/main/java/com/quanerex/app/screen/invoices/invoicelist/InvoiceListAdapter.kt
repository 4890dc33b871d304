/*
 * Renders invoices as RecyclerView rows, each with a date, a number and a two-colour line of
 * amount plus paid or pending status. The owner replaces the whole list through setInvoices and
 * must notify the adapter itself. Row button taps reach the listener as an adapter position plus
 * the adapter, and the listener resolves the invoice through getInvoice.
 */
package com.quanerex.app.screen.invoices.invoicelist

import air.com.cellogroup.common.data.entity.Invoice
import air.com.cellogroup.common.util.DateTimeUtils
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.app.R
import com.quanerex.app.databinding.ViewInvoiceRecyclerItemBinding

class InvoiceListAdapter : RecyclerView.Adapter<InvoiceListAdapter.InvoiceViewHolder>() {

    var listener: InvoiceListAdapterListener? = null

    private var invoices: List<Invoice> = emptyList()

    /**
     * Sends no change notification, so the caller must notify afterwards, as
     * InvoiceListFragment.showInvoices does.
     */
    fun setInvoices(invoices: List<Invoice>) {
        this.invoices = invoices
    }

    /**
     * Gives null for any position outside the list, including the -1 that adapterPosition reports
     * for an unbound holder, so listeners can drop such taps.
     */
    fun getInvoice(position: Int): Invoice? {
        return invoices.getOrNull(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InvoiceViewHolder {
        val binding = ViewInvoiceRecyclerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = InvoiceViewHolder(binding)
        // The click listeners are attached once per holder and read the position only at tap time,
        // so a recycled holder reports the row it currently shows.
        binding.shareButton.setOnClickListener {
            listener?.shareSelected(holder.adapterPosition, this)
        }
        binding.downloadButton.setOnClickListener {
            listener?.downloadSelected(holder.adapterPosition, this)
        }

        return holder
    }

    override fun onBindViewHolder(holder: InvoiceViewHolder, position: Int) {
        holder.bindInvoice(invoices[position])
    }

    override fun getItemCount() = invoices.size


    interface InvoiceListAdapterListener {
        fun shareSelected(position: Int, adapter: InvoiceListAdapter)
        fun downloadSelected(position: Int, adapter: InvoiceListAdapter)
    }

    class InvoiceViewHolder(val binding: ViewInvoiceRecyclerItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bindInvoice(invoice: Invoice) = with(binding) {
            invoiceDateText.text = DateTimeUtils.formatDateAndTime("dd/MM/yyyy", invoice.date)
            invoiceNumberText.text = invoice.number

            val sum = "$" + invoice.sum
            val status = "  " + itemView.context.getString(if (invoice.paid) R.string.invoices_paid else R.string.invoices_pending_payment)

            // Paid invoices take one colour and unpaid ones another, and only the status part of
            // the line uses it.
            val statusColor = ContextCompat.getColor(itemView.context, if (invoice.paid) R.color.color_7 else R.color.color_6)

            // For example, if invoice.sum prints as 120, sum is "$120" with length 4. The first
            // span then colours indices 0 to 4, and the status span runs from 4 to the end, two
            // leading spaces included.
            val fullTitle = sum + status
            val textToSpan = SpannableStringBuilder(fullTitle).apply {
                val sumColorSpan = ForegroundColorSpan(ContextCompat.getColor(itemView.context, R.color.color_2))
                val statusColorSpan = ForegroundColorSpan(statusColor)

                val spanFlag = Spannable.SPAN_INCLUSIVE_INCLUSIVE
                setSpan(sumColorSpan, 0, sum.length, spanFlag)
                setSpan(statusColorSpan, sum.length, fullTitle.length, spanFlag)
            }
            invoiceSumText.text = textToSpan
        }
    }
}
