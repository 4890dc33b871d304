/*
 * Defines the contract between the destination-selection screen and its presenter. The presenter
 * picks cities and zones, finds zones by city id and a city by number, and handles favorite add
 * and remove requests. The View shows city and zone lists, opens tariff or destination selection,
 * and reports favorite changes along with the refreshed id set.
 */
package com.quanerex.app.screen.main.destinations

import air.com.cellogroup.common.data.entity.City
import air.com.cellogroup.common.data.entity.Zone
import com.quanerex.app.base.presentation.BasePresenter
import com.quanerex.app.base.presentation.BaseView

class MainDestinationsContract {
    interface View : BaseView {
        public fun showCitySelection(cities: List<City>)
        public fun invokeZoneTariffSelection(city: City, zone: Zone)
        public fun invokeParkingDestinationSelection(city: City, zone: Zone?)
        /**
         * favoriteZones holds zone ids, the same kind of Long set the destination adapter matches
         * in favorite mode.
         */
        public fun showZoneSelection(zones: List<Zone>, cityTitle: String, favoriteZones: HashSet<Long>)
        public fun showZoneAddedToFavorites(zone: Zone)
        public fun showZoneRemovedFromFavorites(zone: Zone)
        public fun favoritesRefreshed(favoriteZones: HashSet<Long>)
    }

    abstract class Presenter : BasePresenter<MainDestinationsContract.View>() {
        abstract fun autoSelectCity(city: City)
        abstract fun cityProvided(city: City)
        abstract fun citySelected(city: City)
        abstract fun zoneSelected(zone: Zone)
        abstract fun tariffSelected(zone: Zone)
        abstract fun getZonesByCityId(cityId: Long): ArrayList<Zone>
        abstract fun addZoneToFavoritesRequested(zone: Zone)
        abstract fun removeZoneToFavoritesRequested(zone: Zone)
        abstract fun cancelZoneSelectionRequests()
        abstract fun getCityByNumber(cityNumber: String): City?
    }
}
