/*
 * Turns map layer items into Google Map shapes. A point item becomes a marker with an icon and
 * anchor chosen by its type, and a polygon item becomes a filled polygon; each result is wrapped
 * in a MapShape. Icons are decoded from drawables on first use and kept in this object's fields,
 * shared by every caller for as long as the object lives. Markers fade in when added and fade out
 * before removal. refreshShape recomputes icons so that available-parking markers reflect their
 * age, and bringMarkerToFront hands out ever-higher z-indexes.
 */
package com.quanerex.app.screen.main.map

import air.com.cellogroup.common.util.DateTimeUtils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.SizeF
import android.view.View

import androidx.core.content.ContextCompat

import com.quanerex.app.R
import com.quanerex.app.screen.main.manager.maplayers.MainMapLayerType
import com.quanerex.app.screen.main.manager.maplayers.MapLayerItem
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolygonOptions

import java.util.Date
import java.util.concurrent.atomic.AtomicInteger

object MainMapHelper {

    private const val POLYGON_STROKE_WIDTH = 1F

    private var polygonFillColor: Int? = null
    private var polygonStrokeColor: Int? = null

    private var parkingLotMarkerBitmap: Bitmap? = null
    private var zoneInformationBitmap: Bitmap? = null
    private var availablePark1: Bitmap? = null
    private var availablePark2: Bitmap? = null
    private var availablePark3: Bitmap? = null
    private var availablePark4: Bitmap? = null
    private var availablePark5: Bitmap? = null
    private var availablePark6: Bitmap? = null

    /**
     * Decodes the drawable on the first call and returns the cached Bitmap afterwards, so the
     * context matters only for that first decode.
     */
    private fun getZoneInformationIcon(context: Context): Bitmap {
        val res = zoneInformationBitmap
        if (res == null) {
            zoneInformationBitmap = BitmapFactory.decodeResource(context.resources, R.drawable.zone_map_marker)
            return zoneInformationBitmap!!
        }
        return res
    }

    private fun getParkingLotImage(context: Context): Bitmap {
        val res = parkingLotMarkerBitmap
        if (res == null) {
            parkingLotMarkerBitmap = BitmapFactory.decodeResource(context.resources, R.drawable.parking_lot_map_marker)
            return parkingLotMarkerBitmap!!
        }
        return res
    }

    /**
     * Maps the age in minutes of an available-parking report to one of six cached icons. Ages 0
     * and 1 share the first icon, and 2 to 6 each get their own. Any other value, such as 7 or a
     * negative number, yields null, so no marker is drawn.
     */
    private fun getAvailableParkImage(context: Context, min: Int): Bitmap? {
        return when(min) {
            0, 1 -> {
                val res = availablePark1
                if (res == null) {
                    availablePark1 = BitmapFactory.decodeResource(context.resources, R.drawable.available_park_1_minute_map_marker)
                    availablePark1
                } else res
            }
            2 -> {
                val res = availablePark2
                if (res == null) {
                    availablePark2 = BitmapFactory.decodeResource(context.resources, R.drawable.available_park_2_minute_map_marker)
                    availablePark2
                } else res
            }
            3 -> {
                val res = availablePark3
                if (res == null) {
                    availablePark3 = BitmapFactory.decodeResource(context.resources, R.drawable.available_park_3_minute_map_marker)
                    availablePark3
                } else res
            }
            4 -> {
                val res = availablePark4
                if (res == null) {
                    availablePark4 = BitmapFactory.decodeResource(context.resources, R.drawable.available_park_4_minute_map_marker)
                    availablePark4
                } else res
            }
            5 -> {
                val res = availablePark5
                if (res == null) {
                    availablePark5 = BitmapFactory.decodeResource(context.resources, R.drawable.available_park_5_minute_map_marker)
                    availablePark5
                } else res
            }
            6 -> {
                val res = availablePark6
                if (res == null) {
                    availablePark6 = BitmapFactory.decodeResource(context.resources, R.drawable.available_park_6_minute_map_marker)
                    availablePark6
                } else res
            }
            else -> null
        }
    }

    /**
     * Anchor values are fractions of the icon's width and height. Available-parking icons are
     * pinned 92% of the way down, near the bottom edge. The other types are pinned at the center.
     */
    private fun getAnchorForItem(item: MapLayerItem): SizeF {
        return when (item.type) {
            MainMapLayerType.AVAILABLE_PARKING -> SizeF(0.5F, 0.92F)
            MainMapLayerType.PARKING_LOTS -> SizeF(0.5F, 0.5F)
            MainMapLayerType.ON_STREET_PARKING_ZONE -> SizeF(0.5F, 0.5F)
        }
    }

    private fun getIconForItem(context: Context, item: MapLayerItem): Bitmap? {
        return when (item.type) {
            MainMapLayerType.PARKING_LOTS -> getParkingLotImage(context)
            MainMapLayerType.ON_STREET_PARKING_ZONE -> getZoneInformationIcon(context)
            MainMapLayerType.AVAILABLE_PARKING -> {
                // Available-parking items carry their report time in extraInfo; a missing or
                // non-Date value gives no icon. For example, if getMinutesDifference returns 3 for
                // a report, that report gets the 3-minute icon.
                val updateTime = item.extraInfo as? Date
                if (updateTime != null) {
                    val min = DateTimeUtils.getMinutesDifference(updateTime, Date())
                    getAvailableParkImage(context, min)
                } else {
                    null
                }
            }
        }
    }

    /**
     * Shared counter for bringMarkerToFront. Each call takes a value one above every earlier one,
     * so the marker raised last is drawn over the others.
     */
    private var zOrderIndex = AtomicInteger(0)

    /**
     * Returns null when the item is neither a point nor a polygon, when a point has no icon, or
     * when the map returns no marker.
     */
    fun addLayerItem(
        context: Context,
        layerItem: MapLayerItem,
        map: GoogleMap
    ): MapShape? {
        if (layerItem.isPoint) {
            val icon = getIconForItem(context, layerItem) ?: return null
            val anchor = getAnchorForItem(layerItem)
            // Point items use only their first location, and first() throws on an empty list.
            val coordinate = layerItem.locations.first()
            val markerOptions = MarkerOptions()
                .position(coordinate)
                .anchor(anchor.width, anchor.height)
                .icon(BitmapDescriptorFactory.fromBitmap(icon))
            val marker = map.addMarker(markerOptions)

            // Fades the new marker from transparent to opaque by animating its alpha property by
            // name.
            ObjectAnimator.ofFloat(marker, View.ALPHA.name, 0F, 1F).start()

            return marker?.let {
                MapShape(
                    marker = it,
                    layerItem = layerItem,
                    width = icon.width,
                    height = icon.height
                )
            }
        } else if (layerItem.isPolygon) {
            // Polygon colours fall back to the color_1 stroke and color_4_50 fill resources when
            // no cached colour is held.
            val strokeColor = polygonStrokeColor ?: ContextCompat.getColor(context, R.color.color_1)
            val fillColor = polygonFillColor ?: ContextCompat.getColor(context, R.color.color_4_50)
            val options = PolygonOptions()
                .strokeColor(strokeColor)
                .fillColor(fillColor)
                .strokeWidth(POLYGON_STROKE_WIDTH)
            options.addAll(layerItem.locations)
            val polygon = map.addPolygon(options)
            return MapShape(
                polygon = polygon,
                layerItem = layerItem
            )
        } else {
            return null
        }
    }

    /**
     * A marker is removed only when its fade-out ends or is cancelled, so it stays on the map
     * during the animation. Polygons are removed at once.
     */
    fun removeShapeAnimated(mapShape: MapShape) {
        val marker = mapShape.marker
        if (marker != null) {
            val animation =
                ObjectAnimator.ofFloat(marker, View.ALPHA.name, 1F, 0F)
                    .apply {
                        addListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                marker.remove()
                            }

                            override fun onAnimationCancel(animation: Animator) {
                                marker.remove()
                            }
                        })
                    }
            animation.start()
        } else {
            mapShape.polygon?.remove()
        }
    }

    /**
     * Swaps a marker's icon for one computed at the current time, so an available-parking marker
     * moves to the icon for its new age. When no icon results, for example for a report older than
     * six minutes, the old icon stays. Polygons are left unchanged.
     */
    fun refreshShape(context: Context, shape: MapShape) {
        val marker = shape.marker
        if (marker != null) {
            val icon = getIconForItem(context, shape.layerItem)
            if (icon != null) {
                marker.setIcon(BitmapDescriptorFactory.fromBitmap(icon))
            }
        }
    }

    fun bringMarkerToFront(marker: Marker) {
        val newIndex = zOrderIndex.incrementAndGet()
        marker.setZIndex(newIndex.toFloat())
    }

}
