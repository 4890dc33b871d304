/*
 * View helpers for a damped sideways shake and a self-restarting fade-out and fade-in blink. It
 * also has visibility helpers that treat only VISIBLE as visible and hide with GONE.
 */
package com.quanerex.app.common.extension

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.TimeInterpolator
import android.view.View
import kotlin.math.exp
import kotlin.math.sin

@Suppress("MagicNumber")
fun View.shake(movement: Float = -50f) {
    val ai = TimeInterpolator { input ->
        val f = 3f
        val decay = 2f
        ((sin(2 * f * Math.PI * input) * exp(-input * decay)).toFloat())
    }

    val animator = ObjectAnimator.ofFloat(this, View.TRANSLATION_X, 0f, movement, 0f)
    with(animator) {
        duration = 500
        interpolator = ai
        start()
    }
}

/**
 * Blinking animation. Repeats while the view stays attached and visible.
 */
fun View.infiniteBlink(duration: Long = 1000) {
    // The later alpha(0f) replaces alpha(1f) on the same ViewPropertyAnimator, so this step fades
    // the view out.
    val theAnimator = animate().alpha(1f).alpha(0f).setDuration(duration)
    theAnimator.setListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            val animator2 = animate().alpha(0f).alpha(1f).setDuration(duration)
            // animate() hands back the view's shared ViewPropertyAnimator, so a listener left
            // attached would fire again on later animations of this view.
            theAnimator.setListener(null)
            animator2.setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    animator2.setListener(null)
                    // The loop ends once the view is detached or is no longer VISIBLE; otherwise
                    // the fade-out starts again.
                    if (isAttachedToWindow && isVisible()) {
                        infiniteBlink(duration)
                    }
                }
            })
            animator2.start()
        }
    })
    theAnimator.start()
}

fun View.isVisible(): Boolean = visibility == View.VISIBLE

fun View.setVisible(value: Boolean) {
    // GONE rather than INVISIBLE, so a hidden view also gives up its layout space.
    visibility = if (value) View.VISIBLE else View.GONE
}
