/*
 * Shows invoices and relays user actions to an injected presenter, which decides what this view
 * displays. When the view is created, the recycler and the adapter listener are set up before the
 * presenter receives the view. On destruction the listener is cleared before the presenter is
 * told. Menu taps ask the presenter for a year choice, and the year dialog reports back through
 * dateSelectionListener. Row taps are resolved to invoices here before they reach the presenter.
 */
package com.quanerex.app.screen.invoices.invoicelist

import air.com.cellogroup.common.data.entity.Invoice
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.log.CPLogger
import air.com.cellogroup.common.util.IntentUtils
import air.com.cellogroup.common.util.MenuUtils
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.quanerex.app.R
import com.quanerex.app.base.BaseMvpFragment
import com.quanerex.app.common.dialog.dateselection.DateSelectionDialog
import com.quanerex.app.common.extension.infiniteBlink
import com.quanerex.app.configuration.AppConfigurationHelper
import com.quanerex.app.databinding.FragmentInvoiceListBinding
import com.quanerex.app.helper.DividerItemDecoration
import com.quanerex.app.helper.Resourcer
import javax.inject.Inject

class InvoiceListFragment : BaseMvpFragment(), InvoiceListContract.View, InvoiceListAdapter.InvoiceListAdapterListener {

    private lateinit var binding: FragmentInvoiceListBinding

    companion object {
        private const val TAG = "InvoiceListFragment"
        fun newInstance(): InvoiceListFragment = InvoiceListFragment()
    }

    @Inject
    lateinit var presenter: InvoiceListContract.Presenter

    /**
     * Created with the fragment rather than the view, so it outlives onDestroyView and is attached
     * again to the new recycler when the view is recreated.
     */
    private var recyclerAdapter = InvoiceListAdapter()

    override fun hasOptionMenu() = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentInvoiceListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initInvoicesRecycler()
        initListeners()
        // Comes after the recycler setup, so any showInvoices call the presenter makes right away
        // finds the adapter already attached.
        presenter.viewCreated(this)
    }

    override fun onResume() {
        super.onResume()
        CPLogger.log("Screen appear", "Invoices")
        actionBar?.title = getString(R.string.invoices_title)
    }

    override fun onPause() {
        super.onPause()
        CPLogger.log("Screen disappear", "Invoices")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The listener is cleared before the presenter is detached, so no row tap reaches a
        // presenter that no longer has a view.
        removeListeners()
        presenter.viewDestroyed()
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        val activity = this.activity ?: return
        menuInflater.inflate(R.menu.invoice_list_menu, menu)
        MenuUtils.tintAllIcons(menu, ContextCompat.getColor(activity, R.color.color_white))
    }

    /**
     * Any item in this menu leads to year selection, and returning true marks the selection as
     * consumed.
     */
    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        CPLogger.log("Select date button pressed", "Invoices")
        presenter.chooseNewDateSelected()
        return true
    }

    private fun initListeners() {
        recyclerAdapter.listener = this
    }

    private fun removeListeners() {
        recyclerAdapter.listener = null
    }

    private fun initInvoicesRecycler() {
        // Returns without configuring the recycler when the fragment has no activity.
        val activity = this.activity ?: return
        val layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        val itemDecoration = DividerItemDecoration(activity, padding = Resourcer.largePadding(activity))

        binding.invoicesRecyclerView.layoutManager = layoutManager
        binding.invoicesRecyclerView.addItemDecoration(itemDecoration)
        with(binding.invoicesRecyclerView) {
            // Fixed size lets RecyclerView skip relaying itself out when the list contents change.
            setHasFixedSize(true)
            adapter = recyclerAdapter
        }
    }

    override fun showInvoices(invoices: List<Invoice>) {
        CLog.i(TAG, "showInvoices", "enter")
        binding.invoicesRecyclerView.visibility = View.VISIBLE
        recyclerAdapter.setInvoices(invoices)
        // setInvoices sends no notification, so this full refresh is what makes the new rows
        // appear.
        recyclerAdapter.notifyDataSetChanged()
    }

    override fun hideInvoices() {
        CLog.i(TAG, "hideInvoices", "enter")
        binding.invoicesRecyclerView.visibility = View.GONE
    }

    override fun showEmptyState(year: Int) {
        CLog.i(TAG, "showEmptyState", "enter")
        binding.emptyStateView.emptyStateMessage.text = getString(R.string.invoices_empty_message)
        binding.emptyStateView.visibility = View.VISIBLE
        binding.selectYearArrowHint.visibility = View.VISIBLE
        // Besides the empty message, the arrow hint is shown and set blinking to point the user
        // toward picking another year.
        binding.selectYearArrowHint.infiniteBlink()
    }

    override fun hideEmptyState() {
        CLog.i(TAG, "hideEmptyState", "enter")
        binding.emptyStateView.visibility = View.GONE
        binding.selectYearArrowHint.visibility = View.GONE
    }

    override fun showInvoicesContentLoading() {
        CLog.i(TAG, "showInvoicesContentLoading", "enter")
        binding.cpProgress.visibility = View.VISIBLE
    }

    override fun hideInvoicesContentLoading() {
        CLog.i(TAG, "hideInvoicesContentLoading", "enter")
        binding.cpProgress.visibility = View.GONE
    }

    override fun showDateSelection(year: Int) {
        CLog.i(TAG, "showDateSelection", "year - $year")
        val activity = this.activity ?: return
        // Only years are offered, because month selection is off; the number of selectable years
        // comes from AppConfigurationHelper.invoicesYearCount.
        val dateSelectionDialog = DateSelectionDialog(activity, year, showMonthSelection = false, title = getString(R.string.year_selection_title), yearCount = AppConfigurationHelper.invoicesYearCount, listener = dateSelectionListener)
        dateSelectionDialog.show()
    }

    private val dateSelectionListener = object : DateSelectionDialog.DateSelectionDialogListener {
        // The dialog reports both year and month, and the month is ignored because the dialog was
        // opened without month selection.
        override fun dateSelected(year: Int, month: Int) {
            presenter.newDateSelected(year)
        }
    }

    override fun showPdfView(invoice: Invoice) {
        val activity = this.activity ?: return
        // A missing url is passed on as an empty string rather than skipping the intent.
        IntentUtils.startPdfIntent(activity, invoice.url ?: "")
    }

    override fun sharePdf(url: String) {
        // requireContext throws if the fragment is not attached, unlike the null checks used
        // elsewhere in this class.
        val context = requireContext()
        IntentUtils.startShareFileIntent(context, url, "application/pdf")
    }

    override fun showDownloadCompleted() {
        Toast.makeText(requireActivity(), getString(R.string.common_download_completed), Toast.LENGTH_LONG).show()
    }

    override fun downloadSelected(position: Int, adapter: InvoiceListAdapter) {
        // A null invoice means the tapped position was stale or out of range, and the tap is
        // dropped.
        val invoice = adapter.getInvoice(position) ?: return
        CPLogger.log("Send to email button pressed - " + invoice.number, "Invoices")
        presenter.downloadButtonPressed(invoice)
    }

    override fun shareSelected(position: Int, adapter: InvoiceListAdapter) {
        val invoice = adapter.getInvoice(position) ?: return
        CPLogger.log("View invoice button pressed - " + invoice.number, "Invoices")
        presenter.shareButtonPressed(invoice)
    }
}
