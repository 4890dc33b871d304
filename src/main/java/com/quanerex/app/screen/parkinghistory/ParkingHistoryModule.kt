/*
 * Dagger module that contributes an Android injector for the list fragment, whose subcomponent
 * includes ParkingHistoryListModule so the fragment's presenter can be injected.
 */
package com.quanerex.app.screen.parkinghistory

import com.quanerex.app.screen.parkinghistory.parkinghistorylist.ParkingHistoryListFragment
import com.quanerex.app.screen.parkinghistory.parkinghistorylist.ParkingHistoryListModule

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ParkingHistoryModule {

    @ContributesAndroidInjector(modules = [ParkingHistoryListModule::class])
    internal abstract fun provideHistoryListFragment(): ParkingHistoryListFragment
}
