/*
 * Turns system network callbacks into a single delayed "status changed" notification on the main
 * thread. Setting the first listener registers this object with ConnectivityManager for the
 * transports in the built request. Clearing the listener unregisters it. Available and lost events
 * each cancel any pending notification and schedule a new one, so a burst of events gives one
 * callback. Actual connectivity is checked on demand through NetworkUtils rather than tracked from
 * the events.
 */
package air.com.cellogroup.common.connectivity

import air.com.cellogroup.common.util.NetworkUtils

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Handler
import android.os.Looper

import java.lang.ref.WeakReference

internal class ConnectivityStatusWatcherImpl(context: Context) : ConnectivityManager.NetworkCallback(), ConnectivityStatusWatcher {

  private var listener: ConnectivityStatusWatcher.ConnectivityStatusWatcherListener? = null
  /**
   * Bound to the main looper, so the listener always runs on the main thread.
   */
  private val dispatchHandler = Handler(Looper.getMainLooper())
  private val networkRequest: NetworkRequest = buildNetworkRequest()
  /**
   * If the context has been collected, registering and unregistering silently do nothing.
   */
  private var weakContext: WeakReference<Context>? = null

  init {
    weakContext = WeakReference(context)
  }

  /**
   * Registers only when going from no listener to one. Replacing one listener with another keeps
   * the existing registration, and passing null unregisters.
   */
  override fun setListener(listener: ConnectivityStatusWatcher.ConnectivityStatusWatcherListener?) {
    val previous = this.listener
    this.listener = listener
    if (listener != null) {
      if (previous == null) {
        registerCallback()
      }
    } else {
      unregisterCallback()
    }
  }

  private fun registerCallback() {
    val context = weakContext?.get() ?: return
    // Drops notifications still pending from an earlier registration.
    clearHandler()
    (context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager)?.run {
      registerNetworkCallback(networkRequest, this@ConnectivityStatusWatcherImpl)
    }
  }

  private fun unregisterCallback() {
    val context = weakContext?.get() ?: return
    clearHandler()
    (context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager)?.run {
      unregisterNetworkCallback(this@ConnectivityStatusWatcherImpl)
    }
  }

  private fun clearHandler() {
    dispatchHandler.removeCallbacksAndMessages(null)
  }

  override fun hasInternetConnection(context: Context): Boolean {
    return NetworkUtils.isNetworkAvailable(context)
  }

  /**
   * Called by the system off the main thread; the work is handed to the main-thread handler.
   */
  override fun onAvailable(network: Network) {
    super.onAvailable(network)
    postConnected()
  }

  override fun onLost(network: Network) {
    super.onLost(network)
    postDisconnected()
  }

  private fun postConnected() {
    // Debounce: for example, lost and then available within 1000 ms cancel the first post and give
    // one callback a second after the last event. The listener is read when the post runs, so one
    // cleared in between gets nothing.
    clearHandler()
    dispatchHandler.postDelayed({
      listener?.connectivityStatusChanged()
    }, 1000)
  }

  private fun postDisconnected() {
    clearHandler()
    dispatchHandler.postDelayed({
      listener?.connectivityStatusChanged()
    }, 1000)
  }

  /**
   * Lists several transport types, so a network on any of these transports matches and triggers
   * onAvailable or onLost.
   */
  private fun buildNetworkRequest(): NetworkRequest {
    val request = NetworkRequest.Builder()
    request.addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
    request.addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
    request.addTransportType(NetworkCapabilities.TRANSPORT_BLUETOOTH)
    request.addTransportType(NetworkCapabilities.TRANSPORT_ETHERNET)
    request.addTransportType(NetworkCapabilities.TRANSPORT_VPN)

    return request.build()
  }
}
