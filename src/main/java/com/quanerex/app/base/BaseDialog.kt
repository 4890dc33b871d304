/*
 * Dialog base with no title bar and a full-screen, transparent window that dims what lies behind
 * it by dimAmount. Subclasses may override dimAmount.
 */
package com.quanerex.app.base

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window

open class BaseDialog(context: Context) : Dialog(context) {

    open val dimAmount: Float
        get() = 0.55f

    override fun onCreate(savedInstanceState: Bundle?) {
        // Requested before super.onCreate so it comes before any content a subclass sets, since
        // window features must be requested before content is added.
        window?.requestFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        applyWindowParameters()
    }

    private fun applyWindowParameters() {
        val window = window ?: return
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.setDimAmount(dimAmount)
    }
}
