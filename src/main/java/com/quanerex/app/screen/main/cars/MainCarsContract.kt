/*
 * Declares what the cars list screen and its presenter owe each other: the view shows cars, the
 * add-car flow or a refusal message, and the presenter handles add requests.
 */
package com.quanerex.app.screen.main.cars

import com.quanerex.app.base.presentation.BasePresenter
import com.quanerex.app.base.presentation.BaseView
import com.quanerex.app.data.entity.Car

class MainCarsContract {
    interface View : BaseView {
        fun showCars(cars: List<Car>, parkingCars: Set<String>)
        fun showAddCarUI()
        fun showCarLimitDialog()
        fun showBusinessTryToEditMessage()
    }

    abstract class Presenter : BasePresenter<View>() {
        abstract fun addCarRequested()
    }
}
