/*
 * Checks that starring a zone in the destination dialog lists it in the favourites bottom sheet,
 * and that choosing it there sets the destination. The test works through the MainScreen helpers.
 * It waits on the main looper for the sheet, found by its "BottomSheet" tag, to have a view before
 * clicking in it.
 */
package com.quanerex.app.screen.main.favoritelocations

import air.com.cellogroup.common.Backend
import com.quanerex.app.R
import com.quanerex.app.screen.main.MainScreen
import com.quanerex.app.screen.main.MainScreen.click
import com.quanerex.app.screen.main.MainScreen.clickRow
import com.quanerex.app.screen.main.MainScreen.dialogView
import com.quanerex.app.screen.main.MainScreen.text
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FavoriteLocationsJobTest {

    @Test
    fun aZoneStarredInTheDestinationsIsListedInFavouritesAndSelectingItSetsTheDestination() {
        val main = MainScreen.open(located = false)

        main.click(R.id.destinationText)
        clickRow(main.dialogView(), "Riverton")
        // The third argument makes clickRow press the favourite icon inside the row instead of the
        // row itself.
        clickRow(main.dialogView(), "Central", R.id.favoriteIcon)
        // The star only marks the zone; the destination is still to choose.
        assertNotEquals("Riverton > Central", main.text(R.id.destinationText))

        // Past the on-street view's double-click threshold, which counts real time.
        Thread.sleep(600)
        main.click(R.id.favoriteLocationsIcon)
        var favourites: FavoriteLocationsFragment? = null
        // The sheet fragment is attached asynchronously; the poll keeps the fragment found so its
        // view can be searched below.
        Backend.awaitMain {
            favourites = main.supportFragmentManager.findFragmentByTag("BottomSheet") as? FavoriteLocationsFragment
            favourites?.view != null
        }
        // Favourites name a zone "city - zone", while the destination text uses "city > zone".
        clickRow(favourites!!.requireView(), "Riverton - Central")

        Backend.awaitMain { main.text(R.id.destinationText) == "Riverton > Central" }
    }
}
