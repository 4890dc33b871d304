/*
 * Hosts the settings screen: a ViewPager2 filled by SettingsPagerAdapter with three tab pages,
 * labelled through TabLayoutMediator and opened at the tab given to getStartIntent. It also passes
 * a successful upsell from SettingsServicesFragment back to whoever started it, as an activity
 * result that the caller checks with didUpsellSucceeded.
 */
package com.quanerex.app.screen.settings

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import com.quanerex.app.R
import com.quanerex.app.base.BaseFragmentInjectionActivity
import com.quanerex.app.databinding.ActivitySettingsBinding
import com.quanerex.app.screen.settings.services.SettingsServicesFragment
import com.google.android.material.tabs.TabLayoutMediator

class SettingsActivity: BaseFragmentInjectionActivity(), SettingsServicesFragment.SettingsServicesFragmentListener {

    companion object {
        private const val EXTRA_SELECTED_TAB = "EXTRA_SELECTED_TAB"
        private const val UPSELL_SUCCEEDED = "UPSELL_SUCCEEDED"

        /**
         * Stores the tab as an Int extra; setup reads it back as a Serializable, which a boxed
         * Integer is, so both sides agree.
         */
        fun getStartIntent(context: Context, selectedTab: Int = SettingsTab.GENERAL): Intent {
            val intent = Intent(context, SettingsActivity::class.java)
            intent.putExtra(EXTRA_SELECTED_TAB, selectedTab)
            return intent
        }

        /**
         * True only when the result is RESULT_OK and the extra is set; a cancelled result or a
         * missing extra gives false.
         */
        fun didUpsellSucceeded(resultCode: Int, intent: Intent): Boolean {
            return resultCode == RESULT_OK && intent.getBooleanExtra(UPSELL_SUCCEEDED, false)
        }
    }

    private lateinit var binding: ActivitySettingsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingsBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        // setup needs binding, so it must run after inflation and setContentView.
        setup()
    }

    private fun setup() {
        // The adapter must be set before attach, because the mediator builds its tabs from the
        // adapter's item count.
        binding.settingsPager.adapter = SettingsPagerAdapter(this)
        TabLayoutMediator(binding.settingsTabLayout, binding.settingsPager) { tab, position ->
            when(position){
                SettingsTab.GENERAL -> tab.text = getString(R.string.settings_general_title)
                SettingsTab.AUTOMATIC_SERVICES -> tab.text = getString(R.string.settings_services_title)
                SettingsTab.ADVANCED_SERVICES -> tab.text = getString(R.string.settings_advanced_title)
            }
        }.attach()
        supportActionBar?.title = getString(R.string.settings_title)
        binding.settingsAppVersion.text = getString(R.string.common_app_ver) + " 7.30"

        // API 33 added the typed getSerializableExtra overload; older releases use the deprecated
        // untyped call with a safe cast to Int.
        val selectedTab = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(EXTRA_SELECTED_TAB, Int::class.javaObjectType)
        } else {
            @Suppress("DEPRECATION") intent.getSerializableExtra(EXTRA_SELECTED_TAB) as? Int
        }
        // A missing extra leaves the first tab selected; an index with no tab, such as 5, makes
        // getTabAt return null, and nothing changes.
        selectedTab?.let {
            binding.settingsTabLayout.getTabAt(it)?.select()
        }
    }

    /**
     * Sets the result but leaves the activity open, so the caller receives it whenever the user
     * leaves this screen.
     */
    override fun upsellUserSucceeded() {
        val resultIntent = Intent()
        resultIntent.putExtra(UPSELL_SUCCEEDED, true)
        setResult(RESULT_OK, resultIntent)
    }
}
