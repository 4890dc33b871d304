package com.quanerex.app.data.manager

import air.com.cellogroup.common.server.api.error.OpError

/**
 * Synchronizes data
 */
interface SyncDataManager {
    /**
     * Syncs any data
     *
     * @param listener listener for sync result
     */
    fun syncData(listener: SyncDataListener)

    /**
     * Success carries no data. Failure carries an OpError with the cause.
     */
    interface SyncDataListener {
        fun syncDataSucceeded()
        fun syncDataFailed(error: OpError)
    }
}
