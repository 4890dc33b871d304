/*
 * Ties the migration screen to its presenter: the view is told when migration ends, and the
 * presenter can end it.
 */
package com.quanerex.app.screen.bluetoothmigration

import com.quanerex.app.base.presentation.BasePresenter
import com.quanerex.app.base.presentation.BaseView

interface BTMigrationContract {

    interface View : BaseView {
        fun migrationCompleted()
    }

    abstract class Presenter : BasePresenter<View>() {
        abstract fun finishMigration()
    }
}
