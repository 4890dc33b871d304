package air.com.cellogroup.common.util

import android.content.Context
import android.net.ConnectivityManager

object NetworkUtils {

    /**
     * True while the active network is connected; no connectivity service means no network.
     */
    @Suppress("DEPRECATION")
    fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return false
        return connectivityManager.activeNetworkInfo?.isConnected == true
    }
}
