/*
 * Keeps the set of map layers the user has switched on, persists it as a bitmask in Storage, and
 * refreshes each enabled layer whenever the map center or zoom changes. Each layer follows the
 * same path: a refresh method checks the zoom threshold and its own guard, then asks its data
 * manager for data asynchronously. On success it filters or converts the result into MapLayerItem
 * lists and passes them to the listener's showLayer. The sync-status flags, cache fields and
 * last-data location are shared between a refresh call and its callback, so they decide whether a
 * later refresh is skipped, served from cache or sent to the server. Map center and zoom must
 * arrive through mapCenterChanged before any layer can show data, because every filter step
 * returns early while recentMapCenter is null.
 */
package com.quanerex.app.screen.main.manager.maplayers

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.data.entity.CityZoneWrapper
import air.com.cellogroup.common.data.entity.LocationLayouts
import air.com.cellogroup.common.data.entity.ZoneLayout
import air.com.cellogroup.common.extension.asGeoLocation
import air.com.cellogroup.common.extension.asLatLng
import air.com.cellogroup.common.extension.astLatLngList
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.api.error.OpError
import air.com.cellogroup.common.userlocation.GeoLocation
import air.com.cellogroup.common.util.DateTimeUtils

import com.quanerex.app.data.entity.CloseTransaction
import com.quanerex.app.data.entity.ParkingLot
import com.quanerex.app.data.manager.LocationManager
import com.quanerex.app.data.manager.ParkingLotsManager
import com.quanerex.app.data.manager.ParkingSessionManager
import com.quanerex.app.storage.Storage
import com.google.android.gms.maps.model.LatLng

import java.util.Date
import kotlin.math.min

class MainMapLayersManagerImpl(
    private val parkingSessionManager: ParkingSessionManager,
    private val parkingLotsManager: ParkingLotsManager,
    private val locationManager: LocationManager,
    private val storage: Storage
) : MainMapLayersManager {
    /**
     * Set to IN_PROGRESS when a zone request starts and back to IDLE in either callback.
     */
    private var onStreetParkingZoneSyncStatus = DataSyncStatus.IDLE

    /**
     * Id returned by getLocationLayoutsByGeoLocation; the next zone refresh passes it to
     * locationManager.dispose before it starts a new request.
     */
    private var layoutRequestId : String? = null

    // sync status of the parking lots layer
    private var parkingLotsSyncStatus = DataSyncStatus.IDLE
    // sync status of the available parks layer
    private var availableParksSyncStatus = DataSyncStatus.IDLE

    /**
     * Last close-transaction result, reused by refreshAvailableParks until
     * availableParksNextRefreshTime passes.
     */
    private var availableParksCache: Array<CloseTransaction>? = null
    /**
     * Epoch millis after which the cache is stale; null until the first successful fetch.
     */
    private var availableParksNextRefreshTime: Long? = null

    // most recent zoom of the map
    private var recentZoom = 0f

    // Center of map
    private var recentMapCenter: LatLng? = null

    // location for the latest data retrieved from the server
    private var lastDataLocation: GeoLocation? = null

    // distance to travelled (in meters) before retrieving new set of position
    private var distanceToTravelForNextData = 0f

    /**
     * Source of truth for which layers are enabled; saveLayers mirrors it to storage after every
     * change.
     */
    private val displayedLayers = HashSet<MainMapLayerType>()
    /**
     * Only one listener is kept; every callback uses a safe call, so a null listener makes results
     * silently dropped.
     */
    private var listener: MainMapLayersManager.MainMapLayersManagerListener? = null

    /**
     * Runs in the constructor, so storage is read, and on first run written, as soon as the
     * manager is created.
     */
    init { loadLayers() }

    /**
     * Adds listener for map layers to receive notification about different events
     */
    override fun setListener(listener: MainMapLayersManager.MainMapLayersManagerListener?) {
        this.listener = listener
    }

    /**
     * Returns layers that should be displayed on a map
     */
    override fun getDisplayableLayers(): Set<MainMapLayerType> {
        // Returns the live backing set rather than a copy, so callers see later additions and
        // removals.
        return displayedLayers
    }

    /**
     * If display is true then refresh layer. Otherwise just remove data from map.
     * Saves changes to storage.
     */
    override fun setDisplayableLayer(layer: MainMapLayerType, display: Boolean) {
        // Enabling refreshes only the chosen layer right away; the others wait for the next
        // mapCenterChanged.
        if (display) {
            CLog.i(TAG, "setDisplayableLayer", "Adding $layer layer")
            displayedLayers.add(layer)

            when (layer) {
                MainMapLayerType.AVAILABLE_PARKING -> refreshAvailableParks()
                MainMapLayerType.PARKING_LOTS -> refreshParkingLots()
                MainMapLayerType.ON_STREET_PARKING_ZONE -> refreshOnStreetParkingZones()
            }
        } else {
            CLog.i(TAG, "setDisplayableLayer", "Removing $layer layer")

            displayedLayers.remove(layer)
            listener?.hideLayer(layer)
            // Clearing lastDataLocation makes the next enable fetch zones even if the map has not
            // moved far enough.
            if (layer == MainMapLayerType.ON_STREET_PARKING_ZONE) {
                lastDataLocation = null
            }
        }

        // Called on both branches, so the stored mask always matches displayedLayers after this
        // method.
        saveLayers()
    }

    /**
     * Call this when center of map is changed to update data on a map.
     */
    override fun mapCenterChanged(center: LatLng?, zoom: Float) {
        CLog.i(TAG, "mapCenterChanged", "setting new map center: $center. zoom $zoom")

        recentMapCenter = center
        recentZoom = zoom

        // Center and zoom are stored first because each refresh reads recentZoom and
        // recentMapCenter instead of taking them as parameters.
        refreshLayers()
    }

    /**
     * Returns corresponding data item for the layer item. For example for parking lot layer item it returns
     * ParkingLot item. Can return null if can't find any data item.
     */
    override fun getDataItemForLayerItem(mapLayerItem: MapLayerItem): Any? {
        when(mapLayerItem.type) {
            MainMapLayerType.AVAILABLE_PARKING -> {
                // filterAvailableParks stores closeDateTime as extraInfo, so the transaction is
                // rebuilt from that Date and the item's first location; any other extraInfo yields
                // null.
                return (mapLayerItem.extraInfo as? Date)?.let {
                    CloseTransaction(mapLayerItem.locations.first().asGeoLocation(), it)
                }
            }
            MainMapLayerType.PARKING_LOTS -> {
                // The id was built from the lot's id in filterParkingLots; a non-numeric id gives
                // null instead of a lookup.
                return mapLayerItem.id.toLongOrNull()?.let {
                    parkingLotsManager.getParkingLotById(it)
                }
            }
            MainMapLayerType.ON_STREET_PARKING_ZONE -> {
                return mapLayerItem.extraInfo as? CityZoneWrapper
            }
        }
        return null
    }

    /**
     * Begin retrieving park lot layer data for the current map center
     */
    private fun refreshParkingLots() {
        CLog.i(TAG, "refreshParkingLots", "enter")

        // Data is fetched only when zoom is at least MAX_ZOOM_FOR_GETTING_DATA (12): zoom 11.5
        // returns here, zoom 12 or 14 goes on.
        if (recentZoom < MAX_ZOOM_FOR_GETTING_DATA) {
            CLog.i(TAG, "refreshParkingLots", "Zoom is too low: $recentZoom")
            return
        }

        // Stops a second request while one is pending; the flag is reset in both callbacks.
        if (parkingLotsSyncStatus == DataSyncStatus.IN_PROGRESS) {
            CLog.i(TAG, "refreshParkingLots", "sync in progress")
            return
        }

        parkingLotsSyncStatus = DataSyncStatus.IN_PROGRESS

        parkingLotsManager.getParkingLots(false, false, object: AsyncOperationListener<List<ParkingLot>> {
            override fun onSuccess(data: List<ParkingLot>) {
                CLog.i(TAG, "refreshParkingLots:success", "enter")
                parkingLotsSyncStatus = DataSyncStatus.IDLE
                // Re-checked because the layer may have been switched off while the request was
                // pending.
                if (shouldDisplay(MainMapLayerType.PARKING_LOTS)) {
                    filterParkingLots(data)
                }
            }

            override fun opErrorOccurred(opError: OpError) {
                CLog.e(TAG, "refreshParkingLots:error", "enter")
                parkingLotsSyncStatus = DataSyncStatus.IDLE
            }
        })
    }

    /**
     * Filter parking lots data according to the current map center and put it to the map
     */
    private fun filterParkingLots(parkingLots: List<ParkingLot>) {
        CLog.i(TAG, "filterParkingLots", "enter")
        val center = recentMapCenter ?: return
        val geoLocation = center.asGeoLocation() ?: return

        // Keeps the nearest lots to the map center: with 40 lots the 15 closest are shown, with 3
        // lots all 3, and an empty list sends an empty item list to showLayer.
        parkingLots
            .sortedBy {
                geoLocation.distanceTo(it.geoLocation)
            }.subList(0, min(parkingLots.size, MAX_PARKING_LOTS))
            .map {
                MapLayerItem(MainMapLayerType.PARKING_LOTS, listOf(it.geoLocation.asLatLng()), it.id.toString())
            }
            .let {
                listener?.showLayer(MainMapLayerType.PARKING_LOTS, it)
            }
    }

    /**
     * Begin retrieving available parks layer data, using cached items while they are still valid
     */
    private fun refreshAvailableParks() {
        CLog.i(TAG, "refreshAvailableParks", "enter")

        if (recentZoom < MAX_ZOOM_FOR_GETTING_DATA) {
            CLog.i(TAG, "refreshAvailableParks", "Zoom is too low: $recentZoom")
            return
        }

        if (availableParksSyncStatus == DataSyncStatus.IN_PROGRESS) {
            CLog.i(TAG, "refreshAvailableParks", "sync in progress")
            return
        }

        val currentTime = System.currentTimeMillis()
        // if has cache
        if (currentTime < (availableParksNextRefreshTime ?: 0)) {
            // With a fetch at time T the next refresh is T+120000; a call at T+60000 reuses the
            // cached array and returns, and a call after T+120000 fetches again.
            availableParksCache?.also {
                CLog.i(TAG, "refreshAvailableParks", "using cached items")

                filterAvailableParks(it)

                return
            }
        }

        // if no cache need to retrieve
        availableParksSyncStatus = DataSyncStatus.IN_PROGRESS

        // retrieve close transactions
        parkingSessionManager.getCloseTransaction(object: AsyncOperationListener<Array<CloseTransaction>> {
            override fun onSuccess(data: Array<CloseTransaction>) {
                // The cache lifetime counts from when the response arrives, not from when the
                // request was sent.
                val nextRefreshTime = System.currentTimeMillis() + AVAILABLE_PARKS_CACHE_LIFETIME
                val formattedDate = DateTimeUtils.toRawDateTime(nextRefreshTime)
                CLog.i(TAG, "loadCloseParkingSessions::onSuccess", "found ${data.size} transactions. next refresh - $formattedDate")
                availableParksSyncStatus = DataSyncStatus.IDLE
                availableParksNextRefreshTime = nextRefreshTime
                // Cached even when the layer is hidden, so re-enabling within the lifetime shows
                // data without a request.
                availableParksCache = data

                if (shouldDisplay(MainMapLayerType.AVAILABLE_PARKING)) {
                    filterAvailableParks(data)
                }
            }

            override fun opErrorOccurred(opError: OpError) {
                CLog.i(TAG, "loadCloseParkingSessions::opErrorOccurred", "Error - $opError")
                availableParksSyncStatus = DataSyncStatus.IDLE
            }
        })
    }

    private fun filterAvailableParks(data: Array<CloseTransaction>) {
        CLog.i(TAG, "filterAvailableParks", "enter")
        val center = recentMapCenter ?: return
        val geoLocation = center.asGeoLocation() ?: return

        // Same nearest-first trim as parking lots, limited to MAX_AVAILABLE_PARKS; the Date goes
        // into extraInfo so getDataItemForLayerItem can rebuild the transaction.
        data
            .sortedBy {
                geoLocation.distanceTo(it.geoLocation)
            }.subList(0, min(data.size, MAX_AVAILABLE_PARKS))
            .map {
                MapLayerItem(
                    MainMapLayerType.AVAILABLE_PARKING,
                    listOf(it.geoLocation.asLatLng()),
                    it.closeDateTime.toString(),
                    it.closeDateTime
                )
            }
            .let {
                listener?.showLayer(MainMapLayerType.AVAILABLE_PARKING, it)
            }
    }

    /**
     * Begin retrieving on street parking zones for the current map center, cancelling any previous request
     */
    private fun refreshOnStreetParkingZones() {
        CLog.i(TAG, "refreshOnStreetParkingZones", "enter")

        // The pending request is disposed before any early-return check, so a zoom-out or short
        // move also drops an in-flight zone request.
        layoutRequestId?.also { previousRequestId ->
            layoutRequestId = null
            CLog.i(TAG, "refreshOnStreetParkingZones", "Cancelling previous request - $previousRequestId")

            locationManager.dispose(previousRequestId)
        }

        if (recentZoom < MAX_ZOOM_FOR_GETTING_DATA) {
            CLog.i(TAG, "refreshOnStreetParkingZones", "Zoom is too low: $recentZoom")
            // Tells the listener loading is over even though nothing was requested, so a loading
            // indicator from an earlier call does not stay on.
            listener?.loadingLayerCompleted(MainMapLayerType.ON_STREET_PARKING_ZONE)
            return
        }

        val mapCenter = recentMapCenter ?: return
        val location = mapCenter.asGeoLocation() ?: return

        lastDataLocation?.also { lastLocation ->
            val distance = lastLocation.distanceTo(location) * 1000
            CLog.i(TAG, "refreshOnStreetParkingZones", "Distance between locations - $distance")
            if (distance < distanceToTravelForNextData) {
                CLog.i(TAG, "refreshOnStreetParkingZones", "Not travelled enough distance - prevent fetching new parking zones")
                listener?.loadingLayerCompleted(MainMapLayerType.ON_STREET_PARKING_ZONE)
                return
            }
        }

        onStreetParkingZoneSyncStatus = DataSyncStatus.IN_PROGRESS
        listener?.loadingLayer(MainMapLayerType.ON_STREET_PARKING_ZONE)
        // The returned id is kept so a later refresh can cancel this request through
        // locationManager.dispose.
        layoutRequestId = locationManager.getLocationLayoutsByGeoLocation(location, object : AsyncOperationListener<LocationLayouts> {
            override fun onSuccess(data: LocationLayouts) {
                CLog.i(TAG, "refreshOnStreetParkingZones::onSuccess", "Geo location - $location")
                onStreetParkingZoneSyncStatus = DataSyncStatus.IDLE
                // loadingLayerCompleted is sent before the display check, so the listener hears
                // the end of loading even if the layer was hidden meanwhile.
                listener?.loadingLayerCompleted(MainMapLayerType.ON_STREET_PARKING_ZONE)
                if (shouldDisplay(MainMapLayerType.ON_STREET_PARKING_ZONE)) {
                    filterOnStreetParkingZones(location, data)
                }
            }

            override fun opErrorOccurred(opError: OpError) {
                listener?.loadingLayerCompleted(MainMapLayerType.ON_STREET_PARKING_ZONE)
                onStreetParkingZoneSyncStatus = DataSyncStatus.IDLE
                CLog.i(TAG, "refreshOnStreetParkingZones::opErrorOccurred", "error - $opError")
            }
        })
    }

    /**
     * Builds a key from city id, zone id and the latitudes of the first and last coordinate: city
     * 5, zone 12, lats 32.1 and 32.2 give "5_12_32.1_32.2"; no coordinates gives "5_12__".
     */
    private fun generateZoneLayoutId(zoneLayout: ZoneLayout) : String {
        return "${zoneLayout.city.id}_${zoneLayout.zone.id}_${zoneLayout.coordinates.firstOrNull()?.lat ?: ""}_${zoneLayout.coordinates.lastOrNull()?.lat ?: ""}"
    }

    /**
     * Turns every zone of every city into one polygon item carrying a CityZoneWrapper, which
     * getDataItemForLayerItem later returns as the zone's data item.
     */
    internal fun filterOnStreetParkingZones(geoLocation: GeoLocation, locationLayouts: LocationLayouts) {
        CLog.i(TAG, "filterOnStreetParkingZones", "enter")

        // The server's travelDistance sets how far the map center must move before zones are
        // fetched again. Both values are set only when a result is actually shown, and hiding the
        // layer clears the last data location.
        distanceToTravelForNextData = locationLayouts.travelDistance.toFloat()
        lastDataLocation = geoLocation

        val items = ArrayList<MapLayerItem>()
        for (layout in locationLayouts.cities) {
            for (zone in layout.zones) {
                val data = CityZoneWrapper(
                    layout.city, zone.zone, zone.number,
                    zone.title, zone.description)

                val id = generateZoneLayoutId(zone)
                val item = MapLayerItem(MainMapLayerType.ON_STREET_PARKING_ZONE, zone.coordinates.astLatLngList(), id, data)
                items.add(item)
            }
        }

        // The whole zone list replaces the layer in one call; nothing is trimmed by distance as
        // for the point layers.
        listener?.showLayer(MainMapLayerType.ON_STREET_PARKING_ZONE, items)
    }

    /**
     * Retrieve data for each layer
     */
    private fun refreshLayers() {
        CLog.i(TAG, "refreshLayers", "enter")

        // Each enabled layer is refreshed on its own; the zoom, in-progress and cache checks
        // inside each refresh method decide whether a request is sent.
        if (shouldDisplay(MainMapLayerType.PARKING_LOTS)) {
            refreshParkingLots()
        }

        if (shouldDisplay(MainMapLayerType.AVAILABLE_PARKING)) {
            refreshAvailableParks()
        }

        if (shouldDisplay(MainMapLayerType.ON_STREET_PARKING_ZONE)) {
            refreshOnStreetParkingZones()
        }
    }

    internal fun shouldDisplay(layer: MainMapLayerType): Boolean {
        return displayedLayers.contains(layer)
    }

    private fun saveLayers() {
        // Each enabled type's ordinalId is ORed into one Int, so every type needs its own distinct
        // bit for loadLayers to read the mask back.
        var currentValue = 0
        displayedLayers.forEach {
            currentValue = currentValue or it.ordinalId
        }

        // An empty set is stored as 0, so it is kept as an empty set rather than replaced by the
        // defaults on the next load.
        storage.setDisplayedMapLayers(currentValue)
    }

    private fun loadLayers() {
        val currentValue = storage.getDisplayedMapLayers()

        // Only a missing value means a first run; in that case all three layers are enabled and
        // saved right away.
        if (currentValue == null) {
            // first time load. adding default layers
            displayedLayers.add(MainMapLayerType.PARKING_LOTS)
            displayedLayers.add(MainMapLayerType.AVAILABLE_PARKING)
            displayedLayers.add(MainMapLayerType.ON_STREET_PARKING_ZONE)

            saveLayers()
        } else {
            MainMapLayerType.values().forEach {
                // A type is enabled only when all bits of its ordinalId are set in the stored
                // mask.
                if ((it.ordinalId and currentValue) == it.ordinalId) {
                    displayedLayers.add(it)
                }
            }
        }
    }

    companion object {
        /**
         * Despite the name, this is the lowest zoom at which the refresh methods request data.
         */
        private const val MAX_ZOOM_FOR_GETTING_DATA = 12f
        private const val MAX_PARKING_LOTS = 15
        private const val MAX_AVAILABLE_PARKS = 15
        private const val AVAILABLE_PARKS_CACHE_LIFETIME = 120000       // 2 minutes

        private const val TAG = "MainMapLayersManagerImpl"
    }

    /**
     * Used as a simple busy flag so overlapping map moves do not send duplicate requests for the
     * same layer.
     */
    enum class DataSyncStatus {
        IDLE,
        IN_PROGRESS
    }
}
