/*
 * Dagger module that builds a new BTMigrationPresenter from the car manager and storage on each
 * request, exposed as the contract's Presenter type.
 */
package com.quanerex.app.screen.bluetoothmigration

import com.quanerex.app.data.manager.CarManager
import com.quanerex.app.storage.Storage
import dagger.Module
import dagger.Provides

@Module
class BTMigrationModule {

    @Provides
    fun provideBtMigrationPresenter(carManager: CarManager, storage: Storage): BTMigrationContract.Presenter {
        return BTMigrationPresenter(carManager, storage)
    }
}
