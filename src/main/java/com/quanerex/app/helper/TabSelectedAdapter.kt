package com.quanerex.app.helper

import com.google.android.material.tabs.TabLayout

/**
 * No-op callbacks, so subclasses override only what they need.
 */
abstract class TabSelectedAdapter : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        // Empty implementation
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        // Empty implementation
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
        // Empty implementation
    }
}
