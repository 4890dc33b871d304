/*
 * Lists the screens a server string can point to, each tied to its raw value.
 */
package com.quanerex.app.bl.appscreen

enum class AppScreen(val value: String) {

    UPSELL_AUTO_STOPPER("Service-AutoClosePark"),
    UPSELL_MEMORIX("Service-Memorix"),
    UPSELL_REMINDERS("Service-Reminders"),
    SETTINGS_GENERAL("settings_general"),
    SETTINGS_ADVANCED("settings_advanced"),
    SETTINGS_AUTOMATIC_SERVICES("settings_automatic_services"),
    PROFILE_UPDATE("profile_update"),
    UPDATE_CREDIT_CARD("account_update_credit_card"),
    CARS_UPDATE("cars_update"),
    TARIFFS("tariffs_view"),
    TRANSACTION_HISTORY("parking_history_view"),
    INVOICES("invoices_view"),
    TOP_UP_PREPAID("top_up_prepaid_view"),
    INTRO("intro"),
    MAIN("main");

    companion object {
        /**
         * Linear scan using exact, case-sensitive string equality, so "main" gives MAIN while
         * "Main", an unknown value or null gives null.
         */
        fun fromRawValue(value: String?): AppScreen? {
            for (screen in values()) {
                if (screen.value == value) {
                    return screen
                }
            }
            return null
        }
    }
}
