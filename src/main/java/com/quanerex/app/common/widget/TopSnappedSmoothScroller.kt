/*
 * Smooth scroller that stops with the target item's top edge aligned to the list's top, rather
 * than scrolling only until the item is visible.
 */
package com.quanerex.app.common.widget

import android.content.Context
import android.graphics.PointF
import androidx.recyclerview.widget.LinearSmoothScroller

internal class TopSnappedSmoothScroller(context: Context) : LinearSmoothScroller(context) {
    override fun computeScrollVectorForPosition(targetPosition: Int): PointF? {
        return super.computeScrollVectorForPosition(targetPosition)
    }

    override fun getVerticalSnapPreference(): Int {
        return SNAP_TO_START
    }
}
