/*
 * Lists the states a service indication can report.
 */
package com.quanerex.app.screen.main.services

enum class MemorixIndication : ServiceIndication {
    SERVICE_ENABLED,
    SERVICE_DISABLED,
    INSUFFICIENT_PERMISSIONS
}
