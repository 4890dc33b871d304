/*
 * Loads images into views with Glide and manages image files on disk. Copying reads the source
 * from a file path or a content URI and decodes it at a reduced size chosen by
 * calculateSampleSize. It then writes the bitmap as JPEG. decodeImage reads the source twice,
 * first for the dimensions and then for the pixels, so its opener makes a fresh stream each time.
 */
package air.com.cellogroup.common.util

import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.media.SaveImageProps

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.widget.ImageView

import com.bumptech.glide.Glide

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream

/**
 * copyImageToDisk writes the image of SaveImageProps as JPEG and calls its listener on the calling
 * thread; createImageFile makes the file a camera writes to (null on failure).
 */
object ImageUtils {

    private const val TAG = "ImageUtils"
    private const val JPEG_QUALITY = 90

    interface CopyImageListener {
        fun copySucceeded()
        fun copyFailed()
    }

    fun loadImage(imageView: ImageView, url: String?) {
        Glide.with(imageView).load(url).into(imageView)
    }

    fun createImageFile(path: String): File? {
        return try {
            FileUtils.createFile(path)
        } catch (e: Exception) {
            CLog.e(TAG, "createImageFile", "Failed to create $path - ${e.message}")
            null
        }
    }

    fun removeImageFile(path: String): Boolean {
        // An empty path yields false without touching the disk. Otherwise the result is that of
        // File.delete, which is also false when the file is missing.
        return path.isNotEmpty() && File(path).delete()
    }

    fun copyImageToDisk(context: Context, props: SaveImageProps, destinationPath: String, listener: CopyImageListener) {
        val saved = try {
            val bitmap = decodeImage(context, props)
            if (bitmap == null) {
                false
            } else {
                // Missing parent folders are created so that opening the output stream does not
                // fail for a new directory; mkdirs returns false when they already exist, so its
                // result is ignored.
                File(destinationPath).parentFile?.mkdirs()
                FileOutputStream(destinationPath).use { bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, it) }
            }
        } catch (e: Exception) {
            CLog.e(TAG, "copyImageToDisk", "Failed to save image - ${e.message}")
            false
        }

        if (saved) listener.copySucceeded() else listener.copyFailed()
    }

    private fun decodeImage(context: Context, props: SaveImageProps): Bitmap? {
        val path = props.path
        val image = props.image
        // A path wins when both are set, and with neither set there is nothing to decode.
        val open: () -> InputStream? = when {
            path != null -> { { FileInputStream(path) } }
            image != null -> { { context.contentResolver.openInputStream(Uri.parse(image)) } }
            else -> return null
        }

        // The first pass reads only the header to fill outWidth and outHeight. If the stream could
        // not be opened or holds no image, they stay non-positive and null is returned.
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        open()?.use { BitmapFactory.decodeStream(it, null, bounds) }
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return null

        val options = BitmapFactory.Options().apply {
            inSampleSize = calculateSampleSize(bounds.outWidth, bounds.outHeight, props.minDimensionPx)
        }
        return open()?.use { BitmapFactory.decodeStream(it, null, options) }
    }

    private fun calculateSampleSize(width: Int, height: Int, minDimensionPx: Int): Int {
        val smallerSide = minOf(width, height)
        var sampleSize = 1
        if (minDimensionPx <= 0) return sampleSize
        // The sample size doubles as long as halving once more still leaves the smaller side at
        // least minDimensionPx. Example: 4000x3000 with 700 gives 2 (side 1500), then 4 (side
        // 750), then stops because 375 < 700, so the result is 4.
        while (smallerSide / (sampleSize * 2) >= minDimensionPx) {
            sampleSize *= 2
        }
        return sampleSize
    }
}
