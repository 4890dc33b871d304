/*
 * Hosts the parking-lot list inside the main bottom panel and forwards picks to the hosting
 * context if it implements MainParkingLotsViewListener. Each attach wires the RecyclerView to one
 * long-lived ParkingLotsRecyclerAdapter and installs the adapter callbacks. Detach removes those
 * callbacks and the listener, so taps while detached go nowhere. A scroll listener sums vertical
 * scroll into totalYScroll, which interceptTouch uses to tell MainBottomView whether a touch
 * belongs to the list. showParkingLots passes new data straight to the adapter.
 */
package com.quanerex.app.screen.main.parkinglots

import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.util.NavigationUtils
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.app.data.entity.ParkingLot
import com.quanerex.app.databinding.ViewMainParkingLotsBinding
import com.quanerex.app.helper.DividerItemDecoration
import com.quanerex.app.helper.Resourcer
import com.quanerex.app.screen.main.MainBottomView

class MainParkingLotsView : FrameLayout, MainBottomView.ChildInterceptor {

    companion object {
        private const val TAG = "MainParkingLotsView"
    }

    interface MainParkingLotsViewListener {
        fun parkingLotSelected(parkingLot: ParkingLot)
    }

    private val binding: ViewMainParkingLotsBinding
    /**
     * Created once with the view and reused across attaches, so data given to showParkingLots
     * survives a detach and re-attach.
     */
    private val parkingLotsAdapter = ParkingLotsRecyclerAdapter()
    private var listener: MainParkingLotsViewListener? = null
    /**
     * Running sum of vertical scroll deltas in pixels; 0 means the list sits at the offset it had
     * when the listener was added.
     */
    private var totalYScroll = 0
    /**
     * Prevents a second scroll listener on re-attach, which would add every dy twice.
     */
    private var scrollListenerAdded = false

    constructor(context: Context) : super(context) {
        binding = ViewMainParkingLotsBinding.inflate(LayoutInflater.from(this.context), this, true)
        sharedInit()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = ViewMainParkingLotsBinding.inflate(LayoutInflater.from(this.context), this, true)
        sharedInit()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = ViewMainParkingLotsBinding.inflate(LayoutInflater.from(this.context), this, true)
        sharedInit()
    }

    private fun sharedInit() {}

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val context = this.context
        if (context is MainParkingLotsViewListener) {
            listener = context
        }
        // Runs on every attach; the decoration count check and scrollListenerAdded keep repeated
        // attaches from stacking duplicates.
        initializeParkingLotsList(this.context)
        initListeners()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeListeners()
        listener = null
    }

    private val parkingLotsRecyclerAdapterListener = object : ParkingLotsRecyclerAdapter.ParkingLotsRecyclerAdapterListener {
        override fun parkingLotSelected(position: Int, adapter: ParkingLotsRecyclerAdapter) {
            // The position can be NO_POSITION or out of range after a data change; getParkingLot
            // then returns null and the tap is ignored.
            val parkingLot = adapter.getParkingLot(position) ?: return
            listener?.parkingLotSelected(parkingLot)
        }

        override fun parkingLotNavigationSelected(position: Int, adapter: ParkingLotsRecyclerAdapter) {
            val parkingLot = adapter.getParkingLot(position) ?: return
            // Navigation needs an Activity; with any other context the tap does nothing.
            val activity = context as? Activity
            if (activity != null) {
                NavigationUtils.navigateToLocation(activity, parkingLot.geoLocation.lat, parkingLot.geoLocation.lng)
            }
        }

        override fun parkingLotsFiltered(newResultCount: Int) {
            // When a filter leaves no rows, the empty-search text takes the list's place, and it
            // swaps back once results return.
            if (newResultCount == 0) {
                binding.parkingLotsRecyclerView.visibility = View.GONE
                binding.parkingLotSearchEmptyText.visibility = View.VISIBLE
            } else {
                binding.parkingLotsRecyclerView.visibility = View.VISIBLE
                binding.parkingLotSearchEmptyText.visibility = View.GONE
            }
        }
    }

    private fun initListeners() {
        parkingLotsAdapter.listener = parkingLotsRecyclerAdapterListener
    }

    private fun removeListeners() {
        parkingLotsAdapter.listener = null
    }

    private fun initializeParkingLotsList(context: Context) {
        val layoutManager = LinearLayoutManager(context)
        binding.parkingLotsRecyclerView.layoutManager = layoutManager
        binding.parkingLotsRecyclerView.setHasFixedSize(true)
        // Item decorations stay on the RecyclerView across detach, so without this check each
        // re-attach would add another divider.
        if (binding.parkingLotsRecyclerView.itemDecorationCount == 0) {
            binding.parkingLotsRecyclerView.addItemDecoration(
                    DividerItemDecoration(context, padding = Resourcer.largePadding(context)))
        }
        // With nested scrolling off, the list does not dispatch nested scroll events to a
        // scrolling parent.
        binding.parkingLotsRecyclerView.isNestedScrollingEnabled = false
        binding.parkingLotsRecyclerView.adapter = parkingLotsAdapter
        if (!scrollListenerAdded) {
            scrollListenerAdded = true
            binding.parkingLotsRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    totalYScroll += dy
                }
            })
        }
    }

    /**
     * Claims a touch only when it lies inside the list's horizontal and vertical bounds and the
     * list is already scrolled down. For example, with totalYScroll at 0 every touch returns false
     * and is left to MainBottomView.
     */
    override fun interceptTouch(x: Int, y: Int): Boolean {
        return x > 0 && x < binding.parkingLotsRecyclerView.width
                && y > binding.parkingLotsRecyclerView.top
                && y < binding.parkingLotsRecyclerView.bottom
                && totalYScroll > 0
    }

    fun showParkingLots(parkingLots: List<ParkingLot>) {
        CLog.i(TAG, "showParkingLots", "enter")
        parkingLotsAdapter.setParkingLots(parkingLots)
    }

    /**
     * Never blocks the bottom panel from moving to any state.
     */
    override fun allowedToMoveToState(state: MainBottomView.State): Boolean {
        return true
    }
}
