/*
 * Hosts the prepaid transactions screen. It inflates the layout, sets up the list and hands itself
 * to the injected presenter, which then drives every visible state through the View methods. The
 * menu action asks the presenter to open a year picker, and the year chosen in that dialog goes
 * back to the presenter, which reloads the list. The list, empty state and progress bar are
 * separate views that are toggled independently. The presenter therefore has to hide one before it
 * shows another.
 */
package com.quanerex.app.screen.topup.prepaidtransactions

import air.com.cellogroup.common.data.entity.PrepaidTransaction
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.log.CPLogger
import air.com.cellogroup.common.server.api.error.OpError
import air.com.cellogroup.common.util.MenuUtils
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.quanerex.app.R
import com.quanerex.app.base.BaseFragment
import com.quanerex.app.common.dialog.dateselection.DateSelectionDialog
import com.quanerex.app.configuration.AppConfigurationHelper
import com.quanerex.app.databinding.FragmentPrepaidTransactionsBinding
import com.quanerex.app.helper.DividerItemDecoration
import com.quanerex.app.helper.Resourcer
import javax.inject.Inject

class PrepaidTransactionsFragment : BaseFragment(), PrepaidTransactionsContract.View {
    /**
     * Must be injected before onViewCreated, which calls it.
     */
    @Inject
    lateinit var presenter: PrepaidTransactionsContract.Presenter

    private lateinit var binding: FragmentPrepaidTransactionsBinding

    /**
     * Created once per fragment instance, so it outlives a recreated view and keeps the last list
     * assigned to it.
     */
    private val adapter = PrepaidTransactionsAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPrepaidTransactionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The list is set up before the presenter gets the view, because the presenter immediately
        // starts a load whose result goes into this adapter.
        initRecycler()
        presenter.viewCreated(this)
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        // When the fragment is not attached to an activity, no menu is inflated.
        val context = activity ?: return
        menuInflater.inflate(R.menu.prepaid_transactions_menu, menu)
        MenuUtils.tintAllIcons(menu, ContextCompat.getColor(context, R.color.color_white))
    }

    /**
     * The selected item is not checked, so any item in this menu opens the year picker.
     */
    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        CPLogger.log("Select date button pressed", "Invoices")
        presenter.selectNewDatePressed()
        return true
    }

    override fun hasOptionMenu(): Boolean = true

    /**
     * The dialog reports both a year and a month, but only the year reaches the presenter, so the
     * list is filtered by year alone.
     */
    private val dateSelectionListener = object : DateSelectionDialog.DateSelectionDialogListener {
        override fun dateSelected(year: Int, month: Int) {
            presenter.newDateSelected(year)
        }
    }

    private fun initRecycler() {
        // When the fragment is detached, setup is skipped and the adapter stays unattached.
        val context = context ?: return
        val layoutManager = LinearLayoutManager(context)
        binding.recyclerView.layoutManager = layoutManager
        // Tells RecyclerView that content changes do not change the view's own size, so it can
        // skip re-measuring itself on updates.
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(
                requireActivity(),
                padding = Resourcer.largePadding(requireActivity())
            )
        )
        binding.recyclerView.adapter = adapter
    }

    override fun showTransactions(transactions: List<PrepaidTransaction>) {
        CLog.i(TAG, "showTransactions", "transactions - $transactions")
            binding.recyclerView.visibility = View.VISIBLE
            // Replaces the whole list and rebinds every row, since the adapter does not notify
            // itself when its field changes.
            adapter.transactions = transactions
            adapter.notifyDataSetChanged()
    }

    override fun hideTransactions() {
        CLog.i(TAG, "hideTransactions", "enter")
        binding.recyclerView.visibility = View.GONE
    }

    override fun showEmptyState() {
        CLog.i(TAG, "showEmptyState", "enter")
        binding.emptyStateView.visibility = View.VISIBLE
    }

    override fun hideEmptyState() {
        CLog.i(TAG, "hideEmptyState", "enter")
        binding.emptyStateView.visibility = View.GONE
    }

    override fun showDateSelection(year: Int) {
        CLog.i(TAG, "showDateSelection", "year - $year")
        val context = activity ?: return
        // Preselects the given year and passes 0 as the month; the chosen year comes back through
        // dateSelectionListener.
        DateSelectionDialog(
            context, year, 0, false,
            getString(R.string.year_selection_title),
            AppConfigurationHelper.getInvoicesYearCount(), dateSelectionListener
        ).show()
    }

    override fun showTransactionsContentLoading() {
        CLog.i(TAG, "showTransactionsContentLoading", "enter")
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun hideTransactionsContentLoading() {
        CLog.i(TAG, "hideTransactionsContentLoading", "enter")
        binding.progressBar.visibility = View.GONE
    }

    /**
     * These use the base fragment's dialogs, separate from the inline progress bar used while the
     * list loads.
     */
    override fun showLoading() {
        showProgressDialog()
    }

    override fun hideLoading() {
        dismissProgressDialog()
    }

    override fun showErrorMessage(error: OpError) {
        CLog.i(TAG, "showErrorMessage", "Error - $error")
        showErrorDialog(error)
    }

    companion object {
        private const val TAG = "PrepaidTransactionsFragment"

        /**
         * Takes no arguments; the presenter picks the starting year itself.
         */
        fun newInstance(): PrepaidTransactionsFragment {
            return PrepaidTransactionsFragment()
        }
    }
}
