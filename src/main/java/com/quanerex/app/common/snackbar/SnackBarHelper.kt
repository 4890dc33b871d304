/*
 * Creates and shows a CPSnackBar on a given view or on an activity's content frame, with the same
 * defaults as CPSnackBar.create.
 */
package com.quanerex.app.common.snackbar

import android.app.Activity
import android.view.View
import android.view.ViewGroup

object SnackBarHelper {

    fun show(activity: Activity, type: CPSnackBar.Type = CPSnackBar.Type.INFO, text: String, duration: CPSnackBar.Duration, style: CPSnackBar.Style = CPSnackBar.Style.TOP, dismissOnTap: Boolean = false) {
        val decorView = activity.findViewById<View>(android.R.id.content)
        show(decorView, type, text, duration, style, dismissOnTap)
    }

    fun show(view: View, type: CPSnackBar.Type = CPSnackBar.Type.INFO, text: String, duration: CPSnackBar.Duration, style: CPSnackBar.Style = CPSnackBar.Style.TOP, dismissOnTap: Boolean = false) {
        (view as? ViewGroup)?.run {
            CPSnackBar.create(this, type, text, duration, style, dismissOnTap).show()
        }
    }
}
