/*
 * Gives the date texts used as keys and bounds of the daily step records, and turns step counts
 * into calories and metres. getWeekDates builds the seven WeekDayData of a week, whose dateRange
 * and date values feed the weekly range query and the per-day match. For example, 7 steps give
 * "5.6" metres, since 5.6000000000000005 is cut to two decimals with '.' whatever the device
 * locale.
 */
package week

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** Dates and step conversions for the daily step records. */
object WeekUtils {

    /** Today as dd/MM/yyyy: the date key of the dailyRecords rows. */
    @JvmStatic
    fun getCurrentDate(): String = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(Date())

    /** Now as yyyy-MM-dd HH:mm:ss, the layout datetime() compares strDateFormat with. */
    @JvmStatic
    fun getCurrentTime(): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(Date())

    /** The seven days of the given week of the current week-year, from the locale's first day of the week. */
    @JvmStatic
    fun getWeekDates(week: Int): ArrayList<WeekDayData> {
        val calendar = Calendar.getInstance()
        // Moves to the week's first day in the locale's week numbering; the time of day stays that
        // of now.
        calendar.setWeekDate(calendar.weekYear, week, calendar.firstDayOfWeek)
        val days = ArrayList<WeekDayData>()
        for (i in 0 until 7) {
            val time = calendar.time
            // New formatters are made per call, which keeps this usable from any thread, since
            // SimpleDateFormat is not thread-safe.
            days.add(
                WeekDayData(
                    SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(time),
                    SimpleDateFormat("MMM - yyyy", Locale.ENGLISH).format(time),
                    SimpleDateFormat("dd", Locale.ENGLISH).format(time),
                    SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(time)
                )
            )
            // add rolls the month and year over, so a week that spans two months still gets the
            // right keys.
            calendar.add(Calendar.DAY_OF_MONTH, 1)
        }
        return days
    }

    /** Kilocalories for a step count, 0.05 a step. */
    @JvmStatic
    fun calculateCalories(steps: Int): Double = steps * 0.05

    /** Metres for a step count, 0.8 a step, as text with at most two decimals. */
    @JvmStatic
    fun calculateDistance(steps: Int): String =
        DecimalFormat("##.##", DecimalFormatSymbols(Locale.ENGLISH)).format(steps * 0.8)
}
