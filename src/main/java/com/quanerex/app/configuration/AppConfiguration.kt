package com.quanerex.app.configuration

import com.google.gson.annotations.SerializedName

/**
 * The configuration the backend hands over when the app registers ("AppConfig" of
 * AppRegisterResponse). Any field may be absent.
 */
data class AppConfiguration(
    @SerializedName("AppKey")
    val appKey: String? = null,
    @SerializedName("BaseURL")
    val baseUrl: String? = null,
    @SerializedName("InvoicesYearCount")
    val invoicesYearCount: Int? = null,
    @SerializedName("ParkingHistoryYearCount")
    val parkingHistoryYearCount: Int? = null,
    @SerializedName("SendLogEmail")
    val sendLogEmail: String? = null
)
