/*
 * Moves a bluetooth device saved in storage under the old keys onto the user's single car. On
 * viewCreated it reads and clears the stored name and address, fetches the cars, and when exactly
 * one exists writes the device into it through updateCar. Every branch ends in finishMigration,
 * which tells the view to close, including errors and an absent device.
 */
package com.quanerex.app.screen.bluetoothmigration

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.bt.BTDevice
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.api.error.OpError
import com.quanerex.app.data.entity.Car
import com.quanerex.app.data.manager.CarManager
import com.quanerex.app.storage.Storage

class BTMigrationPresenter(private val carManager: CarManager, private val storage: Storage) : BTMigrationContract.Presenter() {

    companion object {
        private val TAG = BTMigrationPresenter::class.java.simpleName
    }

    override fun viewCreated(view: BTMigrationContract.View) {
        super.viewCreated(view)

        getCars()
    }

    override fun finishMigration() {
        view?.migrationCompleted()
    }

    private fun startMigration(car: Car, btDevice: BTDevice) {
        view?.showLoading()

        // The car object is changed before the call, so this local instance holds the device even
        // when updateCar reports an error.
        car.btDevice = btDevice

        carManager.updateCar(car.id, car, object : AsyncOperationListener<Car> {
            override fun onSuccess(data: Car) {
                view?.hideLoading()

                finishMigration()
            }

            override fun opErrorOccurred(opError: OpError) {
                // Nothing to do, just skip
                view?.hideLoading()

                finishMigration()
            }
        })
    }

    private fun getCars() {
        val address = storage.oldBTAddress
        val name = storage.oldBTName
        // The stored device is cleared before the lookup, so migration is tried only once; a
        // failed fetch or update loses the old device.
        storage.clearOldBTDevice()

        if (address != null && name != null) {

            val device = BTDevice(name, address)

            carManager.getCars(object : AsyncOperationListener<List<Car>> {
                override fun onSuccess(data: List<Car>) {
                    CLog.i(TAG, "getCars::onSuccess", "cars - ${data.size}")

                    // With zero cars or several there is no car to choose, so migration is
                    // skipped; for example, two cars finish without any update.
                    if (data.size != 1) {
                        finishMigration()
                    } else {
                        startMigration(data.first(), device)
                    }
                }

                override fun opErrorOccurred(opError: OpError) {
                    CLog.i(TAG, "getCars::opErrorOccurred", "Error - $opError")

                    finishMigration()
                }
            })

        } else {
            finishMigration()
        }
    }
}
