package com.quanerex.app.screen.locationpermission

import com.quanerex.app.base.presentation.BasePresenter
import com.quanerex.app.base.presentation.BaseView

/**
 * Description: Location permission screen.
 */
class LocationPermissionContract {

    /**
     * Besides the BaseView hooks, the screen only needs a way to close itself.
     */
    interface View: BaseView {
        /**
         * Invokes completion of this screen.
         */
        fun invokeCompletion()
    }

    /**
     * Each event either asks for the location permission or ends the screen.
     */
    abstract class Presenter(): BasePresenter<View>() {
        /**
         * User agreed to give permissions.
         */
        abstract fun userAgreedToGivePermission()
        /**
         * User selected another time to give permissions.
         */
        abstract fun userSelectedAnotherTime()
        /**
         * User responded to a native permission request view.
         */
        abstract fun userRespondedToNativeLocationPermission()
    }
}
