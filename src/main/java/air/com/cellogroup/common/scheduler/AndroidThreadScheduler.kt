/*
 * Runs delayed work on the Android main thread through one Handler bound to the main Looper, and
 * logs each call.
 */
package air.com.cellogroup.common.scheduler

import air.com.cellogroup.common.log.CLog

import android.os.Handler
import android.os.Looper

class AndroidThreadScheduler : ThreadScheduler {

    private val handler = Handler(Looper.getMainLooper())

    override fun postDelayed(runnable: Runnable, delay: Long) {
        CLog.i(TAG, "postDelayed", "delay $delay")
        handler.postDelayed(runnable, delay)
    }

    override fun removeCallbacksAndMessages() {
        CLog.i(TAG, "removeCallbacksAndMessages", "enter")
        // A null token removes every pending callback and message posted through this handler, not
        // just one runnable.
        handler.removeCallbacksAndMessages(null)
    }

    companion object {
        private const val TAG = "AndroidThreadScheduler"
    }
}
