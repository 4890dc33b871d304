/*
 * Car avatar view that loads an image file through Glide into a circular image of fixed size. It
 * can also show or hide an elevation view. Callers set the image by file path and toggle
 * isElaveted, and neither takes effect until they do.
 */
package com.quanerex.app.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.signature.ObjectKey
import com.quanerex.app.databinding.ViewCpCarBinding
import com.quanerex.app.helper.Configuration

import java.io.File

/**
 * A common car view.
 */
class CPCarView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ViewCpCarBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Visibility of the elevation view
     */
    var isElaveted: Boolean = true
        set(value) {
            // The initial true is only the backing value. The elevation view's visibility comes
            // from the layout until this setter runs.
            binding.elevationView.visibility = if (value) VISIBLE else GONE
            field = value
        }

    /**
     * Set car image
     */
    fun setCarImage(path: String?, animated: Boolean = true) {
        val file = File(path ?: "")
        // The modification time used as the signature keys the cache, so a file rewritten at the
        // same path is loaded again instead of served from cache.
        var options = RequestOptions()
            .circleCrop()
            .override(
                Configuration.ImageCache.CAR_IMAGE_SIZE,
                Configuration.ImageCache.CAR_IMAGE_SIZE
            )
            .signature(ObjectKey(file.lastModified()))
        // Turning animation off skips Glide's transition, so the image appears at once.
        if (!animated) options = options.dontAnimate()
        Glide.with(binding.carImage)
            .load(file)
            .apply(options)
            .into(binding.carImage)
    }
}
