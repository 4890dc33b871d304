/*
 * Shows one parking tariff as a titled card of label and value rows. Building the view inflates
 * the rows and gives every row its label once. initByTariff then hides all rows and shows again
 * only those that the tariff's type and non-null fields fill. A switch on the tariff type picks
 * one of four fill methods, and each method makes a row visible and sets its value together. Rows
 * are looked up by id on every use instead of being kept in fields, so the inflated layout must
 * hold a ZoneTariffsRow for each row id used here and an AppCompatTextView for the title.
 */
package com.quanerex.app.screen.parkingtariffs.zonetariffs

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView

import com.quanerex.app.R
import com.quanerex.app.data.entity.TariffDetails
import com.quanerex.app.data.entity.TariffType
import com.quanerex.app.helper.TariffsHelper

/**
 * All three constructors go through sharedInit, so the view gets the same setup whether it is
 * built in code or inflated from XML, with or without a default style attribute.
 */
class ParkingTariffView : LinearLayout {

    constructor(context: Context) : super(context) {
        sharedInit()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        sharedInit()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        sharedInit()
    }

    private fun sharedInit() {
        LayoutInflater.from(context).inflate(R.layout.view_parking_tariff, this, true)
        // Orientation is set in code after inflation, so the rows stack vertically whatever the
        // inflated layout declares.
        orientation = VERTICAL

        // Labels can only be set after inflation, because initTitles finds the rows by id among
        // the inflated children.
        initTitles()
    }

    /**
     * Gives each row its default label. hourPriceRow's label can later be replaced by the period
     * and daily fill methods, and only the hourly method puts it back, so that row's label depends
     * on which tariff type was shown last.
     */
    private fun initTitles() {
        findViewById<ZoneTariffsRow>(R.id.daysRow).setTitle(
            context.getString(R.string.parking_tariffs_days)
        )
        findViewById<ZoneTariffsRow>(R.id.timeRangeRow).setTitle(
            context.getString(R.string.parking_tariffs_time)
        )
        findViewById<ZoneTariffsRow>(R.id.hourPriceRow)
            .setTitle(context.getString(R.string.parking_tariffs_hour_price))
        findViewById<ZoneTariffsRow>(R.id.freeTimeRow)
            .setTitle(context.getString(R.string.parking_tariffs_free_time))
        findViewById<ZoneTariffsRow>(R.id.totalDaysRow)
            .setTitle(context.getString(R.string.parking_tariffs_total_days))
        findViewById<ZoneTariffsRow>(R.id.firstHourRow)
            .setTitle(context.getString(R.string.parking_tariffs_first_hour_price))
        findViewById<ZoneTariffsRow>(R.id.secondHourRow)
            .setTitle(context.getString(R.string.parking_tariffs_second_hour_price))
        findViewById<ZoneTariffsRow>(R.id.thirdHourRow)
            .setTitle(context.getString(R.string.parking_tariffs_third_hour_price))
        findViewById<ZoneTariffsRow>(R.id.dailyCapRow)
            .setTitle(context.getString(R.string.parking_tariffs_daily_cap_price))
        findViewById<ZoneTariffsRow>(R.id.maxTimeRow)
            .setTitle(context.getString(R.string.parking_tariffs_max_time))
    }

    /**
     * Can be called again on the same view for a different tariff, because it first hides every
     * row, so rows from an earlier tariff never stay visible. Old values are not cleared, but each
     * row is shown again only at the moment a fill method overwrites its value.
     */
    fun initByTariff(tariff: TariffDetails) {
        findViewById<ZoneTariffsRow>(R.id.daysRow).visibility = View.GONE
        findViewById<ZoneTariffsRow>(R.id.timeRangeRow).visibility = View.GONE
        findViewById<ZoneTariffsRow>(R.id.hourPriceRow).visibility = View.GONE
        findViewById<ZoneTariffsRow>(R.id.freeTimeRow).visibility = View.GONE
        findViewById<ZoneTariffsRow>(R.id.totalDaysRow).visibility = View.GONE
        findViewById<ZoneTariffsRow>(R.id.firstHourRow).visibility = View.GONE
        findViewById<ZoneTariffsRow>(R.id.secondHourRow).visibility = View.GONE
        findViewById<ZoneTariffsRow>(R.id.thirdHourRow).visibility = View.GONE
        findViewById<ZoneTariffsRow>(R.id.dailyCapRow).visibility = View.GONE
        findViewById<ZoneTariffsRow>(R.id.maxTimeRow).visibility = View.GONE

        findViewById<AppCompatTextView>(R.id.tariffTitle).text = TariffsHelper.getTariffName(
            context, tariff.type
        )

        // FREE and FORBIDDEN share one method that fills only the days and time rows. Any other
        // type leaves the title alone on the card, with every row hidden.
        when (tariff.type) {
            TariffType.FREE, TariffType.FORBIDDEN -> setFreeAndForbiddenDetails(tariff)
            TariffType.HOURLY -> setHourlyParkingDetails(tariff)
            TariffType.DAILY -> setDailyParkingDetails(tariff)
            TariffType.PERIOD -> setPeriodParkingDetails(tariff)
            else -> Unit
        }
    }

    private fun setFreeAndForbiddenDetails(tariff: TariffDetails) {
        findViewById<ZoneTariffsRow>(R.id.daysRow).visibility = View.VISIBLE
        // A null daysOfWeek is passed on as 0, so the days row is shown even when the tariff
        // carries no days; the text for 0 is whatever TariffsHelper.getTariffDays returns.
        findViewById<ZoneTariffsRow>(R.id.daysRow).setValue(
            TariffsHelper.getTariffDays(
                context, tariff.daysOfWeek ?: 0
            )
        )

        // The time range row appears only when both beginAt and endAt are non-null. It joins their
        // string forms with " - ", so values "8:00" and "20:00" give "8:00 - 20:00".
        tariff.beginAt?.let { beginTime ->
            tariff.endAt?.let { endTime ->
                findViewById<ZoneTariffsRow>(R.id.timeRangeRow).visibility = View.VISIBLE
                findViewById<ZoneTariffsRow>(R.id.timeRangeRow)
                    .setValue("$beginTime - $endTime")
            }
        }
    }

    private fun setHourlyParkingDetails(tariff: TariffDetails) {
        findViewById<ZoneTariffsRow>(R.id.daysRow).visibility = View.VISIBLE
        findViewById<ZoneTariffsRow>(R.id.daysRow).setValue(
            TariffsHelper.getTariffDays(context, tariff.daysOfWeek ?: 0)
        )

        tariff.beginAt?.let { beginTime ->
            tariff.endAt?.let { endTime ->
                findViewById<ZoneTariffsRow>(R.id.timeRangeRow).visibility = View.VISIBLE
                findViewById<ZoneTariffsRow>(R.id.timeRangeRow).setValue("$beginTime - $endTime")
            }
        }

        // Sets the hourly label again, because a period or daily tariff shown earlier on this view
        // may have replaced it with the period-price label.
        tariff.hourPrice?.let { price ->
            findViewById<ZoneTariffsRow>(R.id.hourPriceRow).visibility = View.VISIBLE
            findViewById<ZoneTariffsRow>(R.id.hourPriceRow)
                .setTitle(context.getString(R.string.parking_tariffs_hour_price))
            // "$$price" is a literal dollar sign followed by the price's string form, so 2.5 shows
            // as "$2.5", with no currency formatting or fixed decimals.
            findViewById<ZoneTariffsRow>(R.id.hourPriceRow).setValue("$$price")
        }

        tariff.firstHourPrice?.let { price ->
            findViewById<ZoneTariffsRow>(R.id.firstHourRow).visibility = View.VISIBLE
            findViewById<ZoneTariffsRow>(R.id.firstHourRow).setValue("$$price")
        }

        tariff.secondHourPrice?.let { price ->
            findViewById<ZoneTariffsRow>(R.id.secondHourRow).visibility = View.VISIBLE
            findViewById<ZoneTariffsRow>(R.id.secondHourRow).setValue("$$price")
        }

        tariff.thirdHourPrice?.let { price ->
            findViewById<ZoneTariffsRow>(R.id.thirdHourRow).visibility = View.VISIBLE
            findViewById<ZoneTariffsRow>(R.id.thirdHourRow).setValue("$$price")
        }

        tariff.dailyCapPrice?.let { price ->
            findViewById<ZoneTariffsRow>(R.id.dailyCapRow).visibility = View.VISIBLE
            findViewById<ZoneTariffsRow>(R.id.dailyCapRow).setValue("$$price")
        }

        // The free time row needs both freeDescription and freeTime; if either is null the row
        // stays hidden. Time comes first, so 15 and "min free" give "15 min free".
        tariff.freeDescription?.let { freeDescription ->
            tariff.freeTime?.let { freeTime ->
                findViewById<ZoneTariffsRow>(R.id.freeTimeRow).visibility = View.VISIBLE
                findViewById<ZoneTariffsRow>(R.id.freeTimeRow).setValue("$freeTime $freeDescription")
            }
        }

        // The max time is followed by the localized word for minutes, so 120 shows as "120" plus
        // that word.
        tariff.parkingMaxTime?.let { parkingMaxTime ->
            findViewById<ZoneTariffsRow>(R.id.maxTimeRow).visibility = View.VISIBLE
            findViewById<ZoneTariffsRow>(R.id.maxTimeRow)
                .setValue("$parkingMaxTime ${context.getString(R.string.common_minutes)}")
        }
    }

    /**
     * Period tariffs show no days or time range rows, and they reuse hourPriceRow under the
     * period-price label.
     */
    private fun setPeriodParkingDetails(tariff: TariffDetails) {
        tariff.totalDaysForPeriodPark?.let { totalDaysForPeriodPark ->
            findViewById<ZoneTariffsRow>(R.id.totalDaysRow).visibility = View.VISIBLE
            findViewById<ZoneTariffsRow>(R.id.totalDaysRow).setValue("$totalDaysForPeriodPark")
        }

        tariff.hourPrice?.let { price ->
            findViewById<ZoneTariffsRow>(R.id.hourPriceRow).visibility = View.VISIBLE
            findViewById<ZoneTariffsRow>(R.id.hourPriceRow)
                .setTitle(context.getString(R.string.parking_tariffs_period_price))
            findViewById<ZoneTariffsRow>(R.id.hourPriceRow).setValue("$$price")
        }

        tariff.freeDescription?.let { freeDescription ->
            tariff.freeTime?.let { freeTime ->
                findViewById<ZoneTariffsRow>(R.id.freeTimeRow).visibility = View.VISIBLE
                findViewById<ZoneTariffsRow>(R.id.freeTimeRow).setValue("$freeTime $freeDescription")
            }
        }
    }

    /**
     * Daily tariffs fill the days, time range and free time rows the same way hourly tariffs do.
     * Their price goes into hourPriceRow under the period-price label, and the first, second and
     * third hour, daily cap and max time rows stay hidden.
     */
    private fun setDailyParkingDetails(tariff: TariffDetails) {
        findViewById<ZoneTariffsRow>(R.id.daysRow).visibility = View.VISIBLE
        findViewById<ZoneTariffsRow>(R.id.daysRow).setValue(
            TariffsHelper.getTariffDays(context, tariff.daysOfWeek ?: 0)
        )

        tariff.beginAt?.let { beginTime ->
            tariff.endAt?.let { endTime ->
                findViewById<ZoneTariffsRow>(R.id.timeRangeRow).visibility = View.VISIBLE
                findViewById<ZoneTariffsRow>(R.id.timeRangeRow).setValue("$beginTime - $endTime")
            }
        }

        tariff.freeDescription?.let { freeDescription ->
            tariff.freeTime?.let { freeTime ->
                findViewById<ZoneTariffsRow>(R.id.freeTimeRow).visibility = View.VISIBLE
                findViewById<ZoneTariffsRow>(R.id.freeTimeRow).setValue("$freeTime $freeDescription")
            }
        }

        tariff.hourPrice?.let { price ->
            findViewById<ZoneTariffsRow>(R.id.hourPriceRow).visibility = View.VISIBLE
            findViewById<ZoneTariffsRow>(R.id.hourPriceRow)
                .setTitle(context.getString(R.string.parking_tariffs_period_price))
            findViewById<ZoneTariffsRow>(R.id.hourPriceRow).setValue("$$price")
        }
    }
}
