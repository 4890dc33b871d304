/*
 * Nested scroll view that decides, for each gesture, whether to take the touch from its children,
 * and it leaves mostly horizontal drags to them. Four fields track the touch: ACTION_DOWN resets
 * them and ACTION_MOVE updates them, so each decision depends on the whole gesture so far. On
 * release, shouldInterceptOnClick alone decides whether the touch is intercepted.
 * dispatchMotionEvent feeds events back through normal touch dispatch.
 */
package com.quanerex.app.common.widget

import air.com.cellogroup.common.helper.OnClickInterceptor

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.core.widget.NestedScrollView

/**
 * Direction aware nested scroll view.
 */
class DirectionAwareNestedScrollView : NestedScrollView, OnClickInterceptor {

    /**
     * Accumulated Y dimension movement.
     */
    private var yDistance = 0.0f

    /**
     * Accumulated X dimension movement.
     */
    private var xDistance = 0.0f

    /**
     * Last X position.
     */
    private var lastX = 0.0f

    /**
     * Last Y position.
     */
    private var lastY = 0.0f

    override var shouldInterceptOnClick: Boolean = false
    /**
     * Intercepts every touches motion event and what they do.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            // Resets both totals and the start point for a new gesture, then lets the base class
            // see the down event as well.
            MotionEvent.ACTION_DOWN -> {
                yDistance = 0.0f
                xDistance = yDistance
                lastX = ev.x
                lastY = ev.y

                this.computeScroll()
            }
            MotionEvent.ACTION_MOVE -> {
                val curX: Float
                val curY: Float
                var dy: Float

                curX = ev.x
                curY = ev.y

                // The totals add absolute steps, so back-and-forth motion still counts. For
                // example, moves of (5, 2) and then (4, -1) give x 9 and y 3, which returns false.
                xDistance += Math.abs(curX - lastX)
                yDistance += Math.abs(curY - lastY)
                dy = yDistance

                lastX = curX
                lastY = curY

                // Mostly horizontal movement is left to the children
                if (xDistance > dy) {
                    return false
                }
            }
            // Skips the base class on release, so only the flag decides whether the lift is taken
            // from the children.
            MotionEvent.ACTION_UP -> return shouldInterceptOnClick
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun dispatchMotionEvent(event: MotionEvent) {
        dispatchTouchEvent(event)
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr)
}
