/*
 * Answers device capability questions from a Context: whether an NFC adapter exists, whether
 * notifications are enabled, whether the app is exempt from battery optimisation, and what label
 * the system shows for the background-location option.
 */
package air.com.cellogroup.common.util

import android.content.Context
import android.nfc.NfcManager
import android.os.Build
import android.os.PowerManager

import androidx.core.app.NotificationManagerCompat

object DeviceUtils {

    /**
     * A null manager and a null default adapter both count as unsupported.
     */
    fun isNFCSupported(context: Context): Boolean {
        val nfcManager = context.getSystemService(Context.NFC_SERVICE) as? NfcManager
        return nfcManager?.defaultAdapter != null
    }

    fun areNotificationsEnabled(context: Context): Boolean {
        return NotificationManagerCompat.from(context).areNotificationsEnabled()
    }

    /**
     * Returns false when the power service or package name is unavailable, and true below API 23,
     * where isIgnoringBatteryOptimizations does not exist.
     */
    fun isIgnoringBatteryOptimisation(context: Context): Boolean {
        val powerManager = context.getSystemService(Context.POWER_SERVICE) as? PowerManager
        return powerManager != null &&
            context.packageName?.let { packageName ->
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            powerManager.isIgnoringBatteryOptimizations(packageName)
        } else {
            true
        }
    } ?: false
    }

    /**
     * backgroundPermissionOptionLabel exists from API 30; older versions or a missing package
     * manager give null.
     */
    fun getBackgroundLocationPermissionLabel(context: Context): String? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            context.packageManager?.backgroundPermissionOptionLabel?.toString()
        } else {
            null
        }
    }
}
