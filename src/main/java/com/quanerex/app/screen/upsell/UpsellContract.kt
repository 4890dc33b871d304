/*
 * Defines the exchange between the upsell screen and its presenter. The view forwards the launch
 * inputs and the user's promote, confirm and cancel choices to the Presenter, which replies
 * through the View callbacks.
 */
package com.quanerex.app.screen.upsell

import com.quanerex.app.base.presentation.BasePresenter
import com.quanerex.app.base.presentation.BaseView
import com.quanerex.app.data.entity.AccountMessage

interface UpsellContract {

    abstract class Presenter : BasePresenter<View>() {

        abstract fun keyProvided(key: String)

        abstract fun messageProvided(message: AccountMessage)

        abstract fun promoteRequested()

        abstract fun promoteConfirmed()

        abstract fun promotionCancelled()
    }

    interface View : BaseView {

        fun showUI(message: AccountMessage)

        fun showPromotionConfirmation(text: String)

        fun genericOperationSucceeded(message: String)

        fun invokeAppHandleEvent()
    }
}
