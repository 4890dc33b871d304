/*
 * Linear layout manager that turns on predictive item animations, so RecyclerView can animate
 * items that move in from off-screen.
 */
package com.quanerex.app.common.widget

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager

class AnimatedLinearLayoutManager(context: Context, orientation: Int, reverseLayout: Boolean) :
    LinearLayoutManager(context, orientation, reverseLayout) {
    override fun supportsPredictiveItemAnimations(): Boolean {
        return true
    }
}
