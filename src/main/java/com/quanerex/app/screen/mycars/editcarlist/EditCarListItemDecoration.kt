package com.quanerex.app.screen.mycars.editcarlist

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Pads the start of the first item and the end of the last one by padding, so either end can be
 * scrolled to the centre of a horizontal list.
 */
class EditCarListItemDecoration(private val padding: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        if (position == 0) {
            outRect.left = padding
        }
        if (position == state.itemCount - 1) {
            outRect.right = padding
        }
    }
}
