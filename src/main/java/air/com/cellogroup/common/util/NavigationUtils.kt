/*
 * Starts navigation to a coordinate through a chooser that offers two navigation apps, each intent
 * pinned to its own package.
 */
package air.com.cellogroup.common.util

import android.app.Activity
import android.content.Intent
import android.net.Uri

object NavigationUtils {

    fun navigateToLocation(activity: Activity, lat: Double, lng: Double) {
        try {
            val wazeUri = Uri.parse("waze://?ll=$lat, $lng&navigate=yes")
            val googleMapUri = Uri.parse("google.navigation:q=$lat,$lng")

            val wazeIntent = Intent(Intent.ACTION_VIEW, wazeUri)
            val googleMapIntent = Intent(Intent.ACTION_VIEW, googleMapUri)

            googleMapIntent.setPackage("com.google.android.apps.maps")
            wazeIntent.setPackage("com.waze")

            // The chooser targets the first intent and adds the second through
            // EXTRA_INITIAL_INTENTS.
            val finalIntent = Intent.createChooser(googleMapIntent, "")
            finalIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(wazeIntent))
            // Any exception from building or starting the chooser is caught and ignored, so the
            // caller gets no error.
            finalIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

            activity.startActivity(finalIntent)
        } catch (e: Exception) {
        }
    }
}
