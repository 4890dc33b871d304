package com.quanerex.app.data.manager

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.media.SaveImageProps

import com.quanerex.app.data.entity.Car

/**
 * A manager class to handle cars operations
 */
interface CarManager {
    /**
     * A method to get all the [Car]s for the current account
     *
     * @param listener A [AsyncOperationListener] callback we will be notified on when done
     */
    fun getCars(listener: AsyncOperationListener<List<Car>>)

    /**
     * A method to add a new [Car] to the list
     *
     * @param newCar   The [Car] to add
     * @param listener A [AsyncOperationListener] callback we will be notified on when done
     */
    fun addNewCar(newCar: Car, listener: AsyncOperationListener<Car>)

    /**
     * A method to update an existing [Car]'s details
     *
     * @param oldCarId The previous ID of the car, we might need it in the case when user change the
     * car's plate number. In that case without the old car ID we won't be able
     * to identify it
     * @param newCar   The car containing the details to update
     * @param listener A [AsyncOperationListener] callback we will be notified on when done
     */
    fun updateCar(oldCarId: String, newCar: Car, listener: AsyncOperationListener<Car>)

    /**
     * A method to save car image locally on the device
     *
     * @param carId              The ID of the car we want to add an image to
     * @param file               The image to save
     * @param listener           A [AsyncOperationListener] callback we will be notified on when done
     */
    fun saveCarImage(carId: String, file: SaveImageProps, listener: AsyncOperationListener<Car>)

    /**
     * A method to delete a car from our list
     *
     * @param car      The car to delete
     * @param listener A [AsyncOperationListener] callback we will be notified on when done
     */
    fun deleteCar(car: Car, listener: AsyncOperationListener<Car>)

    /**
     * Returns directly instead of through a listener, unlike getCars. The result is null when no
     * car has this ID.
     */
    fun getCarById(carId: String): Car?
    fun refreshCache()

    /**
     * A method to set cars cache as dirty, which will fetch from data raw when asking for cars
     */
    fun setCacheDirty()
    /**
     * Nullable, so there may be no default car; setDefault takes a Car that is not null.
     */
    val defaultCar: Car?
    fun setDefault(car: Car)
    /**
     * The last parking car is stored as an ID String rather than a Car; getCarById resolves it.
     */
    fun setLastParkingCar(car: String)
    fun getLastParkingCar(): String?
}
