/*
 * Drives the destination flow of the main screen: it loads the city list, then on a city choice
 * decides between zone selection and going straight to parking destination selection, and it also
 * forwards tariff choices and favorite changes. The chosen city is kept in selectedCity, and every
 * later zone, tariff or favorite action reads it, so citySelected or autoSelectCity must run first
 * or those actions stop early. A city handed in through cityProvided before the view exists is
 * used once in viewCreated instead of loading the list. City, zone and favorite data come from
 * LocationManager, and each call to the view is skipped while the view is null.
 */
package com.quanerex.app.screen.main.destinations

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.data.entity.City
import air.com.cellogroup.common.data.entity.FavoriteLocation
import air.com.cellogroup.common.data.entity.Zone
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.log.CPLogger
import air.com.cellogroup.common.server.api.error.OpError

import com.quanerex.app.data.manager.LocationManager

//==================================================================================================
// This presenter is responsible for switching between destination selection
// and tariff selection fragments.
//==================================================================================================
class MainDestinationsPresenter(
    private val locationManager: LocationManager
) : MainDestinationsContract.Presenter() {

    //----------------------------------------------------------------------------------------------
    // Companion Object
    //----------------------------------------------------------------------------------------------
    companion object {
        /**
         * Class simple name used as the log tag for every CLog call in this presenter.
         */
        private val TAG = MainDestinationsPresenter::class.java.simpleName
    }

    //----------------------------------------------------------------------------------------------
    // Member Data
    //----------------------------------------------------------------------------------------------
    private var preDefineCity: City? = null
    /**
     * Set by citySelected or autoSelectCity; zoneSelected, tariffSelected and both favorite
     * methods return early while it is null.
     */
    private var selectedCity: City? = null
    private var selectedZone: Zone? = null

    //----------------------------------------------------------------------------------------------
    // View Overrides
    //----------------------------------------------------------------------------------------------
    override fun viewCreated(view: MainDestinationsContract.View) {
        super.viewCreated(view)

        // Copied to a local so the nullable var can be smart-cast, and cleared before use so a
        // later view creation loads the city list instead of selecting the same city again.
        val preDefineCity = this.preDefineCity
        if(preDefineCity != null) {
            this.preDefineCity = null

            CPLogger.log(
                "Selecting city for the user",
                "Main_OnStreetParking"
            )

            citySelected(preDefineCity)
        } else {
            showDestinationSelection()
        }
    }

    //----------------------------------------------------------------------------------------------
    // City Selection Presentation Overrides
    //----------------------------------------------------------------------------------------------
    override fun citySelected(city: City) {
        CLog.i(TAG, "citySelected", "city: - $city")

        // Must be set before the single-zone branch, because zoneSelected returns early when no
        // city is selected.
        selectedCity = city
        // Null means the manager has no zone data for the city. For example, two zones open the
        // zone picker with the favorite zone ids, while exactly one zone goes straight to
        // zoneSelected.
        val zones = locationManager.getCityZones(city.id)

        if(zones == null) {
            // We do not have information about the city's zones
            getView()?.invokeParkingDestinationSelection(city, null)
        } else if(zones.count() == 1) {
            // Only one zone in the city, select it directly.
            val zone = zones.first()
            zoneSelected(zone)
        } else {
            // The city is okay, display the zone selection
            val favoriteLocations = locationManager.getFavoriteLocations()
            // An empty zone list also reaches this branch, since its count is not one, and it is
            // handled like missing zone data.
            if(zones.isEmpty()) {
                getView()?.invokeParkingDestinationSelection(city, null)
            } else {
                // Collects the zone id of each favorite so the picker can mark those zones;
                // favorites sharing a zone collapse into one entry in the set.
                val favoriteZoneIds = HashSet<Long>()
                for(location in favoriteLocations) {
                    favoriteZoneIds.add(location.zone.id)
                }
                getView()?.showZoneSelection(zones, city.title, favoriteZoneIds)
            }
        }
    }

    // Auto City Selection

    override fun autoSelectCity(city: City) {
        // Records the city without any change to the view, so later zone, tariff and favorite
        // actions have a city to use.
        selectedCity = city
    }

    override fun getCityByNumber(cityNumber: String): City? {
        return locationManager.getCityByNumber(cityNumber)
    }


    override fun getZonesByCityId(cityId: Long): ArrayList<Zone> {
        // Missing zone data is returned as an empty list so callers need no null check.
        return locationManager.getCityZones(cityId) ?: ArrayList()
    }

    // City Provided for Auto Selection

    override fun cityProvided(city: City) {
        // Held until viewCreated, which uses it once in place of loading the city list.
        preDefineCity = city
    }

    // Load Destination Selection

    private fun showDestinationSelection() {
        CLog.i(TAG, "showDestinationSelection", "enter")

        // The loading state is cleared in both callbacks, on success and on error.
        getView()?.showLoading()

        locationManager.getLocations(object : AsyncOperationListener<List<City>> {

            override fun onSuccess(data: List<City>) {
                CLog.i(TAG, "getLocations::onSuccess", "enter")

                getView()?.hideLoading()
                getView()?.showCitySelection(data)
            }

            override fun opErrorOccurred(opError: OpError) {
                CLog.i(TAG, "getLocations::getCitiesFailed", "enter")

                getView()?.hideLoading()
                getView()?.showErrorMessage(opError)
            }
        })
    }

    //----------------------------------------------------------------------------------------------
    // Zone Selection Presentation Overrides
    //----------------------------------------------------------------------------------------------
    override fun zoneSelected(zone: Zone) {
        CLog.i(TAG, "zoneSelected", "zone")

        // With no city chosen, the selection is dropped without logging, unlike tariffSelected,
        // which logs an error.
        val city = selectedCity ?: return
        selectedZone = zone

        //Go to parking destination selection
        getView()?.invokeParkingDestinationSelection(city, selectedZone)
    }

    override fun tariffSelected(zone: Zone) {
        CLog.i(TAG, "tariffSelected", "enter")

        val city = selectedCity

        if(city == null) {
            CLog.e(TAG, "tariffSelected", "City not selected!!!")
            return
        }
        getView()?.invokeZoneTariffSelection(city, zone)
    }

    override fun addZoneToFavoritesRequested(zone: Zone) {
        val city = selectedCity

        if(city == null) {
            CLog.e(TAG, "addZoneToFavoritesRequested", "NO CITY!!!!")
            return
        }

        CLog.i(TAG, "addZoneToFavoritesRequested", "Zone - $zone")
        val favoriteLocation = FavoriteLocation(city, zone)
        // The manager returns the whole updated favorites list; its zone ids are rebuilt into a
        // set so the view can refresh every marker before confirming the added zone.
        val newFavorites = locationManager.addToFavorites(favoriteLocation)

        getView()?.let {
            val favoriteIds = HashSet<Long>()

            for(favorite in newFavorites) {
                favoriteIds.add(favorite.zone.id)
            }

            it.favoritesRefreshed(favoriteIds)
            it.showZoneAddedToFavorites(zone)
        }
    }

    override fun removeZoneToFavoritesRequested(zone: Zone) {
        val city = selectedCity ?: run{
            CLog.e(TAG, "removeZoneToFavoritesRequested", "NO CITY!!!!")
            return
        }

        CLog.i(TAG, "removeZoneToFavoritesRequested", "Zone - $zone")
        val favoriteLocation = FavoriteLocation(city, zone)
        // Same refresh as adding: the list returned after removal gives the new set of favorite
        // zone ids.
        val newFavorites = locationManager.removeFromFavorites(favoriteLocation)

        getView()?.let {
            val favoriteIds = HashSet<Long>()

            for(favorite in newFavorites) {
                favoriteIds.add(favorite.zone.id)
            }

            it.favoritesRefreshed(favoriteIds)
            it.showZoneRemovedFromFavorites(zone)
        }
    }

    override fun cancelZoneSelectionRequests() {
        // Leaving zone selection reloads the city list from the manager, with its loading state,
        // rather than reusing an earlier result.
        this.showDestinationSelection()
    }
}
