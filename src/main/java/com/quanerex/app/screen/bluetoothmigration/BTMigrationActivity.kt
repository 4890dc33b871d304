/*
 * Hosts the legacy bluetooth migration screen. On creation it hands itself to the injected
 * presenter, which does all the work. The activity only turns the presenter's callbacks into the
 * progress dialog, the error dialog and finishing the screen.
 */
package com.quanerex.app.screen.bluetoothmigration

import air.com.cellogroup.common.server.api.error.OpError
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.quanerex.app.base.BaseInjectionActivity
import javax.inject.Inject

/**
 * BTMigrationActivity is responsible for migration of legacy bluetooth device
 * Takes one car
 */
class BTMigrationActivity : BaseInjectionActivity(), BTMigrationContract.View {

    @Inject
    lateinit var presenter: BTMigrationContract.Presenter

    companion object {

        fun getStartIntent(context: Context): Intent {
            return Intent(context, BTMigrationActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This runs on every onCreate, including recreation. The presenter clears the stored
        // device before looking it up, so a second run finds nothing and finishes at once.
        presenter.viewCreated(this)
    }

    override fun migrationCompleted() {
        // Closing the screen is the outcome of every branch in the presenter, whether the update
        // succeeded or not.
        finish()
    }

    override fun hideLoading() {
        dismissProgressDialog()
    }

    override fun showErrorMessage(error: OpError) {
        showErrorDialog(error)
    }

    override fun showLoading() {
        showProgressDialog()
    }
}
