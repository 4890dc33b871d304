package com.quanerex.app.data.manager

import air.com.cellogroup.common.util.DeviceUtils
import android.content.Context
import com.quanerex.app.storage.Storage

/**
 * Decides when to ask the user to exempt the app from battery optimisation, which would otherwise
 * stop the automatic services (iMoved, auto stopper) in the background.
 */
object BatterySaverManager {

    private var accountServicesManager: AccountServicesManager? = null
    private var didShowPopup = false

    /**
     * The services' state is read through accountServicesManager, which keeps it in storage.
     */
    fun initialize(@Suppress("UNUSED_PARAMETER") storage: Storage, accountServicesManager: AccountServicesManager) {
        this.accountServicesManager = accountServicesManager
    }

    /**
     * True at most once per run: when the app is not exempt from battery optimisation and iMoved
     * or the auto stopper is on. False before initialize.
     */
    fun shouldShowBatteryManagerPopup(context: Context): Boolean {
        val services = accountServicesManager ?: return false
        if (didShowPopup || DeviceUtils.isIgnoringBatteryOptimisation(context)) {
            return false
        }
        if (!services.isMemorixEnabled() && !services.isAutoCloseParkEnabled()) {
            return false
        }
        didShowPopup = true
        return true
    }
}
