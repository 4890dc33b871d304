/*
 * Runs the main map screen and connects the map fragment, a bottom sheet with on-street and
 * parking-lot views, the toolbar, a side drawer and a set of injected managers, implementing the
 * listener interface of each. onCreate either restarts through the splash screen when recreated
 * from saved state or wires listeners, managers and UI, and each later lifecycle method hands off
 * to a matching run*Operations step, guarded by isGoingToSplashForSync except pause. Manager
 * callbacks come back into the overrides, which update views, open dialogs or replace the one
 * tagged bottom sheet. Shared state such as selectedTab, hasLayersInCenter, session counts and the
 * resume flags decides what is refreshed and shown.
 */
package com.quanerex.app.screen.main

import air.com.cellogroup.common.EmptyOperation
import air.com.cellogroup.common.data.entity.Account
import air.com.cellogroup.common.data.entity.City
import air.com.cellogroup.common.data.entity.CityWithZones
import air.com.cellogroup.common.data.entity.CityZoneWrapper
import air.com.cellogroup.common.data.entity.FavoriteLocation
import air.com.cellogroup.common.data.entity.Zone
import air.com.cellogroup.common.extension.asLatLng
import air.com.cellogroup.common.helper.KeyboardHelper
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.log.CPLogger
import air.com.cellogroup.common.permission.PermissionHandler
import air.com.cellogroup.common.server.api.error.OpError
import air.com.cellogroup.common.userlocation.GeoLocation
import air.com.cellogroup.common.util.LocationUtils
import air.com.cellogroup.common.util.NavigationUtils
import air.com.cellogroup.common.util.PermissionUtils
import air.com.cellogroup.common.util.register
import air.com.cellogroup.common.util.unregister

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.IntentSender
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View

import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout

import com.quanerex.app.R
import com.quanerex.app.base.BaseFragmentInjectionActivity
import com.quanerex.app.common.dialog.CPDialog
import com.quanerex.app.common.extension.asGeoLocation
import com.quanerex.app.common.snackbar.CPSnackBar
import com.quanerex.app.common.snackbar.SnackBarHelper
import com.quanerex.app.data.entity.AccountMessage
import com.quanerex.app.data.entity.Car
import com.quanerex.app.data.entity.CloseTransaction
import com.quanerex.app.data.entity.ParkingLot
import com.quanerex.app.data.entity.ParkingSession
import com.quanerex.app.data.entity.ParkingSessionTransactionType
import com.quanerex.app.data.entity.UserNotification
import com.quanerex.app.data.manager.AccountManager
import com.quanerex.app.data.manager.AppManager
import com.quanerex.app.data.manager.BatterySaverManager
import com.quanerex.app.data.manager.LocationManager
import com.quanerex.app.data.manager.LogoutManager
import com.quanerex.app.data.manager.ParkingSessionManager
import com.quanerex.app.databinding.ActivityMainBinding
import com.quanerex.app.helper.RateAppHelper
import com.quanerex.app.helper.TabSelectedAdapter
import com.quanerex.app.logs.FeatureDiscoveryHelper
import com.quanerex.app.parkingtermination.ServiceUtils
import com.quanerex.app.screen.main.activeparkingsessions.ActiveParkingSessionsFragment
import com.quanerex.app.screen.main.cars.MainCarsFragment
import com.quanerex.app.screen.main.destinations.MainDestinationsFragment
import com.quanerex.app.screen.main.favoritelocations.FavoriteLocationsFragment
import com.quanerex.app.screen.main.helper.MainActivityHelper
import com.quanerex.app.screen.main.helper.MainActivityNavigator
import com.quanerex.app.screen.main.helper.MainPermissionHelper
import com.quanerex.app.screen.main.manager.account.MainAccountManager
import com.quanerex.app.screen.main.manager.maplayers.MainMapLayerType
import com.quanerex.app.screen.main.manager.maplayers.MainMapLayersManager
import com.quanerex.app.screen.main.manager.maplayers.MapLayerItem
import com.quanerex.app.screen.main.manager.onstreet.MainOnStreetManager
import com.quanerex.app.screen.main.manager.onstreet.StartParkingViewModel
import com.quanerex.app.screen.main.manager.parkinglots.MainParkingLotsManager
import com.quanerex.app.screen.main.manager.sync.MainSyncManager
import com.quanerex.app.screen.main.manager.userlocation.MainUserLocationManager
import com.quanerex.app.screen.main.map.MainMapFragment
import com.quanerex.app.screen.main.maplayers.MapLayerItemInfoView
import com.quanerex.app.screen.main.maplayers.MapLayerSelectionView
import com.quanerex.app.screen.main.notifications.MainNotificationsView
import com.quanerex.app.screen.main.onstreet.IMovedPermissionAnswer
import com.quanerex.app.screen.main.onstreet.MainOnStreetView
import com.quanerex.app.screen.main.parkinglots.MainParkingLotsView
import com.quanerex.app.screen.main.parkingsummary.MainParkingSummaryFragment
import com.quanerex.app.screen.main.profileselection.MainProfileSelectionFragment
import com.quanerex.app.screen.main.services.MainServiceIndication
import com.quanerex.app.screen.main.services.MainServiceIndicationView
import com.quanerex.app.screen.main.services.RemindersIndication
import com.quanerex.app.screen.main.services.iMovedIndication
import com.quanerex.app.screen.main.sidemenu.SideMenuFragment
import com.quanerex.app.screen.onstreerqr.OnStreetQrActivity
import com.quanerex.app.screen.parkinglotpayment.ParkingLotPaymentActivity
import com.quanerex.app.screen.parkingtariffs.zonetariffs.SingleTariffFragment
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.tabs.TabLayout

import java.io.Serializable

import javax.inject.Inject

class MainActivity : BaseFragmentInjectionActivity(),
    MainOnStreetView.MainOnStreetViewListener, MainMapFragment.MainMapFragmentListener,
    MainParkingSummaryFragment.MainParkingSummaryFragmentListener,
    MainParkingLotsView.MainParkingLotsViewListener, MainCarsFragment.MainCarsFragmentListener,
    MainDestinationsFragment.MainDestinationsFragmentListener,
    MainProfileSelectionFragment.MainProfileSelectionFragmentListener,
    SideMenuFragment.SideMenuFragmentListener,
    ActiveParkingSessionsFragment.ActiveParkingSessionsFragmentListener,
    FavoriteLocationsFragment.FavoriteLocationsFragmentListener,
    MainNotificationsView.MainNotificationsViewListener,
    MainOnStreetManager.Listener, MainSyncManager.Listener,
    MainParkingLotsManager.Listener, MainUserLocationManager.Listener, MainAccountManager.Listener,
    MainServiceIndicationView.Listener,
    MapLayerItemInfoView.MapLayerItemInfoViewListener,
    MapLayerSelectionView.MapLayerSelectionViewListener {

    /**
     * These are filled by field injection, and reading any of them before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var accountManager: AccountManager
    @Inject lateinit var appManager: AppManager
    @Inject lateinit var logoutManager: LogoutManager
    @Inject lateinit var locationManager: LocationManager
    @Inject lateinit var onStreetManager: MainOnStreetManager
    @Inject lateinit var parkingLotsManager: MainParkingLotsManager
    @Inject lateinit var parkingSessionManager: ParkingSessionManager
    @Inject lateinit var syncDataManager: MainSyncManager
    @Inject lateinit var mainAccountManager: MainAccountManager
    @Inject lateinit var userLocationManager: MainUserLocationManager
    @Inject lateinit var mainMapLayersManager: MainMapLayersManager
    @Inject lateinit var permissionHandler: PermissionHandler

    /**
     * Set in onCreate before anything else touches views, and the getters below read through it on
     * every access.
     */
    lateinit var binding: ActivityMainBinding
    /**
     * Many methods hand this activity to the helper, and helper.mapFragment may be null, so each
     * map call below goes through a safe call.
     */
    val helper = MainActivityHelper()
    /**
     * onStreetParkingSessionsUpdate and parkingLotsSessionsUpdated write these and then call
     * helper.changeActiveParkingViewVisibility. activeParkingSessionsUpdated writes both counts
     * without that call.
     */
    var activeOnStreetParkingSessionsCount: Int = 0
    var activeParkingLotsSessionsCount: Int = 0

    /**
     * Stays null until the first tab switch. The switch methods only act when the requested tab
     * differs from this value, so selecting the current tab again does not repeat the view
     * changes.
     */
    private var selectedTab: Int? = null
    /**
     * Latch for findLayerAtCenter. Once layers are found at the map center, later calls return at
     * once until mapSettled or handleTabChanged resets it to false.
     */
    private var hasLayersInCenter: Boolean = false
    /**
     * onActivityResult sets this and syncDataIfNeeded reads it and clears it on the next resume.
     */
    private var shouldSyncDataAfterActivityResumes = false
    /**
     * Starts as true so the first resume loads account messages. After that it is only set again
     * by onActivityResult.
     */
    private var shouldPullNotificationsAfterActivityResumes = true
    /**
     * Held between the side menu tap and the drawer closing, so navigation starts only once the
     * close animation has finished.
     */
    private var selectedSideMenuItem: Long? = null
    /**
     * True only until the first resume, which refreshes the managers from local data instead of
     * asking syncDataManager for a network sync.
     */
    private var useCacheSync = true
    /**
     * Set when onCreate hands off to the splash screen. onStart, onResume, onStop and onDestroy
     * then skip their operations, since listeners and managers were never set up.
     */
    private var isGoingToSplashForSync = false
    /**
     * Makes the notification permission request happen at most once for each instance of this
     * activity, however many times it resumes.
     */
    private var didRequestNotificationsPermission = false
    /**
     * Lets showScreenFromPush act on a push notification intent only once, until onNewIntent sets
     * it again.
     */
    private var allowedToShowPushNotification = true

    /**
     * Computed from binding on each access, so these can only be used after onCreate has set
     * binding.
     */
    private val mainParkingLotsView: MainParkingLotsView
        get() = binding.mainBottomView.mainParkingLotsView
    val mainOnStreetParkingView: MainOnStreetView
        get() = binding.mainBottomView.mainOnStreetView

    /**
     * Navigation for the chosen side menu item waits until the drawer has fully closed. The stored
     * item is then cleared so a later close with no selection does nothing, and the menu's
     * expanded groups are collapsed.
     */
    private val drawerListener = object : DrawerLayout.SimpleDrawerListener() {
        override fun onDrawerClosed(drawerView: View) {
            this@MainActivity.selectedSideMenuItem?.let { MainActivityNavigator.navigateFromSideMenu(this@MainActivity, it) }
            this@MainActivity.selectedSideMenuItem = null

            val fragment: SideMenuFragment? = supportFragmentManager.findFragmentById(R.id.sideMenuFragment) as? SideMenuFragment
            fragment?.collapseAll()
        }
    }
    /**
     * The hamburger button has its own listener instead of going through mainOnClickListener.
     */
    private val drawerLayoutHamburgerListener = View.OnClickListener { binding.drawer.openDrawer(GravityCompat.START) }

    private val mainBottomViewListener = object : MainBottomView.MainBottomViewListener {
        // Bottom sheet offset changes go to the helper, which adjusts the screen to match. The
        // state change callback is left empty.
        override fun offsetChanged(offset: Float, anchored: Float, expanded: Float) {
            helper.handleBottomViewOffsetChange(this@MainActivity, offset, expanded, anchored)
        }

        override fun stateChanged(state: MainBottomView.State) {}
    }

    private val tabOnClickListener = object : TabSelectedAdapter() {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            // Tab taps and code that calls setTabSelected both go through the same path.
            tab?.let { this@MainActivity.setTabSelected(it.position) }
        }
    }

    /**
     * One listener shared by several views, chosen by view identity. The hamburger button is not
     * handled here, and a view that matches no branch does nothing.
     */
    private val mainOnClickListener = View.OnClickListener { view: View? ->
        when (view) {
            binding.toolbar.content.binding.toolbarProfileContainer -> manageProfileSelection()
            binding.mainCenterButton -> {
                // The map moves to the user only when the helper reports that location is ready to
                // use. Otherwise the helper takes care of permission or settings.
                if (helper.prepareLocationBeforeUsage(this)) {
                    helper.mapFragment?.moveMapToUserLocation()
                }
            }

            binding.mainActiveSessionsView.root -> {
                CPLogger.log("User pressed on active on-street parking sessions button", "Main_OnStreetParking")
                helper.handleActiveParkingViewClicked(this)
            }

            binding.bottomViewGoUpView -> helper.switchToAnchoredState(this)
            binding.mapBlockingView -> {
                CPLogger.log("User pressed on 'no location permission' label", "Main")
                // The result is ignored here, because the blocking label only needs to start the
                // location permission or settings flow.
                helper.prepareLocationBeforeUsage(this)
            }

            binding.mainFindMyCarButton -> helper.findMyCarPressed(this)
            binding.mainLayersButton -> helper.handleLayersButtonPressed(this)
        }
    }

    private val mainMapLayersManagerListener = object : MainMapLayersManager.MainMapLayersManagerListener {
        // After a layer is drawn, the tab's visibility rules are applied again so the new layer
        // follows the current tab, and the map center is checked for the layer's items.
        override fun showLayer(layerType: MainMapLayerType, items: List<MapLayerItem>) {
            helper.mapFragment?.showLayer(layerType, items)
            changeLayersVisibility()
            findLayerAtCenter()
        }

        override fun hideLayer(layerType: MainMapLayerType) {
            helper.mapFragment?.hideLayer(layerType)
        }

        override fun loadingLayer(layerType: MainMapLayerType) {
            // The loading indicator only follows the on-street zone layer. Loading of other layer
            // types is not shown.
            if (layerType == MainMapLayerType.ON_STREET_PARKING_ZONE) {
                binding.layoutsLoadingView.visibility = View.VISIBLE
            }
        }

        override fun loadingLayerCompleted(layerType: MainMapLayerType) {
            if (layerType == MainMapLayerType.ON_STREET_PARKING_ZONE) {
                binding.layoutsLoadingView.visibility = View.GONE
            }
        }
    }

    private val mainBroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        // The system sends ACTION_TIME_TICK once a minute and only to receivers registered at
        // runtime. This one is registered between onResume and onPause, so ticks are handled only
        // while the screen is in the foreground.
        override fun onReceive(context: Context, intent: Intent?) {
            if (Intent.ACTION_TIME_TICK == intent?.action) {
                this@MainActivity.handleTimeTick()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        CLog.i(TAG, "onCreate", "Saved instance - $savedInstanceState")
        super.onCreate(savedInstanceState)
        this.binding = ActivityMainBinding.inflate(LayoutInflater.from(this))

        if (savedInstanceState != null) {
            // Recreated from saved state: restart through the splash screen instead of restoring
            isGoingToSplashForSync = true
            // finish() plus overridePendingTransition(0, 0) leaves without a visible animation.
            // The return skips setContentView and runCreateOperations, so nothing else is wired
            // for this instance.
            MainActivityNavigator.startSplashActivity(this)
            finish()
            overridePendingTransition(0, 0)
            return
        }

        setContentView(binding.root)

        runCreateOperations()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent makes getIntent() return the new intent, which is what onStart hands to
        // showScreenFromPush. Resetting the flag lets a push in the new intent open its screen.
        setIntent(intent)
        allowedToShowPushNotification = true
        showScreenFromPush(intent)
    }

    override fun onStart() {
        CLog.i(TAG, "onStart", "enter")
        super.onStart()

        if (!isGoingToSplashForSync) {
            runStartOperations()
            // Runs on every start with the current intent. The allowedToShowPushNotification flag
            // keeps one notification from opening its screen again on later starts.
            showScreenFromPush(intent)
        }
    }

    override fun onResume() {
        super.onResume()
        CPLogger.log("Main screen is showing", "Main")

        if (!isGoingToSplashForSync) {
            runResumeOperations()
        }
    }

    override fun onPause() {
        super.onPause()
        CPLogger.log("Main screen is disappeared", "Main")
        // Unlike the other lifecycle steps, this one is not guarded by isGoingToSplashForSync.
        runPauseOperations()
    }

    override fun onStop() {
        CLog.i(TAG, "onStop", "enter")
        super.onStop()

        if (!isGoingToSplashForSync) {
            runStopOperations()
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        if (!isGoingToSplashForSync) {
            runDestroyOperations()
        }
    }

    /**
     * Returning true opts this activity in to the base class's activity result handling. That
     * handling is what calls the onActivityResult override further down, with the Intent as its
     * first parameter.
     */
    override fun shouldRegisterForActivityResult(): Boolean {
        return true
    }

    /**
     * Runs last in runCreateOperations, after listeners and managers are in place. Because
     * selectedTab is still null, switchToOnStreetTab always applies the on-street layout here.
     */
    private fun initUI() {
        CLog.i(TAG, "initUI", "enter")
        setSupportActionBar(findViewById(R.id.toolbar))

        helper.initUI(this)
        switchToOnStreetTab()
    }

    /**
     * The layers manager listener is set here, together with the view listeners, so layer
     * callbacks can reach the map from the start.
     */
    private fun initListeners() {
        CLog.i(TAG, "initListeners", "enter")
        binding.toolbar.content.binding.hamburgerContainer.setOnClickListener(this.drawerLayoutHamburgerListener)
        binding.mainCenterButton.setOnClickListener(this.mainOnClickListener)
        binding.mainFindMyCarButton.setOnClickListener(this.mainOnClickListener)
        binding.mainActiveSessionsView.root.setOnClickListener(this.mainOnClickListener)
        binding.toolbar.content.binding.toolbarProfileContainer.setOnClickListener(this.mainOnClickListener)
        binding.bottomViewGoUpView.setOnClickListener(this.mainOnClickListener)
        binding.mapBlockingView.setOnClickListener(this.mainOnClickListener)
        binding.mainBottomView.listener = this.mainBottomViewListener
        binding.drawer.addDrawerListener(this.drawerListener)
        binding.mainTabsLayout.addOnTabSelectedListener(this.tabOnClickListener)
        binding.mainServicesView.setIndicationOnClickListener(this)
        mainMapLayersManager.setListener(this.mainMapLayersManagerListener)
        binding.mainLayersButton.setOnClickListener(this.mainOnClickListener)
    }

    /**
     * Clears the view, drawer, tab, services and layers manager listeners that initListeners
     * attached, so they no longer call back into this activity after destroy.
     */
    private fun destroyListeners() {
        CLog.i(TAG, "destroyListeners", "enter")
        binding.toolbar.content.binding.hamburgerContainer.setOnClickListener(null)
        binding.mainCenterButton.setOnClickListener(null)
        binding.mainActiveSessionsView.root.setOnClickListener(null)
        binding.toolbar.content.binding.toolbarProfileContainer.setOnClickListener(null)
        binding.bottomViewGoUpView.setOnClickListener(null)
        binding.mapBlockingView.setOnClickListener(null)
        binding.mainBottomView.listener = null
        binding.drawer.removeDrawerListener(this.drawerListener)
        binding.mainTabsLayout.removeOnTabSelectedListener(this.tabOnClickListener)
        binding.mainServicesView.setIndicationOnClickListener(null)
        binding.mainLayersButton.setOnClickListener(null)
        mainMapLayersManager.setListener(null)
    }

    /**
     * These four managers keep this activity as their listener from create to destroy.
     * userLocationManager is added in onStart and removed in onStop instead, so location callbacks
     * only arrive while the screen is started.
     */
    private fun initManagers() {
        CLog.i(TAG, "initManagers", "enter")
        syncDataManager.setListener(this)
        parkingLotsManager.setListener(this)
        onStreetManager.setListener(this)
        mainAccountManager.setListener(this)
    }

    /**
     * Each manager's listener is cleared before dispose(), so the activity is unhooked before the
     * manager is torn down.
     */
    private fun disposeManagers() {
        CLog.i(TAG, "disposeManagers", "enter")
        syncDataManager.setListener(null)
        syncDataManager.dispose()

        parkingLotsManager.setListener(null)
        parkingLotsManager.dispose()

        onStreetManager.setListener(null)
        onStreetManager.dispose()

        mainAccountManager.setListener(null)
        mainAccountManager.dispose()
    }

    /**
     * Listeners come first, so mainMapLayersManagerListener is set before anything can load
     * layers. Managers are next, so their callbacks have a target before initUI and the first
     * parking-lot load. That load passes null because no location fix has arrived yet, and
     * onLocationChanged loads again with a real location.
     */
    private fun runCreateOperations() {
        initListeners()
        initManagers()
        initUI()

        // Request current parking lots
        this.parkingLotsManager.loadParkingLotList(null)

        // Check for version update
        helper.shouldUpdateVersion(this.syncDataManager.shouldUpdateVersion(), this)
    }

    private fun runStartOperations() {
        CLog.i(TAG, "runStartOperations", "enter")

        // Clearing notifications on every start removes any notifications already posted once this
        // screen is visible.
        ServiceUtils.clearNotifications(this)

        this.userLocationManager.addListener(this)

        helper.setLocationButtonUi(this)
        // Status bar color and toolbar details depend on the current account type and name, so
        // they are refreshed on every start in case the account changed elsewhere.
        helper.setStatusBarColor(this, mainAccountManager.accountType)

        binding.toolbar.content.setAccountDetails(this.mainAccountManager.accountName,
            this.mainAccountManager.accountType)
    }

    /**
     * Managers resume before the sync and notification steps so that both have an active manager
     * to act on.
     */
    private fun runResumeOperations() {
        resumeManagers()
        registerBroadcastReceiver()
        syncDataIfNeeded()
        pullNotificationsIfNeeded()

        // The battery saver popup takes priority. The notification permission is requested only
        // when no popup is shown, the permission is missing, the handler says it can still be
        // requested, and this instance has not asked before.
        if (BatterySaverManager.shouldShowBatteryManagerPopup(this)) {
            MainDialogFactory.goToBatteryManager(this)
        } else if (!permissionHandler.hasNotificationsPermission()
            && permissionHandler.canRequestNotificationsPermission() && !didRequestNotificationsPermission
        ) {
            didRequestNotificationsPermission = true
            permissionHandler.requestNotificationsPermission(123)
        }
    }

    private fun runPauseOperations() {
        pauseManagers()
        unregisterBroadcastReceiver()
    }

    private fun runStopOperations() {
        CLog.i(TAG, "runStopOperations", "enter")
        this.userLocationManager.removeListener(this)
    }

    private fun runDestroyOperations() {
        CLog.i(TAG, "runDestroyOperations", "enter")
        destroyListeners()
        disposeManagers()
    }

    /**
     * Runs from onResume and also from the location permission callbacks, locationStatusChanged
     * and onRequestPermissionsResult, so it may run several times while the screen is resumed.
     */
    private fun resumeManagers() {
        CLog.i(TAG, "resumeManagers", "enter")
        this.onStreetManager.resumeOnStreetManagement()
        this.parkingLotsManager.resumeParkingLotsManagement()
    }

    private fun pauseManagers() {
        CLog.i(TAG, "pauseManagers", "enter")
        this.onStreetManager.pauseOnStreetManagement()
        this.parkingLotsManager.pauseParkingLotsManagement()
    }

    /**
     * First resume: useCacheSync is true, so the managers refresh from local data and the flag is
     * turned off. Later resumes: a full sync runs only if an activity result asked for it or
     * wasInBackground() is true, and the request flag is cleared either way.
     */
    private fun syncDataIfNeeded() {
        if (this.useCacheSync) {
            syncDataManagers()
            this.useCacheSync = false
        } else {
            if (this.shouldSyncDataAfterActivityResumes || wasInBackground()) {
                syncData()
            }
            this.shouldSyncDataAfterActivityResumes = false
        }
    }

    /**
     * Starts a full sync through syncDataManager. Progress and the outcome come back through
     * syncDataInProgress, syncDataSucceeded and syncDataFailed.
     */
    private fun syncData() {
        CLog.i(TAG, "syncData", "enter")
        this.syncDataManager.syncData()
    }

    /**
     * Tells the two parking managers that data is synced, without a network call. It is used both
     * on first resume and after a successful full sync.
     */
    private fun syncDataManagers() {
        CLog.i(TAG, "syncDataManagers", "enter")
        this.parkingLotsManager.dataSynced()
        this.onStreetManager.dataSynced()
    }

    /**
     * Positions other than ON_STREET_TAB and OFF_STREET_TAB skip the layout switch, but the rest
     * still runs. For position 1 the parking lots layout is applied, tab 1 is selected, the sheet
     * moves to its anchored state, the active parking view is refreshed and any bottom sheet is
     * dismissed.
     */
    fun setTabSelected(position: Int) {
        CPLogger.log("Setting new tab - $position", "Main")
        when (position) {
            ON_STREET_TAB -> switchToOnStreetTab()
            OFF_STREET_TAB -> switchToParkingLotsTab()
        }
        binding.mainTabsLayout.getTabAt(position)?.select()
        helper.switchToAnchoredState(this)
        helper.changeActiveParkingViewVisibility(this)
        dismissBottomSheetFragment(BOTTOM_SHEET_FRAGMENT_TAG)
    }

    /**
     * An open layer selection view is closed and the layers button is hidden, because this tab
     * only shows parking lot layers. INVISIBLE rather than GONE keeps the on-street view's layout
     * space.
     */
    private fun switchToParkingLotsTab() {
        if (selectedTab == null || selectedTab != OFF_STREET_TAB) {
            if (binding.mainBottomView.mainMapLayersView.isShowingLayerSelectionView()) {
                binding.mainBottomView.mainMapLayersView.hide()
            }
            mainParkingLotsView.visibility = View.VISIBLE
            mainOnStreetParkingView.visibility = View.INVISIBLE
            binding.mainLayersButton.visibility = View.GONE
            selectedTab = OFF_STREET_TAB
            handleTabChanged()
        }
    }

    /**
     * Shows the on-street view and the layers button, and makes the parking lots view invisible
     * while keeping its layout space.
     */
    private fun switchToOnStreetTab() {
        if (selectedTab == null || selectedTab != ON_STREET_TAB) {
            mainParkingLotsView.visibility = View.INVISIBLE
            mainOnStreetParkingView.visibility = View.VISIBLE
            binding.mainLayersButton.visibility = View.VISIBLE
            selectedTab = ON_STREET_TAB
            handleTabChanged()
        }
    }

    /**
     * Visibility is applied first, so findLayerAtCenter only sees the layers that belong to the
     * newly selected tab.
     */
    private fun handleTabChanged() {
        changeLayersVisibility()

        // Whenever tab changes, we should consider first layer at center
        hasLayersInCenter = false
        findLayerAtCenter()
    }

    override fun handleBackPressed(): Boolean {
        // An open drawer takes the back press first. Otherwise the base class decides.
        if (binding.drawer.isDrawerOpen(GravityCompat.START)) {
            binding.drawer.closeDrawer(GravityCompat.START)
            return true
        }
        return super.handleBackPressed()
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Any touch while a view has focus hides the soft keyboard. The event is still delivered
        // as usual.
        if (currentFocus != null) {
            KeyboardHelper.hideKeyboard(this)
        }
        return super.dispatchTouchEvent(ev)
    }

    private fun showParkingLotPaymentMessage(sessionId: Long, parkingLotId: Long, message: String) {
        MainDialogFactory.parkingLotPayment(this, message, object : CPDialog.Listener {
            override fun onClick(which: Int, dialog: CPDialog) {
                // Button 1 approves and button 2 rejects the payment for this session and lot. Any
                // other button only closes the dialog.
                when (which) {
                    1 -> parkingLotsManager.approvePayment(sessionId, parkingLotId)
                    2 -> parkingLotsManager.rejectPayment(sessionId, parkingLotId)
                }
            }
        })
    }

    private fun manageProfileSelection() {
        // Toggles the profile selection panel. When the panel is already present it is asked to
        // hide, and it is removed only after its hide animation reports completion. The toolbar
        // content hides only if hide() accepted the request, and the method returns either way so
        // a tap during hiding never adds a second panel.
        val profileSelectionFragment = helper.getProfileSelectionFragment(this)
        if (profileSelectionFragment != null) {
            if (profileSelectionFragment.hide(object : MainProfileSelectionFragment.HideListener {
                    override fun hidingCompleted() {
                        removeFragment(profileSelectionFragment)
                    }
                })) {
                CPLogger.log("Hiding account selection", "Main")
                binding.toolbar.content.hide()
            }
            return
        }
        replaceFragment(binding.dynamicFragmentContainer.id, MainProfileSelectionFragment.newInstance(), "MainProfileSelectionFragment")
        binding.toolbar.content.show()
    }

    /**
     * Each location update moves the user marker, passes the location to the on-street manager and
     * reloads parking lots around the new position.
     */
    override fun onLocationChanged(location: Location) {
        CLog.i(TAG, "onLocationChanged", "enter")
        val geoLocation = location.asGeoLocation()
        val mapFragment = helper.mapFragment
        mapFragment?.moveUserMarker(geoLocation.asLatLng())

        this.onStreetManager.setLocation(geoLocation)
        this.parkingLotsManager.loadParkingLotList(geoLocation)
    }

    /**
     * Both of the no-permission paths resume the managers so they carry on without a location.
     */
    override fun locationPermissionNotGranted() {
        CLog.i(TAG, "locationPermissionNotGranted", "enter")
        resumeManagers()
    }

    override fun locationPermissionDenied() {
        CLog.i(TAG, "locationPermissionDenied", "enter")
        resumeManagers()
    }

    /**
     * Location being switched on or off changes the center button's look, and the managers resume
     * to react to the new state.
     */
    override fun locationStatusChanged(isOn: Boolean) {
        CLog.i(TAG, "locationStatusChanged", "Is on - $isOn")
        helper.setLocationButtonUi(this)
        resumeManagers()
    }

    @Throws(IntentSender.SendIntentException::class)
    override fun needResolution(resolvable: ResolvableApiException) {
        // Shows the location settings resolution dialog from Google Play services. The answer
        // comes back through activity results under LOCATION_RESOLUTION_REQUEST_CODE.
        resolvable.startResolutionForResult(this, MainActivityNavigator.LOCATION_RESOLUTION_REQUEST_CODE)
    }

    override fun syncDataInProgress() {
        CLog.i(TAG, "syncDataInProgress", "enter")
        showProgressDialog()
    }

    /**
     * A sync can change the account's name or type, so the toolbar is refreshed before the
     * progress dialog closes. The managers are then told that fresh data is ready.
     */
    override fun syncDataSucceeded() {
        CLog.i(TAG, "syncDataSucceeded", "enter")
        binding.toolbar.content.setAccountDetails(this.mainAccountManager.accountName,
            this.mainAccountManager.accountType)
        dismissProgressDialog()
        syncDataManagers()
    }

    override fun syncDataFailed() {
        CLog.i(TAG, "syncDataFailed", "enter")
        dismissProgressDialog()
    }

    override fun shouldShowCarSelection() {
        CLog.i(TAG, "shouldShowCarSelection", "enter")
        CPLogger.log("Showing car selection", "Main_OnStreetParking")
        // Each showBottomSheetFragment call in this class uses BOTTOM_SHEET_FRAGMENT_TAG, so a
        // single dismissBottomSheetFragment with that tag closes whichever sheet is open.
        showBottomSheetFragment(MainCarsFragment.newInstance(), BOTTOM_SHEET_FRAGMENT_TAG)
    }

    override fun shouldAddNewCar() {
        CLog.i(TAG, "shouldAddNewCar", "enter")
        CPLogger.log("Going to 'my cars' screen", "Main_OnStreetParking")
        MainActivityNavigator.startMyCarsActivity(this, true)
    }

    override fun parkingSelectionCarUpdated(car: Car) {
        CLog.i(TAG, "parkingSelectionCarUpdated", "Car - $car")
        mainOnStreetParkingView.setParkingSelectionCar(car)
    }

    override fun parkingSelectionDestinationUpdated(city: City, zone: Zone?) {
        CLog.i(TAG, "parkingSelectionDestinationUpdated", "City - $city. Zone - $zone")
        this.mainOnStreetParkingView.setParkingSelectionDestination(city, zone)
    }

    override fun handleMultipleCitiesFound(cities: Array<CityWithZones>) {
        // The list of found cities is only logged here, and the view just switches to its
        // overlapping-cities state.
        CLog.i(TAG, "handleMultipleCitiesFound", "Found " + cities.size + " cities")
        mainOnStreetParkingView.setParkingSelectionOverlapCities()
        CPLogger.log("Showing multiple cities selection", "Main_OnStreetParking")
    }

    override fun handleOneCityFoundWithMultipleZones(city: CityWithZones) {
        CLog.i(TAG, "handleOneCityFoundWithMultipleZones", "city " + city.city.title + " with " + city.zones?.size + " zones")
        mainOnStreetParkingView.setParkingSelectionCityWithoutZone(city.city)
        CPLogger.log("Showing - " + city.city.title + " with multiple zones", "Main_OnStreetParking")
    }

    override fun handleOneCityFoundWithOneZone(city: CityWithZones) {
        // A destination is set only when the zone list exists and holds exactly one zone. A null
        // list or any other size leaves the view unchanged.
        city.zones?.let {
            if (it.size == 1) {
                mainOnStreetParkingView.setParkingSelectionDestination(city.city, it.first())
            }
        }
    }

    override fun handleOneCityFoundWithoutZones(city: CityWithZones) {
        CLog.i(TAG, "handleOneCityFoundWithoutZones", "city " + city.city.title)
        mainOnStreetParkingView.setParkingSelectionCityWithoutZone(city.city)
        CPLogger.log("Showing - " + city.city.title + " without zone", "Main_OnStreetParking")
    }

    /**
     * Every indication goes to the services view. Only RemindersIndication entries also change the
     * on-street view: SERVICE_ENABLED makes it active and any other reminders value makes it
     * inactive. If several reminders entries arrive, the last one decides.
     */
    override fun refreshServiceIndications(indications: List<MainServiceIndication>) {
        CLog.i(TAG, "refreshServiceIndications", "enter")
        binding.mainServicesView.refreshIndications(indications)
        for (indication in indications) {
            when (indication.indication) {
                is RemindersIndication -> {
                    if (indication.indication == RemindersIndication.SERVICE_ENABLED) {
                        mainOnStreetParkingView.setMainServicesActive()
                    } else {
                        mainOnStreetParkingView.setMainServicesInactive()
                    }
                }
            }
        }
    }

    override fun startParkingCarNotProvided() {
        CLog.i(TAG, "startParkingCarNotProvided", "Enter")
        MainActivityNavigator.startMyCarsActivity(this, true)
    }

    override fun startParkingCityNotProvided() {
        CLog.i(TAG, "startParkingCityNotProvided", "Enter")
        CPLogger.log("City not provided - showing destination selection screen", "Main_OnStreetParking")
        showBottomSheetFragment(MainDestinationsFragment.newInstance(), BOTTOM_SHEET_FRAGMENT_TAG)
    }

    override fun startParkingZoneNotProvided(city: City) {
        CLog.i(TAG, "startParkingZoneNotProvided", "Enter")
        CPLogger.log("City provided ${city.title} but zone not provided, showing destination selection screen", "Main_OnStreetParking")
        // The destinations sheet opens with the city already chosen, so the user only has to pick
        // a zone.
        showBottomSheetFragment(MainDestinationsFragment.newInstance(city), BOTTOM_SHEET_FRAGMENT_TAG)
    }

    override fun startParkingWithoutCarsInAccount() {
        // Only button 1 leads to the cars screen in add mode. Other buttons just close the dialog.
        MainDialogFactory.startParkingWithoutCarsInAccount(this, object : CPDialog.Listener {
            override fun onClick(which: Int, dialog: CPDialog) {
                if (which == 1) {
                    MainActivityNavigator.startMyCarsActivity(this@MainActivity, true)
                }
            }
        })
    }

    override fun startParkingApprovalConfirmationRequired(model: StartParkingViewModel) {
        CLog.i(TAG, "startParkingApprovalConfirmationRequired", "Enter")
        MainDialogFactory.parkingApproval(this, model, object : CPDialog.Listener {
            // Button 1 confirms the start. Any other button dismisses the dialog explicitly and
            // cancels the start.
            override fun onClick(which: Int, dialog: CPDialog) {
                if (which == 1) {
                    onStreetManager.startParkingApprovalProvided()
                } else {
                    dialog.dismiss()
                    onStreetManager.startParkingCancelledByUser()
                }
            }
        })
    }

    override fun startParkingiMovedNotEnoughPermissions() {
        CLog.i(TAG, "startParkingiMovedEnoughPermissions", "enter")
        // Here the dialog is opened with true and all four answers are handled. indicationPressed
        // opens the same dialog with false and only acts on GIVE_PERMISSION.
        MainDialogFactory.iMovedNotEnoughPermissions(this, true) {
            when (it) {
                IMovedPermissionAnswer.GIVE_PERMISSION -> MainPermissionHelper.requestAutoParkingTerminationPermission(permissionHandler)
                IMovedPermissionAnswer.DO_NOT_BOTHER_ME -> FeatureDiscoveryHelper.setShouldNotRequestiMovedPermission()
                IMovedPermissionAnswer.LATER -> onStreetManager.startParkingiMovedUserIgnoredPermissions()
                IMovedPermissionAnswer.CANCEL -> onStreetManager.startParkingCancelledByUser()
                else -> {}
            }
        }
    }

    override fun startParkingInProgress() {
        CLog.i(TAG, "startParkingInProgress", "Enter")
        showProgressDialog()
    }

    override fun startParkingProgressEnded() {
        CLog.i(TAG, "startParkingProgressEnded", "Enter")
        dismissProgressDialog()
    }

    override fun startParkingAccountSuspended() {
        MainDialogFactory.generalError(this, getString(R.string.main_account_suspended))
    }

    override fun parkingStartedSuccessfully() {
        CLog.i(TAG, "parkingStartedSuccessfully", "Enter")
    }

    override fun startParkingFreeNowAndNeedConfirmation(message: String, confirmationCode: String) {
        CLog.i(TAG, "startParkingFreeNowAndNeedConfirmation", "Message - $message. Confirmation - $confirmationCode")
        // The confirmation code is captured by the listener and returned to the manager only if
        // the user confirms with button 1.
        MainDialogFactory.startParkingFreeAndNeedConfirmation(this, message, object : CPDialog.Listener {
            override fun onClick(which: Int, dialog: CPDialog) {
                if (which == 1) {
                    onStreetManager.startParkingReservationConfirmed(confirmationCode)
                }
            }
        })
    }

    override fun startParkingFreeNow(message: String) {
        CLog.i(TAG, "startParkingFreeNow", "Message - $message")
        CPDialog.Builder(this).message(message).show()
    }

    override fun startParkingFailed(message: String) {
        CLog.i(TAG, "startParkingFailed", "Message - $message")
        // shouldDismissInBackground is set for this failure message but not for the other simple
        // message dialogs.
        CPDialog.Builder(this)
            .type(CPDialog.Type.INFO)
            .shouldDismissInBackground()
            .message(message)
            .show()
    }

    override fun generalErrorOccurred(error: OpError) {
        CLog.i(TAG, "startParkingGeneralFailure", "error - $error")
        // The progress dialog is closed first, because the error may arrive while an operation is
        // still showing progress.
        dismissProgressDialog()
        showErrorDialog(error)
    }

    /**
     * With no cars the services area is disabled as well, alongside the empty parking selection
     * state.
     */
    override fun parkingSelectionNoCars() {
        CLog.i(TAG, "parkingSelectionNoCars", "enter")
        CPLogger.log("Set parking selection mode", "Main_OnStreetParking")
        mainOnStreetParkingView.setParkingSelectionNoCars()
        mainOnStreetParkingView.setMainServicesDisabled()
    }

    /**
     * Puts the map back into selection mode: the center marker visibility is recomputed, the
     * find-my-car button is hidden and the parked car marker is removed.
     */
    override fun setParkingSelectionMode() {
        CLog.i(TAG, "setParkingSelectionMode", "enter")
        CPLogger.log("Car selection view: showing 'add new vehicle'", "Main_OnStreetParking")
        this.mainOnStreetParkingView.setParkingSelectionMode()

        helper.changeCenterMarkerVisibility(this)
        helper.hideFindMyCarButton(this)
        helper.mapFragment?.removeParkingCarFromMap()
    }

    override fun parkingSelectionModeShouldProvideDestination() {
        mainOnStreetParkingView.setParkingSelectionDestinationNotProvided()
    }

    /**
     * The log line calls session.car, session.city and session.secondsLeft(), so it needs a
     * session with car and city set. The zone may be null.
     */
    override fun shouldMoveToActiveParkingMode(session: ParkingSession, isNewParking: Boolean) {
        CLog.i(TAG, "shouldMoveToActiveParkingMode", "isNewParking - $isNewParking")
        val desc = "Session id - ${session.id}. Car - ${session.car.id}. City: ${session.city.title}. Zone - ${session.zone?.title}. Time left - ${session.secondsLeft()}"
        CPLogger.log("Set active parking mode. $desc", "Main_OnStreetParking")
        mainOnStreetParkingView.setActiveParkingMode(isNewParking)

        helper.changeCenterMarkerVisibility(this)
        helper.changeActiveParkingViewVisibility(this)
        helper.showFindMyCarButtonForParkingSession(this, session)
        helper.mapFragment?.showParkingCar(session)
    }

    override fun activeParkingDetailsUpdated(parkingSession: ParkingSession) {
        mainOnStreetParkingView.setActiveParkingDetails(parkingSession)
    }

    override fun activeParkingTimeUpdated(secondsLeft: Int, totalTime: Int) {
        // Only secondsLeft reaches the view, and totalTime is not used here.
        mainOnStreetParkingView.setActiveParkingTime(secondsLeft)
    }

    /**
     * Running out of parking time triggers a full server sync to pick up the new session state.
     */
    override fun parkingTimeElapsed() {
        CLog.i(TAG, "parkingTimeElapsed", "enter")
        syncData()
    }

    override fun stopParkingInProgress() {
        CLog.i(TAG, "stopParkingInProgress", "enter")
        showProgressDialog()
    }

    override fun stopParkingProgressEnded() {
        CLog.i(TAG, "stopParkingProgressEnded", "enter")
        dismissProgressDialog()
    }

    override fun parkingSuccessfullyEnded(session: ParkingSession) {
        CLog.i(TAG, "parkingSuccessfullyEnded", "enter")
        // The summary is tagged with its class name so parkingSummaryViewingCompleted can dismiss
        // it by the same tag.
        showDialogFragment(MainParkingSummaryFragment.newInstance(session),
            MainParkingSummaryFragment::class.java.name)
    }

    override fun stopParkingSessionNotFound() {
        CLog.i(TAG, "stopParkingSessionNotFound", "enter")
        SnackBarHelper.show(this, CPSnackBar.Type.INFO, getString(R.string.main_on_street_parking_session_not_found), CPSnackBar.Duration.LONG)
        // After the message, a full sync runs to replace the local session state that the stop
        // request could not find.
        syncData()
    }

    override fun parkingNotEndedButAlreadyPaid(session: ParkingSession) {
        CLog.i(TAG, "parkingNotEndedButAlreadyPaid", "enter")
        showDialogFragment(MainParkingSummaryFragment.newInstance(session),
            MainParkingSummaryFragment::class.java.name)
    }

    override fun stopParkingFailed(message: String) {
        CLog.i(TAG, "stopParkingFailed", "Message - $message")
        CPDialog.Builder(this).type(CPDialog.Type.INFO).message(message).show()
    }

    override fun stopParkingAfterCancellationGraceTime(message: String) {
        CLog.i(TAG, "stopParkingAfterCancellationGraceTime", "enter")
        MainDialogFactory.generalInfo(this, message = message)
    }

    /**
     * On an empty list the parked car marker is removed from the map, in addition to updating the
     * count.
     */
    override fun onStreetParkingSessionsUpdate(sessions: Array<ParkingSession>) {
        CLog.i(TAG, "parkingSessionsUpdate", "Count = " + sessions.size)
        activeOnStreetParkingSessionsCount = sessions.size
        helper.changeActiveParkingViewVisibility(this)

        if (sessions.isEmpty()) {
            helper.mapFragment?.removeParkingCarFromMap()
        }
    }

    override fun getTariffProgressStarted() {
        CLog.i(TAG, "getTariffProgressStarted", "enter")
        showProgressDialog()
    }

    override fun getTariffProgressEnded() {
        CLog.i(TAG, "getTariffProgressEnded", "enter")
        dismissProgressDialog()
    }

    override fun businessAccountCannotEditCars() {
        MainDialogFactory.businessAccountCannotEditCars(this)
    }

    override fun cannotAddAnotherParkingSession(reachedMaxCarLimit: Boolean) {
        // At the car limit only an information dialog appears. Below it, button 1 opens the cars
        // screen in add mode.
        if (reachedMaxCarLimit) {
            MainDialogFactory.addAnotherParkingSessionAndPassedMaxCarsLimitation(this)
        } else {
            MainDialogFactory.addAnotherParkingSessionAndNotPassedMaxCarsLimitation(this, object : CPDialog.Listener {
                override fun onClick(which: Int, dialog: CPDialog) {
                    if (which == 1) {
                        MainActivityNavigator.startMyCarsActivity(this@MainActivity, true)
                    }
                }
            })
        }
    }

    override fun parkingSelectionLoadingLocationsByGeoLocation() {
        CPLogger.log("Showing 'loading locations'", "Main_OnStreetParking")
    }

    override fun parkingSelectionLoadingLocationsByGeoLocationCompleted(didFindZone: Boolean) {
        CPLogger.log("Hiding 'loading locations'", "Main_OnStreetParking")
    }

    override fun startParkingAutoCloseConfirmationRequired(car: Car) {
        MainDialogFactory.autoCloseConfirmationNoBluetooth(this, object : CPDialog.Listener {
            override fun onClick(which: Int, dialog: CPDialog) {
                // Button 1 opens the cars screen for this car's id so a Bluetooth device can be
                // attached. Button 2 tells the manager to go on without it.
                when (which) {
                    1 ->
                        MainActivityNavigator.startMyCarsActivity(this@MainActivity, false, null, car.id, true)
                    2 -> onStreetManager.startParkingAutoCloseParkingAnswerProvided()
                }
            }
        })
    }

    /**
     * Splits one list into the two counters by transaction type. For example, two ON_STREET
     * sessions and one OFF_STREET session give 2 and 1, and sessions of any other type are counted
     * in neither.
     */
    override fun activeParkingSessionsUpdated(sessions: List<ParkingSession>) {
        CLog.i(TAG, "activeParkingSessionsUpdated", "enter")
        activeOnStreetParkingSessionsCount = sessions.filter {
            it.transactionType == ParkingSessionTransactionType.ON_STREET
        }.size

        activeParkingLotsSessionsCount = sessions.filter {
            it.transactionType == ParkingSessionTransactionType.OFF_STREET
        }.size

        if (sessions.isEmpty()) {
            helper.mapFragment?.removeParkingCarFromMap()
        }
    }

    override fun parkingSessionTerminatedAutomatically() {
        SnackBarHelper.show(this,
            CPSnackBar.Type.SUCCESS,
            getString(R.string.parking_termination_terminated_message),
            CPSnackBar.Duration.VERY_LONG)
    }

    override fun drivingDetected() {
        SnackBarHelper.show(this,
            CPSnackBar.Type.SUCCESS,
            getString(R.string.parking_termination_driving_detected_message),
            CPSnackBar.Duration.INFINITE)
    }

    override fun isLocationEnabled(): Boolean {
        return LocationUtils.isLocationEnabled(this)
    }

    override fun startParkingAlreadyInProgress(message: String) {
        MainDialogFactory.generalInfo(this, message = message)
    }

    override fun setParkingSelectionNoCarSelected() {
        this.mainOnStreetParkingView.setParkingSelectionNoCarSelected()
        this.mainOnStreetParkingView.setMainServicesDisabled()
        helper.mapFragment?.removeParkingCarFromMap()
    }

    /**
     * The list replaces what the parking lots view shows. It arrives after each loadParkingLotList
     * call, including the ones made on every location change.
     */
    override fun parkingLotsReceived(parkingLots: List<ParkingLot>) {
        CLog.i(TAG, "parkingLotsReceived", "enter")
        mainParkingLotsView.showParkingLots(parkingLots)
    }

    override fun inActiveParkingLotSession(sessionId: Long, parkingLotId: Long, message: String) {
        CLog.i(TAG, "inActiveParkingLotSession", "message: $message")
        showParkingLotPaymentMessage(sessionId, parkingLotId, message)
    }

    override fun parkingLotPaymentInProgress() {
        CLog.i(TAG, "parkingLotPaymentInProgress", "enter")
        showProgressDialog()
    }

    override fun parkingLotPaymentProgressEnded() {
        CLog.i(TAG, "parkingLotPaymentProgressEnded", "enter")
        dismissProgressDialog()
    }

    /**
     * A sync starts right away so the paid session state is refreshed. Any tap on the success
     * dialog records a successful event for the app rating prompt.
     */
    override fun parkingLotPaymentSucceeded(message: String) {
        CLog.i(TAG, "parkingLotPaymentSucceeded", "enter")
        syncData()
        val builder = CPDialog.Builder(this)
        builder.type(CPDialog.Type.SUCCESS)
        builder.message(message)
        builder.listener(object : CPDialog.Listener {
            override fun onClick(which: Int, dialog: CPDialog) {
                RateAppHelper.markSuccessfulEvent(this@MainActivity)
            }
        })
        builder.show()
    }

    override fun noPaymentTransactionsFound() {
        val builder = CPDialog.Builder(this)
        builder.message(getString(R.string.main_parking_lots_no_sessions_to_pay))
        builder.show()
    }

    override fun showQrScreen(parkingLot: ParkingLot) {
        MainActivityNavigator.startParkingLotPayByScanActivity(this, parkingLot)
    }

    override fun parkingLotsSessionsUpdated(count: Int) {
        CLog.i(TAG, "parkingLotsSessionsUpdated", "Count - $count")
        activeParkingLotsSessionsCount = count
        helper.changeActiveParkingViewVisibility(this)
    }

    /**
     * Only the first message is shown as a notification, and an empty list shows nothing.
     */
    override fun accountMessagesLoaded(list: List<AccountMessage>) {
        CLog.i(TAG, "accountMessagesLoaded", "enter")
        val firstMessage = list.firstOrNull()
        if (firstMessage != null) {
            helper.showNotification(this, firstMessage)
        }
    }

    override fun showPromotionNotification(message: AccountMessage) {
        CLog.i(TAG, "showPromotionNotification", "enter")
        MainActivityNavigator.startUpsellActivity(this, message)
    }

    override fun loggingOut() {
        CLog.i(TAG, "loggingOut", "enter")
        showProgressDialog()
    }

    override fun logOutCompleted() {
        CLog.i(TAG, "logOutCompleted", "enter")
        // Once the activity is finishing, the rest is skipped, so a late callback cannot start
        // another logout or open the splash screen twice.
        if (isFinishing) return
        dismissProgressDialog()
        logoutManager.performLogout()
        MainActivityNavigator.startSplashActivity(this)
        finish()
    }

    override fun sideMenuItemSelected(sideMenuItem: Long) {
        // Logout item
        if (sideMenuItem == 20L) {
            MainDialogFactory.logout(this, object : CPDialog.Listener {
                override fun onClick(which: Int, dialog: CPDialog) {
                    if (which == 1) {
                        mainAccountManager.sendEmptyTokenAndLogout()
                    }
                }
            })
        }
        this.selectedSideMenuItem = sideMenuItem
        binding.drawer.closeDrawer(GravityCompat.START)
    }

    override fun parkingLotSelected(parkingLot: ParkingLot) {
        CPLogger.log("Parking lot selected from list. id - ${parkingLot.id}", "Main_OffStreetParking")
        // The map focuses on the lot only when location permission is granted. The lot information
        // opens in the callback, after the sheet has reached its anchored state.
        if (PermissionUtils.hasLocationPermission(this)) {
            helper.mapFragment?.focusToLocation(parkingLot.geoLocation.asLatLng())
        }

        helper.switchToAnchoredState(this) {
            binding.mainBottomView.mainMapLayersView.showParkingLotInformation(parkingLot, true)
        }
    }

    override fun changeCarViewPressed() {
        CLog.i(TAG, "changeCarViewPressed", "enter")
        CPLogger.log("User pressed change car", "Main_OnStreetParking")
        this.onStreetManager.changeCarSelected()
    }

    override fun changeDestinationViewPressed() {
        CLog.i(TAG, "changeDestinationViewPressed", "enter")
        CPLogger.log("User pressed on city/zone area", "Main_OnStreetParking")
        mainOnStreetParkingView.stopLocationTextAnimation()

        // A city chosen without a zone opens the destinations list scoped to that city. A null
        // city, or a city with a zone already set, opens the full list.
        val city = this.onStreetManager.getParkingSelectionCity()
        val zone = this.onStreetManager.getParkingSelectionZone()
        if (city != null && zone == null) {
            showBottomSheetFragment(MainDestinationsFragment.newInstance(city),
                BOTTOM_SHEET_FRAGMENT_TAG)
        } else {
            showBottomSheetFragment(MainDestinationsFragment.newInstance(),
                BOTTOM_SHEET_FRAGMENT_TAG)
        }
    }

    override fun startParkingButtonPressed() {
        CLog.i(TAG, "startParkingButtonPressed", "enter")
        onStreetManager.startParking()
    }

    override fun stopParkingButtonPressed() {
        CLog.i(TAG, "stopParkingButtonPressed", "enter")
        // With no active session nothing happens. A closed session goes straight to its summary,
        // and an open one needs confirmation with button 1 before stopping.
        val session = this.onStreetManager.getCurrentActiveParkingSession()
        session?.let { readySession ->
            if (readySession.isClosed) {
                // Take care of closed sessions
                showDialogFragment(MainParkingSummaryFragment.newInstance(readySession),
                    MainParkingSummaryFragment::class.java.name)
            } else {
                MainDialogFactory.stopParking(this, object : CPDialog.Listener {
                    override fun onClick(which: Int, dialog: CPDialog) {
                        if (which == 1) {
                            onStreetManager.stopParking()
                        }
                    }
                })
            }
        }
    }

    override fun addParkingSessionPressed() {
        showBottomSheetFragment(MainCarsFragment.newInstance(), BOTTOM_SHEET_FRAGMENT_TAG)
    }

    override fun favoriteButtonPressed() {
        showBottomSheetFragment(FavoriteLocationsFragment.newInstance(), BOTTOM_SHEET_FRAGMENT_TAG)
    }

    override fun qrCodeScannerPressed() {
        MainActivityNavigator.startQrScanActivity(this)
    }

    override fun showTariffDetailsPressed() {
        // Tariffs can only be shown for a session with a zone. A session without a zone does
        // nothing.
        val session = this.onStreetManager.getCurrentActiveParkingSession() ?: return
        session.zone?.let {
            val cityZoneWrapper = CityZoneWrapper(session.city, it)
            showDialogFragment(SingleTariffFragment.newInstance(cityZoneWrapper)!!, SingleTariffFragment::class.java.name)
        }
    }

    override fun didClickOnServices(isOpened: Boolean) {
        // The flag reports whether the indications are open, and this method switches them to the
        // other state.
        if (isOpened) {
            helper.hideServiceIndications(this)
        } else {
            helper.showServiceIndications(this)
        }
    }

    /**
     * Closing the summary also refreshes the active parking view and records a successful event
     * for the rating prompt.
     */
    override fun parkingSummaryViewingCompleted() {
        dismissDialogFragment(MainParkingSummaryFragment::class.java.name)
        helper.changeActiveParkingViewVisibility(this)
        RateAppHelper.markSuccessfulEvent(this)
    }

    override fun addNewCarSelected() {
        CPLogger.log("User selected add new car", "Main_OnStreetParking")
        // The cars screen opens from the dismiss callback, so the sheet has finished closing
        // before the new activity starts.
        dismissBottomSheetFragment(BOTTOM_SHEET_FRAGMENT_TAG) { _ ->
            MainActivityNavigator.startMyCarsActivity(this, true, null, null, true)
        }
    }

    override fun editCarSelected(carToEdit: Car) {
        CPLogger.log("User selected edit car - " + carToEdit.id, "Main_OnStreetParking")
        dismissBottomSheetFragment(BOTTOM_SHEET_FRAGMENT_TAG) { _ ->
            MainActivityNavigator.startMyCarsActivity(this, false, carToEdit, null, true)
        }
    }

    /**
     * The active parking view refresh runs after the new car reaches the manager, so it reflects
     * that car.
     */
    override fun carSelected(car: Car) {
        CLog.i(TAG, "carSelected", "Car - $car")
        CPLogger.log("User selected car - " + car.id, "Main_OnStreetParking")
        dismissBottomSheetFragment(BOTTOM_SHEET_FRAGMENT_TAG)
        this.onStreetManager.newCarSelected(car)
        helper.changeActiveParkingViewVisibility(this)
    }

    override fun favoriteLocationSelected(favoriteLocation: FavoriteLocation) {
        CLog.i(TAG, "favoriteLocationSelected", "Location - $favoriteLocation")
        CPLogger.log("User selected destination from favorites: City - " + favoriteLocation.city.title + ". Zone - " + favoriteLocation.zone.title, "Main_OnStreetParking")
        dismissBottomSheetFragment(BOTTOM_SHEET_FRAGMENT_TAG)
        this.onStreetManager.newParkingDestinationSelected(favoriteLocation.city, favoriteLocation.zone)
    }

    override fun favoritesCloseButtonPressed() {
        dismissBottomSheetFragment(BOTTOM_SHEET_FRAGMENT_TAG)
    }

    override fun notificationClicked(message: AccountMessage) {
        CLog.i(TAG, "notificationClicked", "enter")
        MainActivityNavigator.navigateFromMessage(this, message)
    }

    override fun notificationCloseClicked() {
        CLog.i(TAG, "notificationCloseClicked", "enter")
        helper.hideNotification(this, true)
    }

    override fun notificationTimeElapsed() {
        CLog.i(TAG, "notificationTimeElapsed", "enter")
        helper.hideNotification(this, true)
    }

    override fun destinationSelected(city: City, zone: Zone?) {
        CLog.i(TAG, "destinationSelected", "City - $city. Zone - $zone")
        CPLogger.log("User selected destination from location list: City - " + city.title + ". Zone - " + zone?.title, "Main_OnStreetParking")
        dismissBottomSheetFragment(BOTTOM_SHEET_FRAGMENT_TAG)

        this.onStreetManager.newParkingDestinationSelected(city, zone)
    }

    override fun zoneTariffsSelected(city: City, zone: Zone) {
        CLog.i(TAG, "zoneTariffsSelected", "City - $city. Zone - $zone")
        val cityZoneWrapper = CityZoneWrapper(city, zone)
        showDialogFragment(SingleTariffFragment.newInstance(cityZoneWrapper)!!, SingleTariffFragment::class.java.name)
    }

    /**
     * setTabSelected also dismisses the bottom sheet with the same tag, after it has already been
     * dismissed above.
     */
    override fun viewOnStreetParkingSessionSelected(session: ParkingSession) {
        CLog.i(TAG, "viewOnStreetParkingSessionSelected", "Session - $session")
        CPLogger.log("Parking session selected. Session - " + session.id, "Main")
        dismissBottomSheetFragment(BOTTOM_SHEET_FRAGMENT_TAG)
        this.onStreetManager.moveToParkingSession(session)
        helper.changeActiveParkingViewVisibility(this)

        setTabSelected(ON_STREET_TAB)
    }

    override fun addNewParkingSessionSelected(fragmentOnStreet: ActiveParkingSessionsFragment) {
        CPLogger.log("User selected add new parking session", "Main_OnStreetParking")
        dismissBottomSheetFragment(BOTTOM_SHEET_FRAGMENT_TAG)
        setTabSelected(ON_STREET_TAB)
        // The on-street tab is selected before the manager prepares a new session, so the
        // on-street view is showing when it updates.
        onStreetManager.prepareForNewParkingSession()
        helper.changeActiveParkingViewVisibility(this)
    }

    override fun payForParkingLotParking(session: ParkingSession) {
        CLog.i(TAG, "payForParkingLotParking", "Session - $session")
        CPLogger.log("User selected pay for parking lot. Session - " + session.id, "Main_OffStreetParking")
        dismissBottomSheetFragment(BOTTOM_SHEET_FRAGMENT_TAG)

        // The zone's id goes to the manager as the second argument. A session with no zone skips
        // the payment.
        session.zone?.let {
            parkingLotsManager.paymentSelectedForActiveSession(session.id, it.id)
        }
    }

    /**
     * Opens the active sessions list in the shared bottom sheet slot.
     */
    fun showOnStreetActiveParkingView() {
        showBottomSheetFragment(ActiveParkingSessionsFragment.newInstance(), BOTTOM_SHEET_FRAGMENT_TAG)
    }

    // MainMapFragment.MainMapFragmentListener

    override fun mapSettled(centerLocation: LatLng, zoom: Float) {
        CLog.i(TAG, "mapSettled", "Center location - $centerLocation")
        // Each settle clears the latch, so layers at the new center are checked again. The layers
        // manager then gets the new center and zoom, and any layer it shows as a result runs the
        // center check once more through showLayer.
        this.hasLayersInCenter = false
        findLayerAtCenter()

        this.mainMapLayersManager.mapCenterChanged(centerLocation, zoom)
    }

    override fun mapIsGoingToRemoveFocusFromUserLocation() {
        helper.changeCenterLocationButtonFocusState(false, this)
    }

    override fun mapIsGoingToFocusOnUserLocation() {
        helper.changeCenterLocationButtonFocusState(true, this)
    }

    override fun switchAccountSelected(account: Account) {
        CLog.i(TAG, "switchAccountSelected", "account - $account")
        CPLogger.log("User selected switch to account. Type: " + account.type + ". Customer id: " + account.customerId, "Main")
        // Success restarts the app through the splash screen. Failure leaves this screen as it is
        // and shows the error. The selected account itself is only logged here.
        logoutManager.switchAccount(object : EmptyOperation {
            public override fun onSuccess(data: Unit) {
                MainActivityNavigator.startSplashActivity(this@MainActivity)
                finish()
            }

            public override fun opErrorOccurred(opError: OpError) {
                showErrorDialog(opError)
            }
        })
    }

    override fun privateRegistrationSelected() {
        CLog.i(TAG, "privateRegistrationSelected", "enter")
        // This call comes from the profile selection panel while it is present, so
        // manageProfileSelection hides the panel before the registration dialog opens.
        manageProfileSelection()
        MainDialogFactory.privateRegistration(this, object : CPDialog.Listener {
            override fun onClick(which: Int, dialog: CPDialog) {
                if (which == 1) {
                    MainActivityNavigator.startPrivateRegistrationActivity(this@MainActivity, mainAccountManager.accountPhoneNumber)
                }
            }
        })
    }

    override fun businessRegistrationSelected() {
        CLog.i(TAG, "businessRegistrationSelected", "enter")
        manageProfileSelection()
        MainDialogFactory.businessRegistration(this, object : CPDialog.Listener {
            override fun onClick(which: Int, dialog: CPDialog) {
                if (which == 1) {
                    MainActivityNavigator.startBusinessRegistrationActivity(this@MainActivity)
                }
            }
        })
    }

    override fun cancelSelected() {
        CPLogger.log("User cancelled switch account", "Main")
        manageProfileSelection()
    }

    /**
     * Only LOCATION_PERMISSION_CODE tells the location manager that permission changed. Every
     * permission result resumes the managers and refreshes the location button, whichever
     * permission it was for.
     */
    public override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == MainPermissionHelper.LOCATION_PERMISSION_CODE) {
            this.userLocationManager.permissionChanged()
        }
        resumeManagers()
        helper.setLocationButtonUi(this)
    }

    override fun onActivityResult(data: Intent?, requestCode: Int, resultCode: Int) {
        // Both flags are overwritten on every result, so a later result can clear a request from
        // an earlier one that no resume has consumed yet.
        this.shouldSyncDataAfterActivityResumes = MainActivityNavigator.shouldRefreshDataByActivityResult(
            requestCode, resultCode, data)
        this.shouldPullNotificationsAfterActivityResumes = MainActivityNavigator.shouldPullNotificationsByActivityResult(
            requestCode, resultCode, data)
        // REGISTER_PRIVATE_ACCOUNT_REQUEST_CODE re-checks app status and then refreshes accounts. The
        // progress dialog is dismissed on every success and error path of both steps.
        if (requestCode == MainActivityNavigator.REGISTER_PRIVATE_ACCOUNT_REQUEST_CODE) {
            showProgressDialog()
            appManager.checkStatus(object : EmptyOperation {
                override fun onSuccess(data: Unit) {
                    accountManager.refreshAccounts(object : EmptyOperation {
                        override fun onSuccess(data: Unit) {
                            dismissProgressDialog()
                        }

                        override fun opErrorOccurred(opError: OpError) {
                            dismissProgressDialog()
                            showErrorDialog(opError)
                        }
                    })
                }

                override fun opErrorOccurred(opError: OpError) {
                    dismissProgressDialog()
                    showErrorDialog(opError)
                }
            })
        } else if (requestCode == MainActivityNavigator.REQUEST_SCAN_QR_CODE && resultCode == RESULT_OK) {
            if (data == null) return

            // A city and zone result from the on-street QR scan sets the destination and starts
            // parking right away. Missing data or a missing result returns without doing anything.
            val result = OnStreetQrActivity.getCityZoneResult(data) ?: return
            CPLogger.log("User selected destination from qr scan: City - " + result.city.title + ". Zone - " + result.zone.title, "Main_OffStreetParking")
            onStreetManager.newParkingDestinationSelected(result.city, result.zone)

            CPLogger.log("Trying to start the parking on behalf of the user", "Main_OnStreetParking")
            onStreetManager.startParking()
        } else if (requestCode == MainActivityNavigator.REQUEST_ADD_BT_TO_CAR && resultCode == RESULT_OK) {
            // The car comes from the "selected_car" extra. If the extra is missing or is not a
            // Car, the cast gives null and nothing changes.
            val car = data?.getSerializableExtra("selected_car") as? Car
            car?.let { this.onStreetManager.newCarSelected(it) }
        } else if (requestCode == MainActivityNavigator.REQUEST_PARKING_LOT_QR && resultCode == RESULT_OK) {
            if (data == null) return

            // The city and zone from the parking lot QR flow switch to the on-street tab, set that
            // destination and start parking.
            val result = ParkingLotPaymentActivity.getCityZoneResult(data) ?: return
            CPLogger.log("User selected destination from qr scan: City - " + result.city.title + ". Zone - " + result.zone.title, "Main_OffStreetParking")
            setTabSelected(ON_STREET_TAB)
            switchToOnStreetTab()

            onStreetManager.newParkingDestinationSelected(result.city, result.zone)

            CPLogger.log("Trying to start the parking on behalf of the user", "Main_OnStreetParking")
            onStreetManager.startParking()
        }
    }

    /**
     * Only zone ids are compared. A favorite whose zone has the same id counts as a match whatever
     * its city.
     */
    private fun isFavorite(cityZoneWrapper: CityZoneWrapper): Boolean {
        return locationManager.getFavoriteLocations().any { it.zone.id == cityZoneWrapper.zone.id }
    }

    override fun indicationPressed(indication: MainServiceIndication) {
        CLog.i(TAG, "indicationPressed", "enter")
        // An iMoved indication with insufficient permissions gets its own permission dialog. Every
        // other indication goes to the generic service indication dialog together with the
        // selected car.
        if (indication.indication is iMovedIndication &&
            indication.indication == iMovedIndication.INSUFFICIENT_PERMISSIONS) {
            MainDialogFactory.iMovedNotEnoughPermissions(this, false) {
                if (it == IMovedPermissionAnswer.GIVE_PERMISSION) {
                    MainPermissionHelper.requestAutoParkingTerminationPermission(permissionHandler)
                }
            }
            return
        }

        MainActivityServiceIndicationDialogHelper.showDialog(
            this, indication,this.onStreetManager.getParkingSelectionCar())
    }

    override fun backgroundPressed() {
        helper.hideServiceIndications(this)
    }

    /**
     * A null result means no map fragment or no layer data, and the latch is left as it is. An
     * empty result hides the layer information unless the layer selection view is open. Otherwise
     * the latch is set so the same center is not handled again, and one or several layers are
     * handled accordingly.
     */
    private fun findLayerAtCenter() {
        CLog.i(TAG, "findLayerAtCenter", "enter")
        if (hasLayersInCenter) {
            CLog.i(TAG, "findLayerAtCenter", "already has layers in center - waiting for map to move")
            return
        }
        val layersAtCenter = helper.mapFragment?.getLayersAtCenter()
        if (layersAtCenter == null){
            return
        } else if (layersAtCenter.isEmpty()) {
            CLog.i(TAG, "findLayerAtCenter", "no layers at center")
            if (!binding.mainBottomView.mainMapLayersView.isShowingLayerSelectionView()) {
                binding.mainBottomView.mainMapLayersView.hide()
            }
            return
        }
        this.hasLayersInCenter = true
        if (layersAtCenter.size == 1) {
            CLog.i(TAG, "findLayerAtCenter", "single layer")
            handleSingleLayerAtCenter(layersAtCenter[0])
        } else {
            CLog.i(TAG, "findLayerAtCenter", "multiple layers")
            handleMultiLayersAtCenter(layersAtCenter)
        }
    }

    /**
     * The collapsed state is read before the sheet moves to anchored, so the information view is
     * told the state it started from. Data of any other type shows nothing, but the sheet still
     * becomes anchored.
     */
    private fun handleSingleLayerAtCenter(layerItem: MapLayerItem) {
        CLog.i(TAG, "handleSingleLayerAtCenter", "enter")
        val isBottomSheetCollapsed = binding.mainBottomView.state != MainBottomView.State.Expanded
        val layerItemData = mainMapLayersManager.getDataItemForLayerItem(layerItem);
        when (layerItemData) {
            is ParkingLot -> handleParkingLotLayer(layerItemData as ParkingLot, isBottomSheetCollapsed)
            is CloseTransaction -> handleCloseTransactionLayer(layerItemData, isBottomSheetCollapsed)
            is CityZoneWrapper -> handleZoneInformationLayer(layerItemData as CityZoneWrapper, isBottomSheetCollapsed)
        }
        helper.switchToAnchoredState(this)
    }

    /**
     * forEach is inline, so each return inside the lambda leaves this whole method, and the first
     * lot or close transaction in list order wins. For example, zone A, lot L and zone B show only
     * lot L. Zones A and B alone open a selection dialog listing both.
     */
    private fun handleMultiLayersAtCenter(layerItems: List<MapLayerItem>) {
        CLog.i(TAG, "handleMultiLayersAtCenter", "enter")
        //If there are any parking lot or close transaction layers at center, always choose them
        layerItems.forEach { layerItem ->
            val layerItemData = mainMapLayersManager.getDataItemForLayerItem(layerItem);
            if (layerItemData is ParkingLot) {
                val isBottomSheetCollapsed =
                    binding.mainBottomView.state != MainBottomView.State.Expanded
                helper.switchToAnchoredState(this)
                this.handleParkingLotLayer(layerItemData, isBottomSheetCollapsed)
                return
            } else if (layerItemData is CloseTransaction) {
                val isBottomSheetCollapsed =
                    binding.mainBottomView.state != MainBottomView.State.Expanded
                helper.switchToAnchoredState(this)
                this.handleCloseTransactionLayer(layerItemData, isBottomSheetCollapsed)
                return
            }
        }
        // Only zones layers
        if (onStreetManager.inParkingMode()) {
            CLog.i(TAG, "handleMultiLayersAtCenter", "avoid showing zone information layer - in active parking mode")
            return
        }
        val cityZones = ArrayList<CityZoneWrapper>()
        for (layerItem in layerItems) {
            val layerItemData = mainMapLayersManager.getDataItemForLayerItem(layerItem);
            if (layerItemData is CityZoneWrapper) {
                cityZones.add(layerItemData)
            }
        }
        // The information layer is hidden right after the dialog opens. The chosen zone is shown
        // from the dialog callback, after the sheet has been anchored.
        MainDialogFactory.showMultiZoneAtCenterSelection(this, cityZones) {
            val isBottomSheetCollapsed = binding.mainBottomView.state != MainBottomView.State.Expanded
            helper.switchToAnchoredState(this)
            handleZoneInformationLayer(it, isBottomSheetCollapsed)
        }
        binding.mainBottomView.mainMapLayersView.hide()
    }

    private fun handleParkingLotLayer(parkingLot: ParkingLot, isBottomSheetCollapsed: Boolean) {
        binding.mainBottomView.mainMapLayersView.showParkingLotInformation(parkingLot, isBottomSheetCollapsed)
    }

    private fun handleZoneInformationLayer(cityZone: CityZoneWrapper, isBottomSheetCollapsed: Boolean) {
        // During active parking, zone information is never shown. This applies both to
        // single-layer centers and to zone choices from the dialog.
        if (onStreetManager.inParkingMode()) {
            CLog.i(TAG, "handleCloseTransactionLayer", "avoid showing zone information layer - in active parking mode")
            return
        }
        val isFavorite = isFavorite(cityZone)
        binding.mainBottomView.mainMapLayersView.showZoneInformation(cityZone, isFavorite, isBottomSheetCollapsed)
    }

    private fun handleCloseTransactionLayer(closeTransaction: CloseTransaction, isBottomSheetCollapsed: Boolean) {
        // The map gets the same timeTick used by the minute broadcast before the close transaction
        // details are shown.
        helper.mapFragment?.timeTick()
        binding.mainBottomView.mainMapLayersView.showCloseTransactionInformation(closeTransaction, isBottomSheetCollapsed)
    }

    /**
     * When no tab is selected yet, or the off-street tab is, only parking lots are visible. The
     * on-street tab shows zones and available parking and hides parking lots. Without a map
     * fragment nothing changes.
     */
    private fun changeLayersVisibility() {
        val mapFragment = helper.mapFragment ?: return
        if (selectedTab == null || selectedTab != ON_STREET_TAB) {
            mapFragment.setLayerVisible(MainMapLayerType.ON_STREET_PARKING_ZONE, false)
            mapFragment.setLayerVisible(MainMapLayerType.AVAILABLE_PARKING, false)
            mapFragment.setLayerVisible(MainMapLayerType.PARKING_LOTS, true)
        } else {
            mapFragment.setLayerVisible(MainMapLayerType.ON_STREET_PARKING_ZONE, true)
            mapFragment.setLayerVisible(MainMapLayerType.AVAILABLE_PARKING, true)
            mapFragment.setLayerVisible(MainMapLayerType.PARKING_LOTS, false)
        }
    }

    //MapLayerItemInfoView.MapLayerItemInfoViewListener

    override fun parkingLotPaymentSelected(parkingLot: ParkingLot) {
        this.parkingLotsManager.paymentSelected(parkingLot)
    }

    override fun navigateToLocationSelected(location: GeoLocation) {
        NavigationUtils.navigateToLocation(this, location.lat, location.lng)
    }

    override fun addToFavorites(cityzone: CityZoneWrapper) {
        // A FavoriteLocation is built from the wrapper's city and zone, and the same pairing is
        // used for removal.
        val favoriteLocation = FavoriteLocation(cityzone.city, cityzone.zone)
        this.locationManager.addToFavorites(favoriteLocation)
    }

    override fun removeFromFavorites(cityzone: CityZoneWrapper) {
        val favoriteLocation = FavoriteLocation(cityzone.city, cityzone.zone)
        this.locationManager.removeFromFavorites(favoriteLocation)
    }

    override fun parkingDestinationSelected(cityzone: CityZoneWrapper) {
        this.onStreetManager.newParkingDestinationSelected(cityzone.city, cityzone.zone)
        // The information view closes once the destination is handed to the on-street manager.
        binding.mainBottomView.mainMapLayersView.hide()
    }

    override fun zoneTariffsSelected(cityzone: CityZoneWrapper) {
        CLog.i(TAG, "zoneTariffsSelected", "City - " + cityzone.city + ". Zone - " + cityzone.zone)
        showDialogFragment(SingleTariffFragment.newInstance(cityzone)!!, SingleTariffFragment::class.java.name)
    }

    private fun registerBroadcastReceiver() {
        // ACTION_TIME_TICK cannot be declared in the manifest, so it has to be registered at
        // runtime. onPause unregisters it again.
        mainBroadcastReceiver.register(this, IntentFilter(Intent.ACTION_TIME_TICK))
    }

    private fun unregisterBroadcastReceiver() {
        mainBroadcastReceiver.unregister(this)
    }

    /**
     * Each minute both the map and the layer information view are refreshed, so time-dependent
     * displays stay current.
     */
    private fun handleTimeTick() {
        CLog.i(TAG, "handleTimeTick", "enter")
        helper.mapFragment?.timeTick()
        binding.mainBottomView.mainMapLayersView.timeTick()
    }

    override fun layerButtonCheckChanged(type: MainMapLayerType, checked: Boolean) {
        this.mainMapLayersManager.setDisplayableLayer(type, checked);
    }

    override fun mapLayerItemSelected(mapLayerItem: MapLayerItem) {
        // Nothing to handle here
    }

    /**
     * Runs at most once per request. The flag is cleared before the load starts, and the
     * notification currently on screen is hidden first.
     */
    private fun pullNotificationsIfNeeded() {
        if (!this.shouldPullNotificationsAfterActivityResumes) {
            return
        }
        helper.hideNotification(this, false)
        this.shouldPullNotificationsAfterActivityResumes = false
        this.mainAccountManager.loadRefreshAccountMessages()
    }

    /**
     * onStart calls this on every start with the latest intent, so the flag makes a push
     * notification open its screen only once. onNewIntent makes the new intent the latest and sets
     * the flag back to true for it. If a delivered intent carries no notification, the flag stays
     * true.
     */
    private fun showScreenFromPush(intent: Intent?) {
        if (!allowedToShowPushNotification) {
            return
        }
        intent?.let {
            // From Android 13 (TIRAMISU) the typed getSerializableExtra is used. Older versions
            // use the untyped call with a safe cast, so an extra of another type gives null.
            val notification = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializableExtra(EXTRA_PUSH_NOTIFICATION, UserNotification::class.java)
            } else {
                it.getSerializableExtra(EXTRA_PUSH_NOTIFICATION) as? UserNotification
            }
            notification?.let {
                allowedToShowPushNotification = false
                MainActivityNavigator.navigateFromPushNotification(this, it)
            }
        }
    }

    companion object {
        private const val TAG = "MainActivity"

        private const val EXTRA_PUSH_NOTIFICATION: String = "EXTRA_PUSH_NOTIFICATION"

        /**
         * These values double as indices into mainTabsLayout, because setTabSelected passes them
         * to getTabAt.
         */
        const val ON_STREET_TAB: Int = 0
        const val OFF_STREET_TAB: Int = 1

        /**
         * The one tag shared by all bottom sheets shown here, so only one sheet can be tracked and
         * dismissed at a time.
         */
        private const val BOTTOM_SHEET_FRAGMENT_TAG = "BottomSheet"

        /**
         * The extra is added even when no notification is given. In that case showScreenFromPush
         * reads null and does nothing.
         */
        fun getStartIntent(context: Context, pushNotification: UserNotification? = null): Intent {
            return Intent(context, MainActivity::class.java).apply {
                putExtra(EXTRA_PUSH_NOTIFICATION, pushNotification as Serializable?)
            }
        }
    }
}
