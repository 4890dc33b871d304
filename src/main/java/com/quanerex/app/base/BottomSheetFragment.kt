package com.quanerex.app.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.android.support.AndroidSupportInjection

/**
 * A bottom sheet shown by BaseActivity.showBottomSheetFragment. Subclasses give their content in
 * provideView, and the view from getHeightDeterminedView sets how far the sheet opens.
 */
abstract class BottomSheetFragment : BottomSheetDialogFragment() {

    abstract fun provideView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View

    abstract fun getHeightDeterminedView(): View?

    override fun onAttach(context: Context) {
        try {
            // Injection runs before super.onAttach. A failure is swallowed so fragments without an
            // injector still attach.
            AndroidSupportInjection.inject(this)
        } catch (ex: Exception) {
        }
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return provideView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val heightView = getHeightDeterminedView() ?: return
        // Posted so the view has been measured; the sheet then opens fully to its height.
        heightView.post {
            val behavior = (dialog as? BottomSheetDialog)?.behavior ?: return@post
            behavior.peekHeight = heightView.height
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
