/*
 * Shows the active parking sessions in a bottom sheet list and routes taps on them. A tapped row
 * goes from the adapter to the injected presenter. The presenter calls back
 * viewOnStreetParkingSessionSelected or invokeParkingLotPayment, and those calls are forwarded to
 * the host Context if it implements ActiveParkingSessionsFragmentListener. Lifecycle events reach
 * the presenter in order: viewCreated after the list is wired, viewDidAppear and viewDidDisappear
 * on resume and pause, and viewDestroyed after the adapter listener is cleared.
 */
package com.quanerex.app.screen.main.activeparkingsessions

import air.com.cellogroup.common.server.api.error.OpError
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.quanerex.app.base.BottomSheetFragment
import com.quanerex.app.data.entity.ParkingSession
import com.quanerex.app.databinding.FragmentActiveOnStreetParkingSessionsBinding
import javax.inject.Inject

class ActiveParkingSessionsFragment : BottomSheetFragment(), ActiveParkingSessionsContract.View {

    companion object {

        fun newInstance() = ActiveParkingSessionsFragment()
    }

    interface ActiveParkingSessionsFragmentListener {

        fun viewOnStreetParkingSessionSelected(session: ParkingSession)
        fun payForParkingLotParking(session: ParkingSession)
        fun addNewParkingSessionSelected(fragmentOnStreet: ActiveParkingSessionsFragment)
    }

    /**
     * Filled by dependency injection; because it is lateinit, it must be set before onViewCreated
     * or its first use throws.
     */
    @Inject
    lateinit var presenter: ActiveParkingSessionsContract.Presenter

    /**
     * Lives as long as the fragment, not its view, so it is reattached to each new recycler view,
     * and its click listener is set again in every onViewCreated.
     */
    private val recyclerAdapter = ActiveParkingSessionsRecyclerAdapter()
    private var listener: ActiveParkingSessionsFragmentListener? = null
    private lateinit var binding: FragmentActiveOnStreetParkingSessionsBinding

    //Listeners
    private val sessionsRecyclerAdapterListener = object : ActiveParkingSessionsRecyclerAdapter.ActiveOnStreetParkingSessionsRecyclerAdapterListener {

        override fun actionSelected(
            position: Int,
            adapter: ActiveParkingSessionsRecyclerAdapter
        ) {

            // The holder position can be -1 or past the end if the list changed; getOrNull then
            // gives null and the tap is dropped.
            val parkingSession = adapter.getParkingSession(position) ?: return
            presenter.activeParkingSessionSelected(parkingSession)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // If the host does not implement the listener, add, view and pay requests are silently
        // ignored.
        if (context is ActiveParkingSessionsFragmentListener) {
            this.listener = context
        }
    }

    override fun provideView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentActiveOnStreetParkingSessionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun getHeightDeterminedView(): View? {
        return binding.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initListeners()
        initCarRecyclerView()

        // Called last so the adapter is already attached when the presenter starts pushing
        // sessions.
        presenter.viewCreated(this)
    }

    override fun onResume() {
        super.onResume()
        // The presenter subscribes to session updates here and unsubscribes in onPause, so the
        // list refreshes only while resumed.
        presenter.viewDidAppear()
    }

    override fun onPause() {
        super.onPause()
        presenter.viewDidDisappear()
    }

    override fun onDestroyView() {

        super.onDestroyView()
        // Clearing the adapter listener first stops late taps from reaching a presenter whose view
        // is gone.
        removeListeners()
        presenter.viewDestroyed()
    }

    override fun onDetach() {

        super.onDetach()
        listener = null
    }

    private fun initListeners() {

        recyclerAdapter.setListener(sessionsRecyclerAdapterListener)
        binding.addParkingSessionLayout.setOnClickListener {
            listener?.addNewParkingSessionSelected(this)
        }
    }

    private fun removeListeners() {
        recyclerAdapter.setListener(null)
    }

    private fun initCarRecyclerView() {

        // Without an attached activity the list gets no layout manager or adapter and stays empty.
        val activity = activity ?: return
        with (binding.activeParkingSessionsRecyclerView) {
            setHasFixedSize(true)

            layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            setHasFixedSize(true)

            adapter = recyclerAdapter
        }
    }

    override fun showActiveParkingSessions(data: List<ParkingSession>) {

        // The whole list is replaced and redrawn; no per-item diff is computed.
        this.recyclerAdapter.setDataSource(data)
        this.recyclerAdapter.notifyDataSetChanged()
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun showErrorMessage(error: OpError) {
    }

    override fun viewOnStreetParkingSessionSelected(session: ParkingSession) {

        this.listener?.viewOnStreetParkingSessionSelected(session)
    }

    override fun invokeParkingLotPayment(session: ParkingSession) {
        this.listener?.payForParkingLotParking(session)
    }
}
