/*
 * Drives the main screen's views for MainActivity. It adds or reuses the map fragment, hides the
 * optional overlays at start and sets the bottom sheet's anchored and expanded offsets once its
 * height is known. The activity calls initUI first and then calls the other methods as state
 * changes. Each of them reads the activity's binding and managers, then toggles views or forwards
 * to the map fragment. Sheet movement arrives through handleBottomViewOffsetChange, which keeps
 * the map padding and the go-up view in step with the sheet.
 */
package com.quanerex.app.screen.main.helper

import air.com.cellogroup.common.data.entity.Account
import air.com.cellogroup.common.extension.asLatLng
import air.com.cellogroup.common.util.LocationUtils
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.provider.Settings
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.quanerex.app.R
import com.quanerex.app.data.entity.AccountMessage
import com.quanerex.app.data.entity.ParkingSession
import com.quanerex.app.screen.main.MainActivity
import com.quanerex.app.screen.main.MainActivityTester
import com.quanerex.app.screen.main.MainBottomView
import com.quanerex.app.screen.main.map.MainMapFragment
import com.quanerex.app.screen.main.profileselection.MainProfileSelectionFragment

/**
 * Holds MainActivity's map fragment and the view work of the main screen: bottom sheet states,
 * map buttons, notification and service indication views. The screen's logic stays in the
 * activity and its managers.
 */
class MainActivityHelper {

    /**
     * Null until initUI has added the map.
     */
    var mapFragment: MainMapFragment? = null
        private set

    /**
     * Only shouldUpdateVersion writes to this model here, and the badge view is toggled alongside
     * it.
     */
    private val hamburgerBadgeModel = MainHamburgerBadgeModel()

    fun initUI(activity: MainActivity) {
        val binding = activity.binding
        val fragmentManager = activity.supportFragmentManager
        // After the activity is recreated, the fragment manager still holds the map under its tag.
        // It is reused rather than replaced by a new instance.
        mapFragment = fragmentManager.findFragmentByTag(MAP_FRAGMENT_TAG) as? MainMapFragment
            ?: MainMapFragment().also {
                // commit is asynchronous, so the new fragment may not be attached yet when initUI
                // returns, but mapFragment is set at once.
                fragmentManager.beginTransaction().replace(binding.mapWrapper.id, it, MAP_FRAGMENT_TAG).commit()
            }

        binding.mainNotificationsView.isVisible = false
        binding.mainServicesView.isVisible = false
        binding.bottomViewGoUpView.isVisible = false
        binding.mainFindMyCarButton.isVisible = false
        // Shown only when the app is built debuggable, as decided by the flag test on
        // applicationInfo.
        binding.quickNavigationButton.isVisible =
            activity.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
        binding.quickNavigationButton.setOnClickListener { MainActivityTester.showQuickNavigation(activity) }

        // The sheet's offsets depend on its height, known only after layout.
        binding.mainBottomView.post {
            // Example: a sheet 1000 px tall gets anchored 500, expanded 800 and collapsed 0.
            val height = binding.mainBottomView.height.toFloat()
            binding.mainBottomView.setValues(
                anchored = height * ANCHORED_OFFSET_RATIO,
                expanded = height * EXPANDED_OFFSET_RATIO,
                collapsed = 0f
            )
            // Jumps without animation, so the first frame already shows the anchored sheet.
            binding.mainBottomView.setState(MainBottomView.State.Anchored, smooth = false)
        }
        changeActiveParkingViewVisibility(activity)
    }

    /**
     * The go-up view covers the map while the sheet is above its anchored offset; the map keeps
     * its content clear of the visible part of the sheet.
     */
    fun handleBottomViewOffsetChange(activity: MainActivity, offset: Float, expanded: Float, anchored: Float) {
        val binding = activity.binding
        // Example with height 1000, anchored 500 and expanded 800: offset 400 shows the go-up
        // view, and offset 600 hides it.
        binding.bottomViewGoUpView.isVisible = offset < anchored
        // The offset is capped at expanded first. Offset 900 counts as 800, giving 1000 - 800 =
        // 200, while offset 300 gives 700. The result is truncated to Int.
        val visibleSheetHeight = (binding.mainBottomView.height - offset.coerceAtMost(expanded)).toInt()
        // Clamped to 0 so the padding never goes negative. Nothing happens before initUI sets
        // mapFragment.
        mapFragment?.setPadding(0, visibleSheetHeight.coerceAtLeast(0))
    }

    fun switchToAnchoredState(activity: MainActivity, completion: (() -> Unit)? = null) {
        activity.binding.mainBottomView.setState(MainBottomView.State.Anchored, true, completion)
    }

    /**
     * True when the location can be used now. Otherwise asks for the permission, or for location
     * to be turned on, and returns false.
     */
    fun prepareLocationBeforeUsage(activity: MainActivity): Boolean {
        val userLocationManager = activity.userLocationManager
        // Permission is checked before the location setting, so a user without permission is never
        // sent to the location source settings in the same call.
        if (!userLocationManager.hasLocationPermission()) {
            if (userLocationManager.isLocationPermissionDenied()) {
                userLocationManager.goToSettings()
            } else {
                userLocationManager.requestLocationPermission(MainPermissionHelper.LOCATION_PERMISSION_CODE)
            }
            return false
        }
        if (!LocationUtils.isLocationEnabled(activity)) {
            // Opens the system location settings. The caller gets false and has to ask again
            // later.
            activity.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            return false
        }
        return true
    }

    fun setLocationButtonUi(activity: MainActivity) {
        val hasPermission = activity.userLocationManager.hasLocationPermission()
        activity.binding.mapBlockingView.isVisible = !hasPermission
        // Activated needs both permission and location turned on. Focus is shown separately
        // through isSelected.
        activity.binding.mainCenterButton.isActivated = hasPermission && LocationUtils.isLocationEnabled(activity)
    }

    fun changeCenterLocationButtonFocusState(focused: Boolean, activity: MainActivity) {
        activity.binding.mainCenterButton.isSelected = focused
    }

    fun setStatusBarColor(activity: MainActivity, accountType: Account.AccountType) {
        val color = when (accountType) {
            // Any account type other than Private uses the business colour.
            Account.AccountType.Private -> R.color.color_1
            else -> R.color.business_account_main_color
        }
        activity.window.statusBarColor = ContextCompat.getColor(activity, color)
    }

    fun shouldUpdateVersion(shouldUpdate: Boolean, activity: MainActivity) {
        hamburgerBadgeModel.shouldUpdateVersion = shouldUpdate
        activity.binding.toolbar.content.binding.hamburgerBadge.isVisible = shouldUpdate
    }

    /**
     * Shown with the count of all active sessions, on-street and parking lots, when there is any.
     */
    fun changeActiveParkingViewVisibility(activity: MainActivity) {
        // Example: 2 on-street sessions and 1 parking lot session show 3. A count of 0 hides the
        // view, but the text is still set to 0.
        val count = activity.activeOnStreetParkingSessionsCount + activity.activeParkingLotsSessionsCount
        val activeSessionsView = activity.binding.mainActiveSessionsView
        activeSessionsView.root.isVisible = count > 0
        activeSessionsView.activeParkingSessionsCountText.text = count.toString()
    }

    fun handleActiveParkingViewClicked(activity: MainActivity) {
        activity.showOnStreetActiveParkingView()
    }

    fun changeCenterMarkerVisibility(activity: MainActivity) {
        activity.binding.mapCenterMarker.isVisible = !activity.onStreetManager.inParkingMode()
    }

    fun showFindMyCarButtonForParkingSession(activity: MainActivity, session: ParkingSession) {
        activity.binding.mainFindMyCarButton.isVisible = session.location != null
    }

    fun hideFindMyCarButton(activity: MainActivity) {
        activity.binding.mainFindMyCarButton.isVisible = false
    }

    fun findMyCarPressed(activity: MainActivity) {
        // Returns quietly when there is no active session or the session has no location.
        val location = activity.onStreetManager.getCurrentActiveParkingSession()?.location ?: return
        mapFragment?.focusToLocation(location.asLatLng())
    }

    fun handleLayersButtonPressed(activity: MainActivity) {
        val mapLayersView = activity.binding.mainBottomView.mainMapLayersView
        // Acts as a toggle: a second press while the selection panel is showing hides the layer
        // view.
        if (mapLayersView.isShowingLayerSelectionView()) {
            mapLayersView.hide()
        } else {
            mapLayersView.showLayerSelectionView(activity.mainMapLayersManager.getDisplayableLayers())
        }
    }

    fun getProfileSelectionFragment(activity: MainActivity): MainProfileSelectionFragment? {
        // Null when no fragment is under that tag or the fragment there is of another type.
        return activity.supportFragmentManager.findFragmentByTag(PROFILE_SELECTION_FRAGMENT_TAG) as? MainProfileSelectionFragment
    }

    fun showNotification(activity: MainActivity, message: AccountMessage) {
        val notificationsView = activity.binding.mainNotificationsView
        // Cancelling stops a running fade from hideNotification. A cancelled animation skips its
        // end action, so the view is not hidden, and alpha is reset from wherever the fade
        // stopped.
        notificationsView.animate().cancel()
        notificationsView.alpha = 1f
        notificationsView.showNotification(message)
        notificationsView.isVisible = true
    }

    fun hideNotification(activity: MainActivity, animated: Boolean) {
        val notificationsView = activity.binding.mainNotificationsView
        notificationsView.clearNotification()
        // An already hidden view skips the fade. The end action restores alpha so the next
        // showNotification starts opaque.
        if (animated && notificationsView.isVisible) {
            notificationsView.animate().alpha(0f).withEndAction {
                notificationsView.isVisible = false
                notificationsView.alpha = 1f
            }.start()
        } else {
            notificationsView.isVisible = false
        }
    }

    fun showServiceIndications(activity: MainActivity) {
        activity.binding.mainServicesView.isVisible = true
        activity.mainOnStreetParkingView.showServicesAction()
    }

    fun hideServiceIndications(activity: MainActivity) {
        activity.binding.mainServicesView.isVisible = false
        activity.mainOnStreetParkingView.hideServicesAction()
    }

    companion object {
        private const val MAP_FRAGMENT_TAG = "MainMapFragment"
        // The tag MainActivity adds the profile selection fragment under.
        private const val PROFILE_SELECTION_FRAGMENT_TAG = "MainProfileSelectionFragment"
        private const val ANCHORED_OFFSET_RATIO = 0.5f
        private const val EXPANDED_OFFSET_RATIO = 0.8f
    }
}
