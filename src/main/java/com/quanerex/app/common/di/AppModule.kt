/*
 * Builds the app's dependency graph for Dagger: one API client from a fixed configuration, one
 * Storage over preferences and persistence, and the data managers that take these plus
 * AccountManager. Dagger resolves each provider's parameters from the other providers here. So
 * AccountManager exists before AuthManager, LocationManager and every other provider that takes
 * it, and a cycle between providers would fail at compile time. Providers marked @Singleton give
 * one shared instance per component, while unmarked ones build a new object at each injection, so
 * state held in those is not shared between injection sites.
 */
package com.quanerex.app.common.di

import air.com.cellogroup.common.QuanerexCommon
import air.com.cellogroup.common.server.urls.ApiConfiguration
import air.com.cellogroup.common.storage.PersistenceManager
import air.com.cellogroup.common.storage.PrefsManager
import air.com.cellogroup.common.storage.storagemanager.StorageManagerImpl
import air.com.cellogroup.common.userlocation.UserLocationManager

import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Environment

import com.quanerex.app.api.QuanerexApi
import com.quanerex.app.bl.startupmessage.manager.PromotionManager
import com.quanerex.app.bl.startupmessage.manager.PromotionManagerImpl
import com.quanerex.app.configuration.AppConfigurationHelper
import com.quanerex.app.data.manager.AccountManager
import com.quanerex.app.data.manager.AccountServicesManager
import com.quanerex.app.data.manager.AppManager
import com.quanerex.app.data.manager.AuthManager
import com.quanerex.app.data.manager.BalanceManager
import com.quanerex.app.data.manager.CarManager
import com.quanerex.app.data.manager.ClearDataManager
import com.quanerex.app.data.manager.InfoManager
import com.quanerex.app.data.manager.LocationManager
import com.quanerex.app.data.manager.LogoutManager
import com.quanerex.app.data.manager.ParkingLotsManager
import com.quanerex.app.data.manager.ParkingSessionManager
import com.quanerex.app.data.manager.PaymentManager
import com.quanerex.app.data.manager.ProfileManager
import com.quanerex.app.data.manager.SupportManager
import com.quanerex.app.data.manager.SyncDataManager
import com.quanerex.app.data.manager.UrlManager
import com.quanerex.app.data.manager.bluetoothnotifications.BluetoothNotificationsManager
import com.quanerex.app.data.manager.bluetoothnotifications.BluetoothNotificationsManagerImpl
import com.quanerex.app.data.manager.managerImpl.AccountServicesManagerImpl
import com.quanerex.app.data.manager.managerImpl.AppManagerImpl
import com.quanerex.app.data.manager.managerImpl.AuthManagerImpl
import com.quanerex.app.data.manager.managerImpl.BalanceManagerImpl
import com.quanerex.app.data.manager.managerImpl.CarManagerImpl
import com.quanerex.app.data.manager.managerImpl.ClearDataManagerImpl
import com.quanerex.app.data.manager.managerImpl.LogoutManagerImpl
import com.quanerex.app.data.manager.managerImpl.ParkingLotsManagerImpl
import com.quanerex.app.data.manager.managerImpl.ParkingSessionManagerImpl
import com.quanerex.app.data.manager.managerImpl.ProfileManagerImpl
import com.quanerex.app.data.manager.managerImpl.SyncDataManagerImpl
import com.quanerex.app.parkingtermination.CPParkingTerminationManager
import com.quanerex.app.parkingtermination.motion.MotionParkingTerminationManager
import com.quanerex.app.storage.Storage

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class AppModule {

    /**
     * The Application is handed out as the Context, so anything injected with a Context holds the
     * application context, which lives as long as the process rather than an activity.
     */
    @Provides @Singleton
    internal fun provideContext(application: Application): Context {
        return application
    }

    /**
     * Dagger runs this once for the singleton, so every manager taking QuanerexApi shares one
     * client, and the base URL is read from AppConfigurationHelper only at that moment; osVersion
     * carries the integer API level (for example 33), not the release name.
     */
    @Provides
    @Singleton
    fun provideQuanerexApi(): QuanerexApi {
        // deviceName joins the two fields with no separator, e.g. "Samsung" + "SM-G991B" gives
        // "SamsungSM-G991B". appVersion and showLogs are fixed literals here, not read from the
        // build.
        val configuration = ApiConfiguration(
            baseUrl = AppConfigurationHelper.getBaseURL(),
            timeOut = 30L,
            appVersion = "7.30",
            deviceOS = "android",
            deviceName = Build.MANUFACTURER + Build.MODEL,
            showLogs = false,
            osVersion = Build.VERSION.SDK_INT
        )

        return QuanerexApi(configuration)
    }

    /**
     * A common instance on the same configuration as the app's api.
     */
    @Provides
    @Singleton
    internal fun provideQuanerexCommon(): QuanerexCommon {
        // Calls provideQuanerexApi() directly rather than through Dagger, so this builds a second
        // QuanerexApi only to read its apiConfiguration; the values match the injected client's
        // because both run the same code, but the two api objects are distinct.
        return QuanerexCommon(provideQuanerexApi().apiConfiguration)
    }

    /**
     * The device's public pictures folder.
     */
    @Provides
    internal fun provideRootPhotoLibrary(): String {
        // Unscoped, so the path is looked up again at each injection; only the path string is
        // returned, and the folder is neither created nor checked here.
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).path
    }

    @Provides
    @Singleton
    internal fun provideStorage(context: Context): Storage {
        // PrefsManager and PersistenceManager are joined behind StorageManagerImpl and wrapped in
        // Storage; as a singleton, every manager that takes Storage reads and writes through this
        // one instance.
        val preferences = PrefsManager(context, "prefs")
        val persistence = PersistenceManager(context)

        return Storage(StorageManagerImpl(persistence, preferences))
    }

    @Provides
    @Singleton
    internal fun provideAuthManager(api: QuanerexApi, storage: Storage, accountManager: AccountManager): AuthManager {
        // The constructor takes accountManager first, not in this method's parameter order, and
        // Dagger builds or reuses the AccountManager singleton before this runs.
        return AuthManagerImpl(accountManager, api, storage)
    }

    @Provides @Singleton
    internal fun provideAccountManager(api: QuanerexApi, storage: Storage): AccountManager {
        return AccountManager(api, storage)
    }

    @Provides @Singleton
    internal fun provideLocationManager(api: QuanerexApi, accountManager: AccountManager, storage: Storage): LocationManager {
        // LocationManager takes accountManager before api, the reverse of this method's
        // parameters, so keep the constructor's order when editing.
        return LocationManager(accountManager, api, storage)
    }

    @Provides @Singleton
    internal fun provideParkingLotsManager(
        api: QuanerexApi, accountManager: AccountManager,
        appManager: AppManager, storage: Storage, infoManager: InfoManager
    ): ParkingLotsManager {
        // AppManager and InfoManager each need api, storage and AccountManager in turn, so all of
        // these resolve to the same shared singletons.
        return ParkingLotsManagerImpl(api, accountManager, appManager, storage, infoManager)
    }

    @Provides @Singleton
    internal fun provideCarManager(api: QuanerexApi, accountManager: AccountManager, storage: Storage): CarManager {
        return CarManagerImpl(api, accountManager, storage)
    }

    @Provides @Singleton
    internal fun provideParkingSessionManager(
        api: QuanerexApi, accountManager: AccountManager,
        locationManager: LocationManager, appManager: AppManager,
        parkingLotsManager: ParkingLotsManager, carManager: CarManager, storage: Storage
    ): ParkingSessionManager {
        // The constructor takes parkingLotsManager before appManager, the reverse of this method's
        // parameter list; because the two types differ, swapping them would not compile.
        return ParkingSessionManagerImpl(
            api, accountManager, locationManager,
            parkingLotsManager, appManager, carManager, storage
        )
    }

    @Provides @Singleton
    internal fun provideProfileManager(api: QuanerexApi, accountManager: AccountManager, storage: Storage): ProfileManager {
        return ProfileManagerImpl(api, accountManager, storage)
    }

    @Provides @Singleton
    internal fun provideAppManager(api: QuanerexApi, storage: Storage, accountManager: AccountManager): AppManager {
        return AppManagerImpl(api, storage, accountManager)
    }

    @Provides @Singleton
    internal fun provideUserLocationManager(context: Context): UserLocationManager {
        return UserLocationManager(context)
    }

    @Provides @Singleton
    internal fun provideInfoManager(api: QuanerexApi, accountManager: AccountManager, storage: Storage): InfoManager {
        // InfoManager takes storage before accountManager, unlike this method's parameters.
        return InfoManager(api, storage, accountManager)
    }

    @Provides @Singleton
    internal fun provideAccountServicesManager(appManager: AppManager, accountManager: AccountManager, storage: Storage, api: QuanerexApi): AccountServicesManager {
        return AccountServicesManagerImpl(appManager, accountManager, storage, api)
    }

    @Provides @Singleton
    internal fun provideClearDataManager(locationManager: LocationManager, parkingLotsManager: ParkingLotsManager): ClearDataManager {
        // ClearDataManager gets the same LocationManager and ParkingLotsManager singletons the
        // rest of the graph uses, so it works on those shared instances.
        return ClearDataManagerImpl(locationManager, parkingLotsManager)
    }

    @Provides @Singleton
    internal fun provideTerminationStarter(context: Context, parkingSessionManager: ParkingSessionManager, motionTermination: MotionParkingTerminationManager): CPParkingTerminationManager {
        // Singleton, so the one MotionParkingTerminationManager it receives stays with it for the
        // component's life, while any other injection of that type gets a separate instance from
        // the unscoped provider below.
        return CPParkingTerminationManager(context, parkingSessionManager, motionTermination)
    }

    @Provides
    internal fun provideMotionParkingTerminationManager(context: Context): MotionParkingTerminationManager {
        // Unscoped: each request builds a new MotionParkingTerminationManager on the application
        // context.
        return MotionParkingTerminationManager(context)
    }

    @Provides
    internal fun provideSyncDataManager(carManager: CarManager, locationManager: LocationManager,
                                        parkingLotsManager: ParkingLotsManager, appManager: AppManager): SyncDataManager {
        // From here through SupportManager the providers are unscoped, so each injection creates a
        // new manager, though the managers passed into it are the shared singletons.
        return SyncDataManagerImpl(carManager, locationManager, parkingLotsManager, appManager)
    }

    @Provides
    internal fun provideUrlManager(api: QuanerexApi, accountManager: AccountManager) : UrlManager {
        // UrlManager takes accountManager before api.
        return UrlManager(accountManager, api)
    }

    @Provides
    internal fun providePaymentManager(api: QuanerexApi, accountManager: AccountManager, storage: Storage) : PaymentManager {
        // PaymentManager also takes accountManager before api, with storage last.
        return PaymentManager(accountManager, api, storage)
    }

    @Provides
    internal fun provideBalanceManager(api: QuanerexApi, accountManager: AccountManager): BalanceManager {
        return BalanceManagerImpl(api, accountManager)
    }


    @Provides
    internal fun provideLogoutManager(
        accountManager: AccountManager,
        locationManager: LocationManager, parkingSessionManager: ParkingSessionManager
    ): LogoutManager {
        // ParkingSessionManager brings in LocationManager, ParkingLotsManager, AppManager and
        // CarManager, so the first LogoutManager request can create much of the graph.
        return LogoutManagerImpl(accountManager, locationManager, parkingSessionManager)
    }

    @Provides
    internal fun provideSupportManager(api: QuanerexApi, accountManager: AccountManager) : SupportManager {
        return SupportManager(api, accountManager)
    }

    @Provides @Singleton
    internal fun provideBluetoothNotificationsManager(context: Context, storage: Storage,accountManager: AccountManager) : BluetoothNotificationsManager {
        // Singleton, so one BluetoothNotificationsManager shares the application context, Storage
        // and AccountManager with the other managers.
        return BluetoothNotificationsManagerImpl(context, storage, accountManager)
    }

    @Provides @Singleton
    internal fun providePromotionManager(
        api: QuanerexApi, storage: Storage,
        appManager: AppManager, accountManager: AccountManager
    ): PromotionManager {
        // PromotionManager uses the same api, Storage, AppManager and AccountManager singletons as
        // the other managers.
        return PromotionManagerImpl(api, storage, appManager, accountManager)
    }
}
