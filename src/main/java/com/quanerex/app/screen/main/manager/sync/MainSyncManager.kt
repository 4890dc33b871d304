/*
 * Declares a sync service that reports the progress, success and failure of syncData to a Listener
 * given through setListener.
 */
package com.quanerex.app.screen.main.manager.sync

interface MainSyncManager {

    fun setListener(listener: Listener?)
    fun shouldUpdateVersion(): Boolean
    fun syncData()
    fun dispose()

    interface Listener {
        fun syncDataInProgress()
        fun syncDataSucceeded()
        fun syncDataFailed()
    }

}
