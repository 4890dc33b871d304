/*
 * Builds a car's map marker by rendering a layout off-screen into a bitmap and using that bitmap
 * as the marker icon, with the car's image loaded into the layout by Glide. add sets the map
 * before createWithCar runs, because createWithBitmap adds the marker through it. The image load
 * is asynchronous: both success and failure draw the layout and call createWithBitmap, which
 * replaces any earlier marker. remove sets a cancel flag so a late load does not add a marker
 * again. A parking session given before the marker exists is held and then attached as the new
 * marker's tag.
 */
package com.quanerex.app.screen.main.map.marker

import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.userlocation.GeoLocation
import air.com.cellogroup.common.util.DimensionUtils
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.quanerex.app.data.entity.Car
import com.quanerex.app.data.entity.ParkingSession
import com.quanerex.app.databinding.MarkerCarImageBinding
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import java.io.File

class CarImageMarker(location: GeoLocation, context: Context) :
    CPMarkerBase(location, context) {
    private var car: Car? = null
    /**
     * Set by remove and checked before loading and again when the bitmap is ready, since the load
     * callback can come after removal.
     */
    private var isCancelled: Boolean = false
    /**
     * Holds a session given while no marker exists; createWithBitmap moves it onto the new
     * marker's tag and clears it.
     */
    private var pendingSessionForMarker: ParkingSession? = null

    companion object {
        private const val TAG = "CarImageMarker"
        private const val MARKER_WIDTH_DP = 90f
        private const val MARKER_HEIGHT_DP = 90f
        private const val CAR_IMAGE_SIZE_DP = 62f
        fun add(
            location: GeoLocation,
            map: GoogleMap,
            car: Car? = null,
            context: Context
        ): CarImageMarker {
            val carImageMarker = CarImageMarker(location, context)
            // With a null map, addMarker is never reached and no marker is created.
            carImageMarker.map = map
            carImageMarker.createWithCar(car)
            return carImageMarker
        }
    }

    override fun getPosition(): LatLng? {
        return super.getPosition()
    }

    override fun setPosition(value: LatLng?) {
        val valueInitialized = value ?: return
        // Keeping location in step means a marker rebuilt by createWithBitmap uses the latest
        // position, not the one given at construction.
        location = GeoLocation(valueInitialized.latitude, valueInitialized.longitude)
        marker?.position = valueInitialized
    }

    private fun createWithCar(car: Car?) {
        if (this.isCancelled) return
        this.car = car
        // A car with no image path gives File(""), so the load fails and the plain layout is drawn
        // through onLoadFailed.
        val imgPath = car?.imagePath ?: ""
        val imageFile = File(imgPath)
        val width = DimensionUtils.dpToPx(MARKER_WIDTH_DP)
        val height = DimensionUtils.dpToPx(MARKER_HEIGHT_DP)
        // The marker layout is rendered off-screen into a bitmap used as the marker icon
        val binding = MarkerCarImageBinding.inflate(LayoutInflater.from(context), null, false)
        binding.root.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        // The layout gets the same 90 by 90 dp size as the bitmap, so drawing fills the icon
        // exactly.
        binding.root.layout(0, 0, width, height)
        binding.carView.isElaveted = false
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val imgSize = DimensionUtils.dpToPx(CAR_IMAGE_SIZE_DP)
        // Both caches are off, so each call reads the file again; the image is cropped to a 62 dp
        // circle.
        val requestOptions = RequestOptions()
            .circleCrop()
            .override(imgSize, imgSize)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true)
            .dontAnimate()
        Glide.with(this.context)
            .load(imageFile)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    CLog.e(TAG, "onLoadFailed", "Error - $e")
                    // If createWithCar has since run with another car, this result belongs to the
                    // older request and is dropped; ids are compared, so two null ids count as the
                    // same car.
                    if (car?.id != this@CarImageMarker.car?.id) {
                        CLog.i(TAG, "onResourceReady", "Not the same car!")
                        return false
                    }
                    // On failure the layout is drawn as inflated, with carView still visible.
                    binding.root.draw(canvas)
                    this@CarImageMarker.createWithBitmap(bitmap)
                    // Returning false leaves Glide to handle the target as usual.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    CLog.i(TAG, "onResourceReady", "enter")
                    if (car?.id != this@CarImageMarker.car?.id) {
                        CLog.i(TAG, "onResourceReady", "Not the same car!")
                        return false
                    }
                    // Hides carView so only the loaded image appears in the drawn icon.
                    binding.carView.visibility = View.GONE
                    binding.carImage.setImageDrawable(resource)
                    binding.root.draw(canvas)
                    this@CarImageMarker.createWithBitmap(bitmap)
                    return false
                }
            })
            .apply(requestOptions)
            .into(binding.carImage)
    }

    private fun createWithBitmap(bitmap: Bitmap) {
        // Removing the old marker first makes a repeated load replace the marker rather than add a
        // second one; this happens even when cancelled.
        marker?.remove()
        if (this.isCancelled) return
        val options = MarkerOptions()
            .position(LatLng(location.lat, location.lng))
            .icon(BitmapDescriptorFactory.fromBitmap(bitmap))
        val marker = map?.addMarker(options)
        // The highest zIndex draws this marker above the other markers.
        marker?.zIndex = Float.MAX_VALUE
        pendingSessionForMarker?.let {
            marker?.tag = it
            pendingSessionForMarker = null
        }
        this.marker = marker
    }

    /**
     * Tags the current marker with the session, or stores it until createWithBitmap creates the
     * marker.
     */
    fun setActiveParkingSession(session: ParkingSession){
        marker?.let {
            marker?.tag = session
        } ?: kotlin.run{
            pendingSessionForMarker = session
        }
    }

    override fun remove() {
        // The flag is set before removing so a load still in progress cannot add a marker
        // afterwards.
        isCancelled = true
        super.remove()
    }
}
