/*
 * Fixed Long identifiers, 1 through 22, for side menu entries, matching the Long itemId type that
 * SideMenuObject carries.
 */
package com.quanerex.app.screen.main.sidemenu

class SideMenuItem {

    /**
     * Every value here is distinct and they run consecutively, so a new entry needs an unused
     * number, because two entries sharing an id could not be told apart by id.
     */
    companion object {
        const val MY_ACCOUNT = 1L
        const val MY_PROFILE = 2L
        const val MY_CARS = 3L
        const val PAYMENT_DETAILS = 4L
        const val PARKING_HISTORY = 5L
        const val INVOICES = 6L
        const val TOP_UP_PREPAID = 7L
        const val GENERAL_INFO = 8L
        const val TARIFFS = 9L
        const val NEWS_AND_UPDATES = 10L
        const val TERMS_AND_CONDITIONS = 11L
        const val BAY_AVAILABILITY = 12L
        const val SUPPORT = 13L
        const val SUPPORT_FAQ = 14L
        const val SUPPORT_FEEDBACK = 15L
        const val SUPPORT_CONTACT_US = 16L
        const val COUPON_CODE = 17L
        const val SETTINGS = 18L
        const val SHARE = 19L
        const val LOGOUT = 20L
        const val BUSINESS_ACCOUNT_PROFILE = 21L
        const val UPDATE_VERSION = 22L
    }
}
