/*
 * Closes the progress dialog of the given MainActivity when an operation finishes, then opens the
 * splash screen on success, or shows the error in a dialog on failure.
 */
package com.quanerex.app.screen.main

import air.com.cellogroup.common.EmptyOperation
import air.com.cellogroup.common.server.api.error.OpError
import com.quanerex.app.screen.main.helper.MainActivityNavigator

class MainActivityResultOperation(private val activity: MainActivity) : EmptyOperation {

    override fun onSuccess(data: Unit) {
        activity.dismissProgressDialog()

        MainActivityNavigator.startSplashActivity(activity)
    }

    override fun opErrorOccurred(opError: OpError) {
        activity.dismissProgressDialog()
        activity.showErrorDialog(opError)
    }

}
