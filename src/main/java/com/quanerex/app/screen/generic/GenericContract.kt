/*
 * Defines the two sides of the message screen: the presenter receives the message and the user's
 * choices, and the view draws it, asks for confirmation and reports results.
 */
package com.quanerex.app.screen.generic

import com.quanerex.app.base.presentation.BasePresenter
import com.quanerex.app.base.presentation.BaseView
import com.quanerex.app.data.entity.AccountMessage

interface GenericContract {
    abstract class Presenter: BasePresenter<View>(){

        /**
         * Must be called before viewCreated, since GenericPresenter reads the stored message
         * there.
         */
        abstract fun messageProvided(message: AccountMessage)

        abstract fun promoteRequested()

        abstract fun promoteConfirmed()

        abstract fun promotionCancelled()
    }

    interface View: BaseView {

        fun showUI(message: AccountMessage)

        fun showPromotionConfirmation(text: String)

        fun genericOperationSucceeded(message: String)

        fun invokeAppHandleEvent()
    }
}
