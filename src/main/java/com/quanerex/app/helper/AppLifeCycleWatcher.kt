/*
 * Tracks whether the app process is in the foreground and passes each change to registered
 * listeners. initialize must run first to attach the observer to ProcessLifecycleOwner. After
 * that, ON_START and ON_STOP update the flag and notify every listener, the most recently added
 * first. The flag starts false and is only meaningful after the first event.
 */
package com.quanerex.app.helper

import air.com.cellogroup.common.log.CLog

import android.os.Looper

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner

object AppLifeCycleWatcher {

    private const val TAG = "AppLifeCycleWatcher"

    /**
     * A plain list with no synchronization. Adding a listener twice means it is notified twice,
     * and one remove takes out only one copy.
     */
    private val listeners = mutableListOf<AppLifeCycleWatcherListener>()
    private var isAppInForeground = false

    private val lifeCycleObserver = object : LifecycleObserver {

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        private fun onAppBackgrounded() {
            CLog.i(TAG,"onAppBackgrounded", "App went to background, UI thread: ${Looper.myLooper() == Looper.getMainLooper()}")
            // The flag changes before notifying, so listeners that query isAppInForeground see the
            // new state.
            isAppInForeground = false
            notifyListenersForBackgroundEvent()
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        private fun onAppForegrounded() {
            CLog.i(TAG, "onAppForegrounded", "App comes to foreground, UI thread: ${Looper.myLooper() == Looper.getMainLooper()}")
            isAppInForeground = true
            notifyListenersForForegroundEvent()
        }
    }

    fun initialize() {
        initApplicationLifeCycleObserver()
    }

    private fun initApplicationLifeCycleObserver() {
        ProcessLifecycleOwner.get().lifecycle.addObserver(lifeCycleObserver)
    }

    fun addListener(listener: AppLifeCycleWatcherListener) {
        CLog.i(TAG, "addListener", "Adding listener - $listener")
        listeners.add(listener)
    }

    fun removeListener(listener: AppLifeCycleWatcherListener) {
        CLog.i(TAG, "removeListener", "Removing listener - $listener")
        listeners.remove(listener)
    }

    // Iterates backwards so listeners may remove themselves while being notified
    private fun notifyListenersForBackgroundEvent() {
        // For listeners [A, B, C], C is called first. If C removes itself, the list becomes [A,
        // B], and index 1 still points at B.
        for (index in (listeners.size - 1) downTo 0) {
            val listener = listeners[index]
            listener.appMovedToBackground()
        }
    }

    private fun notifyListenersForForegroundEvent() {
        // Uses the same reverse walk as the background path, so removal during notification is
        // handled the same way.
        for (index in (listeners.size - 1) downTo 0) {
            val listener = listeners[index]
            listener.appMovedToForeground()
        }
    }

    /**
     * Returns false until the first ON_START arrives after initialize.
     */
    fun isAppInForeground(): Boolean {
        return isAppInForeground
    }
}
