/*
 * Gives TextWatcher empty defaults for all three callbacks, so a subclass overrides only the one
 * it needs.
 */
package com.quanerex.app.helper

import android.text.Editable
import android.text.TextWatcher

abstract class TextWatcherAdapter : TextWatcher {
    override fun beforeTextChanged(text: CharSequence, start: Int, count: Int, after: Int) {
        // Empty implementation
    }

    override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
        // Empty implementation
    }

    override fun afterTextChanged(text: Editable) {
        // Empty implementation
    }
}
