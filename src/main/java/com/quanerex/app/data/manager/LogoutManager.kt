/*
 * Declares logout and account switching; only switchAccount reports completion through a listener.
 */
package com.quanerex.app.data.manager

import air.com.cellogroup.common.EmptyOperation

interface LogoutManager {
    fun performLogout()
    fun switchAccount(listener: EmptyOperation)
}
