// PLACEHOLDER made on the home branch so its screens compile and run; the owning area's class
// replaces it: delete this whole folder (stubs/placeholders_home) at merge.
package week

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class WeekDayData(var dateRange: String, var date: String, var value: String)

object WeekUtils {
    @JvmStatic fun getCurrentDate(): String = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(Date())
    @JvmStatic fun getCurrentTime(): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(Date())
    @JvmStatic fun calculateCalories(steps: Int): Int = (steps * 0.05).toInt()
    @JvmStatic fun calculateDistance(steps: Int): String = (steps * 0.8).toString()

    /** The seven days of the given week of this year, from the locale's first day. */
    @JvmStatic fun getWeekDates(week: Int): ArrayList<WeekDayData> {
        val c = Calendar.getInstance()
        c.set(Calendar.WEEK_OF_YEAR, week)
        c.set(Calendar.DAY_OF_WEEK, c.firstDayOfWeek)
        val days = ArrayList<WeekDayData>()
        for (i in 1..7) {
            days.add(WeekDayData(SimpleDateFormat("yyyy-MM-dd EEE", Locale.ENGLISH).format(c.time),
                SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(c.time), i.toString()))
            c.add(Calendar.DAY_OF_MONTH, 1)
        }
        return days
    }
}
