/*
 * Links a presenter that receives the user's on and off toggles for parking lots, Memorix and auto
 * close parking with a view that shows each service's state, downgrade warnings, promotions and a
 * promotion success message.
 */
package com.quanerex.app.screen.settings.services

import com.quanerex.app.base.presentation.BasePresenter
import com.quanerex.app.base.presentation.BaseView

interface SettingsServicesContract {

    abstract class Presenter : BasePresenter<View>() {

        abstract fun userDisabledParkingLots()

        abstract fun userEnabledParkingLots()

        abstract fun userDisabledMemorix()

        abstract fun userEnabledMemorix()

        abstract fun userDisabledAutoCloseParking()

        abstract fun userEnabledAutoCloseParking()

    }

    interface View : BaseView {

        fun setParkingLotsServiceEnabled(enabled: Boolean)

        fun setMemorixServiceEnabled(enabled: Boolean)

        fun setAutoCloseParkingServiceEnabled(enabled: Boolean)

        fun showMemorixDowngradeWarning()

        fun showMemorixPromotion()

        fun showAutoCloseParkingDowngradeWarning()

        fun showAutoCloseParkingPromotion()

        fun showPromotionSuccessMessage(message: String)

    }

}
