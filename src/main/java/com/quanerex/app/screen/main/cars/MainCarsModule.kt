/*
 * Dagger module that builds the cars screen presenter from the car, parking session and account
 * managers, so the fragment's injected presenter field receives a MainCarsPresenter.
 */
package com.quanerex.app.screen.main.cars

import com.quanerex.app.data.manager.AccountManager
import com.quanerex.app.data.manager.CarManager
import com.quanerex.app.data.manager.ParkingSessionManager
import dagger.Module
import dagger.Provides

@Module
class MainCarsModule {

    @Provides
    fun provideMainCarsPresenter(carManager: CarManager,
                          sessionManager: ParkingSessionManager,
                          accountManager: AccountManager): MainCarsContract.Presenter {
        return MainCarsPresenter(carManager, sessionManager, accountManager)
    }

}
