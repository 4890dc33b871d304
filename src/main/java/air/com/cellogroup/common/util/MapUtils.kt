/*
 * Moves a GoogleMap camera to a zoom level so that a coordinate appears shifted by a pixel offset
 * from the screen center.
 */
package air.com.cellogroup.common.util

import android.graphics.Point
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng

object MapUtils {

    fun offsetMapCenter(map: GoogleMap, latLng: LatLng, reqZoom: Int, offsetX: Int, offsetY: Int) {
        // The zoom must be applied first so the pixel projection below uses the final scale. For
        // example, with offsetY 100 the new center lies 100 px below the point, so the point shows
        // 100 px above center.
        map.moveCamera(CameraUpdateFactory.zoomTo(reqZoom.toFloat()))
        val point: Point = map.projection.toScreenLocation(latLng)
        point.x += offsetX
        point.y += offsetY
        val updatedLatLng: LatLng = map.projection.fromScreenLocation(point)
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(updatedLatLng, reqZoom.toFloat()))
    }
}
