/*
 * Turns tariff data into display text: a tariff type becomes a localized name, and a seven-bit day
 * mask becomes a comma-separated list of short day names. The day names are cached together with
 * the locale they were built for. getTariffDays reads them through getLocaleBasedDays, which
 * rebuilds the cache when the default locale's language changes, so the shared state follows the
 * device language.
 */
package com.quanerex.app.helper

import air.com.cellogroup.common.util.DateTimeUtils
import android.content.Context
import com.quanerex.app.R
import com.quanerex.app.data.entity.TariffType
import java.util.Locale

object TariffsHelper {

    private var componentsLocale = Locale.getDefault()
    private var days = DateTimeUtils.getShortDaysArray(componentsLocale)

    fun getTariffName(context: Context, type: TariffType): String =
            when (type) {
                TariffType.FREE -> context.getString(R.string.parking_tariffs_free_type)
                TariffType.FORBIDDEN -> context.getString(R.string.parking_tariffs_forbidden_type)
                TariffType.DAILY -> context.getString(R.string.parking_tariffs_daily_type)
                TariffType.HOURLY -> context.getString(R.string.parking_tariffs_hourly_type)
                TariffType.PERIOD -> context.getString(R.string.parking_tariffs_period_type)
            }

    fun getTariffDays(context: Context, decimalDays: Int): String {
        // 127 has all seven low bits set, so a single all-week label replaces the list.
        if (decimalDays == 127) return context.getString(R.string.common_all_week)

        val days = getLocaleBasedDays()
        // Guards the index reads below, returning an empty string rather than a partial list when
        // fewer than seven names exist.
        if (days.size < 7) return ""

        var finalString = ""
        // Bit n maps to days[n]; for example 5 (bits 0 and 2) builds ", d0, d2", which
        // replaceFirst and trim turn into "d0, d2". Bits above 64 are ignored and 0 yields an
        // empty string.
        if (decimalDays and 1 == 1) {
            finalString += ", ${days[0]}"
        }
        if (decimalDays and 2 == 2) {
            finalString += ", ${days[1]}"
        }
        if (decimalDays and 4 == 4) {
            finalString += ", ${days[2]}"
        }
        if (decimalDays and 8 == 8) {
            finalString += ", ${days[3]}"
        }
        if (decimalDays and 16 == 16) {
            finalString += ", ${days[4]}"
        }
        if (decimalDays and 32 == 32) {
            finalString += ", ${days[5]}"
        }
        if (decimalDays and 64 == 64){
            finalString += ", ${days[6]}"
        }
        return finalString.replaceFirst(",", "").trim()
    }

    private fun getLocaleBasedDays(): Array<String> {
        val current: Locale = Locale.getDefault()
        // Only the language is compared, so a change of country alone keeps the cached names.
        if (componentsLocale.language != current.language) {
            componentsLocale = current
            days = DateTimeUtils.getShortDaysArray(componentsLocale)
        }
        return days
    }
}
