package com.quanerex.app.data.entity

/**
 * value is the message type sent to the backend when account messages are requested.
 */
enum class AccountMessageFilter(val value: String) {
    ALL("All"),
    REMINDERS("Service-Reminders")
}
