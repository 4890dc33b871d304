package com.quanerex.app.helper

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 *  RecyclerView customized to act as a date selection.
 *  Adjusts the clipping to its width so that the middle scrolled
 *  part is always centered.
 */
class DateSelectionRecyclerView : RecyclerView {

    var totalScroll = 0
        private set

    /**
     * Current clipping size.
     */
    var clippingSize = 0

    constructor(context: Context) : super(context) {
        sharedInit()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        sharedInit()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        sharedInit()
    }

    private fun sharedInit() {
        addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Sums horizontal deltas only, giving the offset scrolled since creation. Vertical
                // movement is ignored.
                totalScroll += dx
            }
        })
    }

    override fun onDraw(canvas: Canvas) {
        val width = width
        val height = height *2

        // Left offset of the center rect
        val left = width / 2 - clippingSize / 2
        // Example: width 300 and clippingSize 100 give left 100 and right 200. An odd clippingSize
        // loses one pixel to integer division.
        val right = width / 2 + clippingSize / 2

        // The clip is set before super.onDraw so drawing is cut to the centered band. With
        // clippingSize 0 the band is empty.
        canvas.clipRect(left, 0, right, height)
        super.onDraw(canvas)
    }

    /**
     * Touches are never delivered to the list or its items, so it cannot be scrolled by hand.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        return false
    }
}
