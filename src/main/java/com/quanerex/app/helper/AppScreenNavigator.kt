package com.quanerex.app.helper

import android.content.Context
import android.content.Intent
import com.quanerex.app.R
import com.quanerex.app.base.BaseActivity
import com.quanerex.app.bl.appscreen.AppScreen
import com.quanerex.app.common.web.activity.DynamicWebActivity
import com.quanerex.app.data.entity.WebPageType
import com.quanerex.app.screen.creditcardupdate.CreditCardUpdateActivity
import com.quanerex.app.screen.invoices.InvoicesActivity
import com.quanerex.app.screen.mycars.MyCarsActivity
import com.quanerex.app.screen.myprofile.MyProfileActivity
import com.quanerex.app.screen.parkinghistory.ParkingHistoryActivity
import com.quanerex.app.screen.settings.SettingsActivity
import com.quanerex.app.screen.topup.TopUpPrePaidActivity
import com.quanerex.app.screen.tutorial.TutorialActivity
import com.quanerex.app.screen.upsell.UpsellActivity

object AppScreenNavigator {

    /**
     * Navigates to an application screen.
     * Use this method to navigate to a screen which was received from the server for example.
     *
     * @param activity Base activity.
     * @param appScreen The application screen destination.
     * @param requestCode Request code to receive on activity result, if needed.
     *
     * @return true if the navigation was made, otherwise false.
     */
    fun navigateToAppScreen(activity: BaseActivity, appScreen: AppScreen, requestCode: Int? = null) : Boolean {
        // An intent is built first. When a screen has none, such as MAIN, nothing is started and
        // false is returned.
        getAppScreenStartIntent(activity, appScreen)?.also { intent ->
            if (requestCode != null) {
                activity.startActivityForResult(requestCode, intent)
            }
            else {
                activity.startActivity(intent)
            }
            // Returns from navigateToAppScreen itself, because also is inline.
            return true
        }
        return false
    }

    /**
     * Checks if navigation to application screen is supported.
     *
     * @param context A context object.
     * @param appScreen The application screen destination.
     *
     * @return true if the navigation is supported, otherwise false.
     */
    fun canNavigate(context: Context, appScreen: AppScreen) : Boolean {
        // Uses the same mapping as navigateToAppScreen, so the two always agree. The intent is
        // built here but never started.
        return getAppScreenStartIntent(context, appScreen) != null
    }

    /**
     * Gets the start intent of destination application screen.
     *
     * @param context A context object.
     * @param appScreen The application screen destination.
     *
     * @return Start intent or null if the navigation is not supported.
     */
    private fun getAppScreenStartIntent(context: Context, appScreen: AppScreen) : Intent? {
        // There is no else branch, so every new AppScreen value needs a mapping here before this
        // compiles. Return null for screens that cannot be opened directly.
        return when (appScreen) {
            // The index arguments do not follow declaration order: GENERAL is 0,
            // AUTOMATIC_SERVICES is 1 and ADVANCED is 2.
            AppScreen.SETTINGS_GENERAL -> SettingsActivity.getStartIntent(context, 0)
            AppScreen.SETTINGS_ADVANCED -> SettingsActivity.getStartIntent(context, 2)
            AppScreen.SETTINGS_AUTOMATIC_SERVICES -> SettingsActivity.getStartIntent(context, 1)
            AppScreen.PROFILE_UPDATE -> MyProfileActivity.getStartIntent(context, true)
            AppScreen.UPDATE_CREDIT_CARD -> CreditCardUpdateActivity.getStartIntent(context)
            AppScreen.CARS_UPDATE -> MyCarsActivity.getStartIntent(context)
            AppScreen.TARIFFS -> DynamicWebActivity.getStartIntent(context, WebPageType.TARIFFS, context.getString(R.string.parking_tariffs))
            AppScreen.TRANSACTION_HISTORY -> ParkingHistoryActivity.getStartIntent(context)
            AppScreen.INVOICES-> InvoicesActivity.getStartIntent(context)
            // MAIN maps to null, so canNavigate reports false for it and navigateToAppScreen
            // starts nothing.
            AppScreen.MAIN -> null
            AppScreen.TOP_UP_PREPAID -> TopUpPrePaidActivity.getStartIntent(context)
            AppScreen.INTRO -> TutorialActivity.getStartIntent(context)
            // All three upsell screens share one activity and are told apart only by
            // appScreen.value.
            AppScreen.UPSELL_AUTO_STOPPER,
            AppScreen.UPSELL_MEMORIX,
            AppScreen.UPSELL_REMINDERS -> UpsellActivity.getStartIntent(context, appScreen.value)

        }
    }
}
