/*
 * setListener unregisters any earlier registration, stores the listener and, when it is non-null,
 * records the current state and registers the receiver. Each broadcast is compared against that
 * recorded state. The context is held weakly; once it is gone, setListener returns without doing
 * anything.
 */
package air.com.cellogroup.common.userlocation

import air.com.cellogroup.common.util.LocationUtils
import air.com.cellogroup.common.util.register
import air.com.cellogroup.common.util.unregister

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager

import java.lang.ref.WeakReference

/**
 * Reports location turned on or off, as told by the providers-changed broadcast. Only changes of
 * the on/off state reach the listener.
 */
class LocationStateWatcherImpl(context: Context) : LocationStateWatcher {

    private val weakContext = WeakReference(context)
    private var listener: LocationStateWatcher.LocationStateWatcherListener? = null
    /**
     * This is the baseline for comparison. setListener sets it before registering, so the first
     * broadcast compares against the state at start.
     */
    private var isLocationOn = false

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val isOn = LocationUtils.isLocationEnabled(context)
            if (isOn != isLocationOn) {
                isLocationOn = isOn
                listener?.locationStatusChanged(isOn)
            }
        }
    }

    override fun setListener(listener: LocationStateWatcher.LocationStateWatcherListener?) {
        val context = weakContext.get() ?: return
        // Unregistering first keeps repeated setListener calls from registering twice. The
        // unregister helper swallows the IllegalArgumentException thrown when the receiver is not
        // registered.
        receiver.unregister(context)
        this.listener = listener
        if (listener != null) {
            isLocationOn = LocationUtils.isLocationEnabled(context)
            receiver.register(context, IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION))
        }
    }
}
