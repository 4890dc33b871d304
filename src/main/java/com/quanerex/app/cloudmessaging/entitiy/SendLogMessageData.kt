/*
 * Holds a start date, end date and email as strings, which Gson reads and writes under the
 * capitalized keys given; the class is also Java-Serializable.
 */
package com.quanerex.app.cloudmessaging.entitiy

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class SendLogMessageData(
    @SerializedName("StartDate")
    val startDate: String,
    @SerializedName("EndDate")
    val endDate: String,
    @SerializedName("Email")
    val email: String
) : Serializable
