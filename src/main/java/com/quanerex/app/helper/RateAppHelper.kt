package com.quanerex.app.helper

import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.util.IntentUtils
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.graphics.drawable.ColorDrawable
import android.view.KeyEvent
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import com.quanerex.app.databinding.DialogRateAppBinding
import com.quanerex.app.screen.contactus.ContactUsActivity

/**
 * Helper to show rate app dialog.
 *
 * Behavior rules:
 * - Never show rate dialog more than once for each rating stage
 * - Entering rating flow will mark max rating count
 * - Show rate dialog only of reached specific stage.
 * - Stages: 2, 5, 10
 */
object RateAppHelper {
    private const val TAG = "RateAppHelper"

    // Preference key for successful event count
    private const val RATE_APP_SUCCESSFUL_EVENT_KEY = "rateAppSuccessfulEvent"

    // Preference key for do not show again checkbox.
    private const val DO_NOT_SHOW_KEY = "doNotShowAgain"

    // Define in this stage the dialog will be shown.
    private val RATE_DIALOG_STAGES = intArrayOf(2, 5, 10)

    interface RateAppHelperListener {
        /**
         * Indicate rate app cancelled by user.
         */
        fun ratingCancelled()

        /**
         * Indicate user entered the rating flow.
         */
        fun ratingInProgress()
    }

    // Shared preference to save counts of successfully events
    private var preferences: SharedPreferences? = null

    // Rate app helper listener
    private var listener: RateAppHelperListener? = null

    /**
     * Must be called before the other functions. Until then the count reads 0, writes are dropped
     * and "do not show again" reads false.
     */
    fun initialize(context: Context) {
        CLog.i(TAG, "initialize", "enter")
        preferences = context.getSharedPreferences("RateAppHelper", Context.MODE_PRIVATE)
    }

    /**
     * Set the rate app listener to indicate if rate was cancelled.
     */
    fun setListener(listener: RateAppHelperListener?) {
        this.listener = listener
    }

    /**
     * Mark another successful event in the app.
     * Returns true if dialog was shown.
     */
    fun markSuccessfulEvent(activity: Activity? = null): Boolean {
        if (isDoNotShowAgainSelected()) {
            CLog.i(TAG, "markSuccessfulEvent", "User already selected 'do not show again'")
            return false
        }

        // We don't want to mark more count if passed the max stage
        // This is to make sure we don't count after showing the dialog
        // And we don't want to count if the user already selected
        // the "do not bother me again" option
        val newCount = getSuccessfulEventCount()
        // The count stops at the last stage, 10. setMaxRatingCount also sets 10, so after the
        // rating flow is entered no more events are counted and no stage dialog appears.
        if (newCount >= RATE_DIALOG_STAGES.last()) {
            CLog.i(TAG, "countSuccessfulEvent", "passed max stage - avoiding count")
            return false
        }

        // The count is raised before the stage check, so the dialog appears on the event that
        // makes it 2, 5 or 10, e.g. 4 becomes 5 and the dialog shows.
        setSuccessfulEventCount(newCount + 1)
        // Without an activity the event is still counted but no dialog is shown.
        return activity?.let { showRateAppDialog(it, false) } ?: false
    }

    /**
     * Return the successful event count.
     */
    private fun getSuccessfulEventCount(): Int {
        val preferences = this.preferences ?: run {
            CLog.w(TAG, "getSuccessfulEventCount", "preferences not initialized")
            return 0
        }
        return preferences.getInt(RATE_APP_SUCCESSFUL_EVENT_KEY, 0)
    }

    /**
     * Set successful event count.
     */
    private fun setSuccessfulEventCount(newCount: Int) {
        val preferences = this.preferences ?: run {
            CLog.w(TAG, "getSuccessfulEventCount", "preferences not initialized")
            return
        }

        preferences
            .edit()
            .putInt(RATE_APP_SUCCESSFUL_EVENT_KEY, newCount)
            .apply()
        CLog.i(TAG, "countSuccessfulEvent", "updating count to - $newCount")
    }

    /**
     * Return if the user selected "do not show again".
     */
    private fun isDoNotShowAgainSelected(): Boolean {
        val preferences = this.preferences ?: run {
            CLog.w(TAG, "isDoNotShowAgainSelected", "preferences not initialized")
            return false
        }

        return preferences.getBoolean(DO_NOT_SHOW_KEY, false)
    }

    /**
     * Set that user selected "do not bother me again"
     */
    private fun setDoNotShowAgainSelected() {
        val preferences = this.preferences ?: run {
            CLog.w(TAG, "setDoNotShowAgainSelected", "preferences not initialized")
            return
        }

        preferences
            .edit()
            .putBoolean(DO_NOT_SHOW_KEY, true)
            .apply()
        CLog.i(TAG, "setDoNotShowAgainSelected", "Setting do not show again to true")
    }

    /**
     * Set max rating count.
     * This is used to make sure the rate dialog will show maximum one time
     */
    private fun setMaxRatingCount() {
        CLog.i(TAG, "setMaxRatingCount", "enter")
        setSuccessfulEventCount(RATE_DIALOG_STAGES.last())
    }

    /**
     * Display the rate app dialog to user.
     *
     * @param forceShow force show dialog skips the "do not show again" flag and stages counting
     *     use this for settings general area etc
     *
     * @return true if dialog was shown, otherwise false.
     */
    fun showRateAppDialog(activity: Activity, forceShow: Boolean): Boolean {
        // forceShow skips both checks and leaves the count unchanged.
        if (!forceShow) {

            // Don't show if user selected do not show again
            if (isDoNotShowAgainSelected()) {
                CLog.i(TAG, "showRateAppDialog", "User already selected 'do not show again'")
                return false
            }

            // Don't show if the current count is not equal to one of the stages
            // This prevents show dialog twice when passing a stage
            val currentCount = getSuccessfulEventCount()
            // Needs an exact match, so counts 3 or 4 show nothing. The count only rises by one per
            // event, so each stage is reached once.
            if (!RATE_DIALOG_STAGES.contains(currentCount)) {
                CLog.i(TAG, "showRateAppDialog", "avoid showing rate dialog - count is ${currentCount}")
                return false
            }
        }

        CLog.i(TAG, "showRateAppDialog", "enter")

        showDialogLayout(activity)
        return true
    }

    @SuppressLint("InflateParams", "SetTextI18n")
    private fun showDialogLayout(activity: Activity) {
        val dialogBuilder = AlertDialog.Builder(activity)
        val bindingLayout = DialogRateAppBinding.inflate(LayoutInflater.from(activity))

        dialogBuilder.setView(bindingLayout.root)
        val dialog = dialogBuilder.create()
        dialog.show()

        // Transparent window background so only the layout's own drawing is visible around the
        // content.
        dialog.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))

        // Selected rate now on play store
        bindingLayout.rateDialogRateNow.setOnClickListener {
            // Rate now and give feedback both set the count to the last stage, which ends stage
            // dialogs; the "do not show again" flag stays false.
            setMaxRatingCount()
            dialog.dismiss()
            listener?.ratingInProgress()
            IntentUtils.startPlayStoreIntent(activity, activity.packageName)
        }

        // User wants to give feedback
        bindingLayout.rateDialogGiveFeedback.setOnClickListener {
            setMaxRatingCount()
            dialog.dismiss()
            listener?.ratingInProgress()
            activity.startActivity(ContactUsActivity.getRatingAppFeedBackIntent(activity))
        }

        // User selected "do not bother me again"
        bindingLayout.rateDialogDoNotBotherMeAgain.setOnClickListener {
            // Only this button stores the flag. Closing or pressing back keeps the count, so later
            // stages can still show the dialog.
            setDoNotShowAgainSelected()
            dialog.dismiss()
            listener?.ratingCancelled()
        }

        // Close the dialog of user pressed the back button.
        dialog.setOnKeyListener { dialog, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                dialog.dismiss()
                listener?.ratingCancelled()
            }

            // Every key is consumed, including the back key down event, so the default cancel
            // never runs and this path reports ratingCancelled once.
            return@setOnKeyListener true
        }

        // Covers cancels from other sources, such as touching outside the dialog.
        dialog.setOnCancelListener {
            listener?.ratingCancelled()
        }

        // Close the dialog of user pressed the close button.
        bindingLayout.rateDialogCloseButton.setOnClickListener {
            // dismiss does not trigger the cancel listener, so the listener is told once.
            dialog.dismiss()
            listener?.ratingCancelled()
        }
    }
}
