/*
 * Turns side-menu selections, tapped account messages and push-notification buttons on the main
 * screen into screen launches, and later reads the results those launches send back. Each entry
 * point reduces its input (a numeric menu id, a message action type or an action-data string) to
 * one start helper. Each helper builds an Intent through the target screen's getStartIntent and
 * either starts it plainly or for a result under a request code held here.
 * shouldRefreshDataByActivityResult and shouldPullNotificationsByActivityResult take such a
 * request code back and ask the matching target screen whether its result counts as a change. The
 * object keeps no mutable state and acts only on the MainActivity passed in.
 */
package com.quanerex.app.screen.main.helper

import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.util.IntentUtils
import android.content.Intent
import android.net.Uri
import com.quanerex.app.R
import com.quanerex.app.common.web.activity.CommonWebActivity
import com.quanerex.app.common.web.activity.DynamicWebActivity
import com.quanerex.app.data.entity.AccountMessage
import com.quanerex.app.data.entity.Car
import com.quanerex.app.data.entity.ParkingLot
import com.quanerex.app.data.entity.PushNotificationScreen
import com.quanerex.app.data.entity.UserNotification
import com.quanerex.app.data.entity.WebPageType
import com.quanerex.app.screen.authentication.registration.RegistrationActivity
import com.quanerex.app.screen.couponcode.CouponCodeActivity
import com.quanerex.app.screen.creditcardupdate.CreditCardUpdateActivity
import com.quanerex.app.screen.invoices.InvoicesActivity
import com.quanerex.app.screen.main.MainActivity
import com.quanerex.app.screen.mycars.MyCarsActivity
import com.quanerex.app.screen.myprofile.MyProfileActivity
import com.quanerex.app.screen.onstreerqr.OnStreetQrActivity
import com.quanerex.app.screen.parkinghistory.ParkingHistoryActivity
import com.quanerex.app.screen.parkinglotpayment.ParkingLotPaymentActivity
import com.quanerex.app.screen.settings.SettingsActivity
import com.quanerex.app.screen.splash.SplashActivity
import com.quanerex.app.screen.topup.TopUpPrePaidActivity
import com.quanerex.app.screen.tutorial.TutorialActivity
import com.quanerex.app.screen.upsell.UpsellActivity

/**
 * Helper class/object, used to navigate to different activities from [MainActivity],
 * either when some action was originated from side menu/hamburger menu, or when message/push
 * was clicked and configured with some extra action
 */
object MainActivityNavigator {

    /**
     * Class tag passed first to every CLog call in this object, alongside a method tag.
     */
    private const val TAG = "MainActivityNavigator"

    private const val TAG_METHOD_NAVIGATE_FROM_MESSAGE = "navigateFromMessage"

    // request code, passed to activities we expect to get result from
    private const val GENERIC_ACTIVITY_REQUEST_CODE = 101
    /**
     * Codes 100 to 108 are each used by exactly one launch, so a returned request code identifies
     * one screen. These three are public, but neither should...ByActivityResult method lists them,
     * so both return false for results under 105, 106 and 107.
     */
    const val REQUEST_SCAN_QR_CODE = 105
    const val REQUEST_ADD_BT_TO_CAR = 106
    const val REQUEST_PARKING_LOT_QR = 107

    // request code to check on result from update credit card activity start
    private const val UPDATE_CREDIT_CARD_REQUEST_CODE = 100

    // request code to check on result from prepaid activity start
    private const val PREPAID_ACTIVITY_REQUEST_CODE = 102

    // request code to check on result from settings activity start
    private const val SETTINGS_ACTIVITY_REQUEST_CODE = 103

    // request code to check on result from register private account activity start
    const val REGISTER_PRIVATE_ACCOUNT_REQUEST_CODE = 104

    // request code to check on result from location resolution activity start
    const val LOCATION_RESOLUTION_REQUEST_CODE = 108

    // Called when side menu item is selected; the item is identified by its id
    fun navigateFromSideMenu(activity: MainActivity, sideMenuItem: Long) {
        // Ids are matched exactly, and an id with no branch does nothing. Ids 2 and 21 both open
        // the profile, 2 with editing enabled and 21 without. Ids 15, 19 and 22 start no screen of
        // this app: they open an email chooser, the share sheet and the store page.
        when (sideMenuItem) {
            2L -> startMyProfileActivity(activity, true)
            3L -> startMyCarsActivity(activity)
            4L -> startUpdateCreditCardActivity(activity)
            5L -> startParkingHistoryActivity(activity)
            6L -> startInvoicesActivity(activity)
            17L -> startCouponCodeActivity(activity)
            18L -> startSettingsActivity(activity)
            19L -> startShareActivity(activity)
            7L -> startTopUpPrepaidActivity(activity)
            9L -> startTariffsActivity(activity)
            10L -> startNewsAndUpdatesActivity(activity)
            11L -> startTermAndConditionsActivity(activity)
            12L -> startBayAvailabilityActivity(activity)
            16L -> startContactUsActivity(activity)
            14L -> startFaqActivity(activity)
            21L -> startMyProfileActivity(activity, false)
            15L -> senUsFeedback(activity)
            22L -> startUpdateVersionActivity(activity)
        }
    }

    // Navigates according to the action type of a message from the list
    fun navigateFromMessage(activity: MainActivity, message: AccountMessage) {
        CLog.i(TAG, TAG_METHOD_NAVIGATE_FROM_MESSAGE, "Message - $message")
        // NO_ACTION and APP_ACTION only log. ACTIVITY and CALL need non-null actionData and return
        // early with a log line when it is null. URL goes to the upsell screen without looking at
        // actionData. Any other action type falls to the empty else branch.
        when (message.actionType) {
            AccountMessage.ActionType.NO_ACTION -> CLog.i(TAG, TAG_METHOD_NAVIGATE_FROM_MESSAGE, "No action, nothing to do")
            AccountMessage.ActionType.URL -> handleGenericUrlMessage(activity, message)
            AccountMessage.ActionType.APP_ACTION -> {
                CLog.e(TAG, TAG_METHOD_NAVIGATE_FROM_MESSAGE, "App action, nothing to do. we shouldn't get it from the beginning")
            }
            AccountMessage.ActionType.ACTIVITY -> {
                val activityData = message.actionData
                if (activityData == null) {
                    CLog.i(TAG, TAG_METHOD_NAVIGATE_FROM_MESSAGE, "Action data is null, cannot make an activity")
                    return
                }
                // The string is matched against ActivityType values, not PushNotificationScreen
                // values, and an unmatched value only logs an error.
                handleMessageActivity(activity, activityData)
            }
            AccountMessage.ActionType.CALL -> {
                val actionData = message.actionData
                if (actionData == null) {
                    CLog.i(TAG, TAG_METHOD_NAVIGATE_FROM_MESSAGE, "Action data is null, cannot make a phone call")
                    return
                }
                // actionData is handed unchanged to IntentUtils.startCallIntent.
                IntentUtils.startCallIntent(activity, actionData)
            }
            else -> {}
        }
    }

    /**
     * Compares the button's action data by exact string equality with PushNotificationScreen
     * values. A null value, or a value with no branch, starts nothing.
     */
    fun navigateFromPushNotification(activity: MainActivity, push: UserNotification) {
        val actionData = push.buttonActionData ?: return

        // The settings tab indices do not follow the order of the branches: SETTINGS_GENERAL opens
        // tab 0, SETTINGS_AUTOMATIC_SERVICES tab 1 and SETTINGS_ADVANCED tab 2. These branches
        // reuse the side-menu launchers, so settings, credit card and top-up results still return
        // under their request codes.
        when {
            actionData == PushNotificationScreen.SETTINGS_GENERAL.value ->
                startSettingsActivity(activity, 0)
            actionData == PushNotificationScreen.SETTINGS_ADVANCED.value ->
                startSettingsActivity(activity, 2)
            actionData == PushNotificationScreen.SETTINGS_AUTOMATIC_SERVICES.value ->
                startSettingsActivity(activity, 1)
            actionData == PushNotificationScreen.PROFILE_UPDATE.value ->
                startMyProfileActivity(activity, true)
            actionData == PushNotificationScreen.UPDATE_CREDIT_CARD.value ->
                startUpdateCreditCardActivity(activity)
            actionData == PushNotificationScreen.CARS_UPDATE.value ->
                startMyCarsActivity(activity)
            actionData == PushNotificationScreen.TARIFFS.value ->
                startTariffsActivity(activity)
            actionData == PushNotificationScreen.PARKING_HISTORY.value ->
                startParkingHistoryActivity(activity)
            actionData == PushNotificationScreen.INVOICES.value ->
                startInvoicesActivity(activity)
            actionData == PushNotificationScreen.INTRO.value ->
                startTutorialActivity(activity)
            actionData == PushNotificationScreen.TOP_UP_PREPAID.value ->
                startTopUpPrepaidActivity(activity)
        }
    }

    // Handles message with specific activity action
    private fun handleMessageActivity(mainActivity: MainActivity, activityData: String) {
        CLog.i(TAG, "handleMessageActivity", "Activity data - $activityData")
        // Only three values are recognised, and each opens the same screen as the matching
        // side-menu or push entry, with the profile editable.
        when {
            activityData == AccountMessage.ActivityType.PROFILE_UPDATE.value -> startMyProfileActivity(mainActivity, true)
            activityData == AccountMessage.ActivityType.UPDATE_CREDIT_CARD.value -> startUpdateCreditCardActivity(mainActivity)
            activityData == AccountMessage.ActivityType.INTRO.value -> startTutorialActivity(mainActivity)
            else -> CLog.e(TAG, "handleMessageActivity", "Unknown activity type")
        }
    }

    // Handles URL message by opening the Upsell screen with the message
    private fun handleGenericUrlMessage(mainActivity: MainActivity, message: AccountMessage) {
        CLog.i(TAG, "handleGenericUrlMessage", "Activity data - $message")
        // Going through startUpsellActivity means the result returns under
        // GENERIC_ACTIVITY_REQUEST_CODE and is judged by UpsellActivity.didUpsellSucceeded.
        startUpsellActivity(mainActivity, message)
    }

    // Starts Tutorial screen
    private fun startTutorialActivity(activity: MainActivity) {
        activity.startActivity(TutorialActivity.getStartIntent(activity))
    }

    // Starts profile screen
    private fun startMyProfileActivity(activity: MainActivity, enableEdit: Boolean) {
        // enableEdit is passed through unchanged; the side menu sends true for id 2 and false for
        // id 21.
        activity.startActivity(MyProfileActivity.getStartIntent(activity, enableEdit))
    }

    // Starts cars screen, for result only when we should go back to main when done
    fun startMyCarsActivity(
        activity: MainActivity,
        shouldAddNewCar: Boolean = false,
        carToEdit: Car? = null,
        btToEdit: String? = null,
        goBackToMainWhenDone: Boolean = false
    ) {
        // All four optional values go into the intent. goBackToMainWhenDone also decides how the
        // intent is started.
        val intent = MyCarsActivity.getStartIntent(activity, shouldAddNewCar, carToEdit, btToEdit, goBackToMainWhenDone)
        // Only this case starts for a result, under REQUEST_ADD_BT_TO_CAR. The side menu and push
        // calls use the defaults, so they take the plain launch.
        if (goBackToMainWhenDone) {
            activity.startActivityForResult(REQUEST_ADD_BT_TO_CAR, intent)
        } else {
            activity.startActivity(intent)
        }
    }

    // Starts QR scanner for result
    fun startQrScanActivity(activity: MainActivity) {
        // Neither should...ByActivityResult method handles REQUEST_SCAN_QR_CODE, so both return
        // false for the scan result.
        activity.startActivityForResult(REQUEST_SCAN_QR_CODE, OnStreetQrActivity.getStartIntent(activity))
    }

    // Starts credit card update screen and refresh data when we return
    private fun startUpdateCreditCardActivity(activity: MainActivity) {
        // Started for a result so that both result checks can react when CreditCardUpdateActivity
        // reports an update.
        activity.startActivityForResult(UPDATE_CREDIT_CARD_REQUEST_CODE, CreditCardUpdateActivity.getStartIntent(activity))
    }

    // Starts parking history screen
    private fun startParkingHistoryActivity(activity: MainActivity) {
        // Started without a request code, so returning from it triggers neither result check; the
        // same holds for invoices and coupon code.
        activity.startActivity(ParkingHistoryActivity.getStartIntent(activity))
    }

    private fun startInvoicesActivity(activity: MainActivity) {
        activity.startActivity(InvoicesActivity.getStartIntent(activity))
    }

    // Start coupon code screen
    private fun startCouponCodeActivity(activity: MainActivity) {
        activity.startActivity(CouponCodeActivity.getStartIntent(activity))
    }

    // Send us feedback intent
    private fun senUsFeedback(activity: MainActivity) {
        // ACTION_SENDTO with a mailto URI limits the choice to apps that handle email addresses.
        // Only a subject extra is set, with no body.
        val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:support@mobile-app.example")
            putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.send_us_feedback_email_subject))
        }

        // The chooser makes the user pick an app each time, under the given title.
        activity.startActivity(Intent.createChooser(
            emailIntent,
            activity.getString(R.string.send_us_feedback_chooser_title)
        ))
    }

    // Starts app settings screen
    private fun startSettingsActivity(activity: MainActivity, settingsTab: Int = 0) {
        // settingsTab defaults to 0, which the side menu uses, while push notifications pass 0, 1
        // or 2. Only shouldPullNotificationsByActivityResult checks this result;
        // shouldRefreshDataByActivityResult returns false for SETTINGS_ACTIVITY_REQUEST_CODE.
        activity.startActivityForResult(SETTINGS_ACTIVITY_REQUEST_CODE, SettingsActivity.getStartIntent(activity, settingsTab))
    }

    // Starts prepaid activity
    private fun startTopUpPrepaidActivity(activity: MainActivity) {
        // A result under PREPAID_ACTIVITY_REQUEST_CODE can trigger both a data refresh and a
        // notification pull.
        activity.startActivityForResult(PREPAID_ACTIVITY_REQUEST_CODE, TopUpPrePaidActivity.getStartIntent(activity))
    }

    // Starts native android share option
    private fun startShareActivity(activity: MainActivity) {
        // Title and message both come from string resources, and nothing comes back to
        // MainActivity.
        IntentUtils.startShareIntent(activity, activity.getString(R.string.share_title), activity.getString(R.string.share_message))
    }

    // Starts tariffs screen for parking
    private fun startTariffsActivity(activity: MainActivity) {
        // Tariffs, news, terms and bay availability all open DynamicWebActivity and differ only in
        // WebPageType and title resource.
        activity.startActivity(DynamicWebActivity.getStartIntent(activity, WebPageType.TARIFFS, activity.getString(R.string.parking_tariffs)))
    }

    // Starts news and updates dynamic web screen
    private fun startNewsAndUpdatesActivity(activity: MainActivity) {
        activity.startActivity(DynamicWebActivity.getStartIntent(activity, WebPageType.NEWS_AND_UPDATES, activity.getString(R.string.side_menu_news_and_update_title)))
    }

    // Starts terms and conditions dynamic web screen
    private fun startTermAndConditionsActivity(activity: MainActivity) {
        activity.startActivity(DynamicWebActivity.getStartIntent(activity, WebPageType.TERMS_AND_CONDITIONS, activity.getString(R.string.side_menu_terms_and_conditions_title)))
    }

    // Starts bay availability dynamic web screen
    private fun startBayAvailabilityActivity(activity: MainActivity) {
        activity.startActivity(DynamicWebActivity.getStartIntent(activity, WebPageType.BAY_AVAILABILITY, activity.getString(R.string.side_menu_bay_availability_title)))
    }

    // Starts contact us screen
    private fun startContactUsActivity(activity: MainActivity) {
        // Unlike the DynamicWebActivity pages, contact us and FAQ open CommonWebActivity with a
        // full URL written directly here.
        val contactUsUrl = "https://www.mobile-app.example/Site/contact-us?mobileApp=1"
        activity.startActivity(CommonWebActivity.getStartIntent(activity, contactUsUrl, activity.getString(R.string.contact_us_title)))
    }

    // Starts FAQ screen
    private fun startFaqActivity(activity: MainActivity) {
        val faqUrl = "https://www.mobile-app.example/Site/faqs?mobileApp=1"
        activity.startActivity(CommonWebActivity.getStartIntent(activity, faqUrl, activity.getString(R.string.common_faq)))
    }

    // Starts SplashActivity
    fun startSplashActivity(activity: MainActivity) {
        // FLAG_ACTIVITY_CLEAR_TOP closes any activities above an existing SplashActivity in the
        // task instead of stacking a new copy on top. FLAG_ACTIVITY_NO_ANIMATION skips the
        // transition.
        val intent = SplashActivity.getStartIntent(activity).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        }
        activity.startActivity(intent)
    }

    // Starts business registration screen
    fun startBusinessRegistrationActivity(activity: MainActivity) {
        // Business registration is a DynamicWebActivity page started plainly, while private
        // registration below is a native screen started for a result.
        activity.startActivity(DynamicWebActivity.getStartIntent(activity, WebPageType.QUANEREX_BIZ, activity.getString(R.string.quanerex_for_business_title)))
    }

    // Starts private registration screen
    fun startPrivateRegistrationActivity(activity: MainActivity, phoneNumber: String) {
        // Always starts in the NEW_USER state with the given phone number. The result returns
        // under REGISTER_PRIVATE_ACCOUNT_REQUEST_CODE, which neither should...ByActivityResult
        // method handles.
        activity.startActivityForResult(
            REGISTER_PRIVATE_ACCOUNT_REQUEST_CODE,
            RegistrationActivity.getStartIntent(
                activity, phoneNumber, RegistrationActivity.RegistrationState.NEW_USER
            )
        )
    }

    // Starts upsell screen, when we expect to navigate back
    fun startUpsellActivity(activity: MainActivity, message: AccountMessage) {
        // GENERIC_ACTIVITY_REQUEST_CODE is used only here, so in the result checks that code
        // always means an upsell result.
        activity.startActivityForResult(GENERIC_ACTIVITY_REQUEST_CODE, UpsellActivity.getStartIntent(activity, message))
    }

    /**
     * Only the credit card, upsell and prepaid codes can return true, and only when intent is
     * non-null and the target screen's check accepts resultCode and intent. A null intent
     * short-circuits to false without calling that check. Example: code 100 with a null intent
     * gives false, and code 103 gives false whatever the result.
     */
    fun shouldRefreshDataByActivityResult(requestCode: Int, resultCode: Int, intent: Intent?): Boolean {
        when (requestCode) {
            UPDATE_CREDIT_CARD_REQUEST_CODE -> {
                val didUpdated = intent != null && CreditCardUpdateActivity.didCreditCardUpdated(resultCode, intent)
                CLog.i(TAG, "shouldRefreshDataByActivityResult", "UPDATE_CREDIT_CARD_REQUEST_CODE - $didUpdated")
                return didUpdated
            }

            GENERIC_ACTIVITY_REQUEST_CODE -> {
                val didUpsellSucceeded = intent != null && UpsellActivity.didUpsellSucceeded(resultCode, intent)
                CLog.i(TAG, "shouldRefreshDataByActivityResult", "GENERIC_ACTIVITY_REQUEST_CODE - $didUpsellSucceeded")
                return didUpsellSucceeded
            }

            PREPAID_ACTIVITY_REQUEST_CODE -> {
                val didPrepaidUpdated = intent != null && TopUpPrePaidActivity.didPrepaidUpdated(resultCode, intent)
                CLog.i(TAG, "shouldRefreshDataByActivityResult", "PREPAID_ACTIVITY_REQUEST_CODE - $didPrepaidUpdated")
                return didPrepaidUpdated
            }

            else -> {
                return false
            }
        }
    }

    /**
     * Runs the same three checks as shouldRefreshDataByActivityResult, plus the settings code
     * judged by SettingsActivity.didUpsellSucceeded. A settings result can therefore pull
     * notifications without a data refresh. The two methods are independent, so getting both
     * answers means calling both with the same arguments.
     */
    fun shouldPullNotificationsByActivityResult(requestCode: Int, resultCode: Int, intent: Intent?): Boolean {
        when (requestCode) {
            UPDATE_CREDIT_CARD_REQUEST_CODE -> {
                val didUpdated = intent != null && CreditCardUpdateActivity.didCreditCardUpdated(resultCode, intent)
                CLog.i(TAG, "shouldPullNotificationsByActivityResult", "UPDATE_CREDIT_CARD_REQUEST_CODE - $didUpdated")
                return didUpdated
            }

            GENERIC_ACTIVITY_REQUEST_CODE -> {
                val didUpsellSucceeded = intent != null && UpsellActivity.didUpsellSucceeded(resultCode, intent)
                CLog.i(TAG, "shouldPullNotificationsByActivityResult", "GENERIC_ACTIVITY_REQUEST_CODE - $didUpsellSucceeded")
                return didUpsellSucceeded
            }

            PREPAID_ACTIVITY_REQUEST_CODE -> {
                val didPrepaidUpdated = intent != null && TopUpPrePaidActivity.didPrepaidUpdated(resultCode, intent)
                CLog.i(TAG, "shouldPullNotificationsByActivityResult", "PREPAID_ACTIVITY_REQUEST_CODE - $didPrepaidUpdated")
                return didPrepaidUpdated
            }

            SETTINGS_ACTIVITY_REQUEST_CODE -> {
                val didSettingsUpdated = intent != null && SettingsActivity.didUpsellSucceeded(resultCode, intent)
                CLog.i(TAG, "shouldPullNotificationsByActivityResult", "SETTINGS_ACTIVITY_REQUEST_CODE - $didSettingsUpdated")
                return didSettingsUpdated
            }

            else -> {
                return false
            }
        }
    }

    private fun startUpdateVersionActivity(activity: MainActivity) {
        // Passes this app's own packageName, so the store page shown is this app's listing.
        IntentUtils.startPlayStoreIntent(activity, activity.packageName)
    }

    /**
     * The lot goes into the payment screen's intent. Its result returns under
     * REQUEST_PARKING_LOT_QR, for which both result checks return false.
     */
    fun startParkingLotPayByScanActivity(activity: MainActivity, parkingLot: ParkingLot) {
        val startIntent = ParkingLotPaymentActivity.getStartIntent(activity, parkingLot)
        activity.startActivityForResult(REQUEST_PARKING_LOT_QR, startIntent)
    }
}
