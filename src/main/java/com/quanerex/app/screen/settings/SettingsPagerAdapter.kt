/*
 * Supplies the three settings pages to the ViewPager2 and creates each fragment on demand from its
 * position, which follows the SettingsTab numbering.
 */
package com.quanerex.app.screen.settings

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.quanerex.app.base.BaseActivity
import com.quanerex.app.screen.settings.advanced.SettingsAdvancedFragment
import com.quanerex.app.screen.settings.general.SettingsGeneralFragment
import com.quanerex.app.screen.settings.services.SettingsServicesFragment

class SettingsPagerAdapter(val activity: BaseActivity) : FragmentStateAdapter(activity) {

    /**
     * Only its size is read, and the order of its entries must match the positions handled in
     * createFragment.
     */
    private var tabs = arrayListOf(
        SettingsTab.GENERAL,
        SettingsTab.AUTOMATIC_SERVICES,
        SettingsTab.ADVANCED_SERVICES
    )

    override fun getItemCount(): Int = tabs.size

    override fun createFragment(position: Int): Fragment {
        // Positions follow SettingsTab; any position other than 0 or 1, such as 2, falls through
        // to the advanced page, and getItemCount keeps positions within 0 to 2.
        return when(position){
            SettingsTab.GENERAL -> SettingsGeneralFragment.newInstance()
            SettingsTab.AUTOMATIC_SERVICES -> SettingsServicesFragment.newInstance()
            else -> SettingsAdvancedFragment.newInstance()
        }
    }
}
