/*
 * Connects the main screen's sync request to AppManager. syncData tells the listener that a sync
 * is in progress, calls checkStatus, and then reports success or failure from that call. The
 * callbacks read the single listener field when they fire. If the listener has been replaced or
 * set to null before checkStatus answers, the new value gets the result, or nobody does. The
 * version-update check is passed straight to AppManager.
 */
package com.quanerex.app.screen.main.manager.sync

import air.com.cellogroup.common.EmptyOperation
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.api.error.OpError

import com.quanerex.app.data.manager.AppManager

class MainSyncDataManagerImpl(
    private val appManager: AppManager
) : MainSyncManager {

    private var listener: MainSyncManager.Listener? = null

    override fun setListener(listener: MainSyncManager.Listener?) {
        CLog.i(TAG, "setListener", "enter")
        this.listener = listener
    }

    override fun shouldUpdateVersion(): Boolean {
        return appManager.isVersionUpdateAvailable()
    }

    override fun syncData() {
        CLog.i(TAG, "syncData", "enter")
        performSync()
    }

    override fun dispose() {
        CLog.i(TAG, "dispose", "enter")
    }

    private fun performSync() {
        CLog.i(TAG, "performPartialSync", "enter")

        // Progress is announced before checkStatus is called, so even an answer that arrives at
        // once reaches the listener after syncDataInProgress.
        listener?.syncDataInProgress()

        appManager.checkStatus(object : EmptyOperation {
            override fun onSuccess(data: Unit) {
                CLog.i(TAG, "internalSync::onSuccess", "enter")
                listener?.syncDataSucceeded()
            }

            override fun opErrorOccurred(opError: OpError) {
                CLog.i(TAG, "internalSync::opErrorOccurred", "Error - $opError")
                listener?.syncDataFailed()
            }
        })
    }

    companion object {
        private const val TAG = "MainSyncDataManagerImpl"
    }

}
