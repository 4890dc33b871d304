/*
 * Shows the main Google map, steers its camera around the user's position, and draws layer shapes
 * and a parked-car marker on it. Location fixes enter through moveUserMarker, which pushes them
 * into the map's my-location layer through a custom LocationSource and decides whether to run the
 * staged first-focus sequence or a plain recenter. Every camera change goes through
 * moveCameraInternal or animateCameraInternal, so the host listener is told whether the new target
 * is near the user. Layer shapes are stored per layer type in layerItemShapes, diffed by item id
 * in showLayer and tested against the screen centre in getLayersAtCenter. Calls that need the map
 * return early until mapReady has stored it.
 */
package com.quanerex.app.screen.main.map

import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.util.LocationUtils
import air.com.cellogroup.common.util.PermissionUtils
import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.location.Location
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quanerex.app.R
import com.quanerex.app.base.BaseMapFragment
import com.quanerex.app.data.entity.ParkingSession
import com.quanerex.app.screen.main.manager.maplayers.MainMapLayerType
import com.quanerex.app.screen.main.manager.maplayers.MapLayerItem
import com.quanerex.app.screen.main.map.marker.CarImageMarker
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.LocationSource
import com.google.android.gms.maps.LocationSource.OnLocationChangedListener
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.maps.android.PolyUtil

/**
 * Acts as its own marker-click, camera-idle, camera-move-started and map-click listener; initMap
 * registers all four on the map.
 */
class MainMapFragment : BaseMapFragment(), GoogleMap.OnMarkerClickListener, GoogleMap.OnCameraIdleListener, GoogleMap.OnCameraMoveStartedListener, GoogleMap.OnMapClickListener {

    /**
     * Zoom levels used by the first-focus stages and by plain focusing; ANIMATION_DURATION is the
     * animateCamera duration in milliseconds.
     */
    companion object {
        private const val TAG = "MainMapFragment"
        private const val MID_ANIMATION_TO_USER_LOCATION_ZOOM = 16.5f
        private const val DEFAULT_INITIAL_ZOOM = 14.5f
        private const val USER_DEFAULT_ZOOM = 16.8f
        private const val COUNTRY_ZOOM = 3.5f
        private const val ANIMATION_DURATION = 750
        /**
         * Compared with LocationUtils.getDistanceBetweenLocations in isMapCenteredOnUserLocation.
         */
        private const val MAP_CENTER_IN_USER_LOCATION_THRESHOLD = 10
    }

    /**
     * Implemented by the host activity; onAttach picks it up, and each callback is skipped while
     * it is null.
     */
    interface MainMapFragmentListener {
        fun mapSettled(centerLocation: LatLng, zoom: Float)
        fun mapIsGoingToRemoveFocusFromUserLocation()
        fun mapIsGoingToFocusOnUserLocation()
        fun mapLayerItemSelected(mapLayerItem: MapLayerItem)
    }

    private var googleMap: GoogleMap? = null

    private var mainMapFragmentListener: MainMapFragmentListener? = null

    /**
     * Fixed target of the country-level camera view used before any user location is known.
     */
    private val defaultCountryZoomLocation = LatLng(-24.968386, 134.104514)

    /**
     * Set when the map activates the location source and cleared on deactivate; while it is null,
     * moveUserMarker does not update the blue dot.
     */
    private var googleMapSourceLocationListener: OnLocationChangedListener? = null

    private var currentUserLocation: LatLng? = null

    /**
     * Follow flag. onResume sets it, and a user gesture or any focus pass in moveUserMarker clears
     * it.
     */
    private var shouldFocusOnUserLocation: Boolean = false

    /**
     * Together with isAnimatingFirstLocation this gives three states: not started (false/false),
     * running (false/true) and done (true/false).
     */
    private var didPerformFirstAnimationToUserLocation: Boolean = false

    private var isAnimatingFirstLocation: Boolean = false

    private var parkingCarMarker: CarImageMarker? = null

    /**
     * Replaced per type by showLayer and emptied in place by hideLayer.
     */
    private var layerItemShapes: HashMap<MainMapLayerType, ArrayList<MapShape>> = HashMap()

    /**
     * Lets the app feed fixes to the map's my-location layer through moveUserMarker instead of the
     * map using its own provider.
     */
    private val locationSource = object : LocationSource {
        override fun activate(onLocationChangedListener: OnLocationChangedListener) {
            googleMapSourceLocationListener = onLocationChangedListener
        }

        override fun deactivate() {
            googleMapSourceLocationListener = null
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is MainMapFragmentListener) {
            mainMapFragmentListener = context
        }
    }

    /**
     * On the first resume the map may still be null, so mapReady attaches the source again.
     */
    override fun onResume() {
        super.onResume()
        shouldFocusOnUserLocation = true
        toggleMapUserLocationSource(true)
    }

    /**
     * Removing the source makes the map call deactivate, which nulls the stored listener.
     */
    override fun onPause() {
        super.onPause()
        toggleMapUserLocationSource(false)
    }

    override fun onDetach() {
        super.onDetach()
        mainMapFragmentListener = null
    }

    override fun provideRootView(container: ViewGroup?): View =
        LayoutInflater.from(activity).inflate(R.layout.fragment_main_map, container, false)

    ////////////////////////////////////////////////
    // BaseMapFragment
    ////////////////////////////////////////////////

    override fun mapReady(googleMap: GoogleMap) {
        CLog.i(TAG, "mapReady", "enter")
        // The field is stored first because initCameraSettings, the camera helpers and
        // toggleMapUserLocationSource all read it.
        this.googleMap = googleMap

        initMap(googleMap)
        // Starts at the country view so the first fix can later animate in from far out.
        initCamera()
        initCameraSettings()

        toggleMapUserLocationSource(true)
    }

    private fun initMap(googleMap: GoogleMap) {
        val activity = activity ?: return

        // The my-location layer is enabled only when location permission is already granted.
        if (PermissionUtils.hasLocationPermission(activity)) {
            googleMap.isMyLocationEnabled = true
        }
        googleMap.setOnMarkerClickListener(this)
        googleMap.setOnCameraIdleListener(this)
        googleMap.setOnCameraMoveStartedListener(this)
        googleMap.setOnMapClickListener(this)

        // If the raw style resource is missing, the exception is swallowed and the default map
        // style stays.
        try {
            googleMap.setMapStyle(
                    MapStyleOptions.loadRawResourceStyle(requireContext(), R.raw.map_style))
        } catch (e: Resources.NotFoundException) {}
    }

    private fun initCamera() {
        moveToCountryZoom()
    }

    /**
     * Jumps without animation; because it goes through moveCameraInternal, the listener is still
     * told whether the target is near the user.
     */
    fun moveToCountryZoom() {
        val positionBuilder = CameraPosition.Builder()
                .target(defaultCountryZoomLocation)
                .zoom(COUNTRY_ZOOM)
                .bearing(0.0F)
                .tilt(65.0F)
        val position = positionBuilder.build()
        moveCameraInternal(position)
    }

    private fun initCameraSettings() {
        // With rotation gestures off, bearing changes come only from code; focus helpers copy the
        // current bearing.
        googleMap?.uiSettings?.isRotateGesturesEnabled = false
        googleMap?.uiSettings?.setScrollGesturesEnabledDuringRotateOrZoom(false)
    }

    ////////////////////////////////////////////////
    // Location source
    ////////////////////////////////////////////////

    private fun toggleMapUserLocationSource(shouldInit: Boolean) {
        // Attaching the source triggers its activate callback, which stores the listener used by
        // moveUserMarker.
        if (shouldInit) {
            googleMap?.setLocationSource(locationSource)
        } else {
            googleMap?.setLocationSource(null)
        }
    }

    ////////////////////////////////////////////////
    // First focus on user location
    ////////////////////////////////////////////////

    private fun firstFocusOnUserLocation(userLocation: LatLng) {
        // Three stages: jump to the fix at zoom 14.5 and tilt 65, then after 1500 ms animate to
        // 16.5 over 800 ms, then to 16.8 with tilt 0 over 600 ms.
        CLog.i(TAG, "firstFocusOnUserLocation", "enter")
        val googleMap = googleMap ?: return
        // Set before any camera call so onCameraIdle stays silent between the stages.
        isAnimatingFirstLocation = true

        var ordinaryCameraPosition = CameraPosition.Builder()
            .target(userLocation)
            .zoom(DEFAULT_INITIAL_ZOOM)
            .bearing(googleMap.cameraPosition.bearing)
            .tilt(65.0f)
            .build()
        ordinaryCameraPosition = CameraPosition.Builder(ordinaryCameraPosition).build()
        moveCameraInternal(ordinaryCameraPosition)
        // focusOnLocation copies the current tilt, so the tilt of 65 from the jump above is kept.
        focusOnLocation(userLocation, DEFAULT_INITIAL_ZOOM)

        // The delayed stage reads currentUserLocation when it runs, so it targets the newest fix
        // rather than the one passed in.
        Handler(Looper.getMainLooper()).postDelayed({
            performFirstAnimationToUserLocation()
        }, 1500)
    }

    private fun performFirstAnimationToUserLocation() {
        CLog.i(TAG, "performFirstAnimationToUserLocation", "enter")

        val userLocation = currentUserLocation ?: return
        val googleMap = googleMap ?: return

        val ordinaryCameraPosition = CameraPosition.Builder()
                .target(userLocation)
                .zoom(MID_ANIMATION_TO_USER_LOCATION_ZOOM)
                .bearing(googleMap.cameraPosition.bearing)
                .tilt(65.0f)
                .build()
        animateCameraInternal(ordinaryCameraPosition, 800, object : GoogleMap.CancelableCallback {
            override fun onFinish() {
                CLog.i(TAG, "performFirstAnimationToUserLocation::onFinish", "enter")
                finishFirstAnimationToUserLocation()
            }
            // A cancelled middle stage, for example by a gesture, ends the sequence without the
            // final tilt-0 stage.
            override fun onCancel() {
                didPerformFirstAnimationToUserLocation = true
                isAnimatingFirstLocation = false
            }
        })
    }

    private fun finishFirstAnimationToUserLocation() {
        CLog.i(TAG, "finishFirstAnimationToUserLocation", "enter")
        val userLocation = currentUserLocation ?: return
        val googleMap = googleMap ?: return

        val ordinaryCameraPosition = CameraPosition.Builder()
                .target(userLocation)
                .zoom(USER_DEFAULT_ZOOM)
                .bearing(googleMap.cameraPosition.bearing)
                .tilt(0.0f)
                .build()
        // The sequence counts as done whether the last animation finishes or is cancelled, so
        // later fixes take the plain-recenter path.
        animateCameraInternal(ordinaryCameraPosition, 600, object : GoogleMap.CancelableCallback {
            override fun onFinish() {
                didPerformFirstAnimationToUserLocation = true
                isAnimatingFirstLocation = false
            }
            override fun onCancel() {
                didPerformFirstAnimationToUserLocation = true
                isAnimatingFirstLocation = false
            }
        })
    }

    ////////////////////////////////////////////////
    // Focus
    ////////////////////////////////////////////////

    private fun focusOnLocation(locationToFocus: LatLng?, zoom: Float = USER_DEFAULT_ZOOM, animated: Boolean = true) {
        // Keeps the current bearing and tilt and changes only target and zoom. After the first
        // sequence this means tilt stays at 0.
        locationToFocus ?: return
        val googleMap = googleMap ?: return

        val positionBuilder = CameraPosition.Builder()
        positionBuilder.target(locationToFocus)
        positionBuilder.zoom(zoom)
        positionBuilder.bearing(googleMap.cameraPosition.bearing)
        positionBuilder.tilt(googleMap.cameraPosition.tilt)
        val position = positionBuilder.build()
        if (animated) {
            animateCameraInternal(position, ANIMATION_DURATION)
        } else {
            moveCameraInternal(position)
        }
    }

    ////////////////////////////////////////////////
    // Listeners
    ////////////////////////////////////////////////

    override fun onMarkerClick(marker: Marker): Boolean {
        // Returning false below lets the map also run its default marker behaviour: showing the
        // info window and centering on the marker.
        MainMapHelper.bringMarkerToFront(marker)

        // Shape data
        val shapeData = marker.tag ?: return false

        // Marker tags decide the action: parking sessions recenter on the marker, layer items go
        // to the host, and any other tag is ignored.
        if (shapeData is ParkingSession) {
            CLog.i(TAG, "onMarkerClick", "ParkingSession")
            focusToLocation(marker.position)
        } else if (shapeData is MapLayerItem) {
            CLog.i(TAG, "onMarkerClick", "Map layer selected")
            mainMapFragmentListener?.mapLayerItemSelected(shapeData)
        }

        return false
    }

    override fun onCameraIdle() {
        // Camera idle also fires between first-sequence stages; mapSettled is held back until the
        // sequence ends.
        if (isAnimatingFirstLocation) {
            return
        }

        val cameraPosition = googleMap?.cameraPosition ?: return
        mainMapFragmentListener?.mapSettled(cameraPosition.target, cameraPosition.zoom)
    }

    override fun onCameraMoveStarted(reason: Int) {
        // Only user gestures turn off following; programmatic moves leave
        // shouldFocusOnUserLocation unchanged.
        if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
            shouldFocusOnUserLocation = false
            mainMapFragmentListener?.mapIsGoingToRemoveFocusFromUserLocation()
        }
    }

    /**
     * A tap on empty map recenters on the tapped point at the default user zoom, animated.
     */
    override fun onMapClick(position: LatLng) {
        focusToLocation(position)
    }

    ////////////////////////////////////////////////
    // Public actions
    ////////////////////////////////////////////////

    fun moveMapToUserLocation() {
        CLog.i(TAG, "moveMapToUserLocation", "enter")
        // Does nothing until a first fix has been stored.
        focusOnLocation(currentUserLocation, USER_DEFAULT_ZOOM)
    }

    fun focusToLocation(location: LatLng) {
        CLog.i(TAG, "focusToLocation", "enter")
        focusOnLocation(location)
    }

    /**
     * Order matters: the dot is updated first, then focus is decided from the old state, then the
     * fix is stored.
     */
    fun moveUserMarker(geoLocation: LatLng) {
        googleMapSourceLocationListener?.let { listener ->
            val location = Location("")
            location.latitude = geoLocation.latitude
            location.longitude = geoLocation.longitude
            listener.onLocationChanged(location)
        }

        // A focus pass runs on each fix until the first sequence has started on a ready map, or
        // when following is on and the new fix is outside the visible bounds. The check must read
        // the old state, so it comes before currentUserLocation is overwritten.
        val isFirstFocus = (!didPerformFirstAnimationToUserLocation && !isAnimatingFirstLocation) || shouldFocusToUserLocationOnLocationUpdate(geoLocation)
        currentUserLocation = geoLocation
        // Example: the first fix on a ready map has both flags false, so it starts
        // firstFocusOnUserLocation. A later off-screen fix with following on, after the sequence
        // is done, makes an unanimated recenter.
        if (isFirstFocus) {
            // After any focus pass, later off-screen fixes are not followed until onResume sets
            // the flag again.
            shouldFocusOnUserLocation = false
            if (didPerformFirstAnimationToUserLocation) {
                focusOnLocation(geoLocation, animated = false)
            } else {
                firstFocusOnUserLocation(geoLocation)
            }
        }
    }

    /**
     * Uses getMapAsync so padding set before mapReady is still applied; only top and bottom are
     * ever padded.
     */
    fun setPadding(top: Int, bottom: Int) {
        getMapAsync { map ->
            map.setPadding(0, top, 0, bottom)
        }
    }

    private fun getCameraCenterLocation(): LatLng? {
        return googleMap?.cameraPosition?.target
    }

    /**
     * Returns false when either the user location or the map is not yet known.
     */
    fun isMapCenteredOnUserLocation(): Boolean {
        val userMarkerLocation = currentUserLocation ?: return false
        val googleMap = googleMap ?: return false

        return googleMap.cameraPosition?.let { cameraPosition ->
            LocationUtils.getDistanceBetweenLocations(userMarkerLocation.latitude, userMarkerLocation.longitude, cameraPosition.target.latitude, cameraPosition.target.longitude) < MAP_CENTER_IN_USER_LOCATION_THRESHOLD
        } ?: false
    }

    /**
     * True only while following is on and the fix falls outside the visible region. A fix still on
     * screen never forces a recenter.
     */
    private fun shouldFocusToUserLocationOnLocationUpdate(userLocation: LatLng): Boolean {
        if (!shouldFocusOnUserLocation) {
            return false
        }

        val googleMap = googleMap ?: return false
        val screenBounds = googleMap.projection.visibleRegion.latLngBounds
        val isInBounds = screenBounds.contains(userLocation)
        return !isInBounds
    }

    /**
     * Collects visible layer items under the camera target. Points are tested as a pixel box
     * around the marker and polygons by geodesic containment, and hidden shapes are skipped.
     */
    fun getLayersAtCenter(): List<MapLayerItem> {
        val centerLocation = getCameraCenterLocation() ?: return emptyList()

        val layerItemsList = ArrayList<MapLayerItem>()
        val layerItemShapocColActions = layerItemShapes.values
        // Iterates copies of the collections, so shapes changed during the loop do not disturb it.
        layerItemShapocColActions.toList().forEach { shapePerType ->
            shapePerType.toList().forEach { mapShape ->
                if (mapShape.isVisible()) {
                    val mapLayerItem = mapShape.layerItem

                    if (mapLayerItem.isPoint) {
                        // A point shape with no marker is skipped; this return only leaves the
                        // current inner lambda.
                        val marker = mapShape.marker ?: return@forEach
                        if (isMapCenterPointInsideMarker(centerLocation, marker.position, mapShape.width, mapShape.height)) {
                            layerItemsList.add(mapLayerItem)
                        }
                    } else if (mapLayerItem.isPolygon) {
                        if (isMapCenterPointInsidePolygon(centerLocation, mapLayerItem.locations)) {
                            layerItemsList.add(mapLayerItem)
                        }
                    }
                }
            }
        }

        return layerItemsList
    }

    /**
     * Builds a box of the given size centred on the marker's screen point. For example, a marker
     * at (200,300) with size 40x60 gives 180..220 by 270..330, so a centre at (210,320) hits.
     * Rect.contains excludes the right and bottom edges.
     */
    private fun isMapCenterPointInsideMarker(mapCenter: LatLng, marker: LatLng, width: Int, height: Int): Boolean {
        val projection = googleMap?.projection ?: return false

        val mapCenterPointOnScreen = projection.toScreenLocation(mapCenter)
        val markerPositionOnScreen = projection.toScreenLocation(marker)

        val halfWidth = width / 2
        val halfHeight = height / 2

        val markerBounds = Rect(markerPositionOnScreen.x - halfWidth, markerPositionOnScreen.y - halfHeight, markerPositionOnScreen.x + halfWidth, markerPositionOnScreen.y + halfHeight)
        return markerBounds.contains(mapCenterPointOnScreen.x, mapCenterPointOnScreen.y)
    }

    private fun isMapCenterPointInsidePolygon(mapCenter: LatLng, polyLocations: List<LatLng>): Boolean {
        // Passing true treats polygon edges as geodesic lines.
        return PolyUtil.containsLocation(mapCenter, polyLocations, true)
    }

    ////////////////////////////////////////////////
    // Parking car's parking session marker
    ////////////////////////////////////////////////

    fun showParkingCar(session: ParkingSession?) {
        // The old car marker is always removed first, so passing null simply clears the car. A
        // session without a location also leaves no marker.
        getMapAsync { map ->
            removeParkingCarFromMap()
            session ?: return@getMapAsync
            val context = context ?: return@getMapAsync
            val parkingCarLocation = session.location
            if (parkingCarLocation != null) {
                val carMarker = CarImageMarker.add(parkingCarLocation, map, session.car, context)
                carMarker.setActiveParkingSession(session)
                parkingCarMarker = carMarker
            }
        }
    }

    fun removeParkingCarFromMap() {
        parkingCarMarker?.remove()
        parkingCarMarker = null
    }

    ////////////////////////////////////////////////
    // Utils
    ////////////////////////////////////////////////

    private fun moveCameraInternal(cameraPosition: CameraPosition) {
        // Both camera helpers notify the listener from the requested target at once, before any
        // animation completes.
        val googleMap = googleMap ?: return
        val cameraUpdate = CameraUpdateFactory.newCameraPosition(cameraPosition)
        googleMap.moveCamera(cameraUpdate)
        checkIfMovingToUserLocation(cameraPosition)
    }

    private fun animateCameraInternal(cameraPosition: CameraPosition, durationMillis: Int, cancelableCallback: GoogleMap.CancelableCallback? = null) {
        val googleMap = googleMap ?: return
        val cameraUpdate = CameraUpdateFactory.newCameraPosition(cameraPosition)
        googleMap.animateCamera(cameraUpdate, durationMillis, cancelableCallback)
        checkIfMovingToUserLocation(cameraPosition)
    }

    /**
     * A target closer than 10 to the user reports focus; anything farther reports focus removal.
     * Nothing is sent before the first fix.
     */
    private fun checkIfMovingToUserLocation(nextCameraPosition: CameraPosition) {
        val userMarkerLocation = currentUserLocation ?: return
        val location = nextCameraPosition.target

        val distanceFromUserLocation = LocationUtils.getDistanceBetweenLocations(userMarkerLocation.latitude, userMarkerLocation.longitude, location.latitude, location.longitude)
        if (distanceFromUserLocation < 10) {
            mainMapFragmentListener?.mapIsGoingToFocusOnUserLocation()
        } else {
            mainMapFragmentListener?.mapIsGoingToRemoveFocusFromUserLocation()
        }
    }

    /**
     * Diffs shapes by item id. Example: existing ids {1,2} and new items {2,3}: shape 1 is removed
     * with animation, shape 2 is kept and item 3 is added.
     */
    fun showLayer(layerType: MainMapLayerType, items: List<MapLayerItem>) {
        val context = context ?: return
        val googleMap = googleMap ?: return

        val shapes = layerItemShapes[layerType] ?: ArrayList()
        val itemsToKeep = ArrayList<MapShape>()
        val itemsToAdd: ArrayList<MapLayerItem> = ArrayList(items)

        shapes.toList().forEach {
            val id = it.layerItem.id
            val matchingItem = items.find { i -> i.id == id }
            if (matchingItem != null) {
                CLog.i(TAG, "showLayer", "SAVING shape from type - $layerType and id - $id")
                itemsToAdd.remove(matchingItem)
                itemsToKeep.add(it)
            } else {
                CLog.i(TAG, "showLayer", "REMOVING shape from type - $layerType and id - $id")
                MainMapHelper.removeShapeAnimated(it)
            }
        }

        // Items for which addLayerItem returns null are not stored, so a later showLayer call
        // tries to add them again.
        itemsToAdd.toList().forEach { item ->
            val shape = MainMapHelper.addLayerItem(context, item, googleMap)
            shape?.let {
                CLog.i(TAG, "showLayer", "ADDING marker from type - $layerType and id - ${item.id}")
                itemsToKeep.add(it)
            }
        }

        layerItemShapes[layerType] = itemsToKeep
    }

    /**
     * Empties the list in place but keeps the key, so the next showLayer for this type adds every
     * item anew.
     */
    fun hideLayer(layerType: MainMapLayerType) {
        CLog.i(TAG, "hideLayer", "enter")

        val shapes = layerItemShapes[layerType]
        shapes?.toList()?.forEach {
            MainMapHelper.removeShapeAnimated(it)
        }
        shapes?.clear()
    }

    /**
     * Only toggles visibility and keeps the shapes stored; getLayersAtCenter skips the hidden
     * ones.
     */
    fun setLayerVisible(type: MainMapLayerType, visible: Boolean) {
        layerItemShapes.entries.forEach {
            if (it.key == type) {
                it.value.forEach { mapShape ->
                    mapShape.setVisible(visible)
                }
            }
        }
    }

    /**
     * Refreshes only AVAILABLE_PARKING shapes; other layers are left unchanged on each tick.
     */
    fun timeTick() {
        val context = context ?: return

        val parkingShapes = layerItemShapes[MainMapLayerType.AVAILABLE_PARKING]
        parkingShapes?.toList()?.forEach {
            MainMapHelper.refreshShape(context, it)
        }
    }
}
