/*
 * Declares two operations: posting a Runnable after a delay and removing pending callbacks and
 * messages.
 */
package air.com.cellogroup.common.scheduler

interface ThreadScheduler {
    fun postDelayed(runnable: Runnable, delay: Long)
    fun removeCallbacksAndMessages()
}
