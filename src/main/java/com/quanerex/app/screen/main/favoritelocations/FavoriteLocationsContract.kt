/*
 * Declares the view and presenter pair for the favorite locations screen. The presenter handles
 * removing and selecting a favorite, and the view switches between the list and the empty state
 * and passes a chosen favorite on.
 */
package com.quanerex.app.screen.main.favoritelocations

import air.com.cellogroup.common.data.entity.FavoriteLocation

import com.quanerex.app.base.presentation.BasePresenter
import com.quanerex.app.base.presentation.BaseView

interface FavoriteLocationsContract {

    abstract class Presenter : BasePresenter<View>() {
        abstract fun removeFavoriteRequested(favoriteLocation: FavoriteLocation)
        abstract fun favoriteLocationSelected(favoriteLocation: FavoriteLocation)
    }

    interface View : BaseView {
        fun showFavorites(favorites: List<FavoriteLocation>)
        fun hideFavorites()

        fun showEmptyState()
        fun hideEmptyState()

        fun invokeFavoriteLocationSelection(favoriteLocation: FavoriteLocation)
    }
}
