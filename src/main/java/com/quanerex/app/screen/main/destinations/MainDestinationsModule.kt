/*
 * Dagger module that gives the destination screen a MainDestinationsPresenter built on the
 * injected LocationManager.
 */
package com.quanerex.app.screen.main.destinations

import com.quanerex.app.data.manager.LocationManager
import dagger.Module
import dagger.Provides

@Module
class MainDestinationsModule {
    @Provides
    fun provideMainDestinationsPresenter(locationManager: LocationManager): MainDestinationsContract.Presenter = MainDestinationsPresenter(locationManager)
}
