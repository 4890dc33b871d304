/*
 * Converts between epoch milliseconds, Date values and text in fixed patterns, and answers
 * calendar questions about the current day, month and year. Parsing goes through parseTime and
 * formatting through formatDateAndTime. Each builds a fresh SimpleDateFormat per call and turns
 * failures into null rather than throwing, except stringToDate, which lets ParseException escape.
 * Calendar helpers work in the device's default time zone. Months are 1-based where returned by
 * getCurrentMonth or getMonth, but 0-based where passed to getMonthBeginningTime or
 * getMonthEndTime.
 */
package air.com.cellogroup.common.util

import android.text.format.DateUtils

import java.text.DateFormatSymbols
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

@Suppress("MemberVisibilityCanBePrivate", "unused")
object DateTimeUtils {

    /**
     * Returns epoch millis, or null when serverTime is null or matches neither pattern; a value
     * without seconds fails the default pattern and is then read by the "dd-MM-yyyy HH:mm"
     * fallback.
     */
    fun toClientTime(
        serverTime: String?,
        timeZone: TimeZone = TimeZone.getDefault(),
        format: String = "dd-MM-yyyy HH:mm:ss"
    ): Long? =
        serverTime?.let {
            parseTime(
                dateFormat = format,
                time = serverTime,
                timeZone = timeZone
            ) ?: parseTime(
                dateFormat = "dd-MM-yyyy HH:mm",
                time = serverTime,
                timeZone = timeZone
            )
        }

    /**
     * A day-only pattern yields local midnight of that day in epoch millis, or null on failure.
     */
    fun toClientDate(time: String?): Long? = parseTime("dd-MM-yyyy", time)

    /**
     * Locale.ENGLISH keeps digits and symbols from varying with the device locale.
     */
    fun toQueryFormat(time: Long): String? =
        formatDateAndTime(
            dateFormat = "yyyy-MM-dd HH:mm:ss",
            localTime = time,
            timeZone = TimeZone.getDefault(),
            locale = Locale.ENGLISH
        )

    /**
     * With only time fields the date comes from the epoch start, so the result is an offset from
     * it in the default zone, e.g. "01:00:00" gives 3,600,000 in a UTC zone.
     */
    fun toClientTimeHoursMinutes(time: String?): Long? = parseTime("HH:mm:ss", time)

    /**
     * Any exception from the formatter, including the one for a null localTime, yields null
     * instead of propagating.
     */
    fun formatDateAndTime(
        dateFormat: String,
        localTime: Long?,
        timeZone: TimeZone = TimeZone.getDefault(),
        locale: Locale = Locale.getDefault(),
    ): String? {
        val sdf = SimpleDateFormat(dateFormat, locale)
        sdf.timeZone = timeZone
        return try {
            sdf.format(localTime)
        } catch (e: Exception) {
            null
        }
    }

    fun getCurrentYear(): Int = Calendar.getInstance().get(Calendar.YEAR)

    val currentYear: Int
        @JvmName("currentYear") get() = getCurrentYear()

    val currentMonth: Int
        @JvmName("currentMonth") get() = getCurrentMonth()

    /**
     * Pads each part to two digits, so 3725 gives 01:02:05; hours are not wrapped, so 90000 gives
     * 25:00:00.
     */
    fun timePrettyFormatted(totalSeconds: Int, locale: Locale = Locale.getDefault()): String {
        val seconds = totalSeconds % 60
        val minutes = totalSeconds / 60 % 60
        val hours = totalSeconds / 3600
        return String.format(locale, "%02d:%02d:%02d", hours, minutes, seconds)
    }

    /**
     * Whole hours only, truncated: 7199 gives 1.
     */
    fun secondsToHours(seconds: Int): Int = seconds / (60 * 60)

    /**
     * True when the instant falls on the calendar day before today in the default zone, whatever
     * its time of day.
     */
    fun isYesterday(date: Long): Boolean {
        val cal = Calendar.getInstance()
        cal.timeInMillis = date
        // Shift the given day forward so it lines up with today across month and year boundaries
        cal.add(Calendar.DAY_OF_YEAR, 1)

        val today = Calendar.getInstance()
        val isSameYear = today[Calendar.YEAR] == cal[Calendar.YEAR]
        val isNextDay = today[Calendar.DAY_OF_YEAR] == cal[Calendar.DAY_OF_YEAR]
        return isSameYear && isNextDay
    }

    fun isCurrentYear(date: Long): Boolean {
        val cal = Calendar.getInstance()
        cal.timeInMillis = date

        val today = Calendar.getInstance()
        return today[Calendar.YEAR] == cal[Calendar.YEAR]
    }

    fun toRawDate(dateTime: Long, dateFormat: String = "dd-MM-yyyy"): String? =
        formatDateAndTime(
            dateFormat = dateFormat,
            localTime = dateTime,
            timeZone = TimeZone.getDefault(),
            locale = Locale.ENGLISH
        )

    fun toRawDateTime(dateTime: Long, format: String = "dd-MM-yyyy HH:mm:ss"): String? =
        formatDateAndTime(
            dateFormat = format,
            localTime = dateTime,
            timeZone = TimeZone.getDefault(),
            locale = Locale.ENGLISH
        )

    /**
     * Returns only the minutes part of the gap, wrapped at 60 and truncated: 125 minutes 30
     * seconds apart gives 5; a later date before earlier gives zero or a negative value.
     */
    fun getMinutesDifference(earlier: Date, later: Date): Int =
        ((later.time - earlier.time) / 1000).toInt() / 60 % 60

    /**
     * Calendar.MONTH is 0-based, so adding 1 gives 1 for January through 12 for December.
     */
    fun getCurrentMonth(): Int {
        val calendar = Calendar.getInstance()
        return calendar.get(Calendar.MONTH) + 1
    }

    /**
     * Removes one trailing period from each abbreviation, so "Jan." becomes "Jan".
     */
    fun getShortMonthsArray(locale: Locale = Locale.getDefault()): Array<String> {
        return DateFormatSymbols(locale).shortMonths
            // The JDK's symbols end with an empty 13th name (UNDECIMBER); there are twelve months.
            .filter { it.isNotEmpty() }
            .map {
                if (it.endsWith(".")) {
                    it.substring(
                        0,
                        it.length - 1
                    )
                } else {
                    it
                }
            }
            .toTypedArray()
    }

    /**
     * Unlike the short variant, this returns the raw symbols, including the empty thirteenth
     * entry.
     */
    fun getMonthsArray(locale: Locale = Locale.getDefault()): Array<String> {
        return DateFormatSymbols(locale).months
    }

    /**
     * Index 0 is unused because Calendar.SUNDAY is 1, so the seven results run Sunday first, each
     * with one trailing period removed.
     */
    fun getShortDaysArray(locale: Locale = Locale.getDefault()): Array<String> {
        return DateFormatSymbols(locale).shortWeekdays
            .asSequence()
            .drop(1)//first is an empty string
            .map {
                if (it.endsWith(".")) {
                    it.substring(
                        0,
                        it.length - 1
                    )
                } else {
                    it
                }
            }
            .toList()
            .toTypedArray()
    }

    /**
     * Null input or any parse exception gives null; otherwise the epoch millis of the text, read
     * in the given zone and the default locale.
     */
    private fun parseTime(dateFormat: String, time: String?, timeZone: TimeZone = TimeZone.getDefault()): Long? =
        time?.let {
            val sdf = SimpleDateFormat(dateFormat, Locale.getDefault())
            sdf.timeZone = timeZone
            try {
                sdf.parse(time)?.time
            } catch (e: Exception) {
                null
            }
        }

    fun getCurrentDay(): Int {
        val calendar = Calendar.getInstance()
        return calendar.get(Calendar.DAY_OF_MONTH)
    }

    /**
     * month is a 0-based Calendar.MONTH value; the result is midnight at the start of day 1 of
     * that month in the default zone.
     */
    fun getMonthBeginningTime(month: Int, year: Int): Date {
        val calendar = Calendar.getInstance()
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar.clear(Calendar.MINUTE)
        calendar.clear(Calendar.SECOND)
        calendar.clear(Calendar.MILLISECOND)
        calendar[Calendar.MONTH] = month
        calendar[Calendar.YEAR] = year
        calendar[Calendar.DAY_OF_MONTH] = 1
        return calendar.time
    }

    /**
     * Returns midnight at the start of the month's last day, not the end of that day.
     */
    fun getMonthEndTime(month: Int, year: Int): Date {
        val calendar = Calendar.getInstance()
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar.clear(Calendar.MINUTE)
        calendar.clear(Calendar.SECOND)
        calendar.clear(Calendar.MILLISECOND)
        // The day is reset to 1 before month and year change because getActualMaximum resolves the
        // fields; day 31 with a 30-day target month would otherwise roll into the following month
        // and give the wrong maximum.
        calendar[Calendar.DAY_OF_MONTH] = 1
        calendar[Calendar.MONTH] = month
        calendar[Calendar.YEAR] = year
        calendar[Calendar.DAY_OF_MONTH] = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        return calendar.time
    }

    /**
     * Keeps the current time of day; the day is reset to 1 first for the same rollover reason as
     * in getMonthEndTime, and a December month rolls into January of the next year through lenient
     * field handling.
     */
    fun getLastDayOfNextMonth(): Date {
        val calendar = Calendar.getInstance()
        calendar.time = Date()
        calendar[Calendar.DAY_OF_MONTH] = 1
        calendar[Calendar.MONTH] = calendar[Calendar.MONTH] + 1
        calendar[Calendar.DAY_OF_MONTH] = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        return calendar.time
    }

    fun getFirstDayOfNextMonth(): Date {
        val calendar = Calendar.getInstance()
        calendar.time = Date()
        calendar[Calendar.MONTH] = calendar[Calendar.MONTH] + 1
        calendar[Calendar.DAY_OF_MONTH] = calendar.getActualMinimum(Calendar.DAY_OF_MONTH)
        return calendar.time
    }

    /**
     * Returns the number of days in the current month, e.g. 30 in April.
     */
    fun getLastDayOfCurrentMonth(): Int {
        val calendar = Calendar.getInstance()
        calendar.time = Date()
        calendar[Calendar.MONTH] = calendar[Calendar.MONTH]
        calendar[Calendar.DAY_OF_MONTH] = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        return calendar[Calendar.DAY_OF_MONTH]
    }

    fun offsetDate(date: Date, dayOffset: Int): Date {
        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar.add(Calendar.DAY_OF_MONTH, dayOffset)
        return calendar.time
    }

    @Throws(ParseException::class)
    fun stringToDate(str: String, format: String? = "dd/MM/yyyy"): Date? {
        val formatter = SimpleDateFormat(format, Locale.getDefault())
        return formatter.parse(str)
    }

    /**
     * Both dates are moved to local midnight and the gap is rounded, so a 23- or 25-hour
     * daylight-saving day still counts as 1 (23 h / 24 h ≈ 0.96 rounds to 1); the result is
     * negative when endDate precedes startDate.
     */
    fun getDaysDifference(startDate: Date, endDate: Date): Int {
        val diff: Long = getStartTimeOfOfDate(endDate) - getStartTimeOfOfDate(startDate)
        return Math.round(diff.toDouble() / TimeUnit.DAYS.toMillis(1)).toInt()
    }

    fun isToday(date: Long): Boolean {
        return DateUtils.isToday(date)
    }

    fun isTomorrow(date: Long): Boolean {
        val cal = Calendar.getInstance()
        cal.timeInMillis = date
        val now = Calendar.getInstance()
        // Shift today forward so it lines up with the given day across month and year boundaries
        now.add(Calendar.DAY_OF_YEAR, 1)
        val isSameYear = now[Calendar.YEAR] == cal[Calendar.YEAR]
        val isNextDay = cal[Calendar.DAY_OF_YEAR] == now[Calendar.DAY_OF_YEAR]
        return isSameYear && isNextDay
    }

    /**
     * Midnight at the start of the date's day in the default zone, as epoch millis.
     */
    fun getStartTimeOfOfDate(date: Date): Long {
        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        return calendar.timeInMillis
    }

    /**
     * field is a Calendar field constant and amount may be negative; add carries into larger
     * fields, e.g. adding 2 to MONTH from November lands in January of the next year.
     */
    fun changeDateValue(date: Date, field: Int, amount: Int): Date {
        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar.add(field, amount)
        return calendar.time
    }

    /**
     * Compares year and day of year in the default zone, so time of day is ignored.
     */
    fun isSameDay(date: Date, otherDate: Date): Boolean {
        val calendar = Calendar.getInstance()
        val otherDateCalendar = Calendar.getInstance()
        calendar.time = date
        otherDateCalendar.time = otherDate
        return calendar[Calendar.DAY_OF_YEAR] == otherDateCalendar[Calendar.DAY_OF_YEAR] &&
                calendar[Calendar.YEAR] == otherDateCalendar[Calendar.YEAR]
    }

    fun getYear(longDate: Long): Int {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = longDate
        return calendar[Calendar.YEAR]
    }

    /**
     * 1-based month, like getCurrentMonth.
     */
    fun getMonth(longDate: Long): Int {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = longDate
        return calendar[Calendar.MONTH] + 1
    }
}
