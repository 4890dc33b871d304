package com.quanerex.app.configuration

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson

/**
 * Holds the configuration received at registration and keeps it across restarts. Until a
 * configuration is set, the base URL is the backend on this machine (the system property
 * quanerex.server.url, by default http://localhost:8095/), there is no application key, and both
 * year counts are 15.
 */
object AppConfigurationHelper {

    private const val CONFIGURATION_KEY = "AppConfiguration"
    private const val DEFAULT_YEAR_COUNT = 15
    private val defaultBaseURL: String = System.getProperty("quanerex.server.url", "http://localhost:8095/")

    private val gson = Gson()
    private var preferences: SharedPreferences? = null
    private var configuration: AppConfiguration? = null

    /**
     * Loads the configuration stored by an earlier run, if any.
     */
    fun initialize(context: Context) {
        preferences = context.getSharedPreferences("AppConfigurationHelper", Context.MODE_PRIVATE)
        configuration = preferences?.getString(CONFIGURATION_KEY, null)?.let {
            gson.fromJson(it, AppConfiguration::class.java)
        }
    }

    fun setConfiguration(configuration: AppConfiguration) {
        this.configuration = configuration
        preferences?.edit()?.putString(CONFIGURATION_KEY, gson.toJson(configuration))?.apply()
    }

    fun clearConfiguration() {
        configuration = null
        preferences?.edit()?.remove(CONFIGURATION_KEY)?.apply()
    }

    val baseURL: String
        @JvmName("baseURL") get() = configuration?.baseUrl ?: defaultBaseURL

    fun getBaseURL(): String = baseURL

    fun getApplicationKey(): String? = configuration?.appKey

    val invoicesYearCount: Int
        @JvmName("invoicesYearCount") get() = configuration?.invoicesYearCount ?: DEFAULT_YEAR_COUNT

    fun getInvoicesYearCount(): Int = invoicesYearCount

    fun getParkingHistoryYearCount(): Int = configuration?.parkingHistoryYearCount ?: DEFAULT_YEAR_COUNT

    fun getSendLogEmail(): String? = configuration?.sendLogEmail
}
