/*
 * Coordinates logout and account switching across managers. performLogout runs synchronously: it
 * logs the account out, then clears locations and the parking session's auto-termination triggers,
 * without waiting for any result. switchAccount hands the request to the account manager and
 * relays its success or error unchanged to the caller's listener, without clearing locations or
 * triggers.
 */
package com.quanerex.app.data.manager.managerImpl

import air.com.cellogroup.common.EmptyOperation
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.api.error.OpError

import com.quanerex.app.data.manager.AccountManager
import com.quanerex.app.data.manager.LocationManager
import com.quanerex.app.data.manager.LogoutManager
import com.quanerex.app.data.manager.ParkingSessionManager

class LogoutManagerImpl(
    private val accountManager: AccountManager,
    private val locationManager: LocationManager,
    private val parkingSessionManager: ParkingSessionManager
) : LogoutManager {

    companion object {
        private const val TAG = "LogoutManagerImpl"
    }

    override fun performLogout() {
        CLog.i(TAG, "performLogout", "enter")

        accountManager.logout()
        locationManager.clearLocations()
        parkingSessionManager.clearAutoTerminationTriggers()
    }

    override fun switchAccount(listener: EmptyOperation) {
        accountManager.switchAccount(object: EmptyOperation {
            override fun onSuccess(result: Unit) {
                listener.onSuccess(result)
            }

            override fun opErrorOccurred(opError: OpError) {
                listener.opErrorOccurred(opError)
            }


        })
    }
}
