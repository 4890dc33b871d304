/*
 * Container that inflates one fixed layout into itself and adds no behaviour of its own. Each
 * constructor does the same inflation, so the view looks the same whether it is built in code or
 * from XML.
 */
package com.quanerex.app.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.app.R

class QrCameraCoverView : ConstraintLayout {
    constructor(context: Context) : super(context) {
        // Passing true adds the layout's root as a child of this view.
        LayoutInflater.from(context).inflate(R.layout.view_qr_camera_cover_view, this, true)
    }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_qr_camera_cover_view, this, true)
    }
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.view_qr_camera_cover_view, this, true)
    }
}
