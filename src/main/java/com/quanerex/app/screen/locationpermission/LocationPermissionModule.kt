/*
 * Supplies the location permission presenter, built around a permission handler bound to the
 * activity that requests the permission.
 */
package com.quanerex.app.screen.locationpermission

import air.com.cellogroup.common.permission.PermissionHandlerImpl

import dagger.Module
import dagger.Provides

/**
 * Dagger module for the location permission screen.
 */
@Module
class LocationPermissionModule {

    @Provides
    fun provideLocationPermissionPresenter(activity: LocationPermissionActivity): LocationPermissionContract.Presenter {
        // Unscoped, so each injection creates a new presenter and handler.
        return LocationPermissionPresenter(PermissionHandlerImpl(activity))
    }
}
