/*
 * Keeps a per-customer in-memory list of cars, built from the remote car list and merged with the
 * nickname and Bluetooth device kept in local storage. getCars serves that list from the map
 * unless nothing is cached for the current customer or refreshCache has flagged it. addNewCar,
 * updateCar, deleteCar and saveCarImage need a list already fetched by getCars, because they
 * rebuild the whole list from it. The three list edits send the full list through setCarList and
 * replace cache and storage only on HTTP 200, via handleSuccessfulUpdateCars. All state is keyed
 * by the current account's customer id; the default car lives only in memory, while the last
 * parking car is delegated to storage.
 */
package com.quanerex.app.data.manager.managerImpl

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.media.SaveImageProps
import air.com.cellogroup.common.server.api.error.OpError
import air.com.cellogroup.common.server.quanerex.ApiCallback
import air.com.cellogroup.common.server.quanerex.QuanerexApi
import air.com.cellogroup.common.server.dto.CarDTO
import air.com.cellogroup.common.server.dto.CarListDTO
import air.com.cellogroup.common.server.response.CarListResponse
import air.com.cellogroup.common.server.response.ErrorResponse
import air.com.cellogroup.common.storage.storagemanager.StorageManager

import com.quanerex.app.data.entity.Car
import com.quanerex.app.data.manager.AccountManager
import com.quanerex.app.data.manager.CarManager
import com.quanerex.app.storage.Storage

import java.net.HttpURLConnection

class CarManagerImpl(
    private val api: QuanerexApi,
    private val accountManager: AccountManager,
    private val storage: Storage
) : CarManager {

    companion object {
        private const val TAG = "CarManagerImpl"
    }

    /**
     * Set by refreshCache and reset after a successful fetch; while true, getCars goes to the
     * server even when the customer already has a cached list.
     */
    private var isCacheDirty = false
    /**
     * Cached car lists keyed by customer id. A missing key means no list has been fetched yet, or
     * setCacheDirty emptied the map, and it makes the add, update, delete and image methods fail
     * with a general error.
     */
    private val cars = HashMap<Long, ArrayList<Car>>()
    /**
     * Chosen default car id per customer, held only in this map and not written to storage.
     */
    private val defaultCarIds = HashMap<Long, String?>()

    override fun getCars(listener: AsyncOperationListener<List<Car>>) {
        CLog.i(TAG, "getCars", "enter")

        val account = accountManager.currentAccount
        val accountCars = cars[account.customerId]

        if (null != accountCars && !isCacheDirty) {
            CLog.i(TAG, "getCars", "cars already in cache")
            // The listener gets a new list, so reordering it leaves the cache alone, but the Car
            // objects inside are the cached ones.
            listener.onSuccess(ArrayList(accountCars))
            return
        }

        CLog.i(TAG, "getCars", "going to fetch cars from remote")

        val token = account.token
        api.getCarList(token, object : ApiCallback<CarListResponse> {
            override fun onSuccess(response: CarListResponse) {
                CLog.i(TAG, "getCars::onSuccess", "enter")
                handleSuccessfulGetCars(response, listener)
            }

            override fun onFailure(error: ErrorResponse) {
                CLog.i(TAG, "getCars::onFailure", "Error - $error")
                listener.opErrorOccurred(OpError.fromResponse(error))
            }
        })
    }

    private fun handleSuccessfulGetCars(
        response: CarListResponse,
        listener: AsyncOperationListener<List<Car>>
    ) {
        CLog.i(TAG, "handleSuccessfulGetCars", "Status = " + response.status)

        // A status other than 200 that still arrives through onSuccess is turned into an error
        // from the response.
        if (HttpURLConnection.HTTP_OK == response.status) {
            val customerId = accountManager.currentAccount.customerId!!
            // Stored cars are read only to carry the local-only fields over to the fresh server
            // objects by id; for example, a stored car "A1" with nickname "Work" keeps that
            // nickname when the server returns "A1" again.
            val existingCars = storage.getCars(customerId)
            val carList = ArrayList<Car>()
            // Null DTOs and DTOs that Car.fromDTO maps to null are dropped, so the cached list can
            // be shorter than the server's, but server order is kept.
            response.cars?.filterNotNull()?.forEach { carDTO ->
                Car.fromDTO(carDTO)?.let {
                    // Every car of the customer gets the same path, read from storage by customer
                    // id only.
                    it.relativeImagePath = getRelativeImagePath()
                    existingCars?.forEach { car ->
                        if (car.id == it.id) {
                            it.nickName = car.nickName
                            it.btDevice = car.btDevice
                        }
                    }
                    carList.add(it)
                }
            }
            // Only the in-memory cache is replaced here; the merged list is not written back to
            // storage.
            cars[customerId] = carList

            isCacheDirty = false
            listener.onSuccess(ArrayList(carList))
            return
        }

        listener.opErrorOccurred(OpError.fromResponse(response))
    }

    override fun addNewCar(newCar: Car, listener: AsyncOperationListener<Car>) {
        CLog.i(TAG, "addNewCar", "enter")

        val customerId = accountManager.currentAccount.customerId!!
        val carList = cars[customerId]
        // The whole list is resent to the server, so adding is impossible without a cached list;
        // getCars must have run for this customer first.
        if (null == carList) {
            CLog.i(TAG, "addNewCar", "no cars in cache")
            listener.opErrorOccurred(OpError.generalError())
            return
        }

        // Copies keep the cache unchanged until the server confirms; the new car is appended last.
        val newCarList = ArrayList<Car>()
        for (car in carList) {
            newCarList.add(car.copy())
        }
        newCarList.add(newCar)

        val token = accountManager.currentAccount.token
        val carsDTO =  ArrayList<CarDTO>()
        // rowNumber is the position in the new list, so with 3 cached cars the new car is sent
        // with row 3.
        for (index in newCarList.indices) {
            carsDTO.add(
                CarDTO(
                    newCarList[index].id,
                    rowNumber = index,
                    state = newCarList[index].state
                )
            )
        }
        val carListDTO = CarListDTO(carsDTO)

        api.setCarList(token, carListDTO, object : ApiCallback<CarListResponse> {
            override fun onSuccess(response: CarListResponse) {
                CLog.i(TAG, "addNewCar::onSuccess", "enter")
                // The listener is given newCar itself, not a copy.
                handleSuccessfulUpdateCars(response, listener, ArrayList(newCarList), newCar)
            }

            override fun onFailure(error: ErrorResponse) {
                CLog.i(TAG, "addNewCar::onFailure", "Error - $error")
                listener.opErrorOccurred(OpError.fromResponse(error))
            }
        })
    }

    override fun updateCar(oldCarId: String, newCar: Car, listener: AsyncOperationListener<Car>) {
        CLog.i(TAG, "updateCar", "old car - $oldCarId. new car - $newCar")

        val customerId = accountManager.currentAccount.customerId!!
        val carList = cars[customerId]
        if (null == carList) {
            CLog.e(TAG, "updateCar", "no cars in cache")
            listener.opErrorOccurred(OpError.generalError())
            return
        }
        val newCarsList = ArrayList<Car>()
        var newCar2: Car? = null
        var oldCar: Car? = null

        // Every cached car is copied, and the slot whose id equals oldCarId is replaced by newCar
        // itself and given the current image path. If several cars share that id, oldCar ends up
        // as the last match.
        for (index in carList.indices) {
            newCarsList.add(carList[index].copy())
            if (newCarsList[index].id == oldCarId) {
                // oldCar is the cached object, kept for the comparison in isLocalChange.
                oldCar = carList[index]
                newCarsList[index] = newCar
                newCarsList[index].relativeImagePath = getRelativeImagePath()
                newCar2 = newCarsList[index]
            }
        }

        // No cached car has oldCarId, so nothing is sent and the caller gets a general error.
        if (null == newCar2 || null == oldCar) {
            CLog.e(TAG, "updateCar", "Cars object not exists")
            listener.opErrorOccurred(OpError.generalError())
            return
        }

        // Same id and state: the change is kept locally without a server update
        if (isLocalChange(newCar2, oldCar)) {
            // The server only receives id, row and state, and neither id nor state differs, so
            // cache and storage are updated at once.
            cars[customerId] = newCarsList
            storage.setCars(customerId, newCarsList)
            listener.onSuccess(newCar2)
            return
        }

        // Copied into a val because the smart cast of the var newCar2 to non-null does not hold
        // inside the callback object.
        val finalNewCar = newCar2

        val token = accountManager.currentAccount.token
        val carsDTO =  ArrayList<CarDTO>()
        for ((index, car) in newCarsList.withIndex()) {
            carsDTO.add(
                CarDTO(
                    car.id,
                    rowNumber = index,
                    state = car.state
                )
            )
        }
        val carListDTO = CarListDTO(carsDTO)

        api.setCarList(token, carListDTO, object : ApiCallback<CarListResponse> {
            override fun onSuccess(response: CarListResponse) {
                CLog.i(TAG, "updateCar:onSuccess", "enter")
                if (HttpURLConnection.HTTP_OK == response.status) {
                    // The stored image is moved from the old id to the new id before the cache is
                    // replaced; this also runs when only the state changed and both ids are equal.
                    storage.renameCarImage(customerId, oldCarId, newCar.id)
                }
                handleSuccessfulUpdateCars(response, listener, ArrayList(newCarsList), finalNewCar)
            }

            override fun onFailure(error: ErrorResponse) {
                CLog.i(TAG, "updateCar::onFailure", "Error - $error")
                listener.opErrorOccurred(OpError.fromResponse(error))
            }
        })

    }

    override fun deleteCar(car: Car, listener: AsyncOperationListener<Car>) {
        CLog.i(TAG, "deleteCar", "car - $car")

        val customerId = accountManager.currentAccount.customerId!!
        val carList = cars[customerId]
        if (null == carList) {
            CLog.i(TAG, "updateCar", "no cars in cache")
            listener.opErrorOccurred(OpError.generalError())
            return
        }

        // toMutableList gives a separate list, so the cache stays as it was until the server
        // confirms. Only the first car with a matching id is removed, and an unknown id resends
        // the list unchanged.
        val newCarList = carList.toMutableList()
        for (index in newCarList.indices) {
            if (newCarList[index].id == car.id) {
                newCarList.removeAt(index)
                break
            }
        }

        val carsDTO =  ArrayList<CarDTO>()
        // Unlike add and update, no state is passed, so CarDTO's default applies. The loop
        // variable hides the car parameter only inside the loop, so the callback still reports the
        // parameter.
        for ((index, car) in newCarList.withIndex()) {
            carsDTO.add(
                CarDTO(
                    car.id,
                    rowNumber = index
                )
            )
        }
        val carListDTO = CarListDTO(carsDTO)

        val token = accountManager.currentAccount.token
        api.setCarList(token, carListDTO, object : ApiCallback<CarListResponse> {
            override fun onSuccess(response: CarListResponse) {
                CLog.i(TAG, "deleteCar:onSuccess", "enter")
                handleSuccessfulUpdateCars(response, listener, ArrayList(newCarList), car)
            }

            override fun onFailure(error: ErrorResponse) {
                CLog.i(TAG, "deleteCar::onFailure", "Error - $error")
                listener.opErrorOccurred(OpError.fromResponse(error))
            }
        })

    }

    /**
     * Shared completion for add, update and delete: on HTTP 200 the prepared list becomes both the
     * cached and the stored list, and the listener gets the car that was worked on. Any other
     * status is reported as an error and leaves cache and storage untouched.
     */
    private fun handleSuccessfulUpdateCars(
        response: CarListResponse,
        listener: AsyncOperationListener<Car>,
        newCarList: ArrayList<Car>,
        operatedCar: Car
    ) {
        CLog.i(TAG, "handleSuccessfulUpdateCars", "Status = " + response.status)

        if (HttpURLConnection.HTTP_OK == response.status) {
            // The customer id is read when the response arrives, not when the request was sent.
            val customerId = accountManager.currentAccount.customerId!!
            cars[customerId] = newCarList
            storage.setCars(customerId, newCarList)
            listener.onSuccess(operatedCar)
            return
        }

        listener.opErrorOccurred(OpError.fromResponse(response))
    }

    override val defaultCar: Car?
        get() = findDefaultCar()

    /**
     * Looks for the explicitly set default while it is still in the cache, then falls back to the
     * first cached car, then to null when nothing is cached.
     */
    private fun findDefaultCar(): Car? {
        val customerId = accountManager.currentAccount.customerId!!
        val defaultCarId = defaultCarIds[customerId]
        if (defaultCarId != null) {
            val car = getCarById(defaultCarId)
            if (car != null) {
                return car
            }
        }

        val carList = cars[customerId]
        if (carList != null && carList.isNotEmpty()) {
            return carList.first()
        }
        return null
    }

    override fun setDefault(car: Car) {
        CLog.i(TAG, "setDefault", "Car - $car")
        val customerId = accountManager.currentAccount.customerId!!
        // Not checked against the cache. defaultCar skips an id it cannot find.
        defaultCarIds[customerId] = car.id
    }

    /**
     * Linear search of the current customer's cached list, null if no list is cached or no id
     * matches; the returned object is the cached one, so changes to it change the cache.
     */
    override fun getCarById(id: String): Car? {
        val customerId = accountManager.currentAccount.customerId!!
        val carList = cars[customerId]
        carList?.forEach {
            if (it.id == id) {
                return it
            }
        }
        return null
    }

    override fun saveCarImage(carId: String, props: SaveImageProps, saveCarImageListener: AsyncOperationListener<Car>) {
        CLog.i(TAG, "saveCarImage", " car id - $carId")

        val customerId = accountManager.currentAccount.customerId!!
        val carList = cars[customerId]
        if (null == carList) {
            CLog.i(TAG, "saveCarImage", "no cars in cache")
            saveCarImageListener.opErrorOccurred(OpError.generalError())
            return
        }
        // The uppercased id is used only for the storage call; the loop below compares the
        // unchanged carId against cached ids.
        val uppercaseCarId = carId.uppercase()

        storage.saveCarImage(customerId, uppercaseCarId, props, object : StorageManager.SaveImageListener {
            override fun imageSaved() {
                CLog.i(TAG, "saveCarImage::imageSaved", "enter")
                // Mutates cached Car objects in place and writes the list captured when saving
                // began to storage. The listener is called once for each car whose id matches.
                for (car in carList) {
                    if (car.id == carId) {
                        car.relativeImagePath = getRelativeImagePath()
                        storage.setCars(customerId, carList)
                        saveCarImageListener.onSuccess(car)
                    }
                }
            }

            override fun imageSavingFailed() {
                CLog.i(TAG, "saveCarImage::imageSavingFailed", "enter")
                saveCarImageListener.opErrorOccurred(OpError.generalError())
            }

        })
    }

    override fun setLastParkingCar(car: String) {
        val customerId = accountManager.currentAccount.customerId!!
        storage.setLastParkingCar(customerId, car)
    }

    override fun getLastParkingCar(): String? {
        val customerId = accountManager.currentAccount.customerId!!
        return storage.getLastParkingCar(customerId)
    }

    override fun refreshCache() {
        // Only raises the flag; the cached lists stay usable by the other methods until the next
        // getCars replaces them.
        isCacheDirty = true
    }

    override fun setCacheDirty() {
        CLog.i(TAG, "clearCache", "enter")
        // Drops every customer's list without touching isCacheDirty, so list edits and image
        // saving fail until getCars fetches again.
        cars.clear()
    }

    private fun getRelativeImagePath(): String? {
        val customerId = accountManager.currentAccount.customerId!!
        return storage.getCarImagePath(customerId)
    }

    private fun isLocalChange(newCar: Car, currentCar: Car): Boolean {
        // True when id and state both match, whatever the other fields hold; an edit of the
        // nickname alone, for example, counts as local.
        return (newCar.id == currentCar.id && newCar.state == currentCar.state)
    }
}
