/*
 * Profile avatar view that loads an image file through Glide into a circular image of fixed size.
 * Its only entry point is setProfileImage, which builds the request options and starts the load
 * into the bound image view.
 */
package com.quanerex.app.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.signature.ObjectKey
import com.quanerex.app.databinding.ViewCpProfileBinding
import com.quanerex.app.helper.Configuration

import java.io.File

/**
 * A common profile view.
 */
class CPProfileView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ViewCpProfileBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Set profile image
     */
    fun setProfileImage(path: String?) {
        val file = File(path ?: "")
        // Because the file's modification time is the cache signature, a replaced file at the same
        // path loads afresh instead of reusing the cached bitmap.
        val options = RequestOptions()
            .circleCrop()
            .override(
                Configuration.ImageCache.PROFILE_IMAGE,
                Configuration.ImageCache.PROFILE_IMAGE
            )
            .signature(ObjectKey(file.lastModified()))
        Glide.with(binding.profileImage)
            .load(file)
            .apply(options)
            .into(binding.profileImage)
    }

}
