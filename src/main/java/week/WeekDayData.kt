package week

/**
 * One day of a week: dateRange is yyyy-MM-dd (the day that datetime() ranges start from),
 * monthYear MMM - yyyy, day the day of the month (dd) and date dd/MM/yyyy, the key of the day's
 * dailyRecords row.
 */
class WeekDayData(val dateRange: String, val monthYear: String, val day: String, val date: String) {
    /** The day of the month as a number: the bar's x value. */
    val value: Int
        get() = day.toInt()
}
