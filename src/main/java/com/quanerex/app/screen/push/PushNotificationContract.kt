/*
 * Defines how the push notification screen and its presenter talk: the view adds a success message
 * callback, and the presenter adds the button action.
 */
package com.quanerex.app.screen.push

import com.quanerex.app.base.presentation.BasePresenter
import com.quanerex.app.base.presentation.BaseView

interface PushNotificationContract {

    interface View : BaseView {
        fun showActionSuccessMessage(message: String)
    }

    abstract class Presenter : BasePresenter<View>() {

        abstract fun performButtonAction(action: String)
    }
}
