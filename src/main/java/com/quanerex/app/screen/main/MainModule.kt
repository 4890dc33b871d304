/*
 * Dagger module for the main screen that generates injectors for the screen's fragments, each with
 * its own module where one is listed. Its companion provides the main-screen managers by wrapping
 * shared data managers. Providers that take MainActivity depend on the activity being bound in the
 * graph that includes this module, and they use it to build permission and location-state helpers.
 * None of these bindings carries a scope annotation, so Dagger builds a new instance for each
 * injection.
 */
package com.quanerex.app.screen.main

import air.com.cellogroup.common.permission.PermissionHandler
import air.com.cellogroup.common.permission.PermissionHandlerImpl
import air.com.cellogroup.common.userlocation.LocationStateWatcherImpl
import air.com.cellogroup.common.userlocation.UserLocationManager

import com.quanerex.app.common.web.fragment.DynamicWebFragment
import com.quanerex.app.data.manager.AccountManager
import com.quanerex.app.data.manager.AccountServicesManager
import com.quanerex.app.data.manager.AppManager
import com.quanerex.app.data.manager.AuthManager
import com.quanerex.app.data.manager.CarManager
import com.quanerex.app.data.manager.LocationManager
import com.quanerex.app.data.manager.ParkingLotsManager
import com.quanerex.app.data.manager.ParkingSessionManager
import com.quanerex.app.screen.main.activeparkingsessions.ActiveParkingSessionsFragment
import com.quanerex.app.screen.main.activeparkingsessions.ActiveParkingSessionsModule
import com.quanerex.app.screen.main.cars.MainCarsFragment
import com.quanerex.app.screen.main.cars.MainCarsModule
import com.quanerex.app.screen.main.destinations.MainDestinationsFragment
import com.quanerex.app.screen.main.destinations.MainDestinationsModule
import com.quanerex.app.screen.main.favoritelocations.FavoriteLocationsFragment
import com.quanerex.app.screen.main.favoritelocations.FavoriteLocationsModule
import com.quanerex.app.screen.main.manager.account.MainAccountManager
import com.quanerex.app.screen.main.manager.account.MainAccountManagerImpl
import com.quanerex.app.screen.main.manager.layouts.MainLayoutsManager
import com.quanerex.app.screen.main.manager.layouts.MainLayoutsManagerImpl
import com.quanerex.app.screen.main.manager.maplayers.MainMapLayersManager
import com.quanerex.app.screen.main.manager.maplayers.MainMapLayersManagerImpl
import com.quanerex.app.screen.main.manager.onstreet.MainOnStreetManager
import com.quanerex.app.screen.main.manager.onstreet.MainOnStreetManagerImpl
import com.quanerex.app.screen.main.manager.parkinglots.MainParkingLotsManager
import com.quanerex.app.screen.main.manager.parkinglots.MainParkingLotsManagerImpl
import com.quanerex.app.screen.main.manager.sync.MainSyncDataManagerImpl
import com.quanerex.app.screen.main.manager.sync.MainSyncManager
import com.quanerex.app.screen.main.manager.userlocation.MainUserLocationManager
import com.quanerex.app.screen.main.manager.userlocation.MainUserLocationManagerImpl
import com.quanerex.app.screen.main.map.MainMapFragment
import com.quanerex.app.screen.main.parkingsummary.MainParkingSummaryFragment
import com.quanerex.app.screen.main.parkingsummary.MainParkingSummaryModule
import com.quanerex.app.screen.main.profileselection.MainProfileSelectionFragment
import com.quanerex.app.screen.main.profileselection.MainProfileSelectionModule
import com.quanerex.app.screen.main.sidemenu.SideMenuFragment
import com.quanerex.app.screen.main.sidemenu.SideMenuModule
import com.quanerex.app.storage.Storage

import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector

import kotlin.jvm.JvmStatic

@Module
abstract class MainModule {

    @ContributesAndroidInjector(
        modules = [
            ActiveParkingSessionsModule::class
        ]
    )
    internal abstract fun provideActiveParkingSessionsFragment(): ActiveParkingSessionsFragment

    @ContributesAndroidInjector(
        modules = [
            MainCarsModule::class
        ]
    )
    internal abstract fun provideMainCarsFragment(): MainCarsFragment

    @ContributesAndroidInjector(
        modules = [
            MainDestinationsModule::class
        ]
    )
    internal abstract fun provideMainDestinationsFragment(): MainDestinationsFragment

    @ContributesAndroidInjector(
        modules = [
            FavoriteLocationsModule::class
        ]
    )
    internal abstract fun provideFavoriteLocationsFragment(): FavoriteLocationsFragment

    @ContributesAndroidInjector(
        modules = [
            SideMenuModule::class
        ]
    )
    internal abstract fun provideSideMenuFragment(): SideMenuFragment

    /**
     * With no modules listed, this fragment and the map fragment below see only the bindings of
     * the enclosing graph.
     */
    @ContributesAndroidInjector
    internal abstract fun provideWebFragment(): DynamicWebFragment

    @ContributesAndroidInjector
    internal abstract fun provideMainMapFragment(): MainMapFragment

    @ContributesAndroidInjector(
        modules = [
            MainParkingSummaryModule::class
        ]
    )
    internal abstract fun provideMainParkingSummaryFragment(): MainParkingSummaryFragment


    @ContributesAndroidInjector(
        modules = [
            MainProfileSelectionModule::class
        ]
    )
    internal abstract fun provideMainProfileSelectionFragment(): MainProfileSelectionFragment

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun provideMainParkingLotsManager(parkingLotsManager: ParkingLotsManager, accountManager: AccountManager, parkingSessionManager: ParkingSessionManager): MainParkingLotsManager {
            return MainParkingLotsManagerImpl(parkingLotsManager, accountManager, parkingSessionManager)
        }

        @Provides
        @JvmStatic
        fun provideOnStreetManager(sessionManager: ParkingSessionManager, carManager: CarManager, mainActivity: MainActivity, appManager: AppManager, accountServicesManager: AccountServicesManager, locationManager: LocationManager): MainOnStreetManager {
            // mainActivity is passed only into a new PermissionHandlerImpl built for this manager.
            return MainOnStreetManagerImpl(sessionManager, carManager, appManager, accountServicesManager, PermissionHandlerImpl(mainActivity), locationManager)
        }

        @Provides
        @JvmStatic
        fun provideSyncDataManager(appManager: AppManager): MainSyncManager {
            return MainSyncDataManagerImpl(appManager)
        }

        @Provides
        @JvmStatic
        fun provideMainLocationManager(activity: MainActivity, userLocationManager: UserLocationManager): MainUserLocationManager {
            // Both the location-state watcher and the permission handler receive the activity, and
            // a new pair is created each time this manager is provided.
            return MainUserLocationManagerImpl(userLocationManager, LocationStateWatcherImpl(activity), PermissionHandlerImpl(activity))
        }

        @Provides
        @JvmStatic
        fun provideMainAccountManager(storage: Storage, authManager: AuthManager, appManager: AppManager): MainAccountManager {
            return MainAccountManagerImpl(storage, authManager, appManager)
        }

        @Provides
        @JvmStatic
        fun provideMainPermissionHandler(mainActivity: MainActivity): PermissionHandler {
            // This handler is a separate object from the PermissionHandlerImpl instances built
            // inside the managers above.
            return PermissionHandlerImpl(mainActivity)
        }

        @Provides
        @JvmStatic
        fun provideLayoutsManager(locationManager: LocationManager): MainLayoutsManager {
            return MainLayoutsManagerImpl(locationManager)
        }

        @Provides
        fun provideMainMapLayersManager(parkingSessionManager: ParkingSessionManager, parkingLotsManager: ParkingLotsManager, locationManager: LocationManager, storage: Storage): MainMapLayersManager {
            return MainMapLayersManagerImpl(parkingSessionManager, parkingLotsManager, locationManager, storage)
        }
    }
}
