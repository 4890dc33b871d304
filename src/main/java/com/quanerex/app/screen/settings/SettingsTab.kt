/*
 * Tab indices that double as pager and tab-layout positions, so they must stay 0-based and
 * consecutive.
 */
package com.quanerex.app.screen.settings

object SettingsTab {
    const val GENERAL = 0
    const val AUTOMATIC_SERVICES = 1
    const val ADVANCED_SERVICES = 2
}
