package air.com.cellogroup.common.helper

import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.log.CPLogger

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner

/**
 * This is a singleton class, ensuring only one exists.
 * Its purpose it to watch for application lifecycle events: when does application enter background, resume foregound etc.
 */
object AppLifeCycleWatcher : LifecycleObserver {

    private const val TAG = "AppLifeCycleWatcher"


    /**
     * Array holding the subscriptions to the moveToBackground and moveToForeground events
     */
    private val listeners: MutableList<AppLifeCycleWatcherListener> = mutableListOf()
    private var isAppInForeground: Boolean = false

    /**
     * Public method to start the app watcher
     */
    fun initialize() {
        initApplicationLifeCycleObserver()
    }

    private fun initApplicationLifeCycleObserver() {
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    /**
     * Subscribes a listener to the background and foreground events.
     *
     */
    fun addListener(listener: AppLifeCycleWatcherListener) {
        val isAdded = listeners.add(listener)
        CLog.i(TAG, "addListener", "$listener added? - $isAdded. new count - ${listeners.size}")

    }

    fun removeListener(listener: AppLifeCycleWatcherListener) {
        val isRemoved = listeners.remove(listener)
        CLog.i(TAG, "removeListener", "$listener removed? - $isRemoved. new count - ${listeners.size}")

    }

    private fun notifyListenersForBackgroundEvent() {
        // Iterate the subscriptions array in reverse order to ensure that
        // subscriptions added during appMovedToBackground() handling won't be called
        // for the current event
        for (i in listeners.size - 1 downTo 0) {
            listeners[i].appMovedToBackground()
        }
    }

    private fun notifyListenersForForegroundEvent() {
        for (i in listeners.size - 1 downTo 0) {
            listeners[i].appMovedToForeground()
        }
    }

    fun isAppInForeground(): Boolean {
        return this.isAppInForeground
    }


    /**
     * Implementations for the two @OnLifecycleEvent-annotated methods.
     * The methods update the foreground state and notify the registered listeners
     * about the respective event.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private fun onAppBackgrounded() {
        CPLogger.log("App entered BACKGROUND", "General")
        CLog.i(TAG, "onAppBackgrounded", "App went to background")
        isAppInForeground = false
        notifyListenersForBackgroundEvent()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private fun onAppForegrounded() {
        CPLogger.log("App entered FOREGROUND", "General")
        CLog.i(TAG, "onAppForegrounded", "App comes to foreground")
        isAppInForeground = true
        notifyListenersForForegroundEvent()
    }
}
