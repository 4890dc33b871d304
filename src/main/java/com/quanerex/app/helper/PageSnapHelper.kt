/*
 * Chooses where a paged RecyclerView snaps after a fling: exactly one item forward or back from
 * the currently snapped view, by velocity sign only.
 */
package com.quanerex.app.helper

import android.view.View
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Custom snap helper, helps controlling recycler view to scroll per page
 */
class PageSnapHelper : LinearSnapHelper() {

    override fun findTargetSnapPosition(layoutManager: RecyclerView.LayoutManager?, velocityX: Int, velocityY: Int): Int {
        layoutManager ?: return RecyclerView.NO_POSITION

        // Without a snapped view there is no reference item, so no target.
        val view = findSnapView(layoutManager) ?: return RecyclerView.NO_POSITION
        val currentPosition = layoutManager.getPosition(view)
        val horizontalPosition = if (layoutManager.canScrollHorizontally()) {
            // A zero velocity counts as forward.
            if (velocityX < 0) {
                currentPosition - 1
            } else {
                currentPosition + 1
            }
        } else {
            // If neither axis scrolls, this -1 survives and the clamp below turns it into 0.
            RecyclerView.NO_POSITION
        }
        // Vertical scrolling takes precedence when both directions are possible
        val nextPosition = if (layoutManager.canScrollVertically()) {
            if (velocityY < 0) {
                currentPosition - 1
            } else {
                currentPosition + 1
            }
        } else {
            horizontalPosition
        }

        val itemCount = layoutManager.itemCount

        // Clamps into range, e.g. -1 becomes 0, and with 5 items 5 becomes 4; with no items the
        // result is -1.
        return Math.min(itemCount - 1, Math.max(nextPosition, 0))
    }
}
