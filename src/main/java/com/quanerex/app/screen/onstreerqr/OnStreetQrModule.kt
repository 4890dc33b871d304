/*
 * Dagger module that builds the QR screen's presenter on each request, since it has no scope. It
 * wires the app's LocationManager with a PermissionHandlerImpl bound to the activity being
 * injected, so permission checks, requests and settings launches run against that activity.
 */
package com.quanerex.app.screen.onstreerqr

import air.com.cellogroup.common.permission.PermissionHandlerImpl

import com.quanerex.app.data.manager.LocationManager

import dagger.Module
import dagger.Provides

@Module
class OnStreetQrModule {

    @Provides
    fun provideOnStreetQrPresenter(
        locationManager: LocationManager,
        activity: OnStreetQrActivity
    ): OnStreetQrContract.Presenter {

        val permissionHandler = PermissionHandlerImpl(activity)

        return OnStreetQrPresenter(
            locationManager = locationManager,
            permissionHandler = permissionHandler
        )

    }

}
