package com.quanerex.app.screen.main.manager.onstreet

import air.com.cellogroup.common.data.entity.City
import air.com.cellogroup.common.data.entity.CityWithZones
import air.com.cellogroup.common.data.entity.Zone
import air.com.cellogroup.common.server.api.error.OpError
import air.com.cellogroup.common.userlocation.GeoLocation

import com.quanerex.app.data.entity.Car
import com.quanerex.app.data.entity.ParkingSession
import com.quanerex.app.screen.main.services.MainServiceIndication

/**
 * Handles on-street parking selection, start and stop, and active sessions. Every result is
 * reported through the Listener passed to setListener.
 */
interface MainOnStreetManager {
    interface Listener {
        fun getTariffProgressStarted()
        fun getTariffProgressEnded()
        fun setParkingSelectionNoCarSelected()
        fun refreshServiceIndications(indications: List<MainServiceIndication>)

        /**
         * @param session one parking session
         * @param isNewParking is the session on parking or updated parking details
         */
        fun shouldMoveToActiveParkingMode(session: ParkingSession, isNewParking: Boolean)
        fun shouldAddNewCar()
        fun shouldShowCarSelection()
        /**
         * reachedMaxCarLimit tells whether the refusal came from the car limit rather than another
         * rule.
         */
        fun cannotAddAnotherParkingSession(reachedMaxCarLimit: Boolean)
        /**
         * This one is a query, not an event. The manager asks the listener whether location is
         * enabled instead of tracking it itself.
         */
        fun isLocationEnabled(): Boolean
        fun generalErrorOccurred(error: OpError)
        fun parkingTimeElapsed()
        fun parkingNotEndedButAlreadyPaid(session: ParkingSession)
        fun parkingSessionTerminatedAutomatically()
        fun parkingStartedSuccessfully()
        fun handleOneCityFoundWithoutZones(city: CityWithZones)
        fun handleOneCityFoundWithOneZone(city: CityWithZones)

        /**
         * more than one city was found, the user should choose between them
         */
        fun handleMultipleCitiesFound(cities: Array<CityWithZones>)

        /**
         * @param city the city which has more than one zone to choose from, the user should choose a pay zone
         */
        fun handleOneCityFoundWithMultipleZones(city: CityWithZones)
        fun setParkingSelectionMode()
        fun onStreetParkingSessionsUpdate(activeParkingSessions: Array<ParkingSession>)
        fun parkingSelectionCarUpdated(car: Car)
        fun parkingSelectionDestinationUpdated(city: City, zone: Zone?)
        fun parkingSelectionLoadingLocationsByGeoLocation()
        /**
         * zoneWasFound tells whether the geolocation lookup produced a zone.
         */
        fun parkingSelectionLoadingLocationsByGeoLocationCompleted(zoneWasFound: Boolean)

        /**
         * User should provide a destination for parking
         */
        fun parkingSelectionModeShouldProvideDestination()

        /**
         * The user can't provide a parking payment without a car selection
         */
        fun parkingSelectionNoCars()

        /**
         * The account type is a business one and so cars can't be edited
         */
        fun businessAccountCannotEditCars()
        fun drivingDetected()
        fun activeParkingDetailsUpdated(session: ParkingSession)
        /**
         * secondsRemaining is reported alongside totalTime for the same active session.
         */
        fun activeParkingTimeUpdated(secondsRemaining: Int, totalTime: Int)
        fun activeParkingSessionsUpdated(activeParkingSession: List<ParkingSession>)
        fun parkingSuccessfullyEnded(endedParkingSession: ParkingSession)

        /**
         * The session is not in the current active payment sessions list and so we can't stop the session
         */
        fun stopParkingSessionNotFound()
        fun stopParkingFailed(message: String)
        fun startParkingAlreadyInProgress(message: String)

        /**
         * Show a progress while the start parking call runs
         */
        fun startParkingInProgress()
        fun stopParkingInProgress()
        fun startParkingProgressEnded()
        fun stopParkingProgressEnded()
        fun startParkingFailed(message: String)
        fun startParkingAccountSuspended()
        fun startParkingFreeNow(message: String)
        fun startParkingFreeNowAndNeedConfirmation(message: String, confirmationCode: String)
        /**
         * The city is supplied so that a zone can be chosen within it.
         */
        fun startParkingZoneNotProvided(city: City)
        fun startParkingCityNotProvided()
        fun startParkingWithoutCarsInAccount()
        fun startParkingCarNotProvided()
        fun startParkingAutoCloseConfirmationRequired(car: Car)
        /**
         * The view model may be null.
         */
        fun startParkingApprovalConfirmationRequired(startParkingViewModel: StartParkingViewModel)
        fun startParkingiMovedNotEnoughPermissions()
        fun stopParkingAfterCancellationGraceTime(message: String)
    }

    fun setListener(listener: Listener?)
    fun getParkingSelectionZone(): Zone?
    fun getParkingSelectionCity(): City?
    fun getParkingSelectionCar(): Car?

    /**
     * We should prepare for a new parkingSession state creation
     */
    fun prepareForNewParkingSession()
    fun dataSynced()
    fun resumeOnStreetManagement()
    fun pauseOnStreetManagement()
    /**
     * A null session is accepted.
     */
    fun moveToParkingSession(parkingSessionToMove: ParkingSession?)
    fun startParking()
    fun stopParking()
    fun newParkingDestinationSelected(city: City, zone: Zone?)
    fun newCarSelected(selectedCar: Car)
    fun changeCarSelected()
    fun getCurrentActiveParkingSession(): ParkingSession?
    fun dispose()
    /**
     * Null is accepted when no location is available.
     */
    fun setLocation(location: GeoLocation?)
    fun inParkingMode(): Boolean
    /**
     * The code may be null.
     */
    fun startParkingReservationConfirmed(code: String?)
    fun startParkingAutoCloseParkingAnswerProvided()
    fun startParkingApprovalProvided()
    fun startParkingiMovedUserIgnoredPermissions()
    fun startParkingCancelledByUser()
}
