/*
 * Listens for activity-transition broadcasts and passes every non-null intent to the injected
 * parking termination manager, without checking the action.
 */
package com.quanerex.app.common.receiver

import air.com.cellogroup.common.log.CLog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.quanerex.app.parkingtermination.CPParkingTerminationManager
import dagger.android.AndroidInjection
import javax.inject.Inject

class MotionActivityBroadcastReceiver : BroadcastReceiver() {

    companion object {
        private const val TAG = "MotionActivityBroadcastReceiver"
    }

    @Inject lateinit var parkingTerminationManager: CPParkingTerminationManager

    override fun onReceive(context: Context?, intent: Intent?) {
        // The lateinit manager is unset until Dagger injects it here, so this must run before the
        // manager call.
        AndroidInjection.inject(this, context)
        CLog.i(TAG, "onReceive", "enter")

        intent ?: return

        parkingTerminationManager.handleActivityTransitionIntent(intent)
    }
}
