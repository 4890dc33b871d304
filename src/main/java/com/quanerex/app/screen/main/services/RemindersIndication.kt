/*
 * Two reminder states, drawn with on or off styling.
 */
package com.quanerex.app.screen.main.services

enum class RemindersIndication : ServiceIndication {
    SERVICE_ENABLED,
    SERVICE_DISABLED
}
