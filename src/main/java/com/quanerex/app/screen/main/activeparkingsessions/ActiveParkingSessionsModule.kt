/*
 * Supplies the screen's presenter, building a new ActiveParkingSessionsPresenter around the given
 * ParkingSessionManager on each request.
 */
package com.quanerex.app.screen.main.activeparkingsessions

import com.quanerex.app.data.manager.ParkingSessionManager
import dagger.Module
import dagger.Provides

@Module
class ActiveParkingSessionsModule {

    @Provides
    fun provideOnStreetActiveParkingSessionPresenter(parkingSessionManager: ParkingSessionManager)
    : ActiveParkingSessionsContract.Presenter = ActiveParkingSessionsPresenter(parkingSessionManager)
}
