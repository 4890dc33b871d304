/*
 * Loads the saved favorite locations from LocationManager and pushes them to the attached view. It
 * also lets the user remove a favorite or select one. The list is loaded once when the view is
 * created; after that it changes only through removals. Every view call uses a safe call, so
 * nothing is drawn while no view is attached.
 */
package com.quanerex.app.screen.main.favoritelocations

import air.com.cellogroup.common.data.entity.FavoriteLocation
import air.com.cellogroup.common.log.CLog
import com.quanerex.app.data.manager.LocationManager

class FavoriteLocationsPresenter(private val locationManager: LocationManager) :
    FavoriteLocationsContract.Presenter() {

    companion object {
        private const val TAG = "FavoriteLocationsPresenter"
    }

    override fun viewCreated(view: FavoriteLocationsContract.View) {
        CLog.i(TAG, "viewCreated", "enter")
        super.viewCreated(view)

        // Must run after super.viewCreated, which is expected to attach the view; otherwise the
        // safe calls below would find no view.
        loadFavorites()
    }

    override fun removeFavoriteRequested(favoriteLocation: FavoriteLocation) {
        CLog.i(TAG, "removeFavoriteRequested", favoriteLocation.toString())
        // The manager returns the list as it stands after removal, and that list is rendered
        // directly without calling getFavoriteLocations again.
        val updatedFavorites = locationManager.removeFromFavorites(favoriteLocation)

        // Each branch shows one of the empty state or the list and hides the other, so the two are
        // never visible together.
        if (updatedFavorites.isEmpty()) {
            view?.showEmptyState()
            view?.hideFavorites()

        } else {
            view?.hideEmptyState()
            view?.showFavorites(updatedFavorites)
        }
    }

    override fun favoriteLocationSelected(favoriteLocation: FavoriteLocation) {
        CLog.i(TAG, "favoriteLocationSelected", favoriteLocation.toString())
        // Passes the choice straight back to the view, which acts on it.
        view?.invokeFavoriteLocationSelection(favoriteLocation)
    }


    private fun loadFavorites() {
        CLog.i(TAG, "loadFavorites", "enter")
        val favoriteLocations = locationManager.getFavoriteLocations()

        // Uses the same empty-or-list rule as removeFavoriteRequested, so both paths leave the
        // view in matching states.
        if(favoriteLocations.isEmpty()) {
            view?.showEmptyState()
            view?.hideFavorites()

        } else {
            view?.hideEmptyState()
            view?.showFavorites(favoriteLocations)
        }
    }

}
