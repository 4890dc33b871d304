/*
 * Shows a dialog of seven place names, and tapping one moves the activity's map fragment to a
 * fixed latitude and longitude pair. Each item's position in the adapter selects the coordinate
 * branch in the click handler, so the order of the add calls and the when branches must stay
 * aligned.
 */
package com.quanerex.app.screen.main

import air.com.cellogroup.common.extension.asLatLng
import air.com.cellogroup.common.userlocation.GeoLocation
import android.content.DialogInterface
import android.widget.ArrayAdapter
import androidx.appcompat.app.AlertDialog

object MainActivityTester {

    fun handleTests(activity: MainActivity) {

    }

    fun showQuickNavigation(activity: MainActivity) {
        val dialogBuilder = activity.let {
            AlertDialog.Builder(it)
        }

        // The order of these add calls sets each item's zero-based index, and the when branches
        // below match on that index, so adding or reordering a name needs the same change there.
        val arrayAdapter = ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1)
        arrayAdapter.add("Brisbane")
        arrayAdapter.add("Curtin university")
        arrayAdapter.add("Fremantle")
        arrayAdapter.add("Canberra")
        arrayAdapter.add("Gotham")
        arrayAdapter.add("Canada Bay")
        arrayAdapter.add("Deakin Uniresity")

        dialogBuilder.setNegativeButton("cancel") { dialog, which -> dialog.dismiss() }
        // which is the tapped item's position, for example 3 for the fourth name added. The safe
        // call skips the move when mapFragment is null, and there is no else branch, so an
        // unmatched index does nothing.
        dialogBuilder.setAdapter(arrayAdapter) { _, which ->
            when (which) {
                0 -> activity.helper.mapFragment?.focusToLocation(GeoLocation(-27.468415, 153.025866).asLatLng())
                1 -> activity.helper.mapFragment?.focusToLocation(GeoLocation(-32.007092, 115.891971).asLatLng())
                2 -> activity.helper.mapFragment?.focusToLocation(GeoLocation(-32.055207, 115.747282).asLatLng())
                3 -> activity.helper.mapFragment?.focusToLocation(GeoLocation(-35.281846, 149.129198).asLatLng())
                4 -> activity.helper.mapFragment?.focusToLocation(GeoLocation(-33.961306, 151.228874).asLatLng())
                5 -> activity.helper.mapFragment?.focusToLocation(GeoLocation(-33.837291, 151.091722).asLatLng())
                6 -> activity.helper.mapFragment?.focusToLocation(GeoLocation(-37.846678, 145.114218).asLatLng())
            }
        }

        dialogBuilder.show()

    }

}
