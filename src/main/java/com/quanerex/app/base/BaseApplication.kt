/*
 * Sets up the application process from onCreate. It first builds the Dagger graph that fills the
 * injected managers, then configures Firebase, app configuration, permissions, the API client,
 * logging and helper singletons in a fixed order. An interceptor on the API client reacts to
 * unauthorized responses by clearing stored configuration and credentials and restarting at the
 * splash or app-update screen, logging the user out first when user authorization fails. Activity
 * lifecycle callbacks log each transition and count started activities so each BaseActivity learns
 * whether it came up from the background. The push token is fetched from Firebase Messaging and
 * saved through the auth manager, and an empty token is sent when none can be obtained.
 */
package com.quanerex.app.base

import air.com.cellogroup.common.EmptyOperation
import air.com.cellogroup.common.helper.AppLifeCycleWatcher
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.log.CPLogger
import air.com.cellogroup.common.log.LogOpeningInfo
import air.com.cellogroup.common.server.quanerex.ApiCallback
import air.com.cellogroup.common.server.interceptor.ApiInterceptor
import air.com.cellogroup.common.server.response.AccountRecoveryResponse
import air.com.cellogroup.common.server.response.BaseResponse
import air.com.cellogroup.common.server.response.ChangePasswordResponse
import air.com.cellogroup.common.server.response.LoginResponse
import air.com.cellogroup.common.server.api.error.OpError
import air.com.cellogroup.common.util.DeviceUtils
import air.com.cellogroup.common.util.PermissionUtils
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Build
import android.os.Bundle
import com.quanerex.app.api.QuanerexApi
import com.quanerex.app.api.response.AppRegisterResponse
import com.quanerex.app.common.di.DaggerAppComponent
import com.quanerex.app.configuration.AppConfigurationHelper
import com.quanerex.app.data.manager.AccountManager
import com.quanerex.app.data.manager.AccountServicesManager
import com.quanerex.app.data.manager.AuthManager
import com.quanerex.app.data.manager.BatterySaverManager
import com.quanerex.app.data.manager.InfoManager
import com.quanerex.app.data.manager.LocationManager
import com.quanerex.app.data.manager.LogoutManager
import com.quanerex.app.data.manager.ParkingSessionManager
import com.quanerex.app.helper.GoogleBugFix
import com.quanerex.app.helper.RateAppHelper
import com.quanerex.app.logs.FeatureDiscoveryHelper
import com.quanerex.app.logs.LogHelper
import com.quanerex.app.parkingtermination.CPParkingTerminationManager
import com.quanerex.app.parkingtermination.ServiceUtils
import com.quanerex.app.screen.authentication.appupdate.AppUpdateActivity
import com.quanerex.app.screen.splash.SplashActivity
import com.quanerex.app.storage.Storage
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import retrofit2.Call
import java.util.UUID
import javax.inject.Inject

class BaseApplication : Application(), HasAndroidInjector {

    companion object {
        private const val TAG = "BaseApplication"
    }

    /**
     * Generated once per process. initApis hands it to the API client, and initLogger reads it
     * back through api.getSessionId() for the log opening entry.
     */
    private var applicationSessionId: String = UUID.randomUUID().toString()
    /**
     * Number of activities started but not yet stopped. A value of 0 when an activity starts means
     * no activity of this process was visible, which is treated as coming from the background.
     */
    private var appInBackgroundCounter: Int = 0

    /**
     * All injected fields stay unset until initDi runs. Reading any of them earlier in init would
     * throw UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var accountServiceManager: AccountServicesManager

    @Inject
    lateinit var storage: Storage

    @Inject
    lateinit var accountManager: AccountManager

    @Inject
    lateinit var parkingSessionManager: ParkingSessionManager

    @Inject
    lateinit var infoManager: InfoManager

    @Inject
    lateinit var locationManager: LocationManager

    @Inject
    lateinit var logoutManager: LogoutManager

    @Inject
    lateinit var api: QuanerexApi

    @Inject
    lateinit var authManager: AuthManager

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var terminationStarter: CPParkingTerminationManager

    override fun onCreate() {
        super.onCreate()

        GoogleBugFix.fixGoogleBug(this)

        // Set before the first CLog call below, so the setting already applies to the onCreate
        // entry log.
        CLog.shouldLog = false

        CLog.i(TAG, "onCreate", "enter")
        init()
    }

    /**
     * The order matters. initDi must precede every step that reads an injected field.
     * initAppConfiguration must precede initApis, which reads the base URL and application key.
     * initApis must precede initLogger, which reads the session id back from the API client.
     */
    private fun init() {
        initFirebase()
        initDi()
        initAppConfiguration()
        initPermissions()
        initTerminationManager()
        initLifeCycleCallbacks()
        initApplicationLifeCycleObserver()
        initApis()
        initLogger()
        LogHelper.initialize(this, infoManager)
        initBatterySaverManager()
        initFeatureDiscovery()
        sendPushToken()
        initRateHelper()
    }

    private fun initLifeCycleCallbacks() {
        registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                CLog.i(TAG, "lifeCycleCallbacks::onActivityCreated", "onActivityCreated  - " + activity.javaClass.simpleName)
                CPLogger.log( "lifeCycleCallbacks", TAG, true, activity.javaClass.simpleName, "onActivityCreated")
            }

            override fun onActivityStarted(activity: Activity) {
                CLog.i(TAG, "lifeCycleCallbacks::onActivityStarted", "onActivityStarted  - " + activity.javaClass.simpleName)
                CPLogger.log( "lifeCycleCallbacks", TAG, true, activity.javaClass.simpleName, "onActivityStarted")

                // For example, on launch the counter is 0, so the first activity gets true and the
                // counter becomes 1. On going from A to B, B starts before A stops, so B sees 1
                // and gets false. After Home stops the last activity, the counter is back at 0.
                if (appInBackgroundCounter == 0) {
                    (activity as? BaseActivity)?.markBackground(true)
                } else {
                    (activity as? BaseActivity)?.markBackground(false)
                }

                appInBackgroundCounter++
            }

            override fun onActivityResumed(activity: Activity) {
                CLog.i(TAG, "lifeCycleCallbacks::onActivityResumed", "onActivityResumed  - " + activity.javaClass.simpleName)
                CPLogger.log( "lifeCycleCallbacks", TAG, true, activity.javaClass.simpleName, "onActivityResumed")
            }

            override fun onActivityPaused(activity: Activity) {
                CLog.i(TAG, "lifeCycleCallbacks::onActivityPaused", "onActivityPaused  - " + activity.javaClass.simpleName)
                CPLogger.log( "lifeCycleCallbacks", TAG, true, activity.javaClass.simpleName, "onActivityPaused")
            }

            override fun onActivityStopped(activity: Activity) {
                CLog.i(TAG, "lifeCycleCallbacks::onActivityStopped", "onActivityStopped  - " + activity.javaClass.simpleName)
                CPLogger.log( "lifeCycleCallbacks", TAG, true, activity.javaClass.simpleName, "onActivityStopped")
                // Activities that are not BaseActivity still count here, so any visible activity
                // keeps the app out of the background state.
                appInBackgroundCounter--
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
                CLog.i(TAG, "lifeCycleCallbacks::onActivitySaveInstanceState", "onActivitySaveInstanceState  - " + activity.javaClass.simpleName)
                CPLogger.log( "lifeCycleCallbacks", TAG, true, activity.javaClass.simpleName, "onActivitySaveInstanceState")
            }

            override fun onActivityDestroyed(activity: Activity) {
                CLog.i(TAG, "lifeCycleCallbacks::onActivityDestroyed", "onActivityDestroyed  - " + activity.javaClass.simpleName)
                CPLogger.log( "lifeCycleCallbacks", TAG, true, activity.javaClass.simpleName, "onActivityDestroyed")
            }

        })
    }

    private fun initApplicationLifeCycleObserver() {
        AppLifeCycleWatcher.initialize()
    }

    private fun initDi() {
        DaggerAppComponent.builder()
                .application(this)
                .build()
                .inject(this)
    }

    /**
     * Dagger Android asks the application for this injector when injecting other components, so it
     * is only usable after initDi.
     */
    override fun androidInjector(): AndroidInjector<Any> =
            androidInjector

    private fun initAppConfiguration() {
        CLog.i(TAG, "initAppConfiguration", "enter")
        AppConfigurationHelper.initialize(this)
    }

    /**
     * Drops the stored configuration, the API client's account key and the saved credentials, so
     * the next start from the splash or update screen begins without them.
     */
    private fun clearAppConfiguration() {
        CLog.i(TAG, "clearAppConfiguration", "enter")
        AppConfigurationHelper.clearConfiguration()
        api.setAccountKey(null)
        authManager.clearCredentials()
    }

    private fun initPermissions() {
        PermissionUtils.refreshPermissionDenial(this)
    }

    /**
     * Gives the parking session manager the injected termination manager to start motion-based
     * termination with.
     */
    private fun initTerminationManager() {
        parkingSessionManager.setMotionTerminationStarter(terminationStarter)
    }

    private fun initApis() {
        // Of the hooks below, only handleUnauthorizedUser acts; the other hooks all return false.
        api.setApiInterceptor(object : ApiInterceptor {
            override fun <T : BaseResponse> handleFailure(call: Call<T>, t: Throwable, callback: ApiCallback<in T>): Boolean {
                return false
            }

            override fun <T : BaseResponse> handleProtocolError(call: Call<T>, code: Int, responseString: String?): Boolean {
                return false
            }

            override fun logResponseToFile(response: BaseResponse, rawResponse: String, requestId: String): Boolean {
                return false
            }

            // The checks run in order, so the first match wins. Register-app failures go to the
            // app-update screen. Failures with the key "App-Key" go to the splash screen. Login,
            // account recovery and password change responses return false. Every other response
            // clears state, logs out and goes to the splash screen.
            override fun handleUnauthorizedUser(response: BaseResponse): Boolean {
                if (response is AppRegisterResponse) {
                    CPLogger.log("Unauthorized due to failure in register app call")
                    clearAppConfiguration()
                    restartToApplicationUpdate()
                    return true
                } else if (response.key == "App-Key") {
                    CPLogger.log("Unauthorized due to failure in APP AUTHORIZATION (APP-KEY)")
                    clearAppConfiguration()
                    restartToSplash()
                    return true
                } else if (response is LoginResponse ||
                        response is AccountRecoveryResponse ||
                        response is ChangePasswordResponse) {
                    return false
                } else {
                    // Here clearAppConfiguration runs before performLogout, so logout proceeds
                    // after the account key and credentials have already been cleared.
                    CPLogger.log("Unauthorized due to failure in USER AUTHORIZATION")
                    clearAppConfiguration()
                    performLogout()
                    restartToSplash()
                    return true
                }
            }

            override fun <T : BaseResponse> handleServiceError(call: Call<T>): Boolean {
                return false
            }
        })
        // Both values in the next call come from AppConfigurationHelper, which
        // initAppConfiguration has already initialized.
        api.setSessionID(applicationSessionId)
        api.createServices(AppConfigurationHelper.getBaseURL(), AppConfigurationHelper.getApplicationKey())
    }

    /**
     * Public and also run at the end of init. It does nothing without a logged-in user. When
     * notifications are off, it sends an empty token.
     */
    fun sendPushToken() {
        if (accountManager.isUserLoggedIn() == false) {
            CLog.i(TAG, "sendPushToken", "User isn't logged in, avoiding push send")
            return
        }

        if (DeviceUtils.areNotificationsEnabled(this) == false) {
            CLog.i(TAG, "sendPushToken", "User disabled notifications")
            sendPushTokenToServer("")
            return
        }

        // The token arrives asynchronously. A failed fetch also ends in an empty token being sent,
        // so the server side is updated in every case once a user is logged in.
        val task = FirebaseMessaging.getInstance().token
        task.addOnSuccessListener { token ->
            sendPushTokenToServer(token!!)
        }.addOnFailureListener {
            sendPushTokenToServer("")
        }
    }

    /**
     * Both outcomes only write a log entry; a failed save is not retried here.
     */
    private fun sendPushTokenToServer(token: String) {
        CLog.i(TAG, "sendPushToken", "token: $token")

        authManager.savePushToken(token, object : EmptyOperation {
            override fun onSuccess(data: Unit) {
                CLog.i(TAG, "sendPushTokenToServer::onSuccess", "pushTokenSaved")
            }
            override fun opErrorOccurred(opError: OpError) {
                CLog.i(TAG, "sendPushTokenToServer::opErrorOccurred", "pushTokenSaved")
            }
        })
    }

    /**
     * Pending jobs are stopped before the logout manager runs.
     */
    private fun performLogout() {
        CLog.i(TAG, "performLogout", "enter")
        ServiceUtils.stopAllPendingJobs(this)
        logoutManager.performLogout()
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK is required to start an activity from the application context.
     * Together with FLAG_ACTIVITY_CLEAR_TASK it removes the existing back stack, so the user
     * cannot navigate back into the stale session.
     */
    private fun restartToSplash() {
        val intent = SplashActivity.getStartIntent(this)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    /**
     * Uses the same flags as restartToSplash, so the update screen becomes the only activity in
     * the task.
     */
    private fun restartToApplicationUpdate() {
        val intent = AppUpdateActivity.getStartIntent(this)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    private fun initRateHelper() {
        RateAppHelper.initialize(this)
    }

    private fun initFirebase() {
        FirebaseApp.initializeApp(this)
    }

    /**
     * Log writes go to files under filesDir and are also forwarded through logInterceptor. The
     * opening entry uses the session id set in initApis, or an empty string if the client returns
     * null.
     */
    private fun initLogger() {
        CPLogger.initialize(filesDir.absolutePath, logInterceptor, false)
        CPLogger.logOpening(api.getSessionId() ?: "", buildLogOpeningInfo())
        CPLogger.log("APPLICATION onCreate")
    }

    /**
     * Property initializers run when the object is constructed, before onCreate, so this is ready
     * even though it is declared below initLogger.
     */
    private val logInterceptor: CPLogger.LogInterceptor = object : CPLogger.LogInterceptor {
        override fun onWriteToLog(msg: String) {
            // Mirrors each log line into Crashlytics. Any exception is swallowed so a logging
            // failure cannot break the caller.
            try {
                FirebaseCrashlytics.getInstance().log(msg)
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Builds the six strings of the log opening entry: language, account, device, permissions,
     * local switches and settings. Each permission or switch is written as "Name - true/false" and
     * separated by ". " or ", ".
     */
    private fun buildLogOpeningInfo(): LogOpeningInfo {
        val language = "en"
        val connectedAccount = if (accountManager.isUserLoggedIn())
            "Connected account: Type: ${accountManager.getCurrentAccount().type.title()}, Customer: ${accountManager.getCurrentAccount().customerId}"
        else
            "User is not logged in"
        val deviceDetails = "Device details: OS - android ${Build.VERSION.SDK_INT}, name - ${Build.MANUFACTURER}${Build.MODEL}, App ver - 7.30"
        val sb1 = StringBuilder()
        sb1.append("Permissions: ")
        sb1.append("Camera - ${PermissionUtils.hasCameraPermission(this)}")
        sb1.append(". Storage - ${PermissionUtils.hasWriteExternalStoragePermission(this)}")
        sb1.append(". Location - ${PermissionUtils.hasLocationPermission(this)}")
        // Background location and activity recognition are runtime permissions only from Android
        // 10 (Q), so on older versions they are left out of the line.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            sb1.append(". Background Location - ${PermissionUtils.hasBackgroundLocationPermission(this)}")
            sb1.append(". Activity Recognition - ${PermissionUtils.hasActivityRecognitionPermission(this)}")
        }

        val iMovedString = "iMoved - ${accountServiceManager.isMemorixEnabledLocally()}"
        val renewEnabled = "Auto stopper - ${accountServiceManager.isAutoCloseParkEnabledLocally()}"
        val approval = "Parking approval - ${storage.isParkingConfirmationScreenEnabled()}"
        // For example, this gives "Local switches: iMoved - true, Auto stopper - false, Parking
        // approval - true".
        val localSwitches = "Local switches: ${iMovedString}, ${renewEnabled}, ${approval}"

        val sb2 = StringBuilder()
        sb2.append("Settings: ")
        sb2.append("Notifications enabled - ${DeviceUtils.areNotificationsEnabled(this)}")
        sb2.append(". Ignores battery optimisation - ${DeviceUtils.isIgnoringBatteryOptimisation(this)}")
        return LogOpeningInfo(language, connectedAccount, deviceDetails, sb1.toString(), localSwitches, sb2.toString())
    }

    /**
     * Needs storage and accountServiceManager, so it must run after initDi.
     */
    private fun initBatterySaverManager() {
        BatterySaverManager.initialize(storage, accountServiceManager)
    }

    /**
     * Runs after the logger is set up, near the end of init.
     */
    private fun initFeatureDiscovery() {
        FeatureDiscoveryHelper.initialize(this)
    }
}
