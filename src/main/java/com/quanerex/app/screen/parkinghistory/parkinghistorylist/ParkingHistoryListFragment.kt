/*
 * Shows a month of parking history as a list and passes every user action to an injected
 * presenter, which answers through the View methods. In onViewCreated, the recycler and click
 * listeners are set up before viewCreated hands the view to the presenter, and onDestroyView ends
 * that link. Clicks on the send and view containers, the menu item, and the email and date dialogs
 * all route back to the presenter. The presenter then toggles the list, empty state, progress
 * indicator and PDF action here.
 */
package com.quanerex.app.screen.parkinghistory.parkinghistorylist

import air.com.cellogroup.common.data.entity.ParkingDetails
import air.com.cellogroup.common.log.CPLogger
import air.com.cellogroup.common.server.api.error.OpError
import air.com.cellogroup.common.util.IntentUtils
import air.com.cellogroup.common.util.MenuUtils

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.quanerex.app.R
import com.quanerex.app.base.BaseFragment
import com.quanerex.app.common.dialog.CPDialog
import com.quanerex.app.common.dialog.SendToEmailDialog
import com.quanerex.app.common.dialog.dateselection.DateSelectionDialog
import com.quanerex.app.configuration.AppConfigurationHelper
import com.quanerex.app.databinding.FragmentParkingHistoryListBinding

import javax.inject.Inject

class ParkingHistoryListFragment: BaseFragment(), ParkingHistoryListContract.View, View.OnClickListener {

    companion object {

        fun newInstance(): ParkingHistoryListFragment {
            return ParkingHistoryListFragment()
        }
    }

    /**
     * Set only when the host context implements the listener interface, otherwise it stays null,
     * and it is cleared again in onDetach.
     */
    private var listener: ParkingHistoryListFragmentListener? = null

    /**
     * Assigned in onCreateView; any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentParkingHistoryListBinding

    @Inject
    lateinit var presenter: ParkingHistoryListContract.Presenter

    /**
     * Created once with the fragment, so it outlives a destroyed view and is attached again to
     * each new recycler view.
     */
    private var recyclerAdapter = ParkingHistoryRecyclerAdapter()

    /**
     * One shared object, so every date dialog opened by showDateSelection reports to the presenter
     * the same way.
     */
    private val dateSelectionListener = object: DateSelectionDialog.DateSelectionDialogListener {

        override fun dateSelected(year: Int, month: Int) {
            presenter.newDateSelected(year, month)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is ParkingHistoryListFragmentListener) {
            listener = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): android.view.View? {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = FragmentParkingHistoryListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initParkingHistoryRecyclerView()
        initListeners()
        // Runs last so the presenter can call any View method at once and find the recycler and
        // listeners ready.
        presenter.viewCreated(this)
    }

    override fun onResume() {
        super.onResume()
        CPLogger.log("Screen appear", "TransactionHistory")
        actionBar?.setDisplayHomeAsUpEnabled(true)
        actionBar?.title = getString(R.string.parking_history_title)
    }

    override fun onPause() {
        super.onPause()
        CPLogger.log("Screen disappear", "TransactionHistory")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with viewCreated, so the presenter stops addressing a view whose binding is gone.
        presenter.viewDestroyed()
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    private fun initListeners() {
        binding.historySendContainer.setOnClickListener(this)
        binding.historyViewContainer.setOnClickListener(this)
    }

    /**
     * Matches the clicked view by equality against the two bound containers, and clicks from any
     * other view are ignored.
     */
    override fun onClick(v: android.view.View?) {
        when {
            v == binding.historySendContainer -> {
                CPLogger.log("Send to email button pressed", "TransactionHistory")
                presenter.sendToEmailButtonPressed()
            }
            v == binding.historyViewContainer -> {
                CPLogger.log("View pdf button pressed", "TransactionHistory")
                presenter.viewPdfButtonPressed()
            }
        }
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        // When not attached to an activity, no menu items are added.
        val activity = activity ?: return

        menuInflater.inflate(R.menu.parking_history_list_menu, menu)

        MenuUtils.tintAllIcons(menu, ContextCompat.getColor(activity, R.color.color_1))
    }

    /**
     * Every selected item is treated as the change-month action and reported as handled.
     */
    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        CPLogger.log("Change month button selected", "TransactionHistory")
        presenter.chooseNewDateSelected()
        return true
    }

    private fun initParkingHistoryRecyclerView() {
        // If the fragment has no activity, the recycler is left without a layout manager or
        // adapter.
        val activity = activity ?: return

        val layoutManager = LinearLayoutManager(activity,
            LinearLayoutManager.VERTICAL, false)

        binding.parkingHistoryRecyclerView.apply {
            setLayoutManager(layoutManager)
            // Tells the recycler that its own size does not change with the adapter contents.
            setHasFixedSize(true)
            adapter = recyclerAdapter
        }
    }

    override fun showParkingHistory(history: List<ParkingDetails>) {
        binding.recyclerContainer.visibility = android.view.View.VISIBLE
        recyclerAdapter.setParkingHistory(history)
        // Rebinds the whole list, because the adapter is given a complete new history each time.
        recyclerAdapter.notifyDataSetChanged()
    }

    override fun hideParkingHistory() {
        binding.recyclerContainer.visibility = android.view.View.GONE
    }

    override fun showEmptyState(year: Int, month: Int) {
        // The month is zero-padded to two digits and joined with the year, so month 7 gives "07 /
        // " followed by the year, which then fills the message's format argument.
        binding.emptyStateView.emptyStateMessage.text = String.format(getString(
            R.string.parking_history_empty_message), String.format("%02d", month) + " / " + year)
        binding.emptyStateView.visibility = android.view.View.VISIBLE
    }

    override fun hideEmptyState() {
        binding.emptyStateView.visibility = android.view.View.GONE
    }

    override fun showHistoryContentLoading() {
        binding.cpProgress.visibility = android.view.View.VISIBLE
    }

    override fun hideHistoryContentLoading() {
        binding.cpProgress.visibility = android.view.View.GONE
    }

    override fun showSendToEmailSuccessMessage() {
        val activity = activity ?: return

        CPDialog.Builder(activity)
            .type(CPDialog.Type.SUCCESS)
            .message(getString(R.string.parking_history_successfully_sent))
            .show()
    }

    override fun showEmailInputDialog(email: String) {
        val activity = activity ?: return

        // The dialog opens prefilled with the email supplied by the presenter.
        val sendDialog = SendToEmailDialog(activity).apply {
            input = email
            listener = (object: SendToEmailDialog.SendEmailDialogListener {
                override fun confirmButtonPressed(emailText: String) {
                    // Dismisses before reporting, so the dialog is already gone when the presenter
                    // starts the send.
                    dismiss()
                    presenter.sendToEmailRequested(emailText)
                }
            })
        }
        sendDialog.show()
    }

    override fun showDateSelection(year: Int, month: Int) {
        val activity = activity ?: return

        // Opens at the given year and month, and the choice returns through dateSelectionListener
        // to newDateSelected.
        DateSelectionDialog(
            activity,
            year,
            month,
            true,
            getString(R.string.parking_history_select_date),
            yearCount = AppConfigurationHelper.getParkingHistoryYearCount(),
            listener = dateSelectionListener
        ).show()
    }

    /**
     * A progress dialog, separate from the in-layout cpProgress indicator used by
     * showHistoryContentLoading.
     */
    override fun showLoading() {
        showProgressDialog()
    }

    override fun hideLoading() {
        dismissProgressDialog()
    }

    override fun showErrorMessage(error: OpError) {
        showErrorDialog(error)
    }

    /**
     * Shows the view action by giving its container layout weight rather than changing visibility;
     * the as? cast makes this a no-op if the params are not LinearLayout ones.
     */
    override fun showPdfView() {
        (binding.historyViewContainer.layoutParams as? LinearLayout.LayoutParams)?.weight = 1F
    }

    /**
     * A weight of 0 leaves the container only its declared width inside the row.
     */
    override fun hidePdfView() {
        (binding.historyViewContainer.layoutParams as? LinearLayout.LayoutParams)?.weight = 0F
    }

    /**
     * Opens the URL through IntentUtils with the activity, without going through the host
     * listener.
     */
    override fun showPdfContent(url: String) {
        val activity = activity ?: return

        IntentUtils.startPdfIntent(activity, url)
    }

    override fun hasOptionMenu(): Boolean = true

    /**
     * Implemented by the hosting activity to receive a PDF string to display.
     */
    interface ParkingHistoryListFragmentListener {
        fun viewPdfSelected(pdf: String)
    }
}
