/*
 * Persists one flag that says whether to request the iMoved permissions, kept in a private
 * SharedPreferences file opened by initialize.
 */
package com.quanerex.app.logs

import android.content.Context
import android.content.SharedPreferences

object FeatureDiscoveryHelper {

    private const val SHOULD_REQUEST_IMOVED_PERMISSION = "ShouldRequestImovedPermissions"
    private var preferences : SharedPreferences? = null

    fun initialize(context: Context){
        preferences = context.getSharedPreferences("FeatureDiscoveryHelper", Context.MODE_PRIVATE)
    }

    /**
     * Before initialize runs, the getter returns true and the setter does nothing, so the default
     * is to ask.
     */
    fun shouldRequestiMovedPermissions() = preferences?.getBoolean(SHOULD_REQUEST_IMOVED_PERMISSION,true)?:true
    fun setShouldNotRequestiMovedPermission() {
        preferences?.edit()?.putBoolean(SHOULD_REQUEST_IMOVED_PERMISSION,false)?.apply()
    }

}
