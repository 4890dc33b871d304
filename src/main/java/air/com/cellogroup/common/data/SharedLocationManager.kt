/*
 * Loads cities and their zones from the server, keeps them in memory and in storage, and answers
 * id lookups against the in-memory copy. Zone layouts near a point and parking tariffs are also
 * fetched here; their handlers resolve each server id through those lookups and drop entries that
 * the loaded locations do not contain. Each request goes through an ApiCallbackAdapter whose
 * onSuccess hands the response to a handleSuccessful* method, which converts the DTOs, updates the
 * cached state and calls the listener. Locations should therefore be loaded before layouts or geo
 * results are requested; getParkingTariffs loads them itself when they are missing. Per-customer
 * favorites are kept alongside and are rebuilt against every fresh location set.
 */
package air.com.cellogroup.common.data

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.data.entity.City
import air.com.cellogroup.common.data.entity.CityLayout
import air.com.cellogroup.common.data.entity.CityWithZones
import air.com.cellogroup.common.data.entity.FavoriteLocation
import air.com.cellogroup.common.data.entity.FavoriteLocations
import air.com.cellogroup.common.data.entity.LocationLayouts
import air.com.cellogroup.common.data.entity.Locations
import air.com.cellogroup.common.data.entity.ParkingTariffs
import air.com.cellogroup.common.data.entity.TariffCategoryType
import air.com.cellogroup.common.data.entity.TariffDetails
import air.com.cellogroup.common.data.entity.TariffType
import air.com.cellogroup.common.data.entity.Zone
import air.com.cellogroup.common.data.entity.ZoneLayout
import air.com.cellogroup.common.data.entity.ZoneTariffs
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.api.error.OpError
import air.com.cellogroup.common.server.quanerex.ApiCallbackAdapter
import air.com.cellogroup.common.server.quanerex.QuanerexApi
import air.com.cellogroup.common.server.dto.CityLayoutDTO
import air.com.cellogroup.common.server.dto.ZoneLayoutDTO
import air.com.cellogroup.common.server.response.GetLocationLayoutsByGeoLocationResponse
import air.com.cellogroup.common.server.response.GetLocationsByGeoLocationResponse
import air.com.cellogroup.common.server.response.GetLocationsResponse
import air.com.cellogroup.common.server.response.GetParkingTariffsResponse
import air.com.cellogroup.common.storage.SharedStorage
import air.com.cellogroup.common.userlocation.GeoLocation
import air.com.cellogroup.common.util.DateTimeUtils

import androidx.collection.LongSparseArray

/**
 * Shared state lives in three fields that the request handlers write and the lookup methods read,
 * so calls on one instance see each other's results.
 */
open class SharedLocationManager(
    protected val accountManager: SharedAccountManager,
    protected val api: QuanerexApi,
    protected val storage: SharedStorage
) : DisposableManager {

    /**
     * Null until a 200 getLocations response arrives or after clearLocations; while null, every id
     * lookup returns null.
     */
    private var locations: Locations? = null

    /**
     * Replaced as a whole by each successful tariff response, whether or not it was filtered by
     * city or zone; cleared by clearTariffsData.
     */
    private var tariffs: ParkingTariffs? = null

    /**
     * Favorites keyed by customer id, filled lazily from storage; emptied for all customers each
     * time locations are refreshed.
     */
    private var favoritesByCustomer = LongSparseArray<FavoriteLocations>()

    val favoriteLocations: List<FavoriteLocation>
        /**
         * JvmName gives this getter a JVM name other than getFavoriteLocations, which would
         * otherwise clash with the open method of that name.
         */
        @JvmName("favoriteLocations") get() = getFavoriteLocations()

    open fun getLocations(listener: AsyncOperationListener<List<City>>) {
        CLog.i(TAG, "getLocations", "enter")
        // An empty but non-null city list also counts as a memory hit, so no request is made in
        // that case.
        if (locations != null) {
            locations?.cities?.let {
                CLog.i(TAG, "getLocations", "Getting locations from memory")
                listener.onSuccess(ArrayList(it))
                return
            }
        }

        val lastModification = storage.locationsLastUpdateTime
        CLog.i(TAG, "getLocations", "going to fetch locations from remote server")
        // A null formatted time is sent as an empty string; the request id returned by the api is
        // not kept or returned here.
        api.getLocations(accountManager.getCurrentAccount().token, DateTimeUtils.toQueryFormat(lastModification)
            ?: "", object : ApiCallbackAdapter<GetLocationsResponse>(listener) {
            override fun onSuccess(response: GetLocationsResponse) {
                CLog.i(TAG, "getLocations::onSuccess", "enter")
                handleSuccessfulGetLocations(listener, response)
            }
        }
        )
    }

    /**
     * Three outcomes on status 200: a null city list stores an empty Locations in memory and
     * storage; an empty list keeps the stored set if it has cities; otherwise the set is rebuilt
     * from the DTOs. Any other status reports an error.
     */
    internal fun handleSuccessfulGetLocations(listener: AsyncOperationListener<List<City>>, response: GetLocationsResponse) {
        CLog.i(TAG, "handleSuccessfulGetLocations", "Status = ${response.status}")
        if (response.status == 200) {
            var locations = Locations()
            val citiesLocations: ArrayList<City> = ArrayList()
            if (response.cities != null) {
                if (response.cities!!.isEmpty()) {
                    val cachedLocations = getCachedLocation()
                    val setLocations = cachedLocations ?: locations
                    locations = setLocations
                } else {
                    response.cities!!.filterNotNull().forEach { cityDto ->
                        City.fromDTO(cityDto)?.let { city ->
                            citiesLocations.add(city)
                            // A city whose zones list is null gets no entry in zones, so
                            // getCityZones returns null for it and geo results skip it.
                            if (cityDto.zones != null) {
                                val zones: ArrayList<Zone> = ArrayList()
                                cityDto.zones!!.filterNotNull().forEach { zoneDto ->
                                    Zone.fromDTO(zoneDto)?.let {
                                        zones.add(it)
                                    }
                                }
                                locations.zones[city.id] = zones
                            }
                        }
                    }
                    // Only cities are sorted by title; zone lists keep the server's order.
                    locations.cities = citiesLocations.sortedWith(compareBy { it.title })
                }
            }

            // Memory must be set before favorites are reconciled, because that step resolves ids
            // through getCityById and getZoneById, which read this.locations.
            this.locations = locations

            storage.locations = locations

            locationsUpdatedShouldUpdateFavorites()

            listener.onSuccess(locations.cities)
        } else {
            listener.opErrorOccurred(OpError.fromResponse(response))
        }
    }

    /**
     * Returns stored locations only when they hold at least one city, so an empty stored set falls
     * back to the fresh empty one.
     */
    private fun getCachedLocation(): Locations? {
        val cachedlocations = storage.locations
        return cachedlocations?.let { cities ->
            if (cities.cities.isNotEmpty()) {
                CLog.i(TAG, "getLocations", "Getting locations from cache")
                cities
            } else null
        }
    }

    /**
     * Matches by substring of the title and returns the first hit in title order; for example "3"
     * matches a title containing "13". An empty string matches the first city.
     */
    open fun getCityByNumber(cityNumber: String): City? {
        if (this.locations == null)
            return null
        this.locations!!.cities.forEach {
            if (it.title.contains(cityNumber)) {
                return it
            }
        }
        return null
    }

    /**
     * The returned request id can be passed to cancelPendingRequest or dispose.
     */
    open fun getLocationsByGeoLocation(location: GeoLocation, listener: AsyncOperationListener<List<CityWithZones>>): String {
        CLog.i(TAG, "getLocationsByGeoLocation", "Enter")
        return api.getLocationsByGeoLocation(accountManager.getCurrentAccount().token, location.lat, location.lng, object : ApiCallbackAdapter<GetLocationsByGeoLocationResponse>(listener) {
            override fun onSuccess(response: GetLocationsByGeoLocationResponse) {
                CLog.i(TAG, "getLocationsByGeoLocation::onSuccess", "Enter")
                handleSuccessfulGetLocationsByGeoLocation(listener, response)
            }
        })
    }

    /**
     * Builds the result only from cities and zones already in this.locations; ids the local set
     * does not know are skipped. A null city list gives an empty success.
     */
    internal fun handleSuccessfulGetLocationsByGeoLocation(listener: AsyncOperationListener<List<CityWithZones>>, response: GetLocationsByGeoLocationResponse) {
        if (response.status == 200) {
            val locationsWithZones = arrayListOf<CityWithZones>()
            response.cities?.let { cities ->
                for (cityDto in cities) {
                    if (cityDto == null) continue
                    // A city without an id is skipped, and the remaining cities are still processed
                    val cityId = cityDto.id ?: continue
                    val city = getCityById(cityId) ?: continue
                    val cityZones = getCityZones(cityId) ?: continue
                    // A city with exactly one local zone is returned with that zone, whatever
                    // zones the response lists for it.
                    if (cityZones.size == 1) {
                        locationsWithZones.add(CityWithZones(city, cityZones.toTypedArray()));
                        continue
                    }
                    if (cityDto.zones != null) {
                        val requestedZones = arrayListOf<Zone>()
                        // Unknown zone ids are dropped, so the array may end up empty while the
                        // city is still added.
                        cityDto.zones!!.forEach { zoneDto ->
                            zoneDto?.id?.let { id ->
                                val zone = getZoneById(cityId, id)
                                zone?.let { requestedZones.add(zone) }
                            }
                        }
                        locationsWithZones.add(CityWithZones(city, requestedZones.toTypedArray()))
                    } else {
                        locationsWithZones.add(CityWithZones(city))
                    }
                }
            }
            listener.onSuccess(locationsWithZones)
        } else {
            listener.opErrorOccurred(OpError.fromResponse(response))
        }
    }

    open fun cancelPendingRequest(id: String) {
        api.cancelRequest(id)
    }

    /**
     * Returns the list held inside locations itself, not a copy, so changes to it affect later
     * lookups.
     */
    open fun getCityZones(cityId: Long): ArrayList<Zone>? {
        if (this.locations == null)
            return null
        return this.locations!!.zones[cityId]
    }

    /**
     * Linear scan over the cached cities; called once per entry by the response handlers.
     */
    open fun getCityById(id: Long): City? {
        CLog.i(TAG, "getCityById", "enter")
        if (this.locations == null) {
            CLog.i(TAG, "getCityById", "this.locations is NULL")
            return null
        }
        this.locations!!.cities.forEach {
            if (it.id == id)
                return it
        }
        return null
    }

    open fun getZoneById(cityId: Long, zoneId: Long): Zone? {
        if (this.locations == null)
            return null
        val zones = this.locations!!.zones[cityId] ?: return null

        zones.forEach {
            if (it.id == zoneId)
                return it
        }
        return null
    }

    /**
     * Reconciliation calls the private variant, so overriding this method does not change how
     * favorites are rebuilt.
     */
    open fun getFavoriteLocations(): List<FavoriteLocation> {
        return getFavoriteLocationsInternal()
    }

    private fun getFavoriteLocationsInternal(): List<FavoriteLocation> {
        val customerId = accountManager.getCurrentAccount().customerId
        // Returns a copy, so callers cannot change the cached set.
        return ArrayList(getFavoriteLocationsForCustomerId(customerId).favorites)
    }

    /**
     * The new empty set is registered in memory so later calls return this same instance.
     */
    private fun createFavoriteLocationsForCustomerId(customerId: Long): FavoriteLocations {
        val favoriteLocations = FavoriteLocations()
        favoritesByCustomer.put(customerId, favoriteLocations)
        return favoriteLocations
    }

    /**
     * Lookup order is memory, then storage, then a new empty set. The new empty set is held only in
     * memory; nothing is written to storage until a favorite is added or removed.
     */
    private fun getFavoriteLocationsForCustomerId(customerId: Long): FavoriteLocations {
        favoritesByCustomer[customerId]?.let { return it }
        val stored = storage.getFavoriteLocations(customerId) ?: return createFavoriteLocationsForCustomerId(customerId)
        favoritesByCustomer.put(customerId, stored)
        return stored
    }

    /**
     * Duplicates are detected with contains, so equality of FavoriteLocation decides; storage is
     * written only when the list changes.
     */
    fun addToFavorites(favorite: FavoriteLocation): List<FavoriteLocation> {
        CLog.i(TAG, "addToFavorites", favorite.toString())
        val customerId = accountManager.getCurrentAccount().customerId

        val favorites = getFavoriteLocationsForCustomerId(customerId)

        if (!favorites.favorites.contains(favorite)) {
            CLog.i(TAG, "addToFavorites", "Adding new favorite")
            favorites.favorites.add(favorite)
            storage.setFavoriteLocations(customerId, favorites)
        }

        return ArrayList(favorites.favorites)
    }

    /**
     * When the favorite is absent nothing is written and the current list is returned unchanged.
     */
    fun removeFromFavorites(favorite: FavoriteLocation): List<FavoriteLocation> {
        CLog.i(TAG, "removeFromFavorites", favorite.toString())
        val customerId = accountManager.getCurrentAccount().customerId

        val favorites = getFavoriteLocationsForCustomerId(customerId)

        if (favorites.favorites.contains(favorite)) {
            CLog.i(TAG, "removeFromFavorites", "Removing favorite")
            favorites.favorites.remove(favorite)
            storage.setFavoriteLocations(customerId, favorites)
        }

        return ArrayList(favorites.favorites)
    }

    /**
     * Sends the stored layout update time only when stored layouts and the last used location both
     * exist and the new point is close to that location; otherwise an empty string is sent.
     */
    fun getLocationLayoutsByGeoLocation(location: GeoLocation, listener: AsyncOperationListener<LocationLayouts>): String {
        CLog.i(TAG, "getLocationLayoutsByGeoLocation", "Location - $location")

        val latestLocationLayouts = storage.latestLocationLayouts
        var lastUpdateTime: Long? = null
        latestLocationLayouts?.let {
            val lastLocationUsedForLayouts = storage.lastLocationUsedForLayouts
            lastLocationUsedForLayouts?.let { lastCustomerLocation ->
                val minDistance = it.travelDistance / 3
                // distanceTo is scaled by 1000 before the comparison; for example a travelDistance
                // of 1500 gives minDistance 500, and a distanceTo of 0.2 gives 200, which is below
                // 500, so the update time is used.
                if (minDistance > lastCustomerLocation.distanceTo(location) * 1000) {
                    CLog.i(TAG, "getLocationLayoutsByGeoLocation", "populating lastUpdate with minDistance - $minDistance and ${lastCustomerLocation.distanceTo(location)} between locations")
                    lastUpdateTime = storage.locationLayoutsUpdateTime
                }
            }
        }

        return api.getLocationLayoutsByGeoLocation(
            accountManager.getCurrentAccount().token,
            location,
            lastUpdateTime?.let { DateTimeUtils.toQueryFormat(it) } ?: "",
            object : ApiCallbackAdapter<GetLocationLayoutsByGeoLocationResponse>(listener) {
                override fun onSuccess(response: GetLocationLayoutsByGeoLocationResponse) {
                    CLog.i(TAG, "getLocationLayoutsByGeoLocation::onSuccess", "enter")
                    handleSuccessfulGetLocationsByGeoLocation(response, location, listener)
                }
            })
    }

    /**
     * Status 200 with null layouts returns the stored layouts, or an empty set with the default
     * distance, and leaves storage unchanged. Status 404 succeeds with an empty set. Any other
     * status gives a general error.
     */
    internal fun handleSuccessfulGetLocationsByGeoLocation(response: GetLocationLayoutsByGeoLocationResponse,
                                                           location: GeoLocation,
                                                           listener: AsyncOperationListener<LocationLayouts>) {
        CLog.i(TAG, "handleSuccessfulGetLocationsByGeoLocation", "Status = ${response.status}")
        if (response.status == 200) {
            val cityLayouts = arrayListOf<CityLayout>()
            if (response.layouts == null) {
                val layouts = storage.latestLocationLayouts
                        ?: LocationLayouts(DEFAULT_LAYOUTS_DISTANCE, emptyList())
                listener.onSuccess(layouts)
                return
            }

            val layoutsDistance = response.layouts?.distance ?: DEFAULT_LAYOUTS_DISTANCE

            // Cities that are unknown locally, or that have no resolvable zone layouts, are left
            // out of the result.
            response.layouts?.cities?.filterNotNull()?.forEach { cityLayoutDto ->
                cityLayoutDto.cityId?.let { cityId ->
                    val city = getCityById(cityId) ?: return@let
                    val zoneLayouts = getZoneLayouts(city, cityLayoutDto)
                    if (zoneLayouts.isNotEmpty()) {
                        cityLayouts.add(CityLayout(city, zoneLayouts))
                    }
                }
            }

            CLog.i(TAG, "handleSuccessfulGetLocationsByGeoLocation", "Adding city layouts")
            val newLayouts = LocationLayouts(layoutsDistance, cityLayouts)

            // Both values are read by the next getLocationLayoutsByGeoLocation call to decide
            // whether to send the update time, and the new set replaces the stored one entirely.
            storage.lastLocationUsedForLayouts = location
            storage.latestLocationLayouts = newLayouts

            listener.onSuccess(newLayouts)
        } else if (response.status == 404) {
            val layoutsDistance = response.layouts?.distance ?: DEFAULT_LAYOUTS_DISTANCE
            listener.onSuccess(LocationLayouts(layoutsDistance, emptyList()))
        } else {
            listener.opErrorOccurred(OpError.generalError())
        }

    }

    /**
     * Zones without an id or unknown for this city are skipped; missing number, name or
     * description become empty strings.
     */
    private fun getZoneLayouts(city: City, cityLayoutDTO: CityLayoutDTO): List<ZoneLayout> {
        val zoneLayouts = arrayListOf<ZoneLayout>()
        cityLayoutDTO.zones?.filterNotNull()?.forEach { zoneLayoutDto ->
            val zoneId = zoneLayoutDto.id ?: return@forEach
            val zone = getZoneById(city.id, zoneId) ?: return@forEach
            val coordinates = getZoneLayoutCoordinates(zoneLayoutDto)
            val zoneLayout = ZoneLayout(city,
                    zone,
                    zoneLayoutDto.number ?: "",
                    zoneLayoutDto.name ?: "",
                    zoneLayoutDto.description ?: "",
                    coordinates)
            zoneLayouts.add(zoneLayout)
        }
        return zoneLayouts
    }

    /**
     * Points missing either x or y are dropped; x goes in as the first GeoLocation argument and y
     * as the second.
     */
    private fun getZoneLayoutCoordinates(zoneLayoutDTO: ZoneLayoutDTO): List<GeoLocation> {
        val coordinates = arrayListOf<GeoLocation>()
        zoneLayoutDTO.geoLocations?.filterNotNull()?.forEach { geoLocationDto ->
            val x = geoLocationDto.x
            val y = geoLocationDto.y
            if (x != null && y != null) {
                coordinates.add(GeoLocation(x, y))
            }
        }
        return coordinates
    }

    /**
     * Serves from memory only when no city or zone is given and the cached set holds more than one
     * city; a cached set with one city is fetched again. Returns a request id only when the
     * request starts right away, and null when served from memory or when locations must load
     * first.
     */
    fun getParkingTariffs(cityId: Long?, zoneId: Long?, listener: AsyncOperationListener<ParkingTariffs>): String? {
        CLog.i(TAG, "getParkingTariffs", "enter")
        if (cityId == null && zoneId == null && tariffs != null && tariffs!!.cityTariffsMap.size > 1) {
            tariffs?.let {
                CLog.i(TAG, "handleSuccessfulGetParkingTariffs", "Getting tariffs from memory")
                listener.onSuccess(it)
            }
        } else {
            if (locations == null) {
                // Locations are loaded first because the tariff handler resolves every city and
                // zone id through them.
                getLocations(object : AsyncOperationListener<List<City>> {
                    override fun onSuccess(data: List<City>) {
                        getTariffsAfterLocationsLoaded(cityId, zoneId, listener)
                    }

                    override fun opErrorOccurred(opError: OpError) {
                        listener.opErrorOccurred(opError)
                    }
                })
                return null
            } else {
                return getTariffsAfterLocationsLoaded(cityId, zoneId, listener)
            }
        }
        return null
    }

    private fun getTariffsAfterLocationsLoaded(cityId: Long?, zoneId: Long?, listener: AsyncOperationListener<ParkingTariffs>): String? {
        return api.getParkingTariffs(accountManager.getCurrentAccount().token, cityId, zoneId, object : ApiCallbackAdapter<GetParkingTariffsResponse>(listener) {
            override fun onSuccess(response: GetParkingTariffsResponse) {
                CLog.i(TAG, "getParkingTariffs::onSuccess", "enter")
                handleSuccessfulGetParkingTariffs(response, listener)
            }
        })
    }

    /**
     * An entry is skipped with a warning unless it has city, zone, category type and type ids, a
     * type known to TariffType, and a city and zone present in the loaded locations.
     */
    internal fun handleSuccessfulGetParkingTariffs(response: GetParkingTariffsResponse, listener: AsyncOperationListener<ParkingTariffs>) {
        CLog.i(TAG, "handleSuccessfulGetParkingTariffs", "enter")
        if (response.status == 200) {
            val tariffs = ParkingTariffs()
            response.parkingTariffs?.filterNotNull()?.forEach { cityTariffDto ->
                val cityId = cityTariffDto.cityID ?: run {
                    CLog.w(TAG, "handleSuccessfulGetParkingTariffs", "city id not exits")
                    return@forEach
                }
                val zoneId = cityTariffDto.zoneID ?: run {
                    CLog.w(TAG, "handleSuccessfulGetParkingTariffs", "zone id not exists")
                    return@forEach
                }

                val categoryTypeId = cityTariffDto.categoryTypeId ?: run {
                    CLog.w(TAG, "handleSuccessfulGetParkingTariffs", "Category type not exists")
                    return@forEach
                }

                val tariffTypeId = cityTariffDto.typeId ?: run {
                    CLog.w(TAG, "handleSuccessfulGetParkingTariffs", "Tariff type id not exists")
                    return@forEach
                }

                val tariffType = TariffType.fromDTOType(tariffTypeId) ?: run {
                    CLog.w(TAG, "handleSuccessfulGetParkingTariffs", "Tariff type not exists for type - $tariffTypeId")
                    return@forEach
                }

                val city = getCityById(cityId) ?: run {
                    CLog.w(TAG, "handleSuccessfulGetParkingTariffs", "City not found for id - $cityId")
                    return@forEach
                }

                val zone = getZoneById(cityId, zoneId) ?: run {
                    CLog.w(TAG, "handleSuccessfulGetParkingTariffs", "Zone not found for city id - $cityId. zone id - $zoneId")
                    return@forEach
                }

                val categoryTypeName = cityTariffDto.categoryTypeName ?: ""

                val categoryType = TariffCategoryType(categoryTypeName, categoryTypeId)
                // Chained calls place each detail under its city, zone and category in the new
                // ParkingTariffs.
                tariffs
                        .createCityTariff(city)
                        .createZoneTariff(zone)
                        .createTariffCategory(categoryType)
                        .addParkingTariff(TariffDetails.fromDTO(tariffType, categoryType, cityTariffDto))
            }

            // A filtered request therefore replaces any earlier unfiltered set, which affects the
            // memory shortcut in getParkingTariffs.
            this.tariffs = tariffs
            listener.onSuccess(tariffs)
        } else {
            listener.opErrorOccurred(OpError.fromResponse(response))
        }
    }

    /**
     * Reads memory only; null when no tariffs are loaded or the city or zone is not in them.
     */
    fun getZoneTariffs(cityId: Long, zoneId: Long): ZoneTariffs? {
        CLog.i(TAG, "getZoneTariffs", "City id - $cityId. Zone id - $zoneId")
        this.tariffs?.let { tariffs ->
            tariffs.cityTariffsMap[cityId]?.zoneTariffsMap?.get(zoneId)?.let {
                return it
            }
        }
        return null
    }


    /**
     * Uses memory first; otherwise fetches tariffs filtered to this city and zone, reads memory
     * again, and reports a general error if the zone is still missing.
     */
    fun getSingleZoneTariff(cityId: Long, zoneId: Long, listener: AsyncOperationListener<ZoneTariffs>) {
        getZoneTariffs(cityId, zoneId)?.let {
            listener.onSuccess(it)
        } ?: run {
            getParkingTariffs(cityId, zoneId, object : AsyncOperationListener<ParkingTariffs> {
                override fun onSuccess(data: ParkingTariffs) {
                    getZoneTariffs(cityId, zoneId)?.let {
                        listener.onSuccess(it)
                    } ?: run {
                        listener.opErrorOccurred(OpError.generalError())
                    }
                }

                override fun opErrorOccurred(opError: OpError) {
                    listener.opErrorOccurred(opError)
                }
            })
        }
    }

    /**
     * Scans every category of the zone and returns the first tariff with a matching id; tariffs
     * with a null id are ignored.
     */
    fun getSingleTariffDetails(cityId: Long, zoneId: Long, tariffId: Long): TariffDetails? {
        CLog.i(TAG, "getSingleTariffDetails", "City id - $cityId. Zone id - $zoneId. Tariff id - $tariffId")
        this.tariffs?.let { tariffs ->
            tariffs.cityTariffsMap[cityId]?.zoneTariffsMap?.get(zoneId)?.let {
                it.categories.values.forEach {
                    it.tariffs.forEach {
                        if (it.id != null && tariffId == it.id) {
                            return it
                        }
                    }
                }
            }
        }
        return null
    }

    /**
     * After this, getParkingTariffs goes to the server.
     */
    fun clearTariffsData() {
        tariffs = null
    }

    /**
     * Clears the memory copy and the stored file; tariffs and favorites held in memory stay as
     * they are.
     */
    open fun clearLocations() {
        CLog.i(TAG, "clearLocations", "enter")
        locations = null
        storage.deleteLocationsFile()
    }

    /**
     * Cancels each id in turn; an empty call cancels nothing.
     */
    override fun dispose(vararg id: String) {
        for (request in id) {
            api.cancelRequest(request)
        }
    }

    /**
     * Reads the current customer's favorites before clearing the map, then rebuilds them with City
     * and Zone objects from the new locations, drops those whose city or zone no longer exists,
     * and writes the result to storage. The map entry is not restored, so the next read loads from
     * storage; other customers' entries also reload from storage.
     */
    private fun locationsUpdatedShouldUpdateFavorites() {
        val prevFavorites = getFavoriteLocationsInternal()

        favoritesByCustomer.clear()

        val favorites = ArrayList<FavoriteLocation>()
        for (prevFavoriteLocation in prevFavorites) {
            val cityId = prevFavoriteLocation.city.id
            val zoneId = prevFavoriteLocation.zone.id

            val city = getCityById(cityId) ?: continue
            val zone = getZoneById(cityId, zoneId) ?: continue

            val favoriteLocation = FavoriteLocation(city, zone)

            favorites.add(favoriteLocation)
        }

        val customerId = accountManager.getCurrentAccount().customerId
        storage.setFavoriteLocations(customerId, FavoriteLocations(favorites))
    }

    companion object {
        private const val TAG = "LocationManagerImpl"

        /**
         * Used when a layout response carries no distance, and for the empty set returned when
         * neither the response nor storage has layouts.
         */
        private const val DEFAULT_LAYOUTS_DISTANCE = 1500f
    }
}
