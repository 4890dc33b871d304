/*
 * Base dialog fragment that tries Dagger injection on attach and opens untitled in the
 * TranslucentStatusBar style. On start, its window fills the screen with a light dim behind it.
 */
package com.quanerex.app.base.presentation

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.quanerex.app.R
import dagger.android.support.AndroidSupportInjection

@SuppressLint("Registered")
open class BaseDialogFragment : DialogFragment() {

    override fun onAttach(context: Context) {
        // Any exception is swallowed, so a fragment without an injector still attaches, with its
        // injected fields left unassigned.
        try {
            AndroidSupportInjection.inject(this)
        } catch (e: Exception) {
            // Injection failures are ignored.
        }
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.TranslucentStatusBar)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog ?: return
        val window = dialog.window ?: return
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        val windowParams = window.attributes
        // A dim of 0.2 darkens what lies behind the window by a fifth. The flag is OR-ed in so the
        // window's other flags are kept.
        windowParams.dimAmount = 0.2f
        windowParams.flags = windowParams.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
        window.attributes = windowParams
    }

    override fun show(manager: FragmentManager, tag: String?) {
        val transaction = manager.beginTransaction().apply {
            add(this@BaseDialogFragment, tag)
        }
        // Lets show be called after the host has saved its state, at the cost that the add may not
        // survive a state restore.
        transaction.commitAllowingStateLoss()
    }
}
