/*
 * Receives AppLifeCycleWatcher's foreground and background changes, one method for each.
 */
package com.quanerex.app.helper

interface AppLifeCycleWatcherListener {
    fun appMovedToForeground()
    fun appMovedToBackground()
}
