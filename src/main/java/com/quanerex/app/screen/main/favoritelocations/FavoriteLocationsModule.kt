/*
 * Dagger module that builds the favorite locations presenter from the injected LocationManager;
 * because the provider is unscoped, each injection request gets a new presenter.
 */
package com.quanerex.app.screen.main.favoritelocations

import com.quanerex.app.data.manager.LocationManager

import dagger.Module
import dagger.Provides

@Module
class FavoriteLocationsModule {

    //----------------------------------------------------------------------------------------------
    // Providers
    //----------------------------------------------------------------------------------------------
    @Provides
    fun provideFavoriteLocationsPresenter(locationManager: LocationManager): FavoriteLocationsContract.Presenter {
        return FavoriteLocationsPresenter(locationManager)
    }
}
