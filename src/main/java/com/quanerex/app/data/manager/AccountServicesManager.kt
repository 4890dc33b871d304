/*
 * Declares the account service checks and switches. Memorix and auto-close park each have an
 * overall check, separate local and remote checks, a local setter and an activation call. Parking
 * lots, toll road and premium rescue get activation calls, and parking lots also gets a
 * deactivation call. Every activation or deactivation reports through an AsyncOperationListener
 * that carries a String on success.
 */
package com.quanerex.app.data.manager

import air.com.cellogroup.common.AsyncOperationListener

interface AccountServicesManager {
    fun hasParkingLotsService(): Boolean

    fun hasRemindersService(): Boolean

    fun hasTollRoadService(): Boolean

    fun isMemorixEnabled(): Boolean

    fun isMemorixEnabledLocally(): Boolean

    fun isMemorixEnabledRemotely(): Boolean

    fun setMemorixEnabledLocally(enabled: Boolean)

    fun activateMemorixService(listener: AsyncOperationListener<String>)

    fun isAutoCloseParkEnabled(): Boolean

    fun isAutoCloseParkEnabledLocally(): Boolean

    fun isAutoCloseParkEnabledRemotely(): Boolean

    fun setAutoCloseParkEnabledLocally(enabled: Boolean)

    fun activateAutoCloseParkService(listener: AsyncOperationListener<String>)

    fun activateParkingLotsService(listener: AsyncOperationListener<String>)

    fun deactivateParkingLotsService(listener: AsyncOperationListener<String>)

    fun activateTollRoadService(listener: AsyncOperationListener<String>)

    fun activatePremiumRescueService(listener: AsyncOperationListener<String>)
}
