/*
 * A mutable holder whose steps is 0 and date null until they are set.
 */
package model

/** One day's row of dailyRecords as LocalDatabaseHelper reads it: date is dd/MM/yyyy. */
class DailyRecord {
    var steps: Int = 0
    var date: String? = null
}
