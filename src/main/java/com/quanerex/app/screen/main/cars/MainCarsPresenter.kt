/*
 * Presenter for the cars list: when the view is created it fetches the cars and the set of cars
 * parked on-street, then passes both to the view. An add request fetches the car list again and
 * picks one of three outcomes by account type and car count. Every result goes through view?., so
 * a callback arriving after viewDestroyed has no effect.
 */
package com.quanerex.app.screen.main.cars

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.data.entity.Account
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.api.error.OpError
import com.quanerex.app.data.entity.Car
import com.quanerex.app.data.entity.ParkingSessionTransactionType
import com.quanerex.app.data.manager.AccountManager
import com.quanerex.app.data.manager.CarManager
import com.quanerex.app.data.manager.ParkingSessionManager

class MainCarsPresenter(private val carManager: CarManager,
                        private val sessionManager: ParkingSessionManager,
                        private val accountManager: AccountManager) : MainCarsContract.Presenter() {

    companion object {
        private const val TAG = "MainCarsPresenter"
    }

    /**
     * Loading starts as soon as the view is attached, so the view sees showCars without asking for
     * it.
     */
    override fun viewCreated(view: MainCarsContract.View) {
        super.viewCreated(view)
        loadCars()
    }

    override fun addCarRequested() {
        // The list is fetched anew on each request, so the limit check uses the current count
        // rather than what is on screen.
        carManager.getCars(object : AsyncOperationListener<List<Car>> {
            override fun onSuccess(data: List<Car>) {
                // Business accounts cannot change cars; others are limited to 5
                if (accountManager.getCurrentAccount().type == Account.AccountType.Business) {
                    view?.showBusinessTryToEditMessage()
                } else if (data.size >= 5) {
                    view?.showCarLimitDialog()
                } else {
                    view?.showAddCarUI()
                }
            }

            // A failed fetch reports the error to the user.
            override fun opErrorOccurred(opError: OpError) {
                view?.showErrorMessage(opError)
            }
        })
    }

    private fun loadCars() {
        CLog.i(TAG, "loadCars", "enter")
        carManager.getCars(object : AsyncOperationListener<List<Car>> {
            override fun onSuccess(data: List<Car>) {
                CLog.i(TAG, "loadCars::getCarListSucceeded", "enter")
                // Only open on-street sessions count as parked; a null result becomes an empty
                // set, so the view always receives a non-null set.
                val parkedCars = sessionManager.getOpenParkingSessionsCars(ParkingSessionTransactionType.ON_STREET)
                view?.showCars(data, parkedCars ?: emptySet())
            }

            override fun opErrorOccurred(opError: OpError) {
                CLog.i(TAG, "loadCars::getCarListFailed", "enter")
                view?.showErrorMessage(opError)
            }
        })
    }
}
