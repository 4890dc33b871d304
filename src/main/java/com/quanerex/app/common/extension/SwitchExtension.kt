/*
 * Changes a SwitchCompat's checked state without firing a change callback, by detaching the
 * listener, setting the value and then attaching the given listener.
 */
package com.quanerex.app.common.extension

import android.widget.CompoundButton
import androidx.appcompat.widget.SwitchCompat

fun SwitchCompat.setCheckedWithoutListenerCallback(
    value: Boolean,
    listener: CompoundButton.OnCheckedChangeListener
) {
    setOnCheckedChangeListener(null)
    isChecked = value
    setOnCheckedChangeListener(listener)
}
