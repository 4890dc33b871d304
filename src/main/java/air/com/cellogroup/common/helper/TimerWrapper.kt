/*
 * Delivers repeated ticks to one listener on the main thread, driven by a java.util.Timer
 * background thread. startTimer always stops any previous run first, and a generation counter plus
 * the isStopped flag drop ticks queued before a stop or restart.
 */
package air.com.cellogroup.common.helper

import air.com.cellogroup.common.log.CLog

import android.os.Handler
import android.os.Looper

import java.util.Timer
import java.util.TimerTask

class TimerWrapper {

    private var listener: TimerWrapperListener? = null

    private var isStopped: Boolean = false
    private val handler = Handler(Looper.getMainLooper())
    private var timer: Timer? = null
    private var tickTime: Long = 1000
    private var timerGeneration: Int = 0

    fun startTimer(listener: TimerWrapperListener) {
        CLog.i(TAG, "startTimer", "enter")
        stopTimer()
        isStopped = false
        // Captured per run: after a restart to generation 2, a tick posted by run 1 sees 1 != 2
        // and is skipped.
        val generation = ++timerGeneration
        this.listener = listener
        timer = Timer().apply {
            scheduleAtFixedRate(object : TimerTask() {
                override fun run() {
                    handler.post {
                        if (isStopped || generation != timerGeneration) return@post
                        this@TimerWrapper.listener?.timerTicked()
                    }
                }

            }, 0, tickTime)
        }
    }

    /**
     * Clears the listener and pending main-thread posts, so no tick reaches a listener after this
     * returns.
     */
    fun stopTimer() {
        CLog.i(TAG, "stopTimer", "enter")
        isStopped = true
        timer?.cancel()
        timer?.purge()
        timer = null
        listener = null
        handler.removeCallbacksAndMessages(null)
    }

    companion object {
        private val TAG = "TimerWrapper"
    }

    /**
     * Only read by startTimer, so a new interval applies from the next start.
     */
    fun setTimeTick(tick: Long) {
        tickTime = tick
    }

    interface TimerWrapperListener {
        fun timerTicked()
    }
}
