/*
 * Screens a push notification can open, each with a fixed string key that incoming values can be
 * compared against through value.
 */
package com.quanerex.app.data.entity

enum class PushNotificationScreen(val value: String) {
    SETTINGS_GENERAL("settings_general"),
    SETTINGS_ADVANCED("settings_advanced"),
    SETTINGS_AUTOMATIC_SERVICES("settings_automatic_services"),
    PROFILE_UPDATE("profile_update"),
    UPDATE_CREDIT_CARD("account_update_credit_card"),
    CARS_UPDATE("cars_update"),
    TARIFFS("tariffs_view"),
    PARKING_HISTORY("parking_history_view"),
    INVOICES("invoices_view"),
    INTRO("intro"),
    TOP_UP_PREPAID("top_up_prepaid_view")
}
