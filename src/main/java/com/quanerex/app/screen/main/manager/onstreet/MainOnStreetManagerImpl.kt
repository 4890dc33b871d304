package com.quanerex.app.screen.main.manager.onstreet

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.data.entity.Account
import air.com.cellogroup.common.data.entity.City
import air.com.cellogroup.common.data.entity.CityWithZones
import air.com.cellogroup.common.data.entity.Zone
import air.com.cellogroup.common.helper.TimerWrapper
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.log.CPLogger
import air.com.cellogroup.common.permission.PermissionHandler
import air.com.cellogroup.common.server.api.error.OpError
import air.com.cellogroup.common.userlocation.GeoLocation

import android.os.Build

import com.quanerex.app.data.entity.Car
import com.quanerex.app.data.entity.ParkingSession
import com.quanerex.app.data.entity.ParkingSessionTransactionType
import com.quanerex.app.data.entity.StartParkingAnswer
import com.quanerex.app.data.entity.StartParkingDetails
import com.quanerex.app.data.entity.StopParkingAnswer
import com.quanerex.app.data.entity.StopParkingDetails
import com.quanerex.app.data.manager.AccountServicesManager
import com.quanerex.app.data.manager.AppManager
import com.quanerex.app.data.manager.CarManager
import com.quanerex.app.data.manager.LocationManager
import com.quanerex.app.data.manager.ParkingSessionManager
import com.quanerex.app.logs.FeatureDiscoveryHelper
import com.quanerex.app.screen.main.services.MainServiceIndication
import com.quanerex.app.screen.main.services.ParkingTerminationIndication
import com.quanerex.app.screen.main.services.RemindersIndication
import com.quanerex.app.screen.main.services.iMovedIndication

/**
 * Runs the on-street flow between two modes. In selection mode a destination and car are picked
 * before starting; in active mode a timer follows one session. All results go through the single
 * listener.
 */
class MainOnStreetManagerImpl(
    private val sessionManager: ParkingSessionManager,
    private val carManager: CarManager,
    private val appManager: AppManager,
    private var accountServicesManager: AccountServicesManager,
    private val permissionHandler: PermissionHandler,
    private val locationManager: LocationManager,
): MainOnStreetManager {

    companion object {
        private const val TAG = "MainOnStreetManagerImpl"

        /******************************************
         * When auto fetching locations, we are waiting for the driver to move at least
         * this distance from the last checked location and only then we are looking for locations again
         */
        private const val DISTANCE_TO_TRAVEL_FOR_NEW_AUTO_LOCATION = 0.3

        /**
         * If discovered location accuracy (meters) is above this threshold, we are ignoring it.
         */
        private const val FETCH_LOCATIONS_BY_GEO_LOCATION_REQUIRED_ACCURACY = 30f
    }

    /**
     * Listener to driver actions in 'on street parking context' such as: start parking,
     * stop parking, switch cars etc.. and reactions to triggered actions should be delivered
     * back to the driver.
     */
    private var listener: MainOnStreetManager.Listener? = null

    /**
     * List of locations that share overlapping boundaries with the location used to fetch locations
     */
    private var startParkingOverlapLocations: List<City>? = null

    private var startParkingViewModel = StartParkingViewModel()
    private var activeParkingViewModel = ActiveParkingViewModel()

    /**
     * Current location of the driver, used when starting and stopping parking.
     */
    private var currentLocation: GeoLocation? = null

    /**
     * Kept so a pending lookup can be cancelled when the driver picks a destination manually.
     */
    private var geoLocationsLastReuqestId: String? = null

    /**
     * GPS location used for auto location of parking destination.
     */
    private var recentLocationUsedForAutoLocation: GeoLocation? = null

    /**
     * Locations found by the last geo location lookup, reused when returning to parking selection mode
     */
    private var autoLocatedLocations: Array<CityWithZones>? = null

    /**
     * Whether the driver should be asked for approval before parking starts.
     * - follows the app's start parking confirmation setting
     * - turned off once the driver provided the approval
     */
    private var shouldAskForParkingConfirmation: Boolean = false

    /**
     * Turned on when the driver tries to start parking while the destination or the car is not
     * selected yet, so the start parking flow continues once the selection is made.
     * Turned off when the start parking flags are reset.
     */
    private var shouldStartParkingAfterDestinationSelected: Boolean = false

    /**
     * Both are cleared when the driver answers and set back to true by startParkingResetFlags.
     */
    private var shouldAskForAutoParkingTermination = true
    private var shouldAskForImovedPermissions = true

    /**
     * One timer drives both active mode display and elapsed detection. It is stopped on pause and
     * when leaving active mode.
     */
    private val parkingTimer: TimerWrapper = TimerWrapper()

    /**
     * Whether locations found by geo location may still set the parking destination.
     * Turned off once a destination was selected manually or located automatically,
     * turned back on when entering active parking mode.
     */
    private var shouldRefreshAutoGeoLocation: Boolean = true

    override fun setListener(listener: MainOnStreetManager.Listener?) {
        this.listener = listener
    }

    override fun dataSynced() {
        CLog.i(TAG, "dataSynced", "enter")
        // Each time data sync occurred we have to make sure that we are in correct parking state.
        handleRefreshedStatus()
    }

    override fun setLocation(location: GeoLocation?) {
        CLog.i(TAG, "setLocation", "enter")
        currentLocation = location
        handleLocationUpdate()
    }

    override fun changeCarSelected() {
        CLog.i(TAG, "changeCarSelected", "enter")
        carManager.getCars(object : AsyncOperationListener<List<Car>> {
            override fun onSuccess(data: List<Car>) {
                // An empty car list leads to adding a car instead of choosing one.
                if (data.isNotEmpty()) listener?.shouldShowCarSelection() else {
                    listener?.shouldAddNewCar()
                }
            }

            override fun opErrorOccurred(opError: OpError) {
                CLog.e(TAG, "changeCarSelected::opErrorOccurred", "We shouldn't get here!!!")
            }
        })
    }

    override fun newParkingDestinationSelected(city: City, zone: Zone?) {
        CLog.i(TAG, "newParkingDestinationSelected", "City  $city, Zone  $zone")
        handleNewDestinationSelection(city, zone)
    }

    override fun newCarSelected(car: Car) {
        CLog.i(TAG, "newCarSelected", "enter")
        handleNewCarSelection(car)
    }

    override fun startParking() {
        CLog.i(TAG, "startParking", "enter")
        // The service check runs only here. Approval and permission continuations skip it and go
        // straight into the flow.
        if (!appManager.hasQuanerexService()) {
            listener?.startParkingAccountSuspended()
            return
        }
        continuePreStartParkingFlow()
    }

    override fun startParkingApprovalProvided() {
        CLog.i(TAG, "startParkingApprovalProvided", "enter")
        // Confirmation is turned off before continuing, so the approval check passes on this
        // attempt.
        disableStartParkingConfirmation()
        continuePreStartParkingFlow()
    }

    override fun startParkingReservationConfirmed(confirmationCode: String?) {
        CLog.i(TAG, "startParkingReservationConfirmed", "Confirmation code  $confirmationCode")
        startParkingViewModel.confirmationCode = confirmationCode
        // The confirmation code path goes straight to the server request. It uses the destination
        // and car already in the view model and skips every check in continuePreStartParkingFlow.
        startParkingAfterAllAnswersProvidedByTheClient(startParkingViewModel.toParkingDetails())
    }

    override fun startParkingiMovedUserIgnoredPermissions() {
        CLog.i(TAG, "startParkingiMovedUserIgnoredPermissions", "enter")
        CPLogger.log("User ignored enable iMoved required permisisons", "Main_OnStreetParking")
        // Don't ask again during this attempt. startParkingResetFlags asks again next time.
        shouldAskForImovedPermissions = false
        continuePreStartParkingFlow()
    }

    override fun startParkingAutoCloseParkingAnswerProvided() {
        // The driver accepted parking without BT termination. Don't ask again during this attempt.
        shouldAskForAutoParkingTermination = false
        continuePreStartParkingFlow()
    }

    override fun stopParking() {
        CLog.i(TAG, "Enter", "enter")
        internalStopParking()
    }

    override fun resumeOnStreetManagement() {
        CLog.i(TAG, "resumeOnStreetManagement", "enter")
        // Whether a session is held decides which mode resume returns to.
        if (activeParkingViewModel.parkingSession != null) {
            // We were in active parking state before. return to this state
            startParkingTimer()
        } else {
            // We were in parking selection state before. return to this state
            setParkingSelectionModeWithoutCar()
        }
        // Watching starts again on every resume. Pause stops it, so resume and pause are expected
        // to alternate.
        watchParkingSessions()
    }

    override fun pauseOnStreetManagement() {
        CLog.i(TAG, "pauseOnStreetManagement", "enter")

        // Flags are reset on pause, so a start parking attempt that was waiting on the driver
        // starts again from the first check after resume.
        startParkingResetFlags()
        stopParkingTimer()
        stopWatchingParkingSessions()
    }

    override fun moveToParkingSession(session: ParkingSession?) {
        CLog.i(TAG, "moveToParkingSession", "Session  $session")
        setActiveParkingMode(session ?: return, false)
    }

    override fun inParkingMode(): Boolean = activeParkingViewModel.parkingSession != null

    override fun dispose() {
        CLog.i(TAG, "dispose", "enter")
    }

    override fun prepareForNewParkingSession() {
        CLog.i(TAG, "prepareForNewParkingSession", "Enter")
        carManager.getCars(object : AsyncOperationListener<List<Car>> {
            override fun onSuccess(data: List<Car>) {
                // The first car without an open on-street session is enough to enter selection
                // mode. Which car gets chosen is decided there.
                for (car in data) {
                    // A car that is not engaged with an on street parking session
                    // lets us go to 'parking selection mode'
                    if (!sessionManager.isParkingSessionOpenedForGivenCar(car.id, ParkingSessionTransactionType.ON_STREET)) {
                        setParkingSelectionModeWithoutCar()
                        return
                    }
                }

                // We are here if:
                // 1. There is no car OR
                // 2. all cars are engaged in parking
                if (appManager.accountType == Account.AccountType.Business) {
                    listener?.businessAccountCannotEditCars()
                } else {
                    // True is passed only when exactly 5 cars are returned. Any other count passes
                    // false.
                    if (data.size == 5) {
                        listener?.cannotAddAnotherParkingSession(true)
                    } else {
                        listener?.cannotAddAnotherParkingSession(false)
                    }
                }
            }

            override fun opErrorOccurred(opError: OpError) {
                CLog.e(TAG, "prepareForNewParkingSession", "opErrorOccurred ERROR = $opError")
            }
        })
    }

    /**************************************************************************
     *  Internal
     **************************************************************************/

    /**
     * This method is called when we have a new status of current parking state.
     * This method should be called when new data from server has been synchronized.
     * We leave this method responsible to set the right mode we want to be right now
     */
    private fun handleRefreshedStatus() {
        CLog.i(TAG, "handleRefreshedStatus", "enter")
        // When several sessions are active, the one closest to ending is shown.
        val earlyToEndSession = sessionManager.getClosestToEndParkingSession()
        if (earlyToEndSession != null) {
            setActiveParkingMode(earlyToEndSession, false)
        } else {
            setParkingSelectionModeWithoutCar()
        }

        sessionManager.getActiveParkingSessions(
            false,
            object : AsyncOperationListener<List<ParkingSession>> {
                override fun onSuccess(data: List<ParkingSession>) {
                    listener?.activeParkingSessionsUpdated(data)
                }

                override fun opErrorOccurred(opError: OpError) {
                    // don't handle
                }
            })
    }

    /****************************************************
     * Following 3 methods set the parking selection mode, with or without a car
     *
     ****************************************************/
    private fun setParkingSelectionModeWithPotentialCar(carId: String) {
        CLog.i(TAG, "setParkingSelectionModeWithPotentialCar", "Car id - $carId)")
        val car = carManager.getCarById(carId)
        // A car id that no longer matches a car falls back to automatic car selection.
        if (car != null) setParkingSelectionModeWithCar(car) else {
            setParkingSelectionModeWithoutCar()
        }
    }

    private fun setParkingSelectionModeWithCar(car: Car) {
        CLog.i(TAG, "setParkingSelectionModeWithCar", "car - $car")
        setParkingSelectionMode()
        updateStartParkingCarViewAndModel(car)
    }

    private fun setParkingSelectionModeWithoutCar() {
        CLog.i(TAG, "setParkingSelectionModeWithoutCar", "enter")
        setParkingSelectionMode()
        carManager.getCars(object : AsyncOperationListener<List<Car>> {
            override fun onSuccess(data: List<Car>) {
                // No cars at all and no free cars give the same no-cars state.
                if (data.isEmpty()) {
                    updateStartParkingCarViewAndModelWithNoCars()
                } else {
                    val potentialParkingCars: MutableList<Car> = ArrayList()
                    for (car in data) {
                        if (!sessionManager.isParkingSessionOpenedForGivenCar(
                                car.id,
                                ParkingSessionTransactionType.ON_STREET
                            )
                        ) {
                            potentialParkingCars.add(car)
                        }
                    }
                    if (potentialParkingCars.isEmpty()) {
                        // all cars are taken by active parkings
                        updateStartParkingCarViewAndModelWithNoCars()
                    } else if (potentialParkingCars.size == 1) {
                        // only one car without parking!. nice! lets automatically choose it
                        updateStartParkingCarViewAndModel(potentialParkingCars.first())
                    } else {
                        val startParkingCar = startParkingViewModel.car
                        // The previously selected car is kept only if it is still free. Matching
                        // depends on Car equality.
                        if (startParkingCar != null && potentialParkingCars.contains(startParkingCar)) {
                            updateStartParkingCarViewAndModel(startParkingCar)
                            return
                        }
                        // several cars without parking. means we can't choose a default
                        // or no car was used to start parking before though
                        listener?.setParkingSelectionNoCarSelected()
                    }
                }
            }

            override fun opErrorOccurred(opError: OpError) {
                listener?.generalErrorOccurred(opError)
            }
        })
    }

    /**
     * Base method to set parking selection mode.
     *
     * Stops the parking timer, clears the active parking session and resets
     * the parking selection data (auto close BT device and confirmation code)
     */
    private fun setParkingSelectionMode() {
        CLog.i(TAG, "setParkingSelectionMode", "enter")
        stopParkingTimer()
        // Clearing the session makes inParkingMode false and stops timer ticks from reporting.
        activeParkingViewModel.parkingSession = null
        // Confirmation is armed again on every return to selection mode.
        enableStartParkingConfirmation()
        listener?.setParkingSelectionMode()
        resetParkingSelectionModeViewModel()
        parkingSelectionModeRefreshIndications()

        if (shouldRefreshAutoGeoLocation) {
            val autoLocatedLocations = this.autoLocatedLocations
            if (autoLocatedLocations != null) {
                handleSuccessfulFetchLocationsByGeoLocation(autoLocatedLocations.asList())
            }
        }
    }

    private fun resetParkingSelectionModeViewModel() {
        // Both values belong to one start attempt and must not carry over to the next.
        startParkingViewModel.autoCloseParkingDetectionBTDevice = null
        startParkingViewModel.confirmationCode = null
    }

    /****************************************************
     * Handling driver actions
     *
     ****************************************************/
    private fun handleNewDestinationSelection(city: City, zone: Zone?) {
        CLog.i(TAG, "handleNewDestinationSelection", "City  $city. Zone  $zone")

        // Did driver select a destination while the current location by GPS
        // fetching was in progress? we are not using the location by GPS in this case, let's
        // cancel this request immediately
        shouldRefreshAutoGeoLocation = false
        // A manual choice wins over the GPS lookup. The pending request is cancelled, and the
        // listener is told loading ended without results so the spinner stops.
        if (geoLocationsLastReuqestId != null) {
            locationManager.cancelPendingRequest(geoLocationsLastReuqestId!!)
            listener?.parkingSelectionLoadingLocationsByGeoLocationCompleted(false)
        }
        startParkingOverlapLocations = null

        // Set destination!!!!!!
        updateStartParkingDestinationViewAndModel(city, zone)

        // This might be a case where driver tried to start parking before he has destination
        // so this time we continue start parking flow
        if (shouldStartParkingAfterDestinationSelected) {
            CLog.i(
                TAG, "handleNewDestinationSelection",
                "User already tried to start parking before. trying to enter park"
            )
            continuePreStartParkingFlow()
        }
    }

    private fun updateStartParkingDestinationViewAndModel(city: City, zone: Zone?) {
        CLog.i(TAG, "updateStartParkingDestinationViewAndModel", "City  $city. Zone  $zone")

        startParkingViewModel.city = city
        startParkingViewModel.zone = zone
        CPLogger.log(
            "Setting destination: City - " + city + ". Zone - " + zone?.title + ")",
            "Main_OnStreetParking"
        )
        listener?.parkingSelectionDestinationUpdated(city, zone)
    }

    private fun handleNewCarSelection(car: Car) {
        CLog.i(TAG, "handleNewCarSelection", "enter")
        // If the open session for the car can't be found, this falls through and the car is
        // selected for a new parking.
        if (sessionManager.isParkingSessionOpenedForGivenCar(
                car.id,
                ParkingSessionTransactionType.ON_STREET
            )
        ) {
            // Selected a car which has already an open parking session? show that session
            val currentCarSession = sessionManager
                .getParkingSessionByCar(car.id, ParkingSessionTransactionType.ON_STREET)
            if (currentCarSession != null) {
                setActiveParkingMode(currentCarSession, false)
                return
            }
        }
        // The car is made default only after selection mode is set with it.
        setParkingSelectionModeWithCar(car)
        // Set car as default. that one is our preference now
        carManager.setDefault(car)

        // This might be a case where driver tried to start parking before he selected a car
        // so this time we continue start parking flow
        if (shouldStartParkingAfterDestinationSelected) {
            continuePreStartParkingFlow()
        }
    }

    private fun updateStartParkingCarViewAndModel(car: Car) {
        CLog.i(TAG, "updateStartParkingCarViewAndModel", "Car  $car")
        startParkingViewModel.car = car
        CPLogger.log("Setting car: $car", "Main_OnStreetParking")
        listener?.parkingSelectionCarUpdated(car)
        parkingSelectionModeRefreshIndications()
    }

    private fun updateStartParkingCarViewAndModelWithNoCars() {
        CLog.i(TAG, "updateStartParkingCarViewAndModelWithNoCars", "enter")
        startParkingViewModel.car = null
        listener?.parkingSelectionNoCars()
    }

    private fun parkingSelectionModeRefreshIndications() {
        // Without a listener this returns before the view model is touched. The iMoved flag and
        // auto close BT device then keep their values from the last refresh.
        if (listener == null) {
            return
        }

        CLog.i(
            TAG, "parkingSelectionModeRefreshIndications",
            "enter"
        )

        val listIndications = mutableListOf<MainServiceIndication>()
        // Form sensible log indications
        val remindersLogIndication = StringBuilder("Reminders: ")
        val remindersIndication: MainServiceIndication
        if (accountServicesManager.hasRemindersService()) {
            remindersLogIndication.append("Enabled")
            remindersIndication = MainServiceIndication(RemindersIndication.SERVICE_ENABLED)
        } else {
            remindersLogIndication.append("Disabled")
            remindersIndication = MainServiceIndication(RemindersIndication.SERVICE_DISABLED)
        }
        val imovedLogIndication = StringBuilder("iMoved: ")
        val iMovedDetectionIndication: MainServiceIndication
        // Reset first so that a car or permission change since the last refresh can't leave iMoved
        // detection on. Only the enabled-with-permissions branch sets it back to true.
        startParkingViewModel.iMovedDetection = false
        if (accountServicesManager.isMemorixEnabled()) {
            if (hasRequiredPermissionsForiMovedGps()) {
                imovedLogIndication.append("Enabled")
                startParkingViewModel.iMovedDetection = true
                iMovedDetectionIndication = MainServiceIndication(iMovedIndication.SERVICE_ENABLED)
            } else {
                imovedLogIndication.append("Disabled - " + logAutoParkingTerminationMissingPermissions())
                iMovedDetectionIndication =
                    MainServiceIndication(iMovedIndication.INSUFFICIENT_PERMISSIONS)
            }
        } else {
            if (accountServicesManager.isMemorixEnabledRemotely()) {
                imovedLogIndication.append("Disabled - locally by user")
            } else {
                imovedLogIndication.append("Disabled")
            }
            iMovedDetectionIndication = MainServiceIndication(iMovedIndication.SERVICE_DISABLED)
        }

        val autoParkingTerminationLogIndication = StringBuilder("Auto parking termination: ")
        val autoParkingTerminationIndication: MainServiceIndication
        // Cleared before evaluation so the BT device of a previously selected car is never carried
        // into the next start parking request.
        startParkingViewModel.autoCloseParkingDetectionBTDevice = null
        if (accountServicesManager.isAutoCloseParkEnabled()) {
            if (!permissionHandler.hasNotificationsPermission()) {
                autoParkingTerminationLogIndication.append("Disabled - no notifications permission")
                autoParkingTerminationIndication =
                    MainServiceIndication(ParkingTerminationIndication.NO_NOTIFICATIONS_PERMISSION)
            } else if (!permissionHandler.hasBluetoothConnectPermission()) {
                autoParkingTerminationLogIndication.append("Disabled - missing nearby devices permission")
                autoParkingTerminationIndication =
                    MainServiceIndication(ParkingTerminationIndication.BT_DEVICE_NO_NEARBY_DEVICES_PERMISSION)
            } else {
                // A missing car and a car without a BT device give the same NO_BLUETOOTH
                // indication. That check is reached only when notification and nearby devices
                // permissions are both granted.
                val btDevice = startParkingViewModel.car?.btDevice
                if (btDevice == null) {
                    autoParkingTerminationLogIndication.append("Disabled - car has no bt")
                    autoParkingTerminationIndication =
                        MainServiceIndication(ParkingTerminationIndication.NO_BLUETOOTH)
                } else {
                    autoParkingTerminationLogIndication.append("Enabled - bt " + btDevice.name)
                    startParkingViewModel.autoCloseParkingDetectionBTDevice = btDevice
                    autoParkingTerminationIndication =
                        MainServiceIndication(ParkingTerminationIndication.BLUETOOTH)
                }
            }
        } else {
            if (accountServicesManager.isAutoCloseParkEnabledRemotely()) {
                autoParkingTerminationLogIndication.append("Disabled - locally by user")
            } else {
                autoParkingTerminationLogIndication.append("Disabled")
            }
            autoParkingTerminationIndication =
                MainServiceIndication(ParkingTerminationIndication.SERVICE_DISABLED)
        }
        // The order of the list is reminders, auto termination, then iMoved. This differs from the
        // order in the log line below.
        listIndications.add(remindersIndication)
        listIndications.add(autoParkingTerminationIndication)
        listIndications.add(iMovedDetectionIndication)

        CPLogger.log(
            "Services - $remindersLogIndication, $imovedLogIndication, $autoParkingTerminationLogIndication",
            "Main_OnStreetParking"
        )

        listener?.refreshServiceIndications(listIndications)
    }

    override fun getParkingSelectionCar(): Car? {
        return startParkingViewModel.car
    }

    override fun getParkingSelectionCity(): City? {
        return startParkingViewModel.city
    }

    override fun getParkingSelectionZone(): Zone? {
        return startParkingViewModel.zone
    }

    /**
     * Main flow of start parking actions
     * Multiple actions should be taken populated in a specific order before 'startParking' is
     * invoked.
     *
     *
     * Order of validations before parking can be started:
     * 1. Validate destination is selected, if no, enable {@code shouldStartParkingAfterDestinationSelected}
     * 2. Validate car selected, if no, enable {@code shouldStartParkingAfterDestinationSelected}
     * 3. If auto parking termination is enabled and the selected car has no BT device,
     * get approval from driver (if {@code shouldAskForAutoParkingTermination} enabled).
     * 4. If imoved is enabled, validate all relevant permissions are ok before start parking
     * 5. If parking approval is enabled, ask driver for approval
     * 6. All confirmations provided, let's Park!
     */
    private fun continuePreStartParkingFlow() {
        CLog.i(TAG, "internalStartParking", "enter")
        val destinationZone = startParkingViewModel.zone
        val destinationCity = startParkingViewModel.city
        val parkingCar = startParkingViewModel.car
        // A destination counts as selected only when a zone is set. A city without a zone still
        // stops the flow here, with the city passed so the driver can pick a zone in it.
        if (destinationZone == null) {
            // <check point 1: Destination selected?>
            if (destinationCity != null) {
                listener?.startParkingZoneNotProvided(destinationCity)
            } else {
                listener?.startParkingCityNotProvided()
            }
            enableStartParkingAfterDestinationSelectedFlag()
            return
        }
        if (parkingCar == null) {
            // <check point 2: a car selected?
            // A default car means there are cars in the account to choose from>
            val lastPaidCar = carManager.defaultCar
            // The default car is used to tell whether the account has any cars. With none, no flag
            // is set, because picking a car can't happen until one is added.
            if (lastPaidCar != null) {
                enableStartParkingAfterDestinationSelectedFlag()
                listener?.shouldShowCarSelection()
            } else {
                listener?.startParkingWithoutCarsInAccount()
            }
            return
        }

        // BT termination enabled but the selected car has no BT device?
        if (accountServicesManager.isAutoCloseParkEnabled()) {
            val car = startParkingViewModel.car
            val defDevice = car?.btDevice
            if (car != null && defDevice == null && shouldAskForAutoParkingTermination) {
                // <check point 3: parking auto termination enabled and you have not approved it>
                listener?.startParkingAutoCloseConfirmationRequired(parkingCar)
                return
            }
        }

        if (accountServicesManager.isMemorixEnabled()) {
            val canFulfillIMovedPremissions = hasRequiredPermissionsForiMovedGps()
            val requestiMovedPremissions: Boolean =
                FeatureDiscoveryHelper.shouldRequestiMovedPermissions()
            // The driver is asked only when all three hold: permissions are missing, the feature
            // discovery helper says to ask, and the driver hasn't dismissed the request in this
            // attempt.
            if (!canFulfillIMovedPremissions && requestiMovedPremissions && shouldAskForImovedPermissions) {
                listener?.startParkingiMovedNotEnoughPermissions()
                return
            }
        }


        // Parking forced approval enabled
        if (shouldAskForParkingConfirmation && appManager.isStartParkingConfirmationEnabled()) {
            // <check point 5: Parking confirmation needed!>
            listener?.startParkingApprovalConfirmationRequired(startParkingViewModel)
            return
        }
        CLog.i(TAG, "internalStartParking", "Start parking in progress")
        startParkingAfterAllAnswersProvidedByTheClient(startParkingViewModel.toParkingDetails())
    }

    /**
     * Flags are reset before the request is sent. Each server answer then decides for itself
     * whether to re-arm confirmation, and a later attempt starts again from the first check.
     */
    private fun startParkingAfterAllAnswersProvidedByTheClient(details: StartParkingDetails) {

        // Now we are sure that we are in pre-parking state and we are ready to finish start
        // parking action. Before we do that lets remove old enibled flags if exists
        startParkingResetFlags()
        // The location is whatever was last set, and may be null if no location update has
        // arrived.
        details.location = currentLocation
        listener?.startParkingInProgress()
        sessionManager.startParking(details, object : AsyncOperationListener<StartParkingAnswer> {
            override fun onSuccess(data: StartParkingAnswer) {
                handleSuccessfulStartParking(data)
            }

            override fun opErrorOccurred(opError: OpError) {
                // Enable again and let user try again
                enableStartParkingConfirmation()
                startParkingResetFlags()
                listener?.startParkingProgressEnded()
                listener?.generalErrorOccurred(opError)
            }
        })
    }

    private fun handleSuccessfulStartParking(answer: StartParkingAnswer) {
        // The progress indication is ended before the status is examined, so every answer,
        // including unknown statuses, closes it.
        listener?.startParkingProgressEnded()
        when (answer.status) {
            StartParkingAnswer.Status.StartParkingSucceeded -> {
                val parkingSession = answer.session
                if (parkingSession == null) {
                    listener?.generalErrorOccurred(OpError.generalError())
                    return
                }
                // The last parking car is recorded from the session the server returned, which may
                // differ from the car in the selection view model.
                carManager.setLastParkingCar(parkingSession.car.id)
                listener?.parkingStartedSuccessfully()
                setActiveParkingMode(parkingSession, true)
            }

            StartParkingAnswer.Status.ParkingNeedConfirmation -> {
                val message = answer.message
                val confirmationCode = answer.confirmationCode
                if (message != null && confirmationCode != null) {
                    listener?.startParkingFreeNowAndNeedConfirmation(message, confirmationCode)
                } else {
                    listener?.generalErrorOccurred(OpError.generalError())
                }
                // Flags are reset while waiting for the confirmation code. The code comes back
                // through startParkingReservationConfirmed, which does not rerun the checks.
                startParkingResetFlags()
            }

            StartParkingAnswer.Status.ParkingIsFreeNow -> {

                // Parking is free? so no parking session was opened but we want to let the driver
                // know that parking is still free
                val message = answer.message

                // message is a critical part of the driver understanding what is going on
                if (message == null) {
                    listener?.generalErrorOccurred(OpError.generalError())
                    startParkingResetFlags()
                    return
                }
                listener?.startParkingFreeNow(message)
                enableStartParkingConfirmation()
                startParkingResetFlags()
            }

            StartParkingAnswer.Status.ParkingInProgress -> {
                CPLogger.log("Start parking - parking in progress", "Main_OnStreetParking")
                if (listener != null) {
                    val message = answer.message
                    // A missing message is passed as an empty string, so the listener always gets
                    // a non-null text.
                    listener!!.startParkingAlreadyInProgress(message ?: "")
                }
                // Are we getting the parking session because the parking is already started?
                // then try to activate the parking!
                val parkingSession = answer.session
                if (parkingSession != null) {
                    CPLogger.log(
                        "Start parking - parking in progress - moving to active parking mode",
                        "Main_OnStreetParking"
                    )
                    setActiveParkingMode(parkingSession, false)
                }
            }

            StartParkingAnswer.Status.StartParkingFailed -> {
                listener?.startParkingFailed(answer.message ?: "")
                enableStartParkingConfirmation()
                startParkingResetFlags()
            }
            else -> {
            }
        }
    }

    private fun enableStartParkingConfirmation() {
        CLog.i(TAG, "enableStartParkingConfirmation", "enter")
        // This follows the app setting at the moment of the call, so a later change in settings
        // applies at the next reset.
        shouldAskForParkingConfirmation = appManager.isStartParkingConfirmationEnabled()
    }

    private fun disableStartParkingConfirmation() {
        CLog.i(TAG, "disableStartParkingConfirmation", "enter")
        shouldAskForParkingConfirmation = false
    }

    override fun startParkingCancelledByUser() {
        startParkingResetFlags()
    }

    /**
     * Responsible for resetting all the start parking flow related flags which means we
     * are going to start pre-start parking actions all over again
     */
    private fun startParkingResetFlags() {
        disableStartParkingAfterDestinationSelectedFlag()
        shouldAskForAutoParkingTermination = true
        shouldAskForImovedPermissions = true
        enableStartParkingConfirmation()
    }

    private fun enableStartParkingAfterDestinationSelectedFlag() {
        shouldStartParkingAfterDestinationSelected = true
        CPLogger.log("Turning 'StartParkingAfterDestinationSelected' on", "Main_OnStreetParking")
    }

    private fun disableStartParkingAfterDestinationSelectedFlag() {
        shouldStartParkingAfterDestinationSelected = false
        CPLogger.log("Turning 'StartParkingAfterDestinationSelected' off", "Main_OnStreetParking")
    }

    private fun setActiveParkingMode(parkingSession: ParkingSession, isNewParking: Boolean) {
        CLog.i(TAG, "setActiveParkingMode", "Session  $parkingSession")
        // The selection is cleared when a session becomes active, so returning to selection mode
        // starts without the previous destination or car.
        startParkingViewModel.clear()
        listener?.parkingSelectionModeShouldProvideDestination()

        // Set active parking mode, any geo locations related data might be important only
        // before start parking!
        shouldRefreshAutoGeoLocation = true
        // Holding a session here is what makes inParkingMode true and lets resume return to active
        // mode.
        activeParkingViewModel.parkingSession = parkingSession

        // Refresh the gui!
        listener?.shouldMoveToActiveParkingMode(parkingSession, isNewParking)
        listener?.activeParkingDetailsUpdated(parkingSession)
        startParkingTimer()
        // Called right away so the remaining time is shown without waiting for the first timer
        // tick.
        timeTicked()
    }


    private fun stopParkingTimer() {
        CPLogger.log("Stopping timer", "Main_OnStreetParking")
        parkingTimer.stopTimer()
    }

    private fun startParkingTimer() {
        parkingTimer.startTimer(object : TimerWrapper.TimerWrapperListener {
            override fun timerTicked() {
                timeTicked()
            }
        })
    }

    private fun timeTicked() {
        val relevantParkingSession = activeParkingViewModel.parkingSession
        if (relevantParkingSession == null) {
            CPLogger.log("Session not exists", "Main_OnStreetParking")
            return
        }
        // Zero or negative remaining seconds report the time as elapsed. Otherwise the remaining
        // and total seconds are sent for display.
        if (relevantParkingSession.secondsLeft() <= 0) {
            CPLogger.log("Timer time elapsed", "Main_OnStreetParking")
            listener?.parkingTimeElapsed()
        } else {
            listener?.activeParkingTimeUpdated(
                relevantParkingSession.secondsLeft(),
                relevantParkingSession.totalSeconds
            )
        }
    }

    override fun getCurrentActiveParkingSession(): ParkingSession? {
        return activeParkingViewModel.parkingSession
    }

    private fun internalStopParking(
        stopParkingMethod: StopParkingDetails.StopParkingMethod = StopParkingDetails.StopParkingMethod.MANUAL,
    ) {
        CLog.i(TAG, "internalStopParking", "enter")

        val activeParkingSession = activeParkingViewModel.parkingSession
        // Without an active session, stop is only logged and the listener gets no callback.
        if (activeParkingSession == null) {
            CLog.e(TAG, "internalStopParking", "No parking session!!!")
            return
        }
        // A session already marked closed is not sent to the server. The driver is told it is
        // already paid instead.
        if (activeParkingSession.isClosed) {
            listener?.parkingNotEndedButAlreadyPaid(activeParkingSession)
            return
        }
        // The stopped session's car id is read before the request. The callback can then return to
        // selection with that car even though the active session may have been replaced by then.
        listener?.stopParkingInProgress()

        // Car of the stopped session, used to return to parking selection mode with it
        val stopParkingCarId = activeParkingViewModel.parkingSession?.car?.id

        // The current location may be null here. It is passed on as is.
        val stopParkingDetails = StopParkingDetails(
            activeParkingSession.id, stopParkingMethod, currentLocation
        )

        sessionManager.stopParking(
            stopParkingDetails, object : AsyncOperationListener<StopParkingAnswer> {
                override fun onSuccess(data: StopParkingAnswer) {
                    listener?.stopParkingProgressEnded()
                    // Any server answer resets the start parking flags. A transport error, handled
                    // in opErrorOccurred, does not.
                    startParkingResetFlags()
                    when (data.status) {
                        StopParkingAnswer.Status.StopParkingSucceeded -> {
                            val parkingSession = data.session
                            if (parkingSession == null) {
                                listener?.generalErrorOccurred(OpError.generalError())
                                return
                            }
                            listener?.parkingSuccessfullyEnded(parkingSession)
                            // With a car id, selection tries to keep the same car. If that car no
                            // longer exists, it falls back to automatic car selection.
                            if (stopParkingCarId != null) setParkingSelectionModeWithPotentialCar(
                                stopParkingCarId
                            ) else setParkingSelectionMode()
                        }

                        StopParkingAnswer.Status.ParkingNotFound -> {
                            listener?.stopParkingSessionNotFound()
                            if (stopParkingCarId != null) setParkingSelectionModeWithPotentialCar(
                                stopParkingCarId
                            ) else setParkingSelectionMode()
                        }

                        StopParkingAnswer.Status.ParkingClosedAndStillActive -> {
                            // Selection mode is set first. If the server returned a session,
                            // active mode is entered again right after, so that session stays on
                            // screen.
                            setParkingSelectionModeWithoutCar()
                            if (listener != null) {
                                val message = data.message
                                listener!!.stopParkingAfterCancellationGraceTime(message ?: "")
                            }
                            // Without a session in the answer, the manager stays in selection
                            // mode.
                            val parkingSession: ParkingSession = data.session ?: return
                            setActiveParkingMode(parkingSession, false)
                        }

                        StopParkingAnswer.Status.StopParkingFailed -> {
                            if (listener != null) {
                                val message = data.message
                                listener!!.startParkingFailed(message ?: "")
                            }
                        }
                        else -> {}
                    }
                }

                override fun opErrorOccurred(opError: OpError) {
                    listener?.stopParkingProgressEnded()
                    listener?.generalErrorOccurred(opError)
                }
            })
    }

    /********************************************************
     * Parking sessions watchers. meant to handle specific actions
     * and replies that should occur while some parking session changes
     * its state
     */
    private val parkingSessionListener: ParkingSessionManager.ParkingSessionManagerListener =
        object : ParkingSessionManager.ParkingSessionManagerListener {
            override fun parkingSessionsUpdated(sessions: List<ParkingSession>) {
                CLog.i(TAG, "parkingSessionsUpdated", "enter")
                val onStreetParkingSessions: MutableList<ParkingSession> = ArrayList()
                for (session in sessions) {
                    if (session!!.transactionType == ParkingSessionTransactionType.ON_STREET) {
                        onStreetParkingSessions.add(session)
                    }
                }
                listener?.onStreetParkingSessionsUpdate(onStreetParkingSessions.toTypedArray())
            }
        }

    private val autoTerminationListener: ParkingSessionManager.ParkingSessionManagerAutoTerminationListener =
        object : ParkingSessionManager.ParkingSessionManagerAutoTerminationListener {
            override fun parkingSessionTerminatedAutomatically(sessionId: Long) {
                listener?.parkingSessionTerminatedAutomatically()
                // The driver is always told about an automatic termination. The screen leaves
                // active mode only when the terminated session is the one shown.
                val currentParkingSession = activeParkingViewModel.parkingSession
                if (currentParkingSession != null) {
                    if (currentParkingSession.id == sessionId) {
                        setParkingSelectionModeWithoutCar()
                    }
                }
            }

            override fun drivingDetected() {
                listener?.drivingDetected()
            }
        }

    /**
     * The same listener instances are used for adding and removing, so removal in pause matches
     * the registration made in resume.
     */
    private fun watchParkingSessions() {
        CLog.i(TAG, "watchParkingSessions", "enter")
        sessionManager.addParkingSessionListener(parkingSessionListener)
        sessionManager.addParkingSessionManagerAutoTerminationListener(autoTerminationListener)
    }

    private fun stopWatchingParkingSessions() {
        CLog.i(TAG, "stopWatchingParkingSessions", "enter")
        sessionManager.removeParkingSessionListener(parkingSessionListener)
        sessionManager.removeParkingSessionManagerAutoTerminationListener(autoTerminationListener)
    }

    /****************************************************************
     * Location related methods
     *
     */
    private fun handleLocationUpdate() {
        // No location yet, nothing to do
        val location = currentLocation ?: return
        val accuracyInMeters = location.accuracy
        // A fix with no accuracy value is ignored completely. It never triggers a lookup, however
        // far the driver has moved.
        if (accuracyInMeters != null) {
            if (accuracyInMeters > FETCH_LOCATIONS_BY_GEO_LOCATION_REQUIRED_ACCURACY) {
                CPLogger.log("Bad accuracy! - $accuracyInMeters", "Main_OnStreetParking")
                // Location accuracy is not good enough, let's wait for better one
                return
            }

            // Fist time its confirmed as good location
            if (recentLocationUsedForAutoLocation == null) {
                // let's check the locations
                fetchLocationsByGeoLocation()
                return
            }

            // Let's calculate the distance between the recent locations checking and the new one
            // giving driver some offset before trying again
            val distanceFromLastLocationCheck =
                recentLocationUsedForAutoLocation!!.distanceTo(location)
            // The distance is measured from the location used by the last lookup, not from the
            // previous fix. Many small moves still add up to one refresh. Example: fixes at 0.1
            // and then 0.35 from the last checked point trigger a lookup at the second fix, in
            // whatever unit distanceTo returns.
            if (distanceFromLastLocationCheck >= DISTANCE_TO_TRAVEL_FOR_NEW_AUTO_LOCATION) {
                // let's check the locations
                fetchLocationsByGeoLocation()
            }
        }
    }

    /**
     * Call to fetch relevant locations according to GPS location
     */
    private fun fetchLocationsByGeoLocation() {
        if (!shouldRefreshAutoGeoLocation) {
            CLog.i(
                TAG, "fetchLocationsByGeoLocation",
                "avoiding fetch location by geo location. manual location already set"
            )
            CPLogger.log(
                "avoiding fetch location by geo location. manual location already set",
                "Main_OnStreetParking"
            )
            return
        }
        CLog.i(TAG, "fetchLocationsByGeoLocation", "enter")
        CPLogger.log("Loading locations by geo location", "Main_OnStreetParking")
        // Cached results from an earlier lookup are dropped before a new request. Results from an
        // older position therefore can't be replayed in parking selection mode while the new
        // lookup is pending.
        autoLocatedLocations = null
        // The recent-location mark and the pending request id are only updated when a current
        // location exists. Without one, nothing is requested and the loading indication is never
        // shown.
        currentLocation?.let {
            // update fact, lets reupdate the last checked location by GPS coordinates
            recentLocationUsedForAutoLocation = currentLocation
            listener?.parkingSelectionLoadingLocationsByGeoLocation()
            geoLocationsLastReuqestId =
                locationManager.getLocationsByGeoLocation(
                    it,
                    object : AsyncOperationListener<List<CityWithZones>> {
                        override fun onSuccess(data: List<CityWithZones>) {
                            CLog.i(
                                TAG, "fetchLocationsByGeoLocation::onSuccess",
                                "found " + data.size + " locations"
                            )
                            handleSuccessfulFetchLocationsByGeoLocation(data)
                        }

                        override fun opErrorOccurred(opError: OpError) {
                            CLog.i(
                                TAG, "fetchLocationsByGeoLocation::opErrorOccurred",
                                "Error - $opError"
                            )
                            listener?.parkingSelectionLoadingLocationsByGeoLocationCompleted(false)
                        }
                    })
        }
    }


    private fun handleSuccessfulFetchLocationsByGeoLocation(locations: List<CityWithZones>)
    {
        // Results are applied at most once per refresh cycle. The flag is checked and cleared
        // here, so a response that arrives after a manual destination choice, or a second response
        // in the same cycle, never overwrites the destination. Entering active parking mode turns
        // the flag back on.
        if (!shouldRefreshAutoGeoLocation) {
            return
        }
        shouldRefreshAutoGeoLocation = false
        // An empty result leaves the cached locations as they were. The refresh flag turned off
        // above is turned back on for an empty result.
        if (locations.isNotEmpty())
        {
            // Only a non-empty result is cached for reuse when parking selection mode is entered
            // again.
            autoLocatedLocations = locations.toTypedArray()
            listener?.parkingSelectionLoadingLocationsByGeoLocationCompleted(true)
            // With several cities no destination is set here. The driver must choose one through
            // the listener.
            if (locations.size == 1)
            {
                // Simple case. we found one city, now lets check its zones
                val zones = locations.first().zones
                // A null zone list and an empty zone list are handled the same way. The city
                // becomes the destination without a zone.
                if (zones == null) {
                    // case is located at just one city without any zones
                    CLog.i(
                        TAG, "handleSuccessfulFetchLocationsByGeoLocation", "Received locations by geo location: City - "
                                + locations.first().city.title + ". without zone"
                    )
                    CPLogger.log(
                        "Received locations by geo location: City - " + locations.first().city.title + ". without zone"
                    )
                    updateStartParkingDestinationViewAndModel(locations.first().city, null)
                    listener?.handleOneCityFoundWithoutZones(locations.first())
                    return
                }
                if (zones.isNotEmpty()) {
                    // If just one zone then cool lets set it as destination
                    if (zones.size == 1) {
                        CPLogger.log(
                            "Received locations by geo location: City - " + locations.first().city.title + ". Zone - " + zones.first().title
                        )
                        CLog.i(TAG, "handleSuccessfulFetchLocationsByGeoLocation", "one zone")
                        updateStartParkingDestinationViewAndModel(
                            locations.first().city,
                            zones.first()
                        )
                        // The listener gets a new CityWithZones holding the same city and its
                        // single zone.
                        listener?.handleOneCityFoundWithOneZone(CityWithZones(locations.first().city, zones))
                        return
                    }

                    // One city with multiple zones so lets display them as they are
                    CPLogger.log(
                        "Received locations by geo location: City - " + locations.first().city.title + ". multiple zones"
                    )
                    CLog.i(TAG, "handleSuccessfulFetchLocationsByGeoLocation", "Received locations by geo location: City - "
                                + locations.first().city.title + ". multiple zones")
                    updateStartParkingDestinationViewAndModel(
                        locations.first().city,
                        null
                    )
                    listener?.handleOneCityFoundWithMultipleZones(CityWithZones(locations.first().city, zones))
                } else {
                    updateStartParkingDestinationViewAndModel(locations.first().city, null)
                    listener?.handleOneCityFoundWithoutZones(locations.first())
                }
            } else {
                // Multiple cities found, let the driver choose
                listener?.handleMultipleCitiesFound(locations.toTypedArray())
            }
        } else
        {
            // No known city found, forget the location used so the next
            // location update fetches again
            recentLocationUsedForAutoLocation = null
            shouldRefreshAutoGeoLocation = true
            listener?.parkingSelectionLoadingLocationsByGeoLocationCompleted(false)
        }
    }

    /**
     * Permissions needed for iMoved (Memorix) GPS detection
     */
    private fun hasRequiredPermissionsForiMovedGps(): Boolean {
        // Below Q only location permission is checked. From Q on, precise location, background
        // location, activity recognition and notifications are all required.
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // (Api level below Q) Android Q has strict requirements
            // meaning we can't set this 'feature' if those requirements are not fulfilled
            permissionHandler.hasLocationPermission()
        } else {
            permissionHandler.hasPreciseLocationPermission()
                    && permissionHandler.hasBackgroundLocationPermission()
                    && permissionHandler.hasActivityRecognitionPermission()
                    && permissionHandler.hasNotificationsPermission()
        }
    }

    private fun logAutoParkingTerminationMissingPermissions(): String {
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // (Api level below Q) Android Q has strict requirements
            // meaning we can't set this 'feature' if those requirements are not fulfilled
            "Missing location permission"
        } else {
            var missingPermissions: String
            // The text names only activity recognition and background location, the two
            // permissions checked here.
            if (!permissionHandler.hasActivityRecognitionPermission()) {
                missingPermissions = "Missing: Activity recognition."
            } else {
                missingPermissions = "Missing: "
            }
            if (!permissionHandler.hasBackgroundLocationPermission()) {
                missingPermissions += "Background location."
            }
            missingPermissions
        }
    }
}
