/*
 * Dagger module whose unscoped provider builds a new ParkingHistoryListPresenter from InfoManager
 * and ProfileManager for each injection of the contract's Presenter type.
 */
package com.quanerex.app.screen.parkinghistory.parkinghistorylist

import com.quanerex.app.data.manager.InfoManager
import com.quanerex.app.data.manager.ProfileManager

import dagger.Module
import dagger.Provides

@Module
class ParkingHistoryListModule {

    @Provides
    fun provideParkingHistoryListPresenter(infoManager: InfoManager,
                                     profileManager: ProfileManager): ParkingHistoryListContract.Presenter
            = ParkingHistoryListPresenter(infoManager, profileManager)
}
