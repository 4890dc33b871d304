/*
 * Edit field that undoes any edit leaving characters outside an allowed set, then shows a dialog.
 * One internal watcher, registered only while the view is attached to a window, saves the text
 * before each change and validates after it. It forwards each event to watchers added through the
 * overridden add and remove methods, which keep them in a private list instead of on the base
 * view. Those watchers hear nothing while the view is detached.
 */
package com.quanerex.app.common.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.quanerex.app.R
import com.quanerex.app.common.dialog.CPDialog
import com.quanerex.app.helper.TextWatcherAdapter
import java.util.regex.Pattern

class ServerSupportedEditText : AppCompatEditText {
    /**
     * Allows ASCII letters and digits, characters U+0590 to U+05FE, space, and the characters ' @
     * _ . -. The star lets the empty string match, so clearing the field is never rejected.
     */
    private val pattern: Pattern = Pattern.compile("^[a-zA-Z\\u0590-\\u05fe0-9 '@_.-]*$")

    private var previousText = ""

    private var _textWatchers : ArrayList<TextWatcher>? = null

    // External watchers are kept here and notified by the internal watcher
    private val textWatchers : ArrayList<TextWatcher>
        get() {
            if (_textWatchers == null) {
                _textWatchers = arrayListOf()
            }
        return _textWatchers!!
    }


    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registering through super puts the watcher on the base view, not in the forwarded list.
        super.addTextChangedListener(textWatcher)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        super.removeTextChangedListener(textWatcher)
    }

    private fun checkPattern() : Boolean {
        return pattern.matcher(text.toString()).matches()
    }

    private fun validate() {
        if (!checkPattern()) {
            removeLast()

            CPDialog.Builder(context)
                .okButton()
                .message(context.getString(R.string.common_language_not_supported))
                .show()
        }
    }

    private fun removeLast() {
        // Removing the watcher around setText stops the restore from running validate again, and
        // external watchers receive no before or on events for it.
        super.removeTextChangedListener(textWatcher)
        setText(previousText)
        super.addTextChangedListener(textWatcher)
    }

    override fun addTextChangedListener(watcher: TextWatcher?) {
        watcher?.let {
            textWatchers.add(watcher)
        }
    }

    override fun removeTextChangedListener(watcher: TextWatcher?) {
        textWatchers.remove(watcher)
    }

    private fun notifyAfterTextChanged() {
        textWatchers.forEach {
            it.afterTextChanged(text)
        }
    }

    private fun notifyBeforeTextChanged(text: CharSequence, start : Int, count : Int, after : Int) {
        textWatchers.forEach {
            it.beforeTextChanged(text, start, count, after)
        }
    }

    private fun notifyOnTextChanged(text: CharSequence, start : Int, before : Int, count : Int) {
        textWatchers.forEach {
            it.onTextChanged(text, start, before, count)
        }
    }

    private val textWatcher = object : TextWatcherAdapter() {
        override fun beforeTextChanged(text: CharSequence, start: Int, count: Int, after: Int) {
            super.beforeTextChanged(text, start, count, after)

            // Read from the view, which still holds the old text at this point. For example,
            // typing a disallowed character after "ab" restores "ab".
            previousText = this@ServerSupportedEditText.text.toString()

            notifyBeforeTextChanged(text, start, count, after)
        }

        override fun afterTextChanged(editable: Editable) {
            super.afterTextChanged(editable)

            validate()
            // Runs after validate, so after a rejected edit the external watchers see the restored
            // text.
            notifyAfterTextChanged()
        }

        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            super.onTextChanged(charSequence, start, before, count)

            notifyOnTextChanged(charSequence, start, before, count)
        }
    }
}
