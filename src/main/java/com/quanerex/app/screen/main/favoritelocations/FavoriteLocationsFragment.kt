/*
 * Shows the user's favorite locations in a bottom sheet list with an empty state, acting as the
 * passive view for an injected presenter. Row taps and delete taps arrive from the recycler
 * adapter as positions, are turned into FavoriteLocation objects and passed to the presenter. The
 * presenter answers through the show and hide methods or through invokeFavoriteLocationSelection.
 * Selection and closing are then reported to the host activity, but only if it implements
 * FavoriteLocationsFragmentListener. The adapter and its listener are wired in onViewCreated
 * before the presenter learns of the view, and unwired in onDestroyView.
 */
package com.quanerex.app.screen.main.favoritelocations

import air.com.cellogroup.common.data.entity.FavoriteLocation
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.api.error.OpError

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.quanerex.app.base.BottomSheetFragment
import com.quanerex.app.common.widget.AnimatedLinearLayoutManager
import com.quanerex.app.databinding.FragmentFavoriteLocationsBinding

import javax.inject.Inject

class FavoriteLocationsFragment: BottomSheetFragment(), FavoriteLocationsContract.View {

    //----------------------------------------------------------------------------------------------
    // Companion Object
    //----------------------------------------------------------------------------------------------
    companion object {
        private val TAG                = FavoriteLocationsFragment::class.java.simpleName

        fun newInstance(): FavoriteLocationsFragment {
            return FavoriteLocationsFragment()
        }
    }

    //----------------------------------------------------------------------------------------------
    // Callbacks Listener
    //----------------------------------------------------------------------------------------------
    interface FavoriteLocationsFragmentListener {
        fun favoritesCloseButtonPressed()

        fun favoriteLocationSelected(favoriteLocation: FavoriteLocation)
    }

    /**
     * Set in onAttach only when the host implements the interface, and cleared in onDetach; while
     * it is null, close and selection events are dropped.
     */
    private var listener: FavoriteLocationsFragmentListener? = null

    //----------------------------------------------------------------------------------------------
    // Member Data / View Binding
    //----------------------------------------------------------------------------------------------
    private lateinit var binding: FragmentFavoriteLocationsBinding

    //----------------------------------------------------------------------------------------------
    // Presenter Members
    //----------------------------------------------------------------------------------------------
    @Inject
    lateinit var presenter: FavoriteLocationsContract.Presenter

    //----------------------------------------------------------------------------------------------
    // Recycler Adapter Members
    //----------------------------------------------------------------------------------------------
    private val adapter: FavoriteLocationsRecyclerAdapter = FavoriteLocationsRecyclerAdapter()

    //----------------------------------------------------------------------------------------------
    // Fragment Overrides
    //----------------------------------------------------------------------------------------------
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is FavoriteLocationsFragmentListener) {
            this.listener = context
        }
    }

    //----------------------------------------------------------------------------------------------
    // View Providers
    //----------------------------------------------------------------------------------------------
    override fun provideView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is assigned here, and getHeightDeterminedView and every view method read it,
        // so they must not be called before the view is provided.
        binding = FragmentFavoriteLocationsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun getHeightDeterminedView(): View {
        return binding.favoritesRoot
    }

    //----------------------------------------------------------------------------------------------
    // BottomSheetFragment Overrides
    //----------------------------------------------------------------------------------------------
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: the adapter must be attached and listening before presenter.viewCreated,
        // since the presenter may push favorites to the view right away.
        this.init()
        this.initAdapterListener()
        presenter.viewCreated(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is a fragment field that outlives each view, so it is detached from the
        // recycler view and its listener cleared before the presenter lets go of the view.
        this.removeAdapterListener()
        presenter.viewDestroyed()
    }

    override fun onDetach() {
        super.onDetach()
        this.listener = null
    }

    //----------------------------------------------------------------------------------------------
    // Private Methods
    //----------------------------------------------------------------------------------------------

    // Initialization
    private fun init() {

        // Without a host activity the method stops here, leaving the close button without a click
        // handler and the recycler view without a layout manager.
        val activity = this.activity ?: return

        this.binding.closeIcon.setOnClickListener {
            this.listener?.favoritesCloseButtonPressed()
        }

        // Fixed size tells RecyclerView that item changes do not alter its own size, so it can
        // skip relayout of itself.
        binding.favoritesRecyclerView.setHasFixedSize(true)
        binding.favoritesRecyclerView.layoutManager = AnimatedLinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        // Stable ids let RecyclerView keep rows matched across notifyDataSetChanged. They must be
        // set before the adapter has observers, which is why this runs before initAdapterListener
        // attaches the adapter.
        adapter.setHasStableIds(true)
    }

    private fun initAdapterListener() {

        binding.favoritesRecyclerView.adapter = adapter

        adapter.setListener(object : FavoriteLocationsRecyclerAdapter.FavoriteLocationsListener {
            override fun onFavoriteClick(position: Int, adapter: FavoriteLocationsRecyclerAdapter) {

                // The position is resolved against the list of the adapter passed to the callback,
                // which is the same instance the fragment holds.
                val favoriteLocation = adapter.getFavoriteLocation(position)

                presenter.favoriteLocationSelected(favoriteLocation)
            }

            override fun onFavoriteDeleteClick(position: Int, adapter: FavoriteLocationsRecyclerAdapter) {

                val favoriteLocation = adapter.getFavoriteLocation(position)

                presenter.removeFavoriteRequested(favoriteLocation)
            }
        })
    }

    private fun removeAdapterListener() {
        binding.favoritesRecyclerView.adapter = null
        adapter.setListener(null)
    }

    //----------------------------------------------------------------------------------------------
    // Presenter View Ovverides
    //----------------------------------------------------------------------------------------------

    // Favorite Locations Presentation
    override fun showFavorites(favorites: List<FavoriteLocation>) {
        CLog.i(TAG, "showFavorites", favorites.toString())
        binding.favoritesRecyclerView.visibility = View.VISIBLE
        adapter.setFavoriteLocations(favorites)
        // Replaces the whole list and redraws every row; the empty state is shown or hidden only
        // by the presenter's separate calls.
        adapter.notifyDataSetChanged()
    }

    override fun hideFavorites() {
        CLog.i(TAG, "hideFavorites", "enter")
        binding.favoritesRecyclerView.visibility = View.GONE
    }

    // Empty State Presentation
    override fun showEmptyState() {
        CLog.i(TAG, "showEmptyState", "enter")
        binding.favoritesEmptyState.visibility = View.VISIBLE
    }

    override fun hideEmptyState() {
        CLog.i(TAG, "hideEmptyState", "enter")
        binding.favoritesEmptyState.visibility = View.GONE
    }

    override fun invokeFavoriteLocationSelection(favoriteLocation: FavoriteLocation) {
        CLog.i(TAG, "invokeFavoriteLocationSelection", "enter")
        // Forwards to the host; if the host does not implement the listener, the selection goes no
        // further.
        this.listener?.favoriteLocationSelected(favoriteLocation)
    }

    /**
     * Loading and error states have no display on this screen, so these calls do nothing.
     */
    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    override fun showErrorMessage(error: OpError) {

    }
}
