/*
 * Four possible answers to a permission prompt, from granting to cancelling.
 */
package com.quanerex.app.screen.main.onstreet

enum class IMovedPermissionAnswer {
    GIVE_PERMISSION,
    LATER,
    DO_NOT_BOTHER_ME,
    CANCEL
}
