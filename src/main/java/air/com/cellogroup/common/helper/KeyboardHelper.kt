/*
 * Opens and hides the soft keyboard through the InputMethodManager of a view's context. Each call
 * does nothing when that service can't be obtained.
 */
package air.com.cellogroup.common.helper

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

object KeyboardHelper {

    /**
     * Focuses the view and opens the soft keyboard for it.
     */
    fun showKeyboard(view: View) {
        view.requestFocus()
        getInputMethodManager(view.context)?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    fun hideKeyboard(view: View) {
        getInputMethodManager(view.context)?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Hides the keyboard for the focused view, or for the window's decor view when nothing has
     * focus. A null activity does nothing.
     */
    fun hideKeyboard(activity: Activity?) {
        val view = activity?.currentFocus ?: activity?.window?.decorView ?: return
        hideKeyboard(view)
    }

    private fun getInputMethodManager(context: Context): InputMethodManager? {
        return context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    }
}
