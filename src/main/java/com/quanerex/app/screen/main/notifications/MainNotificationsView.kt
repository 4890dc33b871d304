/*
 * Shows one account message as a colored banner and reports user actions to the hosting context if
 * it implements MainNotificationsViewListener; that listener is picked up on attach and dropped on
 * detach. showNotification cancels pending work, then sets colors, close-view visibility, text and
 * click handling from the message type. INFO messages also start a ten-second timer through
 * DismissHandler that calls notificationTimeElapsed. The view never hides itself: closing,
 * clicking or timing out only notifies the listener, which decides what happens. clearNotification
 * empties the text and cancels the timer.
 */
package com.quanerex.app.screen.main.notifications

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import com.quanerex.app.R
import com.quanerex.app.data.entity.AccountMessage
import com.quanerex.app.data.entity.AccountMessage.MessageType
import com.quanerex.app.databinding.ViewMainNotificationsViewBinding
import java.lang.ref.WeakReference

class MainNotificationsView : LinearLayout {

    interface MainNotificationsViewListener {
        fun notificationCloseClicked()
        fun notificationClicked(message: AccountMessage)
        fun notificationTimeElapsed()
    }

    /**
     * Runs on the main looper and reaches the view only through a weak reference, so a queued
     * timeout does not keep a discarded view alive; if the view has been collected,
     * invokeTimeElapsed returns without calling anyone.
     */
    private class DismissHandler(view: MainNotificationsView) : Handler(Looper.getMainLooper()) {

        private val weakReference = WeakReference(view)

        fun invokeTimeElapsed() {
            val target = weakReference.get() ?: return
            target.listener?.notificationTimeElapsed()
        }
    }

    private val binding: ViewMainNotificationsViewBinding
    private var listener: MainNotificationsViewListener? = null
    /**
     * Handler of the most recent INFO timer; cancelTasks clears only the messages queued on this
     * instance.
     */
    private var dismissHandler: DismissHandler? = null

    constructor(context: Context) : super(context) {
        binding = ViewMainNotificationsViewBinding.inflate(LayoutInflater.from(getContext()), this)
        sharedInit()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = ViewMainNotificationsViewBinding.inflate(LayoutInflater.from(getContext()), this)
        sharedInit()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = ViewMainNotificationsViewBinding.inflate(LayoutInflater.from(getContext()), this)
        sharedInit()
    }

    private fun sharedInit() {
        // Lays the text and close view side by side.
        orientation = HORIZONTAL
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val context = context
        // The listener comes only from the hosting context; with any other host it stays null and
        // every callback is skipped.
        if (context is MainNotificationsViewListener) {
            listener = context
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Dropping the reference means clicks or a late timer after detach reach no one.
        listener = null
    }

    fun showNotification(accountMessage: AccountMessage) {
        // Stops an earlier INFO timer first, so replacing one message with another does not fire
        // the old timeout against the new banner.
        cancelTasks()
        setBackgroundColor(getBackgroundColor(accountMessage.messageType))
        binding.notificationText.setTextColor(getTextColor(accountMessage.messageType))
        setCloseBehaviour(accountMessage.messageType)
        binding.notificationText.text = accountMessage.shortText
        // The lambda captures this message, so a click always reports the message currently shown.
        setOnClickListener {
            listener?.notificationClicked(accountMessage)
        }
    }

    fun clearNotification() {
        // Only the text is cleared; the background, text color and close view keep the last
        // message's look.
        binding.notificationText.text = ""
        cancelTasks()
    }

    private fun cancelTasks() {
        dismissHandler?.removeCallbacksAndMessages(null)
    }

    /**
     * For example, INFO shows the close view and posts a timeout 10000 ms later, while
     * CRITICAL_ACTION hides the close view so the banner cannot be dismissed from here.
     */
    private fun setCloseBehaviour(messageType: MessageType) {
        when (messageType) {
            MessageType.INFO -> {
                binding.closeView.visibility = View.VISIBLE
                val newDismissHandler = DismissHandler(this)
                // The runnable holds the new handler rather than the view, so the weak reference
                // stays the only link back to the view.
                newDismissHandler.postDelayed({ newDismissHandler.invokeTimeElapsed() }, NOTIFICATION_DURATION)
                dismissHandler = newDismissHandler
            }
            MessageType.PROMOTION -> {
                binding.closeView.visibility = View.VISIBLE
            }
            MessageType.USER_ACTION -> {
                binding.closeView.visibility = View.VISIBLE
            }
            MessageType.CRITICAL_ACTION -> {
                binding.closeView.visibility = View.GONE
            }
        }
        // Set for every type, including CRITICAL_ACTION, where the close view is gone and cannot
        // be tapped.
        binding.closeView.setOnClickListener {
            listener?.notificationCloseClicked()
        }
    }

    @ColorInt
    private fun getBackgroundColor(messageType: MessageType): Int {
        // One color resource per type; because this when is an expression over the enum, a new
        // MessageType will not compile until it gets a color here.
        return when (messageType) {
            MessageType.INFO -> ContextCompat.getColor(context, R.color.main_info_notification_color)
            MessageType.PROMOTION -> ContextCompat.getColor(context, R.color.main_promotion_notification_color)
            MessageType.USER_ACTION -> ContextCompat.getColor(context, R.color.main_user_action_notification_color)
            MessageType.CRITICAL_ACTION -> ContextCompat.getColor(context, R.color.main_critical_notification_color)
        }
    }

    @ColorInt
    private fun getTextColor(messageType: MessageType): Int {
        // Only PROMOTION uses a color resource; every other type gets plain white text.
        return when (messageType) {
            MessageType.PROMOTION -> ContextCompat.getColor(context, R.color.color_2)
            else -> Color.WHITE
        }
    }

    companion object {
        /**
         * In milliseconds, as postDelayed expects, so INFO banners time out after 10 seconds.
         */
        private const val NOTIFICATION_DURATION = 10000L
    }
}
