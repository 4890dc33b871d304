/*
 * Provides the summary presenter for injection, creating a new MainParkingSummaryPresenter for
 * every request.
 */
package com.quanerex.app.screen.main.parkingsummary

import dagger.Module
import dagger.Provides

@Module
class MainParkingSummaryModule {

    @Provides
    fun provideMainParkingSummaryPresenter(): MainParkingSummaryContract.Presenter {
        return MainParkingSummaryPresenter()
    }
}
