/*
 * Shows a countdown until a stored block end time has passed, then clears that time and closes
 * itself. Each start recomputes the remaining seconds from the stored end time and the current
 * clock and starts a timer. Each tick lowers the count by one and redraws it as minutes and
 * seconds. Stopping halts the timer, so nothing ticks while the screen is hidden.
 */
package com.quanerex.app.screen.authentication.blockeduser

import air.com.cellogroup.common.helper.TimerWrapper
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import com.quanerex.app.base.BaseInjectionActivity
import com.quanerex.app.databinding.ActivityBlockedUserBinding
import com.quanerex.app.storage.Storage
import java.util.Calendar
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class BlockedUserActivity : BaseInjectionActivity() {

    @Inject
    lateinit var storage: Storage

    private lateinit var binding: ActivityBlockedUserBinding
    /**
     * Count of seconds left in the block; it is rebuilt from storage on every start, so it need
     * not survive recreation.
     */
    private var remainingTime: Int = 0

    private var timerWrapper = TimerWrapper()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBlockedUserBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
    }


    override fun onStart() {
        super.onStart()
        // The count is refreshed before the timer restarts because ticks are not counted while
        // stopped, so the clock, not the old count, decides how much time is left.
        refreshTime()
        startTimer()
    }


    override fun onStop() {
        super.onStop()
        stopTimer()
    }


    private fun updateTime() {
        remainingTime -= 1

        // A count at or below zero on the first tick, as when the block already ended while away,
        // closes the screen at once.
        if (remainingTime <= 0) {
            // At this point timeout has expired
            stopTimer()
            // Zero leaves the end time in the past, so the presenter's check of end time minus now
            // finds nothing left and will not reopen this screen.
            storage.blockedUserEndDate = 0
            finish()
        } else {
            // Whole hours are dropped by the modulo: 3725 seconds shows as 02:05, and 65 seconds
            // shows as 01:05.
            val min = (remainingTime / 60) % 60
            val sec = remainingTime % 60
            binding.timerText.text = String.format("%02d:%02d", min, sec)
        }
    }


    private fun startTimer() {
        timerWrapper.startTimer(object : TimerWrapper.TimerWrapperListener {
            override fun timerTicked() {
                updateTime()
            }
        })
    }


    private fun stopTimer() {
        timerWrapper.stopTimer()
    }


    private fun refreshTime() {
        val curTime = Calendar.getInstance().timeInMillis
        val remainingTimeoutInMillis = storage.blockedUserEndDate - curTime
        // The conversion truncates, so 16999 ms left gives 16 seconds.
        remainingTime = TimeUnit.MILLISECONDS.toSeconds(remainingTimeoutInMillis).toInt()
    }

    override fun handleBackPressed(): Boolean {
        return true
    }

    override fun isInternetConnectionAware() = false

    companion object {

        fun getStartIntent(context: Context) = Intent(context, BlockedUserActivity::class.java)
    }
}
