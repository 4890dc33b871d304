/*
 * iMoved states; the last two share the same off appearance.
 */
package com.quanerex.app.screen.main.services

enum class iMovedIndication : ServiceIndication {
    SERVICE_ENABLED,
    SERVICE_DISABLED,
    INSUFFICIENT_PERMISSIONS
}
