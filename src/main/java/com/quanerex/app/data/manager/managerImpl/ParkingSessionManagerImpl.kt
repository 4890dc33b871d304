/*
 * Keeps an in-memory cache of the current customer's parking sessions keyed by session id, and a
 * persisted map of automatic-termination triggers keyed by the same ids. Start, stop and refresh
 * calls go to the server through QuanerexApi; each success handler checks the HTTP-style status,
 * then the parkStatus code, then updates the cache and the trigger map before answering the
 * caller. Cache changes are pushed to registered session listeners. App status updates from
 * AppManager are merged in through statusUpdated. The motion-detection starter is switched on when
 * a motion trigger is added and switched off when no remaining trigger lacks a BT device.
 */
package com.quanerex.app.data.manager.managerImpl

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.data.entity.Zone
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.log.CPLogger
import air.com.cellogroup.common.server.api.error.OpError
import air.com.cellogroup.common.server.quanerex.ApiCallbackAdapter
import air.com.cellogroup.common.server.quanerex.QuanerexApi
import air.com.cellogroup.common.server.dto.StartParkingDTO
import air.com.cellogroup.common.server.dto.StopParkingDTO
import air.com.cellogroup.common.server.response.BaseParkingResponse
import air.com.cellogroup.common.server.response.GetActiveParkingSessionsResponse
import air.com.cellogroup.common.server.response.GetCloseTransactionsResponse
import air.com.cellogroup.common.server.response.StartParkingResponse
import air.com.cellogroup.common.server.response.StopParkingResponse
import air.com.cellogroup.common.util.DateTimeUtils

import android.util.LongSparseArray

import com.quanerex.app.common.extension.keyList
import com.quanerex.app.common.extension.valueList
import com.quanerex.app.data.entity.Car
import com.quanerex.app.data.entity.CloseTransaction
import com.quanerex.app.data.entity.ParkingSession
import com.quanerex.app.data.entity.ParkingSessionLite
import com.quanerex.app.data.entity.ParkingSessionTransactionType
import com.quanerex.app.data.entity.ParkingTerminationTrigger
import com.quanerex.app.data.entity.StartParkingAnswer
import com.quanerex.app.data.entity.StartParkingDetails
import com.quanerex.app.data.entity.StopParkingAnswer
import com.quanerex.app.data.entity.StopParkingDetails
import com.quanerex.app.data.manager.AccountManager
import com.quanerex.app.data.manager.AppManager
import com.quanerex.app.data.manager.AppManager.StatusUpdateListener
import com.quanerex.app.data.manager.CarManager
import com.quanerex.app.data.manager.LocationManager
import com.quanerex.app.data.manager.ParkingLotsManager
import com.quanerex.app.data.manager.ParkingSessionManager
import com.quanerex.app.data.manager.ParkingSessionManager.ParkingSessionManagerAutoTerminationListener
import com.quanerex.app.data.manager.ParkingSessionManager.ParkingSessionManagerListener
import com.quanerex.app.parkingtermination.motion.ParkingTerminationMotionStarter
import com.quanerex.app.storage.Storage

import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet

class ParkingSessionManagerImpl(
    private val api:            QuanerexApi,
    private val accountManager: AccountManager,
    private val locationManager: LocationManager,
    private val parkingLotManager: ParkingLotsManager,
    private val appManager: AppManager,
    private val carManager: CarManager,
    private val storage: Storage
): ParkingSessionManager, StatusUpdateListener {

    /**
     * Stays null until setMotionTerminationStarter is called; until then every start or stop of
     * motion detection is skipped by the safe calls.
     */
    private var motionTerminationStarter: ParkingTerminationMotionStarter? = null

    /**
     * Session cache keyed by session id; a put with an existing id replaces the earlier entry, so
     * each id appears at most once.
     */
    private val activeParkingSessions = LongSparseArray<ParkingSession>()
    /**
     * Held in sets, so registering the same listener twice has no extra effect.
     */
    private val parkingSessionListeners = HashSet<ParkingSessionManagerListener>()
    private val autoTerminationListeners = HashSet<ParkingSessionManagerAutoTerminationListener>()
    /**
     * Assigned in init from storage and replaced wholesale by
     * handleAutoParkingTerminationTriggersUpdate; every change to it is followed by a save to
     * storage.
     */
    private lateinit var autoTerminationParkingSessions: HashMap<Long, ParkingTerminationTrigger>

    /**
     * Fills the lateinit trigger map here, so that later trigger lookups have a map to read.
     */
    init {
        appManager.addStatusUpdateListener(this)
        loadAutoParkingSessionsFromCache()
    }

    /**
     * City and car are required and are checked before any network call; a missing one fails at
     * once with a general error and sends no request.
     */
    override fun startParking(details: StartParkingDetails, listener: AsyncOperationListener<StartParkingAnswer>) {
        CLog.i(TAG, "enterParking", "Parking details - $details")

        val cityId = details.city
        if (cityId == null) {
            CLog.e(TAG, "startParking", "City not provided")
            listener.opErrorOccurred(OpError.generalError())
            return
        }

        val car = details.car
        if (car == null) {
            CLog.e(TAG, "startParking", "Car not provided")
            listener.opErrorOccurred(OpError.generalError())
            return
        }

        // The car value is sent as the plate number; zone, location and confirmation code are
        // optional, and location is converted only when present.
        val requestDTO = StartParkingDTO(
            plateNumber = car,
            cityId = cityId,
            zoneId = details.zone,
            location = details.location?.toRawLocation(),
            confirmationCode = details.confirmationCode
        )

        val token = accountManager.currentAccount.token

        // Only the success path is overridden here; the adapter is built with the caller's
        // listener, and the body is passed on to handleSuccessfulStartParking.
        api.startParking(token, requestDTO, object : ApiCallbackAdapter<StartParkingResponse>(listener) {
            override fun onSuccess(response: StartParkingResponse) {
                CLog.i(TAG, "startParking::onSuccess", "enter")
                handleSuccessfulStartParking(details, response, listener)
            }
        })
    }

    /**
     * Turns a start response into a StartParkingAnswer. Only parkStatus 1 adds a session to the
     * cache; the other codes only report back.
     */
    private fun handleSuccessfulStartParking(
        details: StartParkingDetails,
        response: StartParkingResponse,
        listener: AsyncOperationListener<StartParkingAnswer>
    ) {
        CLog.i(TAG, "handleSuccessfulStartParking", "Status = ${response.status}")

        // A non-200 status is reported as an error built from the response, and parkStatus is not
        // read.
        if (response.status != 200) {
            listener.opErrorOccurred(OpError.fromResponse(response))
            return
        }

        when (response.parkStatus) {
            // A confirmation code with a message asks for confirmation, a message alone reports
            // the parking as free, and a missing message is an error even when a code is present.
            11 -> {
                val freeMessage = response.message
                val code = response.confirmationCode

                if (freeMessage != null && code != null) {
                    listener.onSuccess(StartParkingAnswer(
                        status = StartParkingAnswer.Status.ParkingNeedConfirmation,
                        message = freeMessage,
                        confirmationCode = code
                    ))
                } else if (freeMessage != null) {
                    listener.onSuccess(StartParkingAnswer(
                        status = StartParkingAnswer.Status.ParkingIsFreeNow,
                        message = freeMessage
                    ))
                } else {
                    CLog.e(TAG, "handleSuccessfulStartParking", "Failed to parse is free message")
                    CPLogger.log("Start parking - Failed to get parking free message", "GeneralError")
                    listener.opErrorOccurred(OpError.generalError())
                }
            }
            // The session must convert fully, including a known city; if it does not, nothing is
            // cached and the caller gets a general error.
            1 -> {
                val session = createParkingSessionObject(response)

                if (session != null) {
                    // Caching and listener notification come before the termination set-up and the
                    // answer, so the caller's onSuccess already finds the session through
                    // getParkingSession.
                    appendParkingSession(session)
                    CLog.i(TAG, "PARKING_STARTED", "message: ${response.message}")

                    handleParkingTerminationForNewParkingSession(details, session)
                    listener.onSuccess(StartParkingAnswer(
                        status = StartParkingAnswer.Status.StartParkingSucceeded,
                        session = session
                    ))
                } else {
                    CLog.e(TAG, "handleSuccessfulStartParking", "Failed to parse start parking session")
                    CPLogger.log("Start parking - Failed to create parking session object", "GeneralError")
                    listener.opErrorOccurred(OpError.generalError())
                }
            }
            // Reports parking in progress either way; the session is attached only when its id is
            // already in the local cache, and nothing is added to the cache here.
            10 -> {
                var session: ParkingSession? = null
                val sessionDTO = response.parkingSession
                if (sessionDTO != null) {
                    val sessionId = sessionDTO.id
                    if (sessionId != null) {
                        session = getParkingSession(sessionId)
                    }
                }

                if (session == null) {
                    listener.onSuccess(StartParkingAnswer(
                        status = StartParkingAnswer.Status.ParkingInProgress,
                        message = response.message ?: ""
                    ))
                } else {
                    listener.onSuccess(StartParkingAnswer(
                        status = StartParkingAnswer.Status.ParkingInProgress,
                        message = response.message ?: "",
                        session = session
                    ))
                }
            }
            // Unlike the first confirmation branch, this one has no fallback: both the message and
            // the code must be present.
            5 -> {
                val message = response.message
                val confirmationCode = response.confirmationCode

                if (message != null && confirmationCode != null) {
                    listener.onSuccess(StartParkingAnswer(
                        status = StartParkingAnswer.Status.ParkingNeedConfirmation,
                        message = message,
                        confirmationCode = confirmationCode
                    ))
                } else {
                    CLog.e(TAG, "handleSuccessfulStartParking", "Failed to parse parking confirmation code and message")
                    CPLogger.log("Start parking - Failed to get confirmation code message", "GeneralError")
                    listener.opErrorOccurred(OpError.generalError())
                }
            }
            else -> {
                // Any other parkStatus counts as a failed start, with the server message or an
                // empty string.
                listener.onSuccess(StartParkingAnswer(
                    status = StartParkingAnswer.Status.StartParkingFailed,
                    message = response.message ?: ""
                ))
            }
        }
    }

    /**
     * Maps the close method to the integer the server expects; every method not listed, including
     * a manual stop, falls into the else case and sends 1.
     */
    override fun stopParking(details: StopParkingDetails, listener: AsyncOperationListener<StopParkingAnswer>) {
        CLog.i(TAG, "stopParking", "Parking details - $details")

        // Server-side close method codes
        val closeMethod = when (details.closeMethod) {
            StopParkingDetails.StopParkingMethod.PARKING_EXTENSION -> {
                -1
            }
            StopParkingDetails.StopParkingMethod.BT -> {
                12
            }
            StopParkingDetails.StopParkingMethod.GPS -> {
                11
            }
            else -> 1
        }

        val requestDTO = StopParkingDTO(
                transactionId = details.sessionId,
                closeMethod = closeMethod,
                geoLocation = details.geoLocation?.toRawLocation()
        )

        val token = accountManager.currentAccount.token
        api.stopParking(token, requestDTO, object : ApiCallbackAdapter<StopParkingResponse>(listener) {
            override fun onSuccess(response: StopParkingResponse) {
                CLog.i(TAG, "stopParking::onSuccess", "enter")
                handleSuccessfulStopParking(details, response, listener)
            }
        })
    }

    /**
     * Turns a stop response into a StopParkingAnswer and keeps the cache and the trigger map in
     * step with what the server reports.
     */
    private fun handleSuccessfulStopParking(
        details: StopParkingDetails,
        response: StopParkingResponse,
        listener: AsyncOperationListener<StopParkingAnswer>
    ) {
        CLog.i(TAG, "handleSuccessfulStopParking", "Status = ${response.status}")

        if (response.status != 200) {
            listener.opErrorOccurred(OpError.fromResponse(response))
            return
        }

        when (response.parkStatus) {
            // The session object is built from the response before the cached entry is removed, so
            // the answer can carry the final session; it may still be null if conversion fails.
            3 -> {
                val session = createParkingSessionObject(response)

                removeParkingSession(details.sessionId)
                removeAutoParkingTerminationTrigger(details.sessionId)

                // The automatic-termination event is sent only for GPS or BT closes, so manual and
                // extension stops do not reach the auto-termination listeners.
                if (details.closeMethod == StopParkingDetails.StopParkingMethod.GPS ||
                        details.closeMethod == StopParkingDetails.StopParkingMethod.BT) {
                    notifyParkingSessionTerminatedAutomatically(details.sessionId)
                }

                CLog.i(TAG, "PARKING_ENDED", "message: ${response.message}")

                listener.onSuccess(StopParkingAnswer(
                    status = StopParkingAnswer.Status.StopParkingSucceeded,
                    message = response.message,
                    session = session
                ))
            }
            // The session stays cached but is replaced with the server's version, while its
            // termination trigger is dropped. If conversion fails the old cached entry is kept
            // unchanged.
            4 -> {
                val session = createParkingSessionObject(response)

                if (session != null) {
                    refreshParkingSession(session)
                }

                removeAutoParkingTerminationTrigger(details.sessionId)

                listener.onSuccess(StopParkingAnswer(
                    status = StopParkingAnswer.Status.ParkingClosedAndStillActive,
                    message = response.message,
                    session = session
                ))
            }
            // The server does not know the session, so it is also removed locally, which keeps a
            // stale entry from staying in the cache.
            15 -> {
                removeParkingSession(details.sessionId)
                removeAutoParkingTerminationTrigger(details.sessionId)

                listener.onSuccess(StopParkingAnswer(status = StopParkingAnswer.Status.ParkingNotFound))
            }
            else -> {
                // Any other parkStatus leaves the cache and the triggers untouched.
                listener.onSuccess(StopParkingAnswer(
                    status = StopParkingAnswer.Status.StopParkingFailed,
                    message = response.message ?: ""
                ))
            }
        }
    }

    /**
     * With fromCache set, the answer comes straight from memory and no request is made; otherwise
     * the server list replaces the cache.
     */
    override fun getActiveParkingSessions(fromCache: Boolean, listener: AsyncOperationListener<List<ParkingSession>>) {
        CLog.i(TAG, "getActiveParkingSessions", "from cache - $fromCache")

        if (fromCache) {
            listener.onSuccess(activeParkingSessions.valueList())
            return
        }

        val token = accountManager.currentAccount.token

        api.getActiveParkingSessions(token, object : ApiCallbackAdapter<GetActiveParkingSessionsResponse>(listener) {
            override fun onSuccess(response: GetActiveParkingSessionsResponse) {
                CLog.i(TAG, "getActiveParkingSessions::onSuccess", "enter")
                handleSuccessfulGetActiveParkingSessions(response, listener)
            }
        })
    }

    /**
     * Builds the full session list from the server reply, keeps only the current customer's
     * sessions, then replaces the cache, prunes the triggers, notifies the listeners and answers,
     * in that order.
     */
    private fun handleSuccessfulGetActiveParkingSessions(
        response: GetActiveParkingSessionsResponse,
        listener: AsyncOperationListener<List<ParkingSession>>
    ) {
        CLog.i(TAG, "handleSuccessfulGetActiveParkingSessions", "Status = ${response.status}")

        // Any status other than 200 is reported to the listener as an error.
        if (response.status == 200) {
            val result = ArrayList<ParkingSession>()

            // Each DTO goes through two conversions: DTO to lite, then lite to session. A null
            // DTO, a failed lite conversion or an unknown city drops that entry without any error.
            response.activeParkingSessions?.filterNotNull()?.forEach { dto ->
                ParkingSessionLite.fromDTO(dto)?.run session@{
                    createParkingSessionObject(this)?.run {
                        if (customerId == accountManager.currentAccount.customerId) {
                            result.add(this)
                        }
                    }
                }
            }
            // The cache is cleared rather than merged, so a session missing from the reply is gone
            // locally even if it was added by startParking moments earlier.
            activeParkingSessions.clear()
            result.forEach { activeParkingSessions.put(it.id, it) }
            // Runs after the cache swap, so triggers of sessions that are no longer returned are
            // discarded and persisted.
            manageAutoParkingSessionsAfterRefresh(result)

            handleActiveParkingSessionsUpdate()
            listener.onSuccess(result)
        } else {
            listener.opErrorOccurred(OpError.fromResponse(response))
        }
    }

    private fun handleActiveParkingSessionsUpdate() {
        notifyParkingSessionsUpdated()
    }

    /**
     * Includes every cached session, closed or open, for any customer; the set removes duplicates
     * when one car has several sessions.
     */
    override fun getActiveParkingCars(): Set<String> {
        val result = HashSet<String>()

        activeParkingSessions.valueList().forEach {
            result.add(it.car.id)
        }

        return result
    }

    /**
     * Unlike getActiveParkingCars, this keeps only sessions that are still open, of the given type
     * and owned by the current customer.
     */
    override fun getOpenParkingSessionsCars(type: ParkingSessionTransactionType): Set<String> {
        val result = HashSet<String>()

        activeParkingSessions.valueList().forEach {
            if (!it.isClosed && it.transactionType == type) {
                if (it.customerId == accountManager.currentAccount.customerId) {
                    result.add(it.car.id)
                }
            }
        }

        return result
    }

    /**
     * Uses the same three filters as getOpenParkingSessionsCars and returns on the first match, so
     * it is true as soon as one qualifying session exists.
     */
    override fun isParkingSessionOpenedForGivenCar(carId: String, type: ParkingSessionTransactionType): Boolean {
        activeParkingSessions.valueList().forEach {
            if (it.car.id == carId && it.transactionType == type) {
                if (it.customerId == accountManager.currentAccount.customerId) {
                    if (!it.isClosed) {
                        return true
                    }
                }
            }
        }

        return false
    }

    /**
     * Built from AppManager's active on-street session rather than the cache. It is returned only
     * when secondsLeft() is above ACTIVE_PARKING_GRACE_TIME; for example, 10 returns null and 11
     * returns the session.
     */
    override fun getClosestToEndParkingSession(): ParkingSession? {
        appManager.getActiveOnStreetParkingSession()?.run {
            val parkingSession = createParkingSessionObject(this)

            if (parkingSession != null && parkingSession.secondsLeft() > ACTIVE_PARKING_GRACE_TIME) {
                return parkingSession
            }
        }

        return null
    }

    /**
     * Returns null when the response has no session DTO or the DTO cannot become a lite session;
     * otherwise the lite overload decides.
     */
    private fun createParkingSessionObject(response: BaseParkingResponse): ParkingSession? {
        CLog.i(TAG, "createParkingSessionObject", "enter")
        val sessionDTO = response.parkingSession
        if (sessionDTO != null) {
            CLog.i(TAG, "createParkingSessionObject", "found session DTO - $sessionDTO")

            val lite = ParkingSessionLite.fromDTO(sessionDTO)
            if (lite != null) {
                CLog.i(TAG, "createParkingSessionObject", "Successfully created lite session - $lite")
                return createParkingSessionObject(lite)
            }
        }

        return null
    }

    /**
     * The city is the only hard requirement: an unknown city id yields null, while a missing zone
     * or an unknown car still gives a session.
     */
    private fun createParkingSessionObject(liteSession: ParkingSessionLite): ParkingSession? {
        val cityId = liteSession.cityId
        val city = locationManager.getCityById(cityId)
        if (city == null) {
            CLog.i(TAG, "City not exist", cityId.toString())
            return null
        }

        val zoneId = liteSession.zoneId

        // A null zone id gives no zone. On-street ids are looked up as city zones; any other type
        // is treated as a parking lot and wrapped in a Zone that carries only the lot's id and
        // title.
        val zone = zoneId?.let {
            if (liteSession.transactionType == ParkingSessionTransactionType.ON_STREET) {
                locationManager.getZoneById(cityId, it)
            } else {
                parkingLotManager.getParkingLotById(it)?.run {
                    Zone(zoneId, title, null, null, null)
                }
            }
        }

        // A car the CarManager does not know is still represented by a Car built from its id
        // alone, so the session keeps its car id.
        val car = carManager.getCarById(liteSession.carId) ?: Car(liteSession.carId)

        return ParkingSession(
                id = liteSession.id,
                tariffId = liteSession.tariffId,
                city = city,
                zone = zone,
                car = car,
                location = liteSession.location,
                amount = liteSession.amount,
                totalSeconds = liteSession.totalSeconds,
                dateIn = liteSession.dateIn,
                dateOut = liteSession.dateOut,
                isClosed = liteSession.isClosed,
                transactionType = liteSession.transactionType,
                customerId = liteSession.customerId,
                serverDateOut = liteSession.serverDateOut,
                serverTime = liteSession.serverTime,
                balance = liteSession.balance,
                totalParkingsForCurrentMonth = liteSession.totalParkingsForCurrentMonth
        )
    }

    /**
     * Put and notify; a session with an id already in the cache replaces the old one.
     */
    private fun appendParkingSession(newSession: ParkingSession) {
        activeParkingSessions.put(newSession.id, newSession)
        CLog.i(TAG, "appendParkingSession", "Added parking session - ${newSession.id}")
        CLog.i(TAG, "appendParkingSession", "Parking session count - ${activeParkingSessions.size()}")
        notifyParkingSessionsUpdated()
    }

    private fun removeParkingSession(sessionId: Long) {
        activeParkingSessions.remove(sessionId)
        CLog.i(TAG, "removeParkingSession", "Parking session removed - $sessionId")
        CLog.i(TAG, "removeParkingSession", "Parking session count - ${activeParkingSessions.size()}")
        notifyParkingSessionsUpdated()
    }

    /**
     * Same put-and-notify as appendParkingSession, used when the server returns a newer copy of a
     * session that is already cached.
     */
    private fun refreshParkingSession(session: ParkingSession) {
        activeParkingSessions.put(session.id, session)
        notifyParkingSessionsUpdated()
    }

    /**
     * One snapshot of the cache is taken and the same list is passed to every listener.
     */
    private fun notifyParkingSessionsUpdated() {
        CLog.i(TAG, "notifyParkingSessionsUpdated", "enter")
        val sessions = activeParkingSessions.valueList()
        parkingSessionListeners.forEach { listener ->
            listener.parkingSessionsUpdated(sessions)
        }
    }

    private fun notifyParkingSessionTerminatedAutomatically(sessionId: Long) {
        CLog.i(TAG, "notifyParkingSessionTerminatedAutomatically", "")

        autoTerminationListeners.forEach { listener ->
            listener.parkingSessionTerminatedAutomatically(sessionId)
        }
    }

    /**
     * Goes only to the auto-termination listeners; session listeners are not told.
     */
    private fun notifyDriving() {
        CLog.i(TAG, "notifyParkingSessionTerminatedAutomatically", "")
        autoTerminationListeners.forEach { listener ->
            listener.drivingDetected()
        }
    }

    /**
     * Drops every termination trigger, then removes the current customer's open on-street
     * sessions. Closed sessions, other transaction types and other customers' sessions stay in the
     * cache.
     */
    private fun clearOnStreetActiveParkingSessions() {
        clearAutoTerminationTriggers()
        for (i in activeParkingSessions.keyList()) {
            val onStreetActiveSession = activeParkingSessions.get(i)
            if (onStreetActiveSession != null &&
                    accountManager.currentAccount.customerId == onStreetActiveSession.customerId &&
                    onStreetActiveSession.transactionType == ParkingSessionTransactionType.ON_STREET &&
                    !onStreetActiveSession.isClosed) {
                activeParkingSessions.remove(i)
            }
        }
    }

    override fun getParkingSession(id: Long): ParkingSession? {
        return activeParkingSessions.get(id)
    }

    /**
     * Returns the first cached session with this car and type, whether it is closed or open and
     * whoever the customer is.
     */
    override fun getParkingSessionByCar(carId: String, type: ParkingSessionTransactionType): ParkingSession? {
        activeParkingSessions.valueList().forEach {
            if (it.car.id == carId && it.transactionType == type) {
                return it
            }
        }

        return null
    }

    /**
     * Three cases: a valid session owned by the current customer with more than the grace time
     * left is cached and announced; a valid session that fails those checks changes nothing; no
     * active session, or one that cannot be built, clears the on-street sessions and all triggers.
     */
    override fun statusUpdated() {
        appManager.getActiveOnStreetParkingSession()?.run {
            //new active session
            val parkingSession = createParkingSessionObject(this)

            if(parkingSession != null) {
                if(parkingSession.secondsLeft() > ACTIVE_PARKING_GRACE_TIME &&
                        parkingSession.customerId == accountManager.currentAccount.customerId) {
                    activeParkingSessions.put(parkingSession.id, parkingSession)
                    handleActiveParkingSessionsUpdate()
                }
            } else {
                clearOnStreetActiveParkingSessions()
            }
        } ?: run {
            //no active session for current parking session
            clearOnStreetActiveParkingSessions()
        }
    }

    /**
     * A null from storage is turned into an empty map.
     */
    private fun loadAutoParkingSessionsFromCache() {
        val autoParkingSessionFromCache = storage.getAutoParkingTerminationSessions() ?: HashMap()
        CLog.i(TAG, "loadAutoParkingSessionsFromCache", "loading ${autoParkingSessionFromCache.size} parking terminations from cache")
        autoTerminationParkingSessions = autoParkingSessionFromCache
    }

    private fun saveAutoParkingSessionsToCache() {
        CLog.i(TAG, "saveAutoParkingSessionsToCache", "saving ${autoTerminationParkingSessions.size} parking terminations to cache")

        storage.saveAutoParkingTerminationSessions(autoTerminationParkingSessions)
    }

    override fun getParkingTerminationTrigger(sessionId: Long): ParkingTerminationTrigger? {
        return autoTerminationParkingSessions[sessionId]
    }

    /**
     * A trigger is set up only when a BT device was chosen or iMoved detection was asked for. It
     * is also skipped when the session runs more than 24 hours; for example, 90000 seconds
     * converts to 25 hours and is skipped.
     */
    private fun handleParkingTerminationForNewParkingSession(details: StartParkingDetails, session: ParkingSession) {

        if (details.autoCloseParkingDetectionBTDevice == null &&
                !details.iMovedDetection) {
            CLog.i(TAG, "handleParkingTerminationForNewParkingSession", "Parking session started without iMoved or auto termination")
            return
        }

        if (DateTimeUtils.secondsToHours(session.secondsLeft()) > 24) {
            CLog.i(TAG, "handleParkingTerminationForNewParkingSession", "Avoiding parking termination, the session length is longer than 24 hours")
            CPLogger.log("Avoiding parking termination, the session length is longer than 24 hours", "ParkingSessions")
            return
        }

        handleParkingTerminationTriggerForNewParkingSession(
                ParkingTerminationTrigger(
                sessionId = session.id,
                sessionLength = session.secondsLeft(),
                btDevice = details.autoCloseParkingDetectionBTDevice,
                isImoved = details.iMovedDetection,
                sessionLocaleDateOut = session.dateOut
        )
        )
    }

    /**
     * A trigger with a session id already in the map replaces the old one. Motion detection is
     * started before the map is saved.
     */
    private fun handleParkingTerminationTriggerForNewParkingSession(trigger: ParkingTerminationTrigger) {
        autoTerminationParkingSessions[trigger.sessionId] = trigger
        CLog.i(TAG, "handleParkingTerminationTriggerForNewParkingSession", "Adding session ${trigger.sessionId} to termination array. New count = ${autoTerminationParkingSessions.size}")
        startAutoParkingTermination(trigger)
        saveAutoParkingSessionsToCache()
    }

    /**
     * The same map is passed back in, so the call only re-checks whether motion detection can stop
     * and then saves the map.
     */
    private fun removeAutoParkingTerminationTrigger(sessionId: Long) {
        autoTerminationParkingSessions.remove(sessionId)
        handleAutoParkingTerminationTriggersUpdate(autoTerminationParkingSessions)
    }

    /**
     * Only iMoved triggers start anything; BT triggers are just stored, and later found through
     * getAutoTerminationTriggerForBTDevice.
     */
    private fun startAutoParkingTermination(trigger: ParkingTerminationTrigger) {
        if (trigger.isImoved) {
            CLog.i(TAG, "startAutoParkingTermination", "Starting driving detection with motion")
            motionTerminationStarter?.shouldStartMotionDetection()
        }
    }

    /**
     * Motion detection is stopped when no trigger lacks a BT device, and this includes an empty
     * map. For example, after the last trigger is removed the map is empty, so the stop call is
     * made.
     */
    private fun handleAutoParkingTerminationTriggersUpdate(newTriggers: HashMap<Long, ParkingTerminationTrigger>) {
        //if every remaining trigger has a BT device, shut off motion detection
        var shouldStopIMovedDetection = true
        newTriggers.values.forEach {
            if (it.btDevice == null) {
                shouldStopIMovedDetection = false
            }
        }

        if (shouldStopIMovedDetection) {
            motionTerminationStarter?.shouldStopMotionDetection()
        }

        autoTerminationParkingSessions = newTriggers
        saveAutoParkingSessionsToCache()
    }

    /**
     * Keeps only the triggers whose session id appears in the refreshed list. For example, with
     * triggers for sessions 5 and 7 and a list holding only 7, just 7's trigger is kept and saved.
     */
    private fun manageAutoParkingSessionsAfterRefresh(sessions: List<ParkingSession>) {
        val updatedTerminationTriggers = HashMap<Long, ParkingTerminationTrigger>()
        sessions.forEach {
            val trigger = autoTerminationParkingSessions[it.id]

            if (trigger != null) {
                updatedTerminationTriggers[it.id] = trigger
            }
        }

        handleAutoParkingTerminationTriggersUpdate(updatedTerminationTriggers)
    }

    /**
     * Triggers with no BT device never match, because a null address cannot equal the given
     * string.
     */
    override fun getAutoTerminationTriggerForBTDevice(deviceAddress: String): ParkingTerminationTrigger? {
        autoTerminationParkingSessions.values.forEach {
            if (it.btDevice?.address  == deviceAddress) {
                return it
            }
        }

        return null
    }

    /**
     * Returns the first iMoved trigger in HashMap order, so when several exist, which one comes
     * back is not fixed.
     */
    override fun getAutoTerminationTriggerForMotion(): ParkingTerminationTrigger? {
        autoTerminationParkingSessions.values.forEach {
            if (it.isImoved) {
                return it
            }
        }

        return null
    }

    /**
     * True exactly when at least one stored trigger uses iMoved detection.
     */
    override fun isParkingTerminationByGPSAlreadyRunning(): Boolean {
        return getAutoTerminationTriggerForMotion() != null
    }
    override fun setMotionTerminationStarter(starter: ParkingTerminationMotionStarter) {
        motionTerminationStarter = starter
    }

    override fun addParkingSessionManagerAutoTerminationListener(listener: ParkingSessionManagerAutoTerminationListener) {
        val added = autoTerminationListeners.add(listener)
        CLog.i(TAG, "addParkingSessionListener", "added? - $added")
    }

    override fun removeParkingSessionManagerAutoTerminationListener(listener: ParkingSessionManagerAutoTerminationListener) {
        val removed = autoTerminationListeners.remove(listener)
        CLog.i(TAG, "removeParkingSessionManagerAutoTerminationListener", "Removed? - $removed")
    }

    override fun clearAutoTerminationTriggers() {
        autoTerminationParkingSessions.clear()
        saveAutoParkingSessionsToCache()
    }

    /**
     * True as soon as one trigger has no local date out, or a date out later than
     * System.currentTimeMillis(); triggers whose date out has passed are skipped. With an empty
     * map the result is false.
     */
    override fun hasActiveAutoTerminationBTTriggers(): Boolean {
        autoTerminationParkingSessions.values.forEach {
            val now = System.currentTimeMillis()
            val dateOut = it.sessionLocaleDateOut
            if (dateOut != null && dateOut <= now) {
                return@forEach
            }
            return true
        }
        return false
    }

    /**
     * Removes every iMoved trigger, saves the map, then tells the auto-termination listeners. BT
     * triggers are kept.
     */
    override fun drivingDetected() {
        CLog.i(TAG, "drivingDetected", "enter")

        // filter builds a separate list first, so the removals below change the map while a copy
        // is being iterated, not the map's own values.
        autoTerminationParkingSessions.values.filter {
            it.isImoved
        }.forEach {
            autoTerminationParkingSessions.remove(it.sessionId)
        }
        saveAutoParkingSessionsToCache()

        notifyDriving()
    }

    /**
     * Only a newly added listener gets the current cache snapshot at once; adding the same
     * listener again sends nothing.
     */
    override fun addParkingSessionListener(listener: ParkingSessionManagerListener) {
        if (parkingSessionListeners.add(listener)) {
            CLog.i(TAG, "addParkingSessionListener", "listener added")
            listener.parkingSessionsUpdated(activeParkingSessions.valueList())
        }
    }

    override fun removeParkingSessionListener(listener: ParkingSessionManagerListener) {
        val removed = parkingSessionListeners.remove(listener)
        CLog.i(TAG, "removeParkingSessionListener", "Removed? - $removed")
    }

    /**
     * Fetches closed transactions from the server; only the success path is overridden, and the
     * reply is passed on to the handler.
     */
    override fun getCloseTransaction(listener: AsyncOperationListener<Array<CloseTransaction>>) {
        val token = accountManager.currentAccount.token

        api.getCloseTransactions(token, object : ApiCallbackAdapter<GetCloseTransactionsResponse>(listener) {
            override fun onSuccess(response: GetCloseTransactionsResponse) {
                CLog.i(TAG, "getCloseTransaction", "success")
                handleSuccessfulGetCloseTransactionResponse(response, listener)
            }
        })
    }

    /**
     * With status 200, each transaction DTO that converts is kept and DTOs that fail are dropped;
     * any other status is reported as an error.
     */
    private fun handleSuccessfulGetCloseTransactionResponse(
        response: GetCloseTransactionsResponse,
        listener: AsyncOperationListener<Array<CloseTransaction>>
    ) {
        CLog.i(TAG, "handleSuccessfulGetCloseTransactionResponse", "enter")

        if (response.status == 200) {
            val result = ArrayList<CloseTransaction>()

            // The ?: branch runs only when the transaction list itself is null, and answers with
            // an empty array before the return.
            response.transaction?.forEach { transactionDTO ->
                CloseTransaction.fromDTO(transactionDTO)?.run {
                    result.add(this)
                }
            } ?: run {
                listener.onSuccess(result.toTypedArray())
                return
            }

            listener.onSuccess(result.toTypedArray())

            return
        }

        listener.opErrorOccurred(OpError.fromResponse(response))
    }

    companion object {
        private const val TAG = "ParkingSessionManagerImpl"

        /**
         * Compared with secondsLeft() in statusUpdated and getClosestToEndParkingSession; a
         * session must have more than this left to be used.
         */
        private const val ACTIVE_PARKING_GRACE_TIME = 10
    }
}
