/*
 * Serializable parking-termination record, with Gson names for each JSON field; btDevice and
 * sessionLocaleDateOut may be left out and then default to null.
 */
package com.quanerex.app.data.entity

import air.com.cellogroup.common.bt.BTDevice
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ParkingTerminationTrigger(
    @SerializedName("sessionId")
    val sessionId: Long,

    @SerializedName("sessionLength")
    val sessionLength: Int,

    @SerializedName("btDevice")
    val btDevice: BTDevice? = null,

    @SerializedName("customerId")
    val isImoved: Boolean,

    @SerializedName("sessionLocaleDateOut")
    val sessionLocaleDateOut: Long? = null
) : Serializable
