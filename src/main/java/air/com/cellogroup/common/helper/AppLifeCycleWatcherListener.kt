package air.com.cellogroup.common.helper

/**
 * Subscriber of AppLifeCycleWatcher; both callbacks run after isAppInForeground was updated.
 */
interface AppLifeCycleWatcherListener {
    fun appMovedToForeground()
    fun appMovedToBackground()
}
