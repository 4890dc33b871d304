/*
 * Location helpers: a check that location is switched on, a way to open the system location
 * settings and get a result back, and the straight-line distance between two coordinates.
 */
package air.com.cellogroup.common.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.provider.Settings

object LocationUtils {

    fun isLocationEnabled(context: Context): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
            ?: return false

        return try {
            // Returns true only when both GPS and network providers are on. One provider alone
            // gives false, and so does any exception from the query.
            locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) && locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        } catch (e: Exception) {
            false
        }
    }

    fun showNativeTurnOnLocationPopup(activity: Activity, requestCode: Int) {
        val locationSettingsIntent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        // The outcome reaches the activity's onActivityResult under this requestCode.
        activity.startActivityForResult(locationSettingsIntent, requestCode)
    }

    fun getDistanceBetweenLocations(loc1Lat: Double, loc1Lng: Double, loc2Lat: Double, loc2Lng: Double): Float {
        val loc1 = Location("").also {
            it.latitude = loc1Lat
            it.longitude = loc1Lng
        }
        val loc2 = Location("").also {
            it.latitude = loc2Lat
            it.longitude = loc2Lng
        }
        // distanceTo returns the distance in meters as a Float.
        return loc1.distanceTo(loc2)
    }
}
