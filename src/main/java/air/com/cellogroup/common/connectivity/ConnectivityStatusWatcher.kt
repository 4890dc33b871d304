/*
 * Lets callers watch for network changes through one optional listener that gets a bare
 * notification. They ask for the current connection separately.
 */
package air.com.cellogroup.common.connectivity

import android.content.Context

interface ConnectivityStatusWatcher {
  fun setListener(listener: ConnectivityStatusWatcherListener?)
  fun hasInternetConnection(context: Context): Boolean

  fun interface ConnectivityStatusWatcherListener {
    fun connectivityStatusChanged()
  }
}
