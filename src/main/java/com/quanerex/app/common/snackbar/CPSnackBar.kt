/*
 * Shows a colored banner with an icon and text that slides in from the top or bottom edge of a
 * parent view group. Unless its duration is INFINITE, the banner slides back out after a set time
 * and removes itself. The companion create adds the view to the parent while it is invisible. show
 * then sets padding, content and color, and waits one post so the view has a measured height
 * before placing it beyond the edge and animating translationY to 0. The end of the entry
 * animation calls dismiss, whose exit animation is delayed by the duration, and the end of the
 * exit calls the hide listener and detaches the view.
 */
package com.quanerex.app.common.snackbar

import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.util.DimensionUtils
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.quanerex.app.R
import com.quanerex.app.common.extension.shake
import com.quanerex.app.databinding.ViewCustomSnackbarBinding
import com.quanerex.app.helper.Resourcer

class CPSnackBar : ConstraintLayout {

    enum class Type { INFO, SUCCESS, ERROR }

    enum class Duration { SHORT, LONG, VERY_LONG, INFINITE }

    enum class Style { TOP, BOTTOM }

    private var type: Type = Type.INFO
    private var duration: Duration = Duration.SHORT
    private var style: Style = Style.TOP
    private var dismissOnTap: Boolean = false
    private var text: String? = null
    /**
     * Set by create; this is the group the view removes itself from after the exit animation.
     */
    private var parent: ViewGroup? = null
    var onShowListener: CPSnackBarOnShowListener? = null
    var onHideListener: CPSnackBarOnHideListener? = null

    private val binding: ViewCustomSnackbarBinding =
        ViewCustomSnackbarBinding.inflate(LayoutInflater.from(context), this)

    companion object {
        private const val TAG = "CPSnackBar"

        // The view is added at once but stays hidden until show is called on the returned
        // instance.
        fun create(parent: ViewGroup, type: Type = Type.INFO, text: String, duration: Duration, style: Style = Style.TOP,
            dismissOnTap: Boolean = false
        ): CPSnackBar {
            val snackbar = CPSnackBar(parent.context)
            snackbar.parent = parent
            snackbar.type = type
            snackbar.text = text
            snackbar.duration = duration
            snackbar.style = style
            // Kept invisible until the post block in show has moved it beyond the edge, so it does
            // not appear at its resting place first.
            snackbar.visibility = View.INVISIBLE
            snackbar.dismissOnTap = dismissOnTap
            parent.addView(snackbar)
            return snackbar
        }
    }
    constructor(context: Context): super(context) {
        sharedInit()
    }

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
        sharedInit()
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
        sharedInit()
    }

    private fun sharedInit() {
        // Full parent width, with the height wrapping the content.
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT
        )
    }

    private fun getBackgroundColorForType(type: Type, context: Context): Int {
        return when (type) {
            Type.INFO -> Resourcer.color4(context)
            Type.SUCCESS -> Resourcer.color1(context)
            Type.ERROR -> Resourcer.color6(context)
        }
    }

    private fun getIconForType(type: Type): Int {
        return when (type) {
            Type.INFO -> R.drawable.common_dialog_alert_icon
            Type.SUCCESS -> R.drawable.common_dialog_success_icon
            Type.ERROR -> R.drawable.common_dialog_error_icon
        }
    }

    /**
     * Milliseconds the banner stays before it leaves, for example SHORT gives a 2000 ms exit
     * delay. INFINITE gives null, so showListener never calls dismiss.
     */
    private fun getDurationValue(duration: Duration): Long? {
         return when (duration) {
            Duration.SHORT -> 2000
            Duration.LONG -> 3500
            Duration.VERY_LONG -> 5000
            Duration.INFINITE -> null
        }
    }

    fun show(): CPSnackBar {
        CLog.i(TAG, "show", "Enter")
        // Add padding for status bar
        if (style == Style.TOP) {
            // The tap handler is set only for the TOP style, so dismissOnTap has no effect on
            // BOTTOM banners.
            if (dismissOnTap) {
                binding.root.setOnClickListener {
                    dismiss()
                }
            }
            // Looks up the platform status bar height dimension. When its size is 0 or less, 20 dp
            // is used instead.
            val statusBarHeightId = resources.getIdentifier("status_bar_height", "dimen", "android")
            val topPadding = if (resources.getDimensionPixelSize(statusBarHeightId) > 0) {
                resources.getDimensionPixelSize(statusBarHeightId)
            } else {
                DimensionUtils.dpToPx(20F)
            }
            // The same padding goes on top and bottom, so a 63 px status bar gives 63 px on both
            // sides.
            setPadding(0, topPadding, 0, topPadding)
        }

        // Set text and image based on the type
        binding.snackBarText.text = text
        binding.snackBarImage.setImageResource(getIconForType(type))
        // SRC_ATOP tints every opaque pixel of the icon white, whichever drawable the type
        // selected.
        binding.snackBarImage.setColorFilter(
            ContextCompat.getColor(
                context,
                R.color.color_white
            ), PorterDuff.Mode.SRC_ATOP
        )

        // Set background color based on the type
        val backgroundColor = getBackgroundColorForType(type, context)
        setBackgroundColor(backgroundColor)

        // Create and start the animation
        val animator = ObjectAnimator.ofFloat(
            this,
            TRANSLATION_Y, 0f
        )
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.duration = 300
        // showListener runs once the banner reaches translationY 0.
        animator.addListener(showListener)

        // Now we can call post to get the correct height
        post {
            // Calculate and set the top margin
            val params = layoutParams
            if (params is FrameLayout.LayoutParams) {
                // For BOTTOM this places the view at the parent's bottom edge: a 1920 px parent
                // and a 200 px banner give a top margin of 1720.
                params.topMargin = topMargin
                layoutParams = params
            }

            // Set initial position for animation
            translationY = if (style == Style.TOP) -height.toFloat() else height.toFloat()
            visibility = View.VISIBLE
            animator.start()
        }

        return this
    }

    private fun dismiss() {
        CLog.i(TAG, "dismiss", "Enter")
        val animator = ObjectAnimator.ofFloat(
            this,
            TRANSLATION_Y, getExitToY()
        )
        // The duration becomes the exit's start delay on every call, including a tap dismissal.
        // INFINITE gives no delay.
        val delay = getDurationValue(duration)
        delay?.let {
            animator.startDelay = delay
        }
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.duration = 300
        animator.addListener(hideListener)
        animator.start()
    }

    private val showListener: AnimatorListenerAdapter = object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            // dismiss is called right away, but its animation waits for the duration delay, which
            // is what times the banner out. INFINITE skips this call.
            getDurationValue(duration)?.let {
                getDurationValue(duration)?.toLong()?.let { dismiss() }
            }
            onShowListener?.onShow(this@CPSnackBar)
            binding.snackBarImage.shake(-15f)
        }
    }

    private val hideListener: AnimatorListenerAdapter = object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            onHideListener?.onHide(this@CPSnackBar)
            // Detaches the view from the group that create added it to.
            parent?.removeView(this@CPSnackBar)
        }
    }

    // Get the position based on the style (TOP or BOTTOM)
    private val topMargin: Int
        get() = if (style == Style.TOP) 0 else (parent?.height ?: 0) - height

    /**
     * The target is relative to the resting position: -height moves a TOP banner up out of view,
     * and +height moves a BOTTOM banner down.
     */
    private fun getExitToY(): Float {
        return if (style == Style.TOP) -height.toFloat() else height.toFloat()
    }
    interface CPSnackBarOnShowListener {
        fun onShow(snackbar: CPSnackBar)
    }

    interface CPSnackBarOnHideListener {
        fun onHide(snackbar: CPSnackBar)
    }
}
