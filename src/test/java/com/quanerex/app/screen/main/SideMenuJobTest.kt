/*
 * Checks that every side menu entry opens the expected screen, web page type or intent action, and
 * that the hamburger badge shows an available update. Rather than scrolling the drawer, it builds
 * a view holder per entry straight from the expandable adapter and records each title with its
 * clickable item view. For each entry it opens the drawer, clicks it and turns the intent started
 * next into a short label through screenOf. The labels are then compared, title by title, with the
 * expected map.
 */
package com.quanerex.app.screen.main

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.h6ah4i.android.widget.advrecyclerview.utils.WrapperAdapterUtils
import com.quanerex.app.AppTest
import com.quanerex.app.R
import com.quanerex.app.screen.main.sidemenu.SideMenuAdapter
import com.quanerex.app.screen.main.sidemenu.SideMenuFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SideMenuJobTest {

    /** What opening [intent] shows: the screen's class, a web page's type, or the intent's action. */
    private fun screenOf(intent: Intent?): String = when {
        // No started activity is labelled "nothing"; Log out ends up here because it shows a
        // question instead.
        intent == null -> "nothing"
        // A component intent gives its simple class name plus any WEB_PAGE_TYPE extra, e.g.
        // "DynamicWebActivity TARIFFS"; an action intent gives the part after the last dot, e.g.
        // "CHOOSER" or "VIEW".
        intent.component != null -> intent.component!!.shortClassName.substringAfterLast('.') +
            (intent.getSerializableExtra("WEB_PAGE_TYPE")?.let { " $it" } ?: "")
        else -> intent.action!!.substringAfterLast('.')
    }

    @Test
    fun eachEntryOpensItsScreenAndTheBadgeTellsOfAnUpdate() {
        val main = AppTest.mainScreen()
        // The stand-in's latest version is newer than the app's.
        assertEquals(View.VISIBLE, main.binding.toolbar.content.binding.hamburgerBadge.visibility)

        val menu = main.supportFragmentManager.findFragmentById(R.id.sideMenuFragment) as SideMenuFragment
        val list = menu.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // The list's adapter is wrapped by the advrecyclerview library; findWrappedAdapter digs
        // down to the SideMenuAdapter underneath.
        val adapter = WrapperAdapterUtils.findWrappedAdapter(list.adapter, SideMenuAdapter::class.java)
        val entries = mutableListOf<Pair<String, View>>()
        for (group in 0 until adapter.groupCount) {
            // A group without children is an entry of its own; a group with children contributes
            // only its children, not its own title.
            if (adapter.getChildCount(group) == 0) {
                // Holders are created and bound by hand with view type 0, so no layout or group
                // expansion is needed to reach every entry.
                val holder = adapter.onCreateGroupViewHolder(list, 0).also { adapter.onBindGroupViewHolder(it, group, 0) }
                entries += holder.binding.titleText.text.toString() to holder.itemView
            } else for (child in 0 until adapter.getChildCount(group)) {
                val holder = adapter.onCreateChildViewHolder(list, 0).also { adapter.onBindChildViewHolder(it, group, child, 0) }
                entries += holder.binding.subItemTitle.text.toString() to holder.itemView
            }
        }
        // The update entry is not in the list but a separate container in the fragment's view, so
        // it is added at the end by hand.
        entries += "Update" to menu.requireView().findViewById(R.id.sideMenuUpdateVersionContainer)

        // The drawer is reopened before each click, and frames lets pending UI work run after
        // opening and after clicking. associate keys by title, so a repeated title would keep only
        // its last result.
        val opened = entries.associate { (title, entry) ->
            main.binding.toolbar.content.binding.hamburgerContainer.performClick()
            AppTest.frames(main)
            entry.performClick()
            AppTest.frames(main)
            title to screenOf(shadowOf(AppTest.app).nextStartedActivity)
        }
        // Map equality here compares the pairs, not their order.
        assertEquals(linkedMapOf(
            "My profile" to "MyProfileActivity", "Manage vehicles" to "MyCarsActivity",
            "Payment details" to "CreditCardUpdateActivity", "Parking history" to "ParkingHistoryActivity",
            "Invoices" to "InvoicesActivity", "Top up prepaid" to "TopUpPrePaidActivity",
            "Parking tariffs" to "DynamicWebActivity TARIFFS", "News and updates" to "DynamicWebActivity NEWS_AND_UPDATES",
            "Terms and conditions" to "DynamicWebActivity TERMS_AND_CONDITIONS",
            "Bay availability" to "DynamicWebActivity BAY_AVAILABILITY", "FAQ" to "CommonWebActivity",
            "Send feedback" to "CHOOSER", "Contact us" to "CommonWebActivity", "Promo code" to "CouponCodeActivity",
            "Settings" to "SettingsActivity", "Share" to "CHOOSER", "Log out" to "nothing", "Update" to "VIEW"
        ), opened)
        // Log out asks first.
        assertTrue(AppTest.dialogMessage().isNotEmpty())
    }
}
