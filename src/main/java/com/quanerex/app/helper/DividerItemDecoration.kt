package com.quanerex.app.helper

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.app.R

/**
 * A [RecyclerView.ItemDecoration] subclass that adds a drawable
 * divider between list items that works with the
 * [androidx.recyclerview.widget.LinearLayoutManager] of a [RecyclerView].
 *
 * To use in your own application, with a [androidx.recyclerview.widget.LinearLayoutManager],
 * add to your [RecyclerView] the following:
 * `
 *                             DividerItemDecoration decor = new DividerItemDecoration(getContext(),
 * R.drawable.some_divider);
 * recyclerView.addItemDecoration(decor);
`` *
 */
class DividerItemDecoration : RecyclerView.ItemDecoration {

    private var divider: Drawable? = null
    private val space: Int

    /**
     * Passing -1 as resId uses the theme's list divider.
     */
    constructor(context: Context, resId: Int = R.drawable.common_recycler_divider, padding: Int = 0) {
        this.space = padding
        // Obtained even when resId is given, so it must always be recycled below.
        val styledAttributes = context.obtainStyledAttributes(ATTRS)
        // For -1, index 0 is read, which is listDivider because ATTRS holds only that attribute.
        divider = when (resId) {
            -1 -> styledAttributes.getDrawable(0)
            else -> ContextCompat.getDrawable(context, resId)
        }
        styledAttributes.recycle()
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left: Int = space
        // space insets the divider equally from both edges.
        val right: Int = parent.getWidth() - space

        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)

            val params = child.layoutParams as RecyclerView.LayoutParams

            // Drawn just below every child, including the last. No item offsets are added, so no
            // room is reserved for it.
            val top = child.bottom + params.bottomMargin
            // Without a drawable the height is zero and nothing is drawn.
            val bottom = top + (divider?.intrinsicHeight ?: 0)

            divider?.setBounds(left, top, right, bottom)
            divider?.draw(c)
        }
    }

    companion object {

        private val ATTRS = intArrayOf(android.R.attr.listDivider)
    }
}
