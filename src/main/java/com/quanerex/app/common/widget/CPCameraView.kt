/*
 * Camera view that inflates its layout into itself at construction and adds no behavior of its
 * own.
 */
package com.quanerex.app.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.quanerex.app.R

/**
 * A common camera view
 */
class CPCameraView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.view_cp_camera, this)
    }

}
