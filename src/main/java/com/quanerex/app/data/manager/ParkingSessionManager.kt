/*
 * Declares the contract for parking-session handling: callers register listeners, query open
 * sessions and cars synchronously, and start, stop or list sessions through asynchronous calls
 * that report to an AsyncOperationListener. A second listener type and the trigger queries cover
 * sessions ended automatically, by motion or by a Bluetooth device address. Each listener kind has
 * its own add and remove pair.
 */
package com.quanerex.app.data.manager

import air.com.cellogroup.common.AsyncOperationListener
import com.quanerex.app.data.entity.CloseTransaction
import com.quanerex.app.data.entity.ParkingSession
import com.quanerex.app.data.entity.ParkingSessionTransactionType
import com.quanerex.app.data.entity.ParkingTerminationTrigger
import com.quanerex.app.data.entity.StartParkingAnswer
import com.quanerex.app.data.entity.StartParkingDetails
import com.quanerex.app.data.entity.StopParkingAnswer
import com.quanerex.app.data.entity.StopParkingDetails
import com.quanerex.app.parkingtermination.motion.ParkingTerminationMotionStarter

interface ParkingSessionManager {
    fun addParkingSessionListener(listener: ParkingSessionManagerListener)
    fun removeParkingSessionListener(listener: ParkingSessionManagerListener)
    fun addParkingSessionManagerAutoTerminationListener(
        listener: ParkingSessionManagerAutoTerminationListener
    )

    fun removeParkingSessionManagerAutoTerminationListener(
        listener: ParkingSessionManagerAutoTerminationListener
    )

    fun getActiveParkingCars(): Set<String>
    /**
     * Unlike getActiveParkingCars, this result is nullable, so callers must handle null as well as
     * an empty set.
     */
    fun getOpenParkingSessionsCars(type: ParkingSessionTransactionType): Set<String>?
    fun getParkingSession(id: Long): ParkingSession?
    fun getParkingSessionByCar(
        carId: String,
        type: ParkingSessionTransactionType
    ): ParkingSession?

    fun getActiveParkingSessions(
        fromCache: Boolean = false,
        listener: AsyncOperationListener<List<ParkingSession>>
    )

    /**
     * The result arrives through the listener rather than a return value, so code after this call
     * cannot assume parking has started.
     */
    fun startParking(
        details: StartParkingDetails,
        listener: AsyncOperationListener<StartParkingAnswer>
    )

    fun stopParking(
        details: StopParkingDetails,
        listener: AsyncOperationListener<StopParkingAnswer>
    )

    fun getCloseTransaction(listener: AsyncOperationListener<Array<CloseTransaction>>)

    fun isParkingSessionOpenedForGivenCar(carId: String, type: ParkingSessionTransactionType): Boolean
    fun getClosestToEndParkingSession(): ParkingSession?
    fun isParkingTerminationByGPSAlreadyRunning(): Boolean
    fun drivingDetected()
    fun setMotionTerminationStarter(starter: ParkingTerminationMotionStarter)
    fun clearAutoTerminationTriggers()
    fun getParkingTerminationTrigger(sessionId: Long): ParkingTerminationTrigger?
    fun getAutoTerminationTriggerForMotion(): ParkingTerminationTrigger?
    fun getAutoTerminationTriggerForBTDevice(
        deviceAddress: String
    ): ParkingTerminationTrigger?

    fun hasActiveAutoTerminationBTTriggers(): Boolean

    /**
     * Receives a list of open sessions rather than a single changed session.
     */
    interface ParkingSessionManagerListener {
        fun parkingSessionsUpdated(openSessions: List<ParkingSession>)
    }

    /**
     * Registered through its own add and remove pair, separately from
     * ParkingSessionManagerListener.
     */
    interface ParkingSessionManagerAutoTerminationListener {
        /**
         * Identifies the ended session only by id, which getParkingSession or
         * getParkingTerminationTrigger accept for looking up details.
         */
        fun parkingSessionTerminatedAutomatically(sessionId: Long)
        fun drivingDetected()
    }
}
